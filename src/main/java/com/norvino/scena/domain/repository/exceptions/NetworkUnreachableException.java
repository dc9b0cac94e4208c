/*
 * Bare unchecked exception with no message, cause or ErrorCore.
 */
package com.norvino.scena.domain.repository.exceptions;

public class NetworkUnreachableException extends RuntimeException {
}

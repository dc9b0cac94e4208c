/*
 * Unchecked exception type that declares no constructors or fields of its own.
 */
package com.norvino.scena.wrapper;

public class SWNativeException extends RuntimeException {

}

/*
 * Unchecked exception declared by ElementRepository's update and switch methods, wrapping an
 * ErrorCore.
 */
package com.norvino.scena.domain.repository.exceptions;

import com.zalrivex.common.error.ErrorCore;

public class ElementRepositoryException extends RepositoryException {

    public ElementRepositoryException(ErrorCore<?> errorCore) {
        super(errorCore);
    }
}

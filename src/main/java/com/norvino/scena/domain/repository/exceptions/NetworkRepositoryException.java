/*
 * Unchecked exception declared by NetworkRepository methods, wrapping an ErrorCore through
 * RepositoryException.
 */
package com.norvino.scena.domain.repository.exceptions;

import com.zalrivex.common.error.ErrorCore;

public class NetworkRepositoryException extends RepositoryException {

    public NetworkRepositoryException(ErrorCore<?> errorCore) {
        super(errorCore);
    }
}

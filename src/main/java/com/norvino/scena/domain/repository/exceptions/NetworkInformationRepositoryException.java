/*
 * Unchecked exception declared by NetworkInformationRepository's address lookup, wrapping an
 * ErrorCore through RepositoryException.
 */
package com.norvino.scena.domain.repository.exceptions;

import com.zalrivex.common.error.ErrorCore;

public class NetworkInformationRepositoryException extends RepositoryException {

    public NetworkInformationRepositoryException(ErrorCore<?> errorCore) {
        super(errorCore);
    }
}

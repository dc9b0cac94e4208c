/*
 * Unchecked exception declared by DeviceRepository methods, carrying an ErrorCore through
 * RepositoryException.
 */
package com.norvino.scena.domain.repository.exceptions;

import com.zalrivex.common.error.ErrorCore;

public class DeviceRepositoryException extends RepositoryException {

    public DeviceRepositoryException(ErrorCore<?> errorCore) {
        super(errorCore);
    }
}

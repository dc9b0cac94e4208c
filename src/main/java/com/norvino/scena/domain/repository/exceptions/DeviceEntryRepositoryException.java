/*
 * Unchecked exception declared by DeviceEntryRepository methods, handing its ErrorCore straight to
 * RepositoryException.
 */
package com.norvino.scena.domain.repository.exceptions;

import com.zalrivex.common.error.ErrorCore;

public class DeviceEntryRepositoryException extends RepositoryException {

    public DeviceEntryRepositoryException(ErrorCore<?> errorCore) {
        super(errorCore);
    }
}

/*
 * Base unchecked exception that copies an ErrorCore's message and cause into the Throwable and
 * keeps the ErrorCore itself for callers through getErrorCore.
 */
package com.norvino.scena.domain.repository.exceptions;

import com.zalrivex.common.error.ErrorCore;

public class RepositoryException extends RuntimeException {

    private ErrorCore<?> errorCore;

    public RepositoryException(ErrorCore<?> errorCore) {
        super(errorCore.getMessage(), errorCore.getCause());
        this.errorCore = errorCore;
    }

    public ErrorCore<?> getErrorCore() {
        return errorCore;
    }
}

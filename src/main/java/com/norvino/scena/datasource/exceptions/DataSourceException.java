/*
 * Unchecked base for data-source failures; each constructor passes its message and cause straight
 * to RuntimeException, so callers are never forced to catch it.
 */
package com.norvino.scena.datasource.exceptions;

public class DataSourceException extends RuntimeException {

    public DataSourceException() {
        super();
    }

    public DataSourceException(String message) {
        super(message);
    }

    public DataSourceException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public DataSourceException(Throwable throwable) {
        super(throwable);
    }

}

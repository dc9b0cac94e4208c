package com.zalrivex.cacheio.exceptions;

/**
 * An entry could not be serialized or stored.
 */
public class CacheErrorException extends RuntimeException {

    public CacheErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}

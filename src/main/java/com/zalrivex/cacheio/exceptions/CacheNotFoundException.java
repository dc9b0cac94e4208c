package com.zalrivex.cacheio.exceptions;

/**
 * Nothing is stored under the requested key.
 */
public class CacheNotFoundException extends RuntimeException {

    public CacheNotFoundException(String key) {
        super("No cache entry for key " + key);
    }
}

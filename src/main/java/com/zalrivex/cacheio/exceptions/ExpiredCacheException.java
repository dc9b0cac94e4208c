package com.zalrivex.cacheio.exceptions;

/**
 * The entry stored under the requested key has expired.
 */
public class ExpiredCacheException extends RuntimeException {

    public ExpiredCacheException(String key) {
        super("Cache entry expired for key " + key);
    }
}

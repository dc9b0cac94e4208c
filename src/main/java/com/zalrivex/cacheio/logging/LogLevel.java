/*
 * Cache logging switch: only FULL makes CacheIO log each call.
 */
package com.zalrivex.cacheio.logging;

public enum LogLevel {
    NONE,
    FULL
}

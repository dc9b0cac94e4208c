package com.zalrivex.cacheio.manager.entity;

/**
 * A value stored under a key. For a List value, type is the class of its items.
 */
public class CacheEntry {

    private final String key;
    private final Class<?> type;
    private final Object value;
    private final long expiry;

    private CacheEntry(String key, Class<?> type, Object value, long expiry) {
        this.key = key;
        this.type = type;
        this.value = value;
        this.expiry = expiry;
    }

    /**
     * @param expiry time to live in milliseconds from now; 0 means the entry never expires
     */
    public static CacheEntry create(String key, Class<?> type, Object value, long expiry) {
        return new CacheEntry(key, type, value, expiry);
    }

    public String getKey() {
        return key;
    }

    public Class<?> getType() {
        return type;
    }

    @SuppressWarnings("unchecked")
    public <X> X getValue() {
        return (X) value;
    }

    public long getExpiry() {
        return expiry;
    }
}

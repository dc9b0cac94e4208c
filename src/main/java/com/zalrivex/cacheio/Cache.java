package com.zalrivex.cacheio;

import com.zalrivex.cacheio.manager.entity.CacheEntry;

/**
 * A persistent key/value store of CacheEntry objects.
 */
public interface Cache {

    /**
     * @throws com.zalrivex.cacheio.exceptions.CacheNotFoundException if the key is absent
     * @throws com.zalrivex.cacheio.exceptions.ExpiredCacheException if the entry has expired
     */
    CacheEntry obtain(String key);

    /**
     * Stores the entry, replacing any entry with the same key.
     *
     * @throws com.zalrivex.cacheio.exceptions.CacheErrorException if it cannot be written
     */
    boolean persist(CacheEntry entry);

    /**
     * Removes the key; an absent key is ignored.
     */
    void delete(String key);
}

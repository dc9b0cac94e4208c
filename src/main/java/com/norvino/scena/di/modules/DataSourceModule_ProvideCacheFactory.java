/*
 * Builds a Cache by taking a CacheIO from its provider and passing it to
 * DataSourceModule.provideCache each time get() runs. The constructor and the static create method
 * only store the module and the provider, so no dependency is resolved until get() is called.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.cacheio.Cache;
import com.zalrivex.cacheio.CacheIO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceModule_ProvideCacheFactory implements Factory<Cache> {
  private final DataSourceModule module;

  private final Provider<CacheIO> cacheIOProvider;

  public DataSourceModule_ProvideCacheFactory(
      DataSourceModule module, Provider<CacheIO> cacheIOProvider) {
    this.module = module;
    this.cacheIOProvider = cacheIOProvider;
  }

  @Override
  public Cache get() {
    Cache provided = module.provideCache(cacheIOProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Cache> create(
      DataSourceModule module, Provider<CacheIO> cacheIOProvider) {
    return new DataSourceModule_ProvideCacheFactory(module, cacheIOProvider);
  }
}

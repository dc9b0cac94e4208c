/*
 * Supplies a CacheIO by taking a Context and a Gson from their providers and passing both to
 * DataSourceModule.provideCacheIO whenever get() is called. No result is stored, so each get()
 * repeats the provider lookups and the module call.
 */
package com.norvino.scena.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.zalrivex.cacheio.CacheIO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceModule_ProvideCacheIOFactory implements Factory<CacheIO> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public DataSourceModule_ProvideCacheIOFactory(
      DataSourceModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CacheIO get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the Gson
    // provider.
    CacheIO provided = module.provideCacheIO(contextProvider.get(), gsonProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CacheIO> create(
      DataSourceModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new DataSourceModule_ProvideCacheIOFactory(module, contextProvider, gsonProvider);
  }
}

/*
 * Supplies a Gson from DataSourceModule.provideGson; the CacheIO factory consumes this type
 * together with a Context. The module method takes no arguments, and get() calls it each time and
 * rejects a null result.
 */
package com.norvino.scena.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class DataSourceModule_ProvideGsonFactory implements Factory<Gson> {
  private final DataSourceModule module;

  public DataSourceModule_ProvideGsonFactory(DataSourceModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson provided = module.provideGson();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Gson> create(DataSourceModule module) {
    return new DataSourceModule_ProvideGsonFactory(module);
  }
}

/*
 * Yields an ElementMapper directly from DataSourceModule.provideElementMapper, which takes no
 * inputs, so this factory holds only the module. Each get() calls the module method again and
 * throws a NullPointerException if it returns null.
 */
package com.norvino.scena.di.modules;

import com.norvino.scena.datasource.mapper.ElementMapper;

import dagger.internal.Factory;

public final class DataSourceModule_ProvideElementMapperFactory implements Factory<ElementMapper> {
  private final DataSourceModule module;

  public DataSourceModule_ProvideElementMapperFactory(DataSourceModule module) {
    this.module = module;
  }

  @Override
  public ElementMapper get() {
    ElementMapper provided = module.provideElementMapper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ElementMapper> create(DataSourceModule module) {
    return new DataSourceModule_ProvideElementMapperFactory(module);
  }
}

/*
 * Creates an ElementRepository from an SWNetwork and an ElementMapper supplied by providers,
 * passing both to DataSourceModule.provideElementRepository on each get(). The ElementMapper it
 * consumes is the type that DataSourceModule_ProvideElementMapperFactory supplies. Nothing is
 * resolved at construction, and a null from the module is turned into a NullPointerException
 * rather than returned.
 */
package com.norvino.scena.di.modules;

import com.norvino.scena.datasource.mapper.ElementMapper;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.wrapper.SWNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceModule_ProvideElementRepositoryFactory
    implements Factory<ElementRepository> {
  private final DataSourceModule module;

  private final Provider<SWNetwork> swNetworkProvider;

  private final Provider<ElementMapper> elementMapperProvider;

  public DataSourceModule_ProvideElementRepositoryFactory(
      DataSourceModule module,
      Provider<SWNetwork> swNetworkProvider,
      Provider<ElementMapper> elementMapperProvider) {
    this.module = module;
    this.swNetworkProvider = swNetworkProvider;
    this.elementMapperProvider = elementMapperProvider;
  }

  @Override
  public ElementRepository get() {
    // Because Java evaluates arguments left to right, the network provider is asked before the
    // mapper provider.
    ElementRepository provided =
        module.provideElementRepository(swNetworkProvider.get(), elementMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ElementRepository> create(
      DataSourceModule module,
      Provider<SWNetwork> swNetworkProvider,
      Provider<ElementMapper> elementMapperProvider) {
    return new DataSourceModule_ProvideElementRepositoryFactory(
        module, swNetworkProvider, elementMapperProvider);
  }
}

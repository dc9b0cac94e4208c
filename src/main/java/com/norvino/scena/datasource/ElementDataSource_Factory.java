/*
 * Dagger factory that creates a new ElementDataSource on every get() call, pulling the SWNetwork
 * and ElementMapper from their providers at that moment rather than when the factory is built. The
 * static create() wraps the same constructor.
 */
package com.norvino.scena.datasource;

import com.norvino.scena.datasource.mapper.ElementMapper;
import com.norvino.scena.wrapper.SWNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementDataSource_Factory implements Factory<ElementDataSource> {

  private final Provider<SWNetwork> scenaNetworkProvider;
  private final Provider<ElementMapper> elementMapperProvider;

  public ElementDataSource_Factory(Provider<SWNetwork> scenaNetworkProvider, Provider<ElementMapper> elementMapperProvider) {

    this.scenaNetworkProvider = scenaNetworkProvider;
    this.elementMapperProvider = elementMapperProvider;
  }

  @Override
  public ElementDataSource get() {

    // Providers are resolved on each call, so whether instances are shared is decided by those
    // providers, not here.
    return new ElementDataSource(scenaNetworkProvider.get(), elementMapperProvider.get());
  }

  public static Factory<ElementDataSource> create(Provider<SWNetwork> scenaNetworkProvider, Provider<ElementMapper> elementMapperProvider) {

    return new ElementDataSource_Factory(scenaNetworkProvider, elementMapperProvider);
  }
}

/*
 * Dagger factory that builds a new NetworkDataSource on each get() call from four providers:
 * logger, SWNetwork, DeviceMapper and ElementMapper. The providers are only stored at construction
 * and are resolved in constructor order each time get() runs, so any sharing of these dependencies
 * is left to the providers.
 */
package com.norvino.scena.datasource;

import com.zalrivex.logger.library.Logger;
import com.norvino.scena.datasource.mapper.DeviceMapper;
import com.norvino.scena.datasource.mapper.ElementMapper;
import com.norvino.scena.wrapper.SWNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkDataSource_Factory implements Factory<NetworkDataSource> {

  private final Provider<Logger> loggerProvider;
  private final Provider<SWNetwork> scenaNetworkProvider;
  private final Provider<DeviceMapper> deviceMapperProvider;
  private final Provider<ElementMapper> elementMapperProvider;

  public NetworkDataSource_Factory(Provider<Logger> loggerProvider, Provider<SWNetwork> scenaNetworkProvider, Provider<DeviceMapper> deviceMapperProvider, Provider<ElementMapper> elementMapperProvider) {

    this.loggerProvider = loggerProvider;
    this.scenaNetworkProvider = scenaNetworkProvider;
    this.deviceMapperProvider = deviceMapperProvider;
    this.elementMapperProvider = elementMapperProvider;
  }

  @Override
  public NetworkDataSource get() {

    // Argument order must match the NetworkDataSource constructor exactly: logger, network, device
    // mapper, element mapper.
    return new NetworkDataSource(loggerProvider.get(), scenaNetworkProvider.get(), deviceMapperProvider.get(), elementMapperProvider.get());
  }

  /**
   * Static entry point that returns a factory around the given providers; it does the same as
   * calling the constructor.
   */
  public static Factory<NetworkDataSource> create(Provider<Logger> loggerProvider, Provider<SWNetwork> scenaNetworkProvider, Provider<DeviceMapper> deviceMapperProvider, Provider<ElementMapper> elementMapperProvider) {

    return new NetworkDataSource_Factory(loggerProvider, scenaNetworkProvider, deviceMapperProvider, elementMapperProvider);
  }
}

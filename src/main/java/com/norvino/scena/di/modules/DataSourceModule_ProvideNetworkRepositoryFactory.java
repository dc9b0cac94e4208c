/*
 * Assembles a NetworkRepository from four dependencies, an SWNetwork, a DeviceMapper, an
 * ElementMapper and a Logger, each taken from its own provider and passed to
 * DataSourceModule.provideNetworkRepository. It is the only factory here that combines both
 * mappers, which the other factories hand to the device and element repositories separately, and
 * the only one that takes a Logger. get() repeats every lookup and the module call on each
 * invocation and throws if the module returns null.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.logger.library.Logger;
import com.norvino.scena.datasource.mapper.DeviceMapper;
import com.norvino.scena.datasource.mapper.ElementMapper;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.wrapper.SWNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceModule_ProvideNetworkRepositoryFactory
    implements Factory<NetworkRepository> {
  private final DataSourceModule module;

  private final Provider<SWNetwork> swNetworkProvider;

  private final Provider<DeviceMapper> deviceMapperProvider;

  private final Provider<ElementMapper> elementMapperProvider;

  /**
   * The Logger is passed last and reaches the repository only through the module method.
   */
  private final Provider<Logger> loggerProvider;

  public DataSourceModule_ProvideNetworkRepositoryFactory(
      DataSourceModule module,
      Provider<SWNetwork> swNetworkProvider,
      Provider<DeviceMapper> deviceMapperProvider,
      Provider<ElementMapper> elementMapperProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.swNetworkProvider = swNetworkProvider;
    this.deviceMapperProvider = deviceMapperProvider;
    this.elementMapperProvider = elementMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NetworkRepository get() {
    // Providers are resolved left to right, so a failure in the SWNetwork provider stops the call
    // before either mapper or the logger is requested.
    NetworkRepository provided =
        module.provideNetworkRepository(
            swNetworkProvider.get(),
            deviceMapperProvider.get(),
            elementMapperProvider.get(),
            loggerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NetworkRepository> create(
      DataSourceModule module,
      Provider<SWNetwork> swNetworkProvider,
      Provider<DeviceMapper> deviceMapperProvider,
      Provider<ElementMapper> elementMapperProvider,
      Provider<Logger> loggerProvider) {
    return new DataSourceModule_ProvideNetworkRepositoryFactory(
        module, swNetworkProvider, deviceMapperProvider, elementMapperProvider, loggerProvider);
  }
}

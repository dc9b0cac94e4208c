/*
 * Assembles a DeviceEntryRepository from three inputs: a DeviceDbDataSource, an SWNetwork and a
 * DeviceMapper, each taken from its own provider. get() resolves all three, passes them to
 * DataSourceModule.provideDeviceEntryRepository and returns the result after a null check. The
 * constructor and create only capture the module and the providers, so any failure in building
 * these dependencies happens on the first get().
 */
package com.norvino.scena.di.modules;

import com.norvino.scena.datasource.db.device.DeviceDbDataSource;
import com.norvino.scena.datasource.mapper.DeviceMapper;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.wrapper.SWNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceModule_ProvideDeviceEntryRepositoryFactory
    implements Factory<DeviceEntryRepository> {
  private final DataSourceModule module;

  /**
   * Yields the DeviceDbDataSource that goes in as the first argument of
   * provideDeviceEntryRepository.
   */
  private final Provider<DeviceDbDataSource> deviceCacheProvider;

  private final Provider<SWNetwork> swNetworkProvider;

  private final Provider<DeviceMapper> deviceMapperProvider;

  public DataSourceModule_ProvideDeviceEntryRepositoryFactory(
      DataSourceModule module,
      Provider<DeviceDbDataSource> deviceCacheProvider,
      Provider<SWNetwork> swNetworkProvider,
      Provider<DeviceMapper> deviceMapperProvider) {
    this.module = module;
    this.deviceCacheProvider = deviceCacheProvider;
    this.swNetworkProvider = swNetworkProvider;
    this.deviceMapperProvider = deviceMapperProvider;
  }

  @Override
  public DeviceEntryRepository get() {
    // Providers are asked in argument order: data source first, then network, then mapper; what
    // gets built from them is up to the module.
    DeviceEntryRepository provided =
        module.provideDeviceEntryRepository(
            deviceCacheProvider.get(), swNetworkProvider.get(), deviceMapperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DeviceEntryRepository> create(
      DataSourceModule module,
      Provider<DeviceDbDataSource> deviceCacheProvider,
      Provider<SWNetwork> swNetworkProvider,
      Provider<DeviceMapper> deviceMapperProvider) {
    return new DataSourceModule_ProvideDeviceEntryRepositoryFactory(
        module, deviceCacheProvider, swNetworkProvider, deviceMapperProvider);
  }
}

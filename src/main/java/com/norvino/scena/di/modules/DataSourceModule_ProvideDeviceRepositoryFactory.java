/*
 * Produces a DeviceRepository by taking an SWNetwork, a DeviceMapper, a Context and a
 * DeviceDbDataSource from four providers and handing them to
 * DataSourceModule.provideDeviceRepository. This class stores no result, so every get() repeats
 * the four lookups and the module call. Construction through create or the constructor only
 * records references.
 */
package com.norvino.scena.di.modules;

import android.content.Context;

import com.norvino.scena.datasource.db.device.DeviceDbDataSource;
import com.norvino.scena.datasource.mapper.DeviceMapper;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.wrapper.SWNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceModule_ProvideDeviceRepositoryFactory
    implements Factory<DeviceRepository> {
  private final DataSourceModule module;

  private final Provider<SWNetwork> swNetworkProvider;

  private final Provider<DeviceMapper> deviceMapperProvider;

  /**
   * Supplies the Context, the only Android framework type among this repository's inputs; it is
   * passed third.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<DeviceDbDataSource> dbDataSourceProvider;

  public DataSourceModule_ProvideDeviceRepositoryFactory(
      DataSourceModule module,
      Provider<SWNetwork> swNetworkProvider,
      Provider<DeviceMapper> deviceMapperProvider,
      Provider<Context> appContextProvider,
      Provider<DeviceDbDataSource> dbDataSourceProvider) {
    this.module = module;
    this.swNetworkProvider = swNetworkProvider;
    this.deviceMapperProvider = deviceMapperProvider;
    this.appContextProvider = appContextProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
  }

  @Override
  public DeviceRepository get() {
    // The data source is passed last here, after network, mapper and context, whereas the
    // device-entry factory passes it first; each factory follows its own module method's parameter
    // order.
    DeviceRepository provided =
        module.provideDeviceRepository(
            swNetworkProvider.get(),
            deviceMapperProvider.get(),
            appContextProvider.get(),
            dbDataSourceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DeviceRepository> create(
      DataSourceModule module,
      Provider<SWNetwork> swNetworkProvider,
      Provider<DeviceMapper> deviceMapperProvider,
      Provider<Context> appContextProvider,
      Provider<DeviceDbDataSource> dbDataSourceProvider) {
    return new DataSourceModule_ProvideDeviceRepositoryFactory(
        module, swNetworkProvider, deviceMapperProvider, appContextProvider, dbDataSourceProvider);
  }
}

/*
 * Dagger factory that keeps one Provider per DeviceDataSource constructor dependency. Each get()
 * call asks every provider for a value at that moment and builds a new DeviceDataSource from them.
 * The static create method is the entry point that wraps three providers and returns them as a
 * Factory.
 */
package com.norvino.scena.datasource;

import com.norvino.scena.datasource.db.device.DeviceDbDataSource;
import com.norvino.scena.datasource.mapper.DeviceMapper;
import com.norvino.scena.wrapper.SWNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDataSource_Factory implements Factory<DeviceDataSource> {
  private final Provider<SWNetwork> scenaNetworkProvider;

  private final Provider<DeviceMapper> deviceMapperProvider;

  private final Provider<DeviceDbDataSource> dbDataSourceProvider;

  public DeviceDataSource_Factory(
      Provider<SWNetwork> scenaNetworkProvider,
      Provider<DeviceMapper> deviceMapperProvider,
      Provider<DeviceDbDataSource> dbDataSourceProvider) {
    this.scenaNetworkProvider = scenaNetworkProvider;
    this.deviceMapperProvider = deviceMapperProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
  }

  @Override
  public DeviceDataSource get() {
    // Argument order must match the DeviceDataSource constructor: network, mapper, then database
    // source.
    return new DeviceDataSource(
        scenaNetworkProvider.get(), deviceMapperProvider.get(), dbDataSourceProvider.get());
  }

  public static Factory<DeviceDataSource> create(
      Provider<SWNetwork> scenaNetworkProvider,
      Provider<DeviceMapper> deviceMapperProvider,
      Provider<DeviceDbDataSource> dbDataSourceProvider) {
    return new DeviceDataSource_Factory(
        scenaNetworkProvider, deviceMapperProvider, dbDataSourceProvider);
  }
}

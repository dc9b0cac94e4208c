/*
 * Dagger factory that keeps one Provider per DeviceEntryDataSource constructor dependency. Each
 * get() call asks every provider for a value at that moment and builds a new DeviceEntryDataSource
 * from them. The static create method wraps three providers and returns them as a Factory.
 */
package com.norvino.scena.datasource;

import com.norvino.scena.datasource.db.device.DeviceDbDataSource;
import com.norvino.scena.datasource.mapper.DeviceMapper;
import com.norvino.scena.wrapper.SWNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceEntryDataSource_Factory implements Factory<DeviceEntryDataSource> {
  private final Provider<DeviceDbDataSource> deviceCacheProvider;

  private final Provider<SWNetwork> swNetworkProvider;

  private final Provider<DeviceMapper> deviceMapperProvider;

  public DeviceEntryDataSource_Factory(
      Provider<DeviceDbDataSource> deviceCacheProvider,
      Provider<SWNetwork> swNetworkProvider,
      Provider<DeviceMapper> deviceMapperProvider) {
    this.deviceCacheProvider = deviceCacheProvider;
    this.swNetworkProvider = swNetworkProvider;
    this.deviceMapperProvider = deviceMapperProvider;
  }

  @Override
  public DeviceEntryDataSource get() {
    // Argument order must match the DeviceEntryDataSource constructor: cache, network, then
    // mapper.
    return new DeviceEntryDataSource(
        deviceCacheProvider.get(), swNetworkProvider.get(), deviceMapperProvider.get());
  }

  public static Factory<DeviceEntryDataSource> create(
      Provider<DeviceDbDataSource> deviceCacheProvider,
      Provider<SWNetwork> swNetworkProvider,
      Provider<DeviceMapper> deviceMapperProvider) {
    return new DeviceEntryDataSource_Factory(
        deviceCacheProvider, swNetworkProvider, deviceMapperProvider);
  }
}

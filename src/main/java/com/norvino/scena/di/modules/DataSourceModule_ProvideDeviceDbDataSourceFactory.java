/*
 * Exposes a DeviceDbDataSourceImpl under the DeviceDbDataSource type: get() takes an
 * implementation from its provider, and DataSourceModule.provideDeviceDbDataSource returns it as
 * the interface. Construction only stores references, so a null module or provider shows up later
 * as a NullPointerException inside get(), not when create runs.
 */
package com.norvino.scena.di.modules;

import com.norvino.scena.datasource.db.device.DeviceDbDataSource;
import com.norvino.scena.datasource.db.device.DeviceDbDataSourceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceModule_ProvideDeviceDbDataSourceFactory
    implements Factory<DeviceDbDataSource> {
  private final DataSourceModule module;

  private final Provider<DeviceDbDataSourceImpl> dbDataSourceImplProvider;

  public DataSourceModule_ProvideDeviceDbDataSourceFactory(
      DataSourceModule module, Provider<DeviceDbDataSourceImpl> dbDataSourceImplProvider) {
    this.module = module;
    this.dbDataSourceImplProvider = dbDataSourceImplProvider;
  }

  @Override
  public DeviceDbDataSource get() {
    // dbDataSourceImplProvider supplies the DeviceDbDataSourceImpl and is asked again on each call.
    DeviceDbDataSource provided = module.provideDeviceDbDataSource(dbDataSourceImplProvider.get());
    // A null from the module method is rejected here with a NullPointerException, so a caller of
    // get() never receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DeviceDbDataSource> create(
      DataSourceModule module, Provider<DeviceDbDataSourceImpl> dbDataSourceImplProvider) {
    return new DataSourceModule_ProvideDeviceDbDataSourceFactory(module, dbDataSourceImplProvider);
  }
}

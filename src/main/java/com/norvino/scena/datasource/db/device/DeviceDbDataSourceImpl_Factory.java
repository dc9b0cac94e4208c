/*
 * Dagger factory that builds DeviceDbDataSourceImpl from a Provider of Cache. Each get() call asks
 * the provider for a Cache and constructs a new instance; create() is the static way to obtain the
 * factory.
 */
package com.norvino.scena.datasource.db.device;

import com.zalrivex.cacheio.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDbDataSourceImpl_Factory implements Factory<DeviceDbDataSourceImpl>{
  private final Provider<Cache> cacheProvider;
  
  public DeviceDbDataSourceImpl_Factory(Provider<Cache> cacheProvider) {  
    this.cacheProvider = cacheProvider;
  }
  
  @Override
  public DeviceDbDataSourceImpl get() {  
    return new DeviceDbDataSourceImpl(cacheProvider.get());
  }
  
  public static Factory<DeviceDbDataSourceImpl> create(Provider<Cache> cacheProvider) {  
    return new DeviceDbDataSourceImpl_Factory(cacheProvider);
  }
}

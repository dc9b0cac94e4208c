/*
 * Dagger factory for DeviceMapper: each get() fetches an ElementMapper from its provider and
 * builds a new DeviceMapper around it, and create() wraps a provider in a new factory.
 */
package com.norvino.scena.datasource.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceMapper_Factory implements Factory<DeviceMapper>{
  private final Provider<ElementMapper> elementMapperProvider;
  
  public DeviceMapper_Factory(Provider<ElementMapper> elementMapperProvider) {  
    this.elementMapperProvider = elementMapperProvider;
  }
  
  @Override
  public DeviceMapper get() {  
    return new DeviceMapper(elementMapperProvider.get());
  }
  
  public static Factory<DeviceMapper> create(Provider<ElementMapper> elementMapperProvider) {  
    return new DeviceMapper_Factory(elementMapperProvider);
  }
}

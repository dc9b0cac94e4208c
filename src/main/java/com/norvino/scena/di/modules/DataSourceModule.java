/*
 * Declares data-layer bindings: a Gson instance, a cache built on it, and repository interfaces
 * backed by data-source classes that share the network wrapper and the device and element mappers.
 * Gson, CacheIO and Cache are @Singleton, and they form a chain: Gson feeds CacheIO's serializer
 * and CacheIO yields the Cache, so one cache store is reused. The repositories, the element mapper
 * and the DB data source binding are unscoped, so each request calls the method again.
 */
package com.norvino.scena.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalrivex.cacheio.Cache;
import com.zalrivex.cacheio.CacheIO;
import com.zalrivex.cacheio.logging.LogLevel;
import com.zalrivex.cacheio.serializers.gson.GsonSerializer;
import com.zalrivex.datasource.api.helper.gson.GsonFactory;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.datasource.DeviceDataSource;
import com.norvino.scena.datasource.DeviceEntryDataSource;
import com.norvino.scena.datasource.ElementDataSource;
import com.norvino.scena.datasource.NetworkDataSource;
import com.norvino.scena.datasource.NetworkInformationDataSource;
import com.norvino.scena.datasource.db.device.DeviceDbDataSource;
import com.norvino.scena.datasource.db.device.DeviceDbDataSourceImpl;
import com.norvino.scena.datasource.mapper.DeviceMapper;
import com.norvino.scena.datasource.mapper.ElementMapper;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.NetworkInformationRepository;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.wrapper.SWNetwork;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DataSourceModule {

  @Provides
  @Singleton
  public Gson provideGson() {
    // Starts from GsonFactory's preconfigured builder rather than a bare GsonBuilder; this Gson
    // later serializes cache entries through provideCacheIO.
    GsonBuilder gsonBuilder = GsonFactory.create();
    return gsonBuilder.create();
  }

  @Provides
  @Singleton
  public CacheIO provideCacheIO(Context context, Gson gson) {
    // The identifier names the cache store, LogLevel.FULL sets the cache library's logging to its
    // full level, and the serializer wraps the Gson singleton above.
    return CacheIO.with(context).identifier("scena_cache.db")
        .logLevel(LogLevel.FULL)
        .serializer(new GsonSerializer(gson)).build();
  }

  @Provides
  @Singleton
  public Cache provideCache(CacheIO cacheIO) {
    // Cache consumers all get the data-source view of the single CacheIO, so they share one store.
    return cacheIO.cacheDataSource();
  }

  @Provides
  DeviceRepository provideDeviceRepository(SWNetwork swNetwork, DeviceMapper deviceMapper, Context applicationContext, DeviceDbDataSource dbDataSource) {
    return new DeviceDataSource(swNetwork, deviceMapper, dbDataSource);
  }

  @Provides
  ElementRepository provideElementRepository(SWNetwork swNetwork, ElementMapper elementMapper) {
    return new ElementDataSource(swNetwork, elementMapper);
  }

  @Provides
  NetworkInformationRepository provideNetworkInformationRepository(Context c) {
    return new NetworkInformationDataSource(c);
  }

  @Provides
  NetworkRepository provideNetworkRepository(SWNetwork swNetwork, DeviceMapper deviceMapper, ElementMapper elementMapper, Logger logger) {
    // NetworkDataSource takes the logger first, unlike this method's parameter list, so the
    // argument order follows its constructor.
    return new NetworkDataSource(logger, swNetwork, deviceMapper, elementMapper);
  }

  @Provides
  DeviceEntryRepository provideDeviceEntryRepository(DeviceDbDataSource dbDataSource, SWNetwork swNetwork, DeviceMapper deviceMapper) {
    return new DeviceEntryDataSource(dbDataSource, swNetwork, deviceMapper);
  }

  @Provides
  ElementMapper provideElementMapper() {
    return new ElementMapper();
  }

  @Provides
  DeviceDbDataSource provideDeviceDbDataSource(DeviceDbDataSourceImpl dbDataSourceImpl) {
    // Binds the interface to its implementation, which the injector must be able to construct
    // without help from this module.
    return dbDataSourceImpl;
  }
}

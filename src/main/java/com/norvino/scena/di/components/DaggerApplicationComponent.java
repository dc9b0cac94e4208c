/*
 * Implements the application-wide dependency graph: the Builder collects a required
 * ApplicationModule and an optional DataSourceModule, the private constructor runs initialize once
 * to wire a Provider for every binding, and each accessor just calls get() on the matching
 * provider. Providers wrapped in ScopedProvider hand out one instance for the life of this
 * component object, and the rest call their module method again on every get(). Dependencies flow
 * by passing already-built providers into later factories, so the context, logger, network
 * wrapper, mapper and cache providers feed the repository providers.
 */
package com.norvino.scena.di.components;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.zalrivex.cacheio.Cache;
import com.zalrivex.cacheio.CacheIO;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.datasource.db.device.DeviceDbDataSource;
import com.norvino.scena.datasource.db.device.DeviceDbDataSourceImpl;
import com.norvino.scena.datasource.db.device.DeviceDbDataSourceImpl_Factory;
import com.norvino.scena.datasource.mapper.DeviceMapper;
import com.norvino.scena.datasource.mapper.DeviceMapper_Factory;
import com.norvino.scena.datasource.mapper.ElementMapper;
import com.norvino.scena.di.modules.ApplicationModule;
import com.norvino.scena.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.norvino.scena.di.modules.ApplicationModule_ProvideApplicationFactory;
import com.norvino.scena.di.modules.ApplicationModule_ProvideConnectivityManagerFactory;
import com.norvino.scena.di.modules.ApplicationModule_ProvideNavigatorFactory;
import com.norvino.scena.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.norvino.scena.di.modules.ApplicationModule_ProvideReachabilityFactory;
import com.norvino.scena.di.modules.ApplicationModule_ProvideSwNetworkFactory;
import com.norvino.scena.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.norvino.scena.di.modules.ApplicationModule_ProvideLoggerFactory;
import com.norvino.scena.di.modules.DataSourceModule;
import com.norvino.scena.di.modules.DataSourceModule_ProvideCacheFactory;
import com.norvino.scena.di.modules.DataSourceModule_ProvideCacheIOFactory;
import com.norvino.scena.di.modules.DataSourceModule_ProvideDeviceDbDataSourceFactory;
import com.norvino.scena.di.modules.DataSourceModule_ProvideDeviceEntryRepositoryFactory;
import com.norvino.scena.di.modules.DataSourceModule_ProvideDeviceRepositoryFactory;
import com.norvino.scena.di.modules.DataSourceModule_ProvideElementMapperFactory;
import com.norvino.scena.di.modules.DataSourceModule_ProvideElementRepositoryFactory;
import com.norvino.scena.di.modules.DataSourceModule_ProvideGsonFactory;
import com.norvino.scena.di.modules.DataSourceModule_ProvideNetworkInformationRepositoryFactory;
import com.norvino.scena.di.modules.DataSourceModule_ProvideNetworkRepositoryFactory;
import com.norvino.scena.domain.MainThreadImpl_Factory;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.NetworkInformationRepository;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;
import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.ScenaApp;
import com.norvino.scena.wrapper.SWNetwork;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * One provider per binding. A provider wrapped in ScopedProvider caches its first result for
   * this component instance, and an unwrapped one asks its factory again on each get().
   */
  private Provider<Application> provideApplicationProvider;
  private Provider<Context> provideApplicationContextProvider;
  private Provider<Logger> provideLoggerProvider;
  private Provider<Navigator> provideNavigatorProvider;
  private Provider<InteractorExecutor> provideThreadExecutorProvider;
  private Provider<MainThread> providePostExecutionThreadProvider;
  private Provider<ReachabilityRepository> provideReachabilityProvider;
  private Provider<SWNetwork> provideSwNetworkProvider;
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;
  private Provider<DeviceRepository> provideDeviceRepositoryProvider;
  private Provider<DeviceDbDataSourceImpl> deviceDbDataSourceImplProvider;
  private Provider<DeviceDbDataSource> provideDeviceDbDataSourceProvider;
  private Provider<DeviceMapper> deviceMapperProvider;
  private Provider<DeviceEntryRepository> provideDeviceEntryRepositoryProvider;
  private Provider<NetworkInformationRepository> provideNetworkInformationRepositoryProvider;
  private Provider<ElementRepository> provideElementRepositoryProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<CacheIO> provideCacheIOProvider;
  private Provider<Cache> provideCacheProvider;
  private Provider<ElementMapper> provideElementMapperProvider;
  private Provider<NetworkRepository> provideNetworkRepositoryProvider;

  /**
   * Private, so a component can only come from Builder.build(), which has already checked or
   * defaulted both modules.
   */
  private DaggerApplicationComponent(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields passed to it at creation time, so a
   * provider must be assigned before any line that passes it on. For example, logger at 197 needs
   * the context provider from 196, and the cache at 208 needs CacheIO from 207.
   */
  private void initialize(final Builder builder) {
    this.provideApplicationProvider = ScopedProvider.create(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    // Context is unscoped, so every get() calls the module method again; the logger, reachability
    // and connectivity providers below are scoped, so each reads the context only once, when first
    // built.
    this.provideApplicationContextProvider = ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule);
    this.provideLoggerProvider = ScopedProvider.create(ApplicationModule_ProvideLoggerFactory.create(builder.applicationModule, this.provideApplicationContextProvider));
    this.provideThreadExecutorProvider = ScopedProvider.create(ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule, this.provideLoggerProvider));
    // MainThreadImpl_Factory supplies the concrete main-thread object to the module method, and
    // the scoped wrapper keeps a single one.
    this.providePostExecutionThreadProvider = ScopedProvider.create(ApplicationModule_ProvidePostExecutionThreadFactory.create(builder.applicationModule, MainThreadImpl_Factory.create()));
    this.provideReachabilityProvider = ScopedProvider.create(ApplicationModule_ProvideReachabilityFactory.create(builder.applicationModule, this.provideApplicationContextProvider));
    this.provideNavigatorProvider = ScopedProvider.create(ApplicationModule_ProvideNavigatorFactory.create(builder.applicationModule));
    this.provideSwNetworkProvider = ScopedProvider.create(ApplicationModule_ProvideSwNetworkFactory.create(builder.applicationModule));
    this.provideConnectivityManagerProvider = ScopedProvider.create(ApplicationModule_ProvideConnectivityManagerFactory.create(builder.applicationModule, this.provideApplicationContextProvider));
    // The element mapper is unscoped; it is fed into the device mapper and into the element and
    // network repositories.
    this.provideElementMapperProvider = DataSourceModule_ProvideElementMapperFactory.create(builder.dataSourceModule);
    this.deviceMapperProvider = DeviceMapper_Factory.create(this.provideElementMapperProvider);
    this.provideGsonProvider = ScopedProvider.create(DataSourceModule_ProvideGsonFactory.create(builder.dataSourceModule));
    // The chain Gson, then CacheIO, then Cache is scoped at every step, so every device data
    // source built below shares one Cache even though the data source providers themselves are
    // unscoped.
    this.provideCacheIOProvider = ScopedProvider.create(DataSourceModule_ProvideCacheIOFactory.create(builder.dataSourceModule, this.provideApplicationContextProvider, this.provideGsonProvider));
    this.provideCacheProvider = ScopedProvider.create(DataSourceModule_ProvideCacheFactory.create(builder.dataSourceModule, this.provideCacheIOProvider));
    // Built from the shared cache provider, then handed to the module at 210, which supplies it
    // under the DeviceDbDataSource interface.
    this.deviceDbDataSourceImplProvider = DeviceDbDataSourceImpl_Factory.create(this.provideCacheProvider);
    this.provideDeviceDbDataSourceProvider = DataSourceModule_ProvideDeviceDbDataSourceFactory.create(builder.dataSourceModule, deviceDbDataSourceImplProvider);
    // The repository providers are unscoped, so deviceRepository() returns whatever the module
    // method returns on each call, while the network wrapper, context and cache behind it stay
    // shared.
    this.provideDeviceRepositoryProvider = DataSourceModule_ProvideDeviceRepositoryFactory.create(builder.dataSourceModule, this.provideSwNetworkProvider, deviceMapperProvider, this.provideApplicationContextProvider, this.provideDeviceDbDataSourceProvider);
    this.provideDeviceEntryRepositoryProvider = DataSourceModule_ProvideDeviceEntryRepositoryFactory.create(builder.dataSourceModule, this.provideDeviceDbDataSourceProvider, this.provideSwNetworkProvider, deviceMapperProvider);
    this.provideNetworkInformationRepositoryProvider = DataSourceModule_ProvideNetworkInformationRepositoryFactory.create(builder.dataSourceModule, this.provideApplicationContextProvider);
    this.provideElementRepositoryProvider = DataSourceModule_ProvideElementRepositoryFactory.create(builder.dataSourceModule, this.provideSwNetworkProvider, provideElementMapperProvider);
    // The network repository is the only repository that also receives the scoped logger.
    this.provideNetworkRepositoryProvider = DataSourceModule_ProvideNetworkRepositoryFactory.create(builder.dataSourceModule, this.provideSwNetworkProvider, deviceMapperProvider, provideElementMapperProvider, this.provideLoggerProvider);
  }

  @Override
  public void inject(ScenaApp app) {
    // The no-op injector sets no fields, so calling this leaves the app unchanged.
    MembersInjectors.<ScenaApp>noOp().injectMembers(app);
  }

  @Override
  public Application getApp() {
    // Scoped provider: repeated calls return the same Application instance.
    return this.provideApplicationProvider.get();
  }

  @Override
  public Context getContext() {
    // Unscoped: each call runs the module's context method again.
    return this.provideApplicationContextProvider.get();
  }

  @Override
  public InteractorExecutor threadExecutor() {
    return this.provideThreadExecutorProvider.get();
  }

  @Override
  public MainThread getMainThread() {
    return this.providePostExecutionThreadProvider.get();
  }

  @Override
  public ReachabilityRepository getReachability() {
    return this.provideReachabilityProvider.get();
  }

  @Override
  public Navigator getNavigator() {
    return this.provideNavigatorProvider.get();
  }

  @Override
  public Logger getLogger() {
    return this.provideLoggerProvider.get();
  }

  @Override
  public SWNetwork swNetwork() {
    return this.provideSwNetworkProvider.get();
  }

  @Override
  public ConnectivityManager provideConnectivityManager() {
    return this.provideConnectivityManagerProvider.get();
  }

  @Override
  public DeviceRepository deviceRepository() {
    // Unscoped: successive calls can yield distinct repository objects over the same shared cache
    // and network wrapper.
    return this.provideDeviceRepositoryProvider.get();
  }

  @Override
  public DeviceEntryRepository deviceEntryRepository() {
    return this.provideDeviceEntryRepositoryProvider.get();
  }

  @Override
  public NetworkInformationRepository networkInformationRepository() {
    return this.provideNetworkInformationRepositoryProvider.get();
  }

  @Override
  public ElementRepository elementRepository() {
    return this.provideElementRepositoryProvider.get();
  }

  @Override
  public NetworkRepository networkRepository() {
    return this.provideNetworkRepositoryProvider.get();
  }

  /**
   * Holds the modules until build(). Calling build() twice yields two components, each with its
   * own scoped instances.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
    private DataSourceModule dataSourceModule;

    private Builder() {
    }

    /**
     * For example, builder().applicationModule(m).build() succeeds with a default
     * DataSourceModule, while builder().build() throws IllegalStateException because no
     * ApplicationModule was set.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      // DataSourceModule can be built with no arguments, so it is created here when none was
      // supplied; ApplicationModule has no such default.
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      // The constructor reads the modules from this builder only during initialize, so later
      // setter calls on the builder do not affect a component already built.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so a bad argument fails here rather than at
     * build(). A second call replaces the earlier module, and returning this allows chaining.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }

    /**
     * Same null check as above; calling this is optional because build() supplies a default.
     */
    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      if (dataSourceModule == null) {
        throw new NullPointerException("dataSourceModule");
      }
      this.dataSourceModule = dataSourceModule;
      return this;
    }
  }
}

/*
 * Builds a ConnectAvailableInternalDevicesInteractor for the Dagger graph by handing its
 * dependencies to InteractorModule.provideConnectAvailableDevicesInteractor. The constructor, or
 * the static create method, only stores the module and seven Providers, so nothing is resolved
 * when this object is built. Each get() call asks every Provider for one value, passes the seven
 * values to the module method and returns the result. A null result becomes a
 * NullPointerException, so get() never returns null.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.interactors.device.ConnectAvailableInternalDevicesInteractor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideConnectAvailableDevicesInteractorFactory implements Factory<ConnectAvailableInternalDevicesInteractor> {
  /**
   * The module whose provide method does the real construction; get() calls it again on every
   * request instead of caching the result.
   */
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<DeviceEntryRepository> deviceEntryRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ReachabilityRepository> reachabilityProvider;

  /**
   * Only stores references, with no null checks, so a null module or Provider shows up as a
   * NullPointerException on the first get() call rather than here.
   */
  public InteractorModule_ProvideConnectAvailableDevicesInteractorFactory(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<ReachabilityRepository> reachabilityProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.deviceEntryRepositoryProvider = deviceEntryRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.reachabilityProvider = reachabilityProvider;
  }

  @Override
  public ConnectAvailableInternalDevicesInteractor get() {
    // Java evaluates arguments left to right, so the Providers are queried in the order executor,
    // main thread, device entry, device, network, logger, reachability; whether each returns a
    // fresh or a shared instance is decided by the Provider, not by this class.
    ConnectAvailableInternalDevicesInteractor provided = module.provideConnectAvailableDevicesInteractor(executorProvider.get(), mainThreadProvider.get(), deviceEntryRepositoryProvider.get(), deviceRepositoryProvider.get(), networkRepositoryProvider.get(), loggerProvider.get(), reachabilityProvider.get());
    // The module method is not marked @Nullable, so a null return is treated as a broken contract
    // and fails here instead of reaching the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor that returns the instance typed as Factory, so wiring
   * code can hold it without naming this concrete class.
   */
  public static Factory<ConnectAvailableInternalDevicesInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<ReachabilityRepository> reachabilityProvider) {
    return new InteractorModule_ProvideConnectAvailableDevicesInteractorFactory(module, executorProvider, mainThreadProvider, deviceEntryRepositoryProvider, deviceRepositoryProvider, networkRepositoryProvider, loggerProvider, reachabilityProvider);
  }
}

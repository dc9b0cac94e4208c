/*
 * Supplies ConnectAvailableInternalDevicesInteractorImpl objects for dependency injection from
 * seven providers and a members injector. Each get call takes a value from every provider, passes
 * them to the constructor in its parameter order, runs the members injector on the new object and
 * returns it. Every call therefore yields a separate interactor with its own dispatcher state. The
 * static create method only bundles the inputs into a new factory.
 */
package com.norvino.scena.domain.interactors.device;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectAvailableInternalDevicesInteractorImpl_Factory implements
    Factory<ConnectAvailableInternalDevicesInteractorImpl> {
  /**
   * Runs after the constructor, so any injected members are set on an object whose dispatcher the
   * constructor has already configured.
   */
  private final MembersInjector<ConnectAvailableInternalDevicesInteractorImpl> membersInjector;
  /**
   * Each provider below matches one constructor parameter, and providers are read only inside get,
   * not when the factory is built.
   */
  private final Provider<InteractorExecutor> executorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<DeviceEntryRepository> deviceEntryRepositoryProvider;
  private final Provider<DeviceRepository> deviceRepositoryProvider;
  private final Provider<NetworkRepository> networkRepositoryProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  public ConnectAvailableInternalDevicesInteractorImpl_Factory(
      MembersInjector<ConnectAvailableInternalDevicesInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.deviceEntryRepositoryProvider = deviceEntryRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
  }

  @Override
  public ConnectAvailableInternalDevicesInteractorImpl get() {
    // Argument order follows the constructor: executor, main thread, device entry repository,
    // device repository, network repository, logger, reachability repository. Whether the
    // repository providers return shared or new objects depends on their bindings, not on this
    // factory.
    ConnectAvailableInternalDevicesInteractorImpl instance =
        new ConnectAvailableInternalDevicesInteractorImpl(
            executorProvider.get(),
            mainThreadProvider.get(),
            deviceEntryRepositoryProvider.get(),
            deviceRepositoryProvider.get(),
            networkRepositoryProvider.get(),
            loggerProvider.get(),
            reachabilityRepositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConnectAvailableInternalDevicesInteractorImpl> create(
      MembersInjector<ConnectAvailableInternalDevicesInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    // Builds a new factory on every call; nothing is cached here.
    return new ConnectAvailableInternalDevicesInteractorImpl_Factory(
        membersInjector,
        executorProvider,
        mainThreadProvider,
        deviceEntryRepositoryProvider,
        deviceRepositoryProvider,
        networkRepositoryProvider,
        loggerProvider,
        reachabilityRepositoryProvider);
  }
}

/*
 * Dagger Factory that builds a new DeviceRefreshInteractorImpl on every get(). It calls each
 * Provider once to obtain the executor, main thread, device repository and reachability
 * repository, passes them to the constructor, and then runs the MembersInjector on the new
 * instance. create() is a static shortcut that takes the same five arguments in the same order.
 */
package com.norvino.scena.domain.interactors.device;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRefreshInteractorImpl_Factory implements Factory<DeviceRefreshInteractorImpl> {
  /**
   * Applied only after construction, so any members it sets are added to an object whose
   * constructor fields already hold the provided values.
   */
  private final MembersInjector<DeviceRefreshInteractorImpl> membersInjector;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  public DeviceRefreshInteractorImpl_Factory(
      MembersInjector<DeviceRefreshInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
  }

  @Override
  public DeviceRefreshInteractorImpl get() {
    // Argument order must match the constructor: executor, main thread, device repository, then
    // reachability repository.
    DeviceRefreshInteractorImpl instance = new DeviceRefreshInteractorImpl(executorProvider.get(), mainThreadProvider.get(), deviceRepositoryProvider.get(), reachabilityRepositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns a new factory on each call; callers see only the Factory interface type.
   */
  public static Factory<DeviceRefreshInteractorImpl> create(
      MembersInjector<DeviceRefreshInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    return new DeviceRefreshInteractorImpl_Factory(membersInjector, executorProvider, mainThreadProvider, deviceRepositoryProvider, reachabilityRepositoryProvider);
  }
}

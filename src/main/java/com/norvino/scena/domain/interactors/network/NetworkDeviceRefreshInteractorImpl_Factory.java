/*
 * Builds NetworkDeviceRefreshInteractorImpl instances for Dagger from a members injector and four
 * providers. get asks each constructor provider for a value, in the order of the constructor's
 * parameters, and builds the interactor. It then applies the members injector to the new object
 * before returning it. create is a static shortcut to the constructor. Each get call builds a new
 * interactor, and whether its dependencies are shared depends only on what the providers return.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkDeviceRefreshInteractorImpl_Factory implements Factory<NetworkDeviceRefreshInteractorImpl> {
  private final MembersInjector<NetworkDeviceRefreshInteractorImpl> membersInjector;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  /**
   * Supplies the reachability check that the interactor runs before every refresh.
   */
  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  public NetworkDeviceRefreshInteractorImpl_Factory(
      MembersInjector<NetworkDeviceRefreshInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
  }

  @Override
  public NetworkDeviceRefreshInteractorImpl get() {
    // Argument order must match the constructor: executor, main thread, network repository,
    // reachability repository. Swapping the two repository providers would not compile, because
    // their types differ.
    NetworkDeviceRefreshInteractorImpl instance =
        new NetworkDeviceRefreshInteractorImpl(
            executorProvider.get(),
            mainThreadProvider.get(),
            networkRepositoryProvider.get(),
            reachabilityRepositoryProvider.get());
    // Members injection follows construction, so it can only add to what the constructor has
    // already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetworkDeviceRefreshInteractorImpl> create(
      MembersInjector<NetworkDeviceRefreshInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    return new NetworkDeviceRefreshInteractorImpl_Factory(
        membersInjector,
        executorProvider,
        mainThreadProvider,
        networkRepositoryProvider,
        reachabilityRepositoryProvider);
  }
}

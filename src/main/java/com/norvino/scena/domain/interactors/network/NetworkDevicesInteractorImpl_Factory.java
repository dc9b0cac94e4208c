/*
 * Builds NetworkDevicesInteractorImpl instances for Dagger from a members injector and providers
 * for the executor, the main thread and the network repository. get constructs a new interactor
 * from the three provider values and then applies members injection to it. create is a static
 * shortcut to the constructor. Each get call yields a new interactor.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.NetworkRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkDevicesInteractorImpl_Factory implements Factory<NetworkDevicesInteractorImpl> {
  private final MembersInjector<NetworkDevicesInteractorImpl> membersInjector;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Source of the repository whose connectedDevices result the interactor reports.
   */
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public NetworkDevicesInteractorImpl_Factory(
      MembersInjector<NetworkDevicesInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public NetworkDevicesInteractorImpl get() {
    NetworkDevicesInteractorImpl instance =
        new NetworkDevicesInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), networkRepositoryProvider.get());
    // Runs after construction, so any members injection sees the constructor's fields already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetworkDevicesInteractorImpl> create(
      MembersInjector<NetworkDevicesInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new NetworkDevicesInteractorImpl_Factory(
        membersInjector, executorProvider, mainThreadProvider, networkRepositoryProvider);
  }
}

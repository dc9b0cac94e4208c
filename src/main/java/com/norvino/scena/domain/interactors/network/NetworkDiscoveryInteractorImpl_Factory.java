/*
 * Builds NetworkDiscoveryInteractorImpl instances for Dagger from seven inputs: a members injector
 * and providers for the executor, the main thread and the four repositories the interactor uses.
 * get asks each provider for a value and passes the values to the constructor in its parameter
 * order. It then applies the members injector to the new object and returns it. create is a static
 * shortcut to the constructor. Each get call builds a new interactor.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.NetworkInformationRepository;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkDiscoveryInteractorImpl_Factory implements Factory<NetworkDiscoveryInteractorImpl> {
  private final MembersInjector<NetworkDiscoveryInteractorImpl> membersInjector;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Supplies the repository that gives the interactor the current network address before
   * discovery.
   */
  private final Provider<NetworkInformationRepository> networkInformationRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  /**
   * Supplies the repository in which each discovered device is saved.
   */
  private final Provider<DeviceEntryRepository> deviceEntryRepositoryProvider;

  /**
   * Supplies the reachability check that gates discovery.
   */
  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  public NetworkDiscoveryInteractorImpl_Factory(
      MembersInjector<NetworkDiscoveryInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkInformationRepository> networkInformationRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.networkInformationRepositoryProvider = networkInformationRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.deviceEntryRepositoryProvider = deviceEntryRepositoryProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
  }

  @Override
  public NetworkDiscoveryInteractorImpl get() {
    // Provider values are passed in constructor order: executor, main thread, network information,
    // network, device entry, reachability. Each provider's get is called once for each instance
    // built.
    NetworkDiscoveryInteractorImpl instance =
        new NetworkDiscoveryInteractorImpl(
            executorProvider.get(),
            mainThreadProvider.get(),
            networkInformationRepositoryProvider.get(),
            networkRepositoryProvider.get(),
            deviceEntryRepositoryProvider.get(),
            reachabilityRepositoryProvider.get());
    // Members injection runs only after the constructor has set all four repositories.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetworkDiscoveryInteractorImpl> create(
      MembersInjector<NetworkDiscoveryInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkInformationRepository> networkInformationRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    // The arguments match the constructor's parameter order one for one.
    return new NetworkDiscoveryInteractorImpl_Factory(
        membersInjector,
        executorProvider,
        mainThreadProvider,
        networkInformationRepositoryProvider,
        networkRepositoryProvider,
        deviceEntryRepositoryProvider,
        reachabilityRepositoryProvider);
  }
}

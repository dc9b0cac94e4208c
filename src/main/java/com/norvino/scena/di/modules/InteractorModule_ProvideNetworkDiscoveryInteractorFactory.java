/*
 * Supplies a NetworkDiscoveryInteractor to InteractorModule.provideNetworkDiscoveryInteractor with
 * an executor and a main-thread handle. It also passes four repositories: network information,
 * network, device entry and reachability. The constructor and create only store the module and the
 * six providers. Each get() resolves every provider once, left to right, calls the module method,
 * and throws a NullPointerException instead of returning null.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.network.NetworkDiscoveryInteractor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.NetworkInformationRepository;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideNetworkDiscoveryInteractorFactory implements Factory<NetworkDiscoveryInteractor> {
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Supplies the NetworkInformationRepository, which is passed to the module method right after
   * the main-thread handle.
   */
  private final Provider<NetworkInformationRepository> networkInformationRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<DeviceEntryRepository> deviceEntryRepositoryProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  /**
   * Stores references only, so no repository is created until get() is called.
   */
  public InteractorModule_ProvideNetworkDiscoveryInteractorFactory(InteractorModule module, Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider, Provider<NetworkInformationRepository> networkInformationRepositoryProvider, Provider<NetworkRepository> networkRepositoryProvider, Provider<DeviceEntryRepository> deviceEntryRepositoryProvider, Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.networkInformationRepositoryProvider = networkInformationRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.deviceEntryRepositoryProvider = deviceEntryRepositoryProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
  }

  @Override
  public NetworkDiscoveryInteractor get() {
    // The six arguments are evaluated left to right. Every position has a distinct type, so the
    // compiler checks that each provider's value lands in the matching parameter.
    NetworkDiscoveryInteractor provided = module.provideNetworkDiscoveryInteractor(executorProvider.get(), mainThreadProvider.get(), networkInformationRepositoryProvider.get(), networkRepositoryProvider.get(), deviceEntryRepositoryProvider.get(), reachabilityRepositoryProvider.get());
    // A null from the module becomes a NullPointerException here rather than a null injected into
    // the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order.
   */
  public static Factory<NetworkDiscoveryInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<NetworkInformationRepository> networkInformationRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<DeviceEntryRepository> deviceEntryRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    return new InteractorModule_ProvideNetworkDiscoveryInteractorFactory(module, executorProvider, mainThreadProvider, networkInformationRepositoryProvider, networkRepositoryProvider, deviceEntryRepositoryProvider, reachabilityRepositoryProvider);
  }
}

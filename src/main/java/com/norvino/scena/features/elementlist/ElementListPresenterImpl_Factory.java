/*
 * Dagger factory for ElementListPresenterImpl that keeps one Provider for each of the presenter's
 * eight constructor dependencies. The constructor and create only store the providers and resolve
 * nothing. Each get() then pulls one value from every provider in constructor parameter order and
 * builds a new presenter from them. Whether those values are shared between presenters depends on
 * how each provider is bound.
 */
package com.norvino.scena.features.elementlist;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.element.ElementRefreshInteractor;
import com.norvino.scena.domain.interactors.element.ElementSwitchInteractor;
import com.norvino.scena.domain.interactors.network.NetworkDeviceRefreshInteractor;
import com.norvino.scena.domain.interactors.network.NetworkDevicesInteractor;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementListPresenterImpl_Factory implements Factory<ElementListPresenterImpl> {
  private final Provider<ElementSwitchInteractor> switchInteractorProvider;

  /**
   * Supplies the constructor's deviceRefreshInteractor parameter, which the presenter stores in
   * networkDeviceRefreshInteractor and may later replace itself.
   */
  private final Provider<NetworkDeviceRefreshInteractor> deviceRefreshInteractorProvider;

  private final Provider<NetworkDevicesInteractor> networkDevicesInteractorProvider;

  private final Provider<ElementRefreshInteractor> elementRefreshInteractorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get() is called.
   */
  public ElementListPresenterImpl_Factory(
      Provider<ElementSwitchInteractor> switchInteractorProvider,
      Provider<NetworkDeviceRefreshInteractor> deviceRefreshInteractorProvider,
      Provider<NetworkDevicesInteractor> networkDevicesInteractorProvider,
      Provider<ElementRefreshInteractor> elementRefreshInteractorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.switchInteractorProvider = switchInteractorProvider;
    this.deviceRefreshInteractorProvider = deviceRefreshInteractorProvider;
    this.networkDevicesInteractorProvider = networkDevicesInteractorProvider;
    this.elementRefreshInteractorProvider = elementRefreshInteractorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.interactorExecutorProvider = interactorExecutorProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  /**
   * Every call builds a distinct presenter, so view, flags and cached devices are never shared
   * between two results of get().
   */
  @Override
  public ElementListPresenterImpl get() {
    return new ElementListPresenterImpl(
        switchInteractorProvider.get(),
        deviceRefreshInteractorProvider.get(),
        networkDevicesInteractorProvider.get(),
        elementRefreshInteractorProvider.get(),
        mainThreadProvider.get(),
        interactorExecutorProvider.get(),
        reachabilityRepositoryProvider.get(),
        networkRepositoryProvider.get());
  }

  /**
   * Static entry point that returns the same factory the public constructor would, typed as the
   * Factory interface; arguments must follow the constructor's parameter order.
   */
  public static Factory<ElementListPresenterImpl> create(
      Provider<ElementSwitchInteractor> switchInteractorProvider,
      Provider<NetworkDeviceRefreshInteractor> deviceRefreshInteractorProvider,
      Provider<NetworkDevicesInteractor> networkDevicesInteractorProvider,
      Provider<ElementRefreshInteractor> elementRefreshInteractorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new ElementListPresenterImpl_Factory(
        switchInteractorProvider,
        deviceRefreshInteractorProvider,
        networkDevicesInteractorProvider,
        elementRefreshInteractorProvider,
        mainThreadProvider,
        interactorExecutorProvider,
        reachabilityRepositoryProvider,
        networkRepositoryProvider);
  }
}

/*
 * Dagger Factory that builds a new NetworkDeviceInteractorImpl on every get(). It calls each
 * Provider once to obtain the executor, main thread and network repository, passes them to the
 * constructor, and then runs the MembersInjector on the new instance. create() is a static
 * shortcut that takes the same four arguments in the same order.
 */
package com.norvino.scena.domain.interactors.device;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.NetworkRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkDeviceInteractorImpl_Factory implements Factory<NetworkDeviceInteractorImpl> {
  /**
   * Applied only after the constructor has run on each instance.
   */
  private final MembersInjector<NetworkDeviceInteractorImpl> membersInjector;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public NetworkDeviceInteractorImpl_Factory(
      MembersInjector<NetworkDeviceInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public NetworkDeviceInteractorImpl get() {
    // Argument order must match the constructor: executor, main thread, then network repository.
    NetworkDeviceInteractorImpl instance = new NetworkDeviceInteractorImpl(executorProvider.get(), mainThreadProvider.get(), networkRepositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns a new factory on each call, typed as the Factory interface.
   */
  public static Factory<NetworkDeviceInteractorImpl> create(
      MembersInjector<NetworkDeviceInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new NetworkDeviceInteractorImpl_Factory(membersInjector, executorProvider, mainThreadProvider, networkRepositoryProvider);
  }
}

/*
 * Supplies NetworkRemoveDeviceInteractorImpl instances to Dagger. create and the public
 * constructor both store a members injector plus providers for the executor, the main thread and
 * the network repository. Each get call takes one value from each provider, builds the interactor
 * with them, and applies the members injector before returning it. These references are final and
 * only read.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.NetworkRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkRemoveDeviceInteractorImpl_Factory
    implements Factory<NetworkRemoveDeviceInteractorImpl> {
  /**
   * Applied in get after the constructor runs, since members can only be injected into an existing
   * object.
   */
  private final MembersInjector<NetworkRemoveDeviceInteractorImpl>
      networkRemoveDeviceInteractorImplMembersInjector;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public NetworkRemoveDeviceInteractorImpl_Factory(
      MembersInjector<NetworkRemoveDeviceInteractorImpl>
          networkRemoveDeviceInteractorImplMembersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.networkRemoveDeviceInteractorImplMembersInjector =
        networkRemoveDeviceInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public NetworkRemoveDeviceInteractorImpl get() {
    // A fresh interactor is built on every get call; reuse of the executor, main thread or
    // repository between calls is decided by the providers, not here.
    NetworkRemoveDeviceInteractorImpl impl =
        new NetworkRemoveDeviceInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), networkRepositoryProvider.get());
    // Runs between construction and return, so the caller always gets an instance whose injected
    // members are already set.
    networkRemoveDeviceInteractorImplMembersInjector.injectMembers(impl);
    return impl;
  }

  /**
   * Equivalent to the public constructor with the same arguments, with the result typed as the
   * Factory interface.
   */
  public static Factory<NetworkRemoveDeviceInteractorImpl> create(
      MembersInjector<NetworkRemoveDeviceInteractorImpl>
          networkRemoveDeviceInteractorImplMembersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new NetworkRemoveDeviceInteractorImpl_Factory(
        networkRemoveDeviceInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        networkRepositoryProvider);
  }
}

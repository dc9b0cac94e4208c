/*
 * Builds NetworkRemoveDemoInteractorImpl objects for Dagger. The static create method wraps a
 * members injector and three providers in a new factory. Each get call then pulls an executor, a
 * main thread and a network repository from those providers, passes them to the interactor's
 * constructor, and runs the members injector on the result before returning it. The four
 * dependencies sit in final fields and are only read, never replaced.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.NetworkRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkRemoveDemoInteractorImpl_Factory
    implements Factory<NetworkRemoveDemoInteractorImpl> {
  /**
   * Used in get only after the constructor has returned, because members can be injected only into
   * an instance that already exists.
   */
  private final MembersInjector<NetworkRemoveDemoInteractorImpl>
      networkRemoveDemoInteractorImplMembersInjector;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public NetworkRemoveDemoInteractorImpl_Factory(
      MembersInjector<NetworkRemoveDemoInteractorImpl>
          networkRemoveDemoInteractorImplMembersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.networkRemoveDemoInteractorImplMembersInjector =
        networkRemoveDemoInteractorImplMembersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public NetworkRemoveDemoInteractorImpl get() {
    // Each get call makes a new interactor; whether the three dependencies are shared between
    // calls depends on the providers passed in, not on this factory.
    NetworkRemoveDemoInteractorImpl impl =
        new NetworkRemoveDemoInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), networkRepositoryProvider.get());
    // Must come after construction and before the return, so callers never receive an object whose
    // injected members are still unset.
    networkRemoveDemoInteractorImplMembersInjector.injectMembers(impl);
    return impl;
  }

  /**
   * Same as calling the public constructor with the same four arguments, but returns the result
   * typed as the Factory interface.
   */
  public static Factory<NetworkRemoveDemoInteractorImpl> create(
      MembersInjector<NetworkRemoveDemoInteractorImpl>
          networkRemoveDemoInteractorImplMembersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new NetworkRemoveDemoInteractorImpl_Factory(
        networkRemoveDemoInteractorImplMembersInjector,
        executorProvider,
        mainThreadProvider,
        networkRepositoryProvider);
  }
}

/*
 * Supplies EntryDisconnectInteractorImpl instances for Dagger. get takes an executor, a main
 * thread and a network repository from its providers, builds a new interactor with them, applies
 * the members injector and returns it. create offers the same construction through a static
 * method.
 */
package com.norvino.scena.domain.interactors.entry;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.NetworkRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntryDisconnectInteractorImpl_Factory implements Factory<EntryDisconnectInteractorImpl> {
  /**
   * get invokes this on each instance right after construction, before the instance is returned to
   * the caller.
   */
  private final MembersInjector<EntryDisconnectInteractorImpl> membersInjector;
  private final Provider<InteractorExecutor> executorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public EntryDisconnectInteractorImpl_Factory(
      MembersInjector<EntryDisconnectInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public EntryDisconnectInteractorImpl get() {
    // Argument order matches the interactor constructor: executor, main thread, network
    // repository. No instance is reused between calls, so each caller gets its own stored request
    // state.
    EntryDisconnectInteractorImpl instance = new EntryDisconnectInteractorImpl(executorProvider.get(), mainThreadProvider.get(), networkRepositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EntryDisconnectInteractorImpl> create(
      MembersInjector<EntryDisconnectInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new EntryDisconnectInteractorImpl_Factory(membersInjector, executorProvider, mainThreadProvider, networkRepositoryProvider);
  }
}

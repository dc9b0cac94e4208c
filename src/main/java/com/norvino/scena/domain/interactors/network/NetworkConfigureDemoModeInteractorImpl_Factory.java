/*
 * Builds NetworkConfigureDemoModeInteractorImpl instances for Dagger from a members injector and
 * three providers. get asks the providers for the executor, the main thread and the repository,
 * and passes them to the constructor. It then runs the members injector on the new object before
 * returning it. create is a static shortcut to the constructor. The factory keeps no interactor of
 * its own, so each get call returns a newly built one.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.NetworkRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConfigureDemoModeInteractorImpl_Factory implements Factory<NetworkConfigureDemoModeInteractorImpl> {
  /**
   * Applied after construction to fill any injected fields or methods that the constructor does
   * not set.
   */
  private final MembersInjector<NetworkConfigureDemoModeInteractorImpl> membersInjector;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  public NetworkConfigureDemoModeInteractorImpl_Factory(
      MembersInjector<NetworkConfigureDemoModeInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public NetworkConfigureDemoModeInteractorImpl get() {
    NetworkConfigureDemoModeInteractorImpl instance =
        new NetworkConfigureDemoModeInteractorImpl(
            executorProvider.get(), mainThreadProvider.get(), networkRepositoryProvider.get());
    // Runs after the constructor so that members injection works on an object whose constructor
    // fields are already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetworkConfigureDemoModeInteractorImpl> create(
      MembersInjector<NetworkConfigureDemoModeInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new NetworkConfigureDemoModeInteractorImpl_Factory(
        membersInjector, executorProvider, mainThreadProvider, networkRepositoryProvider);
  }
}

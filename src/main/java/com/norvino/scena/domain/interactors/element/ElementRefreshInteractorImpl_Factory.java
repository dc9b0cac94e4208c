/*
 * Builds ElementRefreshInteractorImpl instances for Dagger. It holds a Provider for each of the
 * four constructor arguments (executor, main thread, element repository and reachability
 * repository) plus a MembersInjector. get() constructs the interactor from provider values and
 * then injects its members. create is a static wrapper over the constructor.
 */
package com.norvino.scena.domain.interactors.element;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementRefreshInteractorImpl_Factory implements Factory<ElementRefreshInteractorImpl> {
  private final MembersInjector<ElementRefreshInteractorImpl> membersInjector;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<ElementRepository> elementRepositoryProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  public ElementRefreshInteractorImpl_Factory(
      MembersInjector<ElementRefreshInteractorImpl> membersInjector, Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider, Provider<ElementRepository> elementRepositoryProvider, Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.elementRepositoryProvider = elementRepositoryProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
  }

  @Override
  public ElementRefreshInteractorImpl get() {
    // There is no logger provider here, matching the four-argument constructor, and the provider
    // order must follow its parameters.
    ElementRefreshInteractorImpl instance =
        new ElementRefreshInteractorImpl(executorProvider.get(), mainThreadProvider.get(), elementRepositoryProvider.get(), reachabilityRepositoryProvider.get());
    // Member injection follows construction and happens on every get(), since each call builds a
    // new instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ElementRefreshInteractorImpl> create(
      MembersInjector<ElementRefreshInteractorImpl> membersInjector, Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider, Provider<ElementRepository> elementRepositoryProvider, Provider<ReachabilityRepository> reachabilityRepositoryProvider) {  
      // Forwards its five arguments to the constructor in the same order.
      return new ElementRefreshInteractorImpl_Factory(membersInjector, executorProvider, mainThreadProvider, elementRepositoryProvider, reachabilityRepositoryProvider);
  }
}

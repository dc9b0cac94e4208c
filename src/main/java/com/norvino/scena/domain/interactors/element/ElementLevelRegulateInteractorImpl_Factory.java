/*
 * Supplies ElementLevelRegulateInteractorImpl instances to Dagger. It keeps a Provider for each of
 * the five constructor dependencies and a MembersInjector for whatever the class injects outside
 * its constructor. get() pulls one value from each provider, constructs the interactor, then
 * applies member injection. create is a static wrapper that passes its arguments straight to the
 * constructor.
 */
package com.norvino.scena.domain.interactors.element;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementLevelRegulateInteractorImpl_Factory implements Factory<ElementLevelRegulateInteractorImpl> {
  private final MembersInjector<ElementLevelRegulateInteractorImpl> membersInjector;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<ElementRepository> elementRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  public ElementLevelRegulateInteractorImpl_Factory(
      MembersInjector<ElementLevelRegulateInteractorImpl> membersInjector, Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider, Provider<ElementRepository> elementRepositoryProvider, Provider<Logger> loggerProvider, Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.elementRepositoryProvider = elementRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
  }

  @Override
  public ElementLevelRegulateInteractorImpl get() {
    // Each get() builds a fresh ElementLevelRegulateInteractorImpl. The providers are read in the
    // constructor's parameter order: executor, main thread, element repository, logger,
    // reachability repository.
    ElementLevelRegulateInteractorImpl instance =
        new ElementLevelRegulateInteractorImpl(executorProvider.get(), mainThreadProvider.get(), elementRepositoryProvider.get(), loggerProvider.get(), reachabilityRepositoryProvider.get());
    // Members are injected only after the constructor returns, because injection targets an
    // existing object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ElementLevelRegulateInteractorImpl> create(
      MembersInjector<ElementLevelRegulateInteractorImpl> membersInjector, Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider, Provider<ElementRepository> elementRepositoryProvider, Provider<Logger> loggerProvider, Provider<ReachabilityRepository> reachabilityRepositoryProvider) {  
      // Static entry point that forwards all six arguments to the constructor unchanged.
      return new ElementLevelRegulateInteractorImpl_Factory(membersInjector, executorProvider, mainThreadProvider, elementRepositoryProvider, loggerProvider, reachabilityRepositoryProvider);
  }
}

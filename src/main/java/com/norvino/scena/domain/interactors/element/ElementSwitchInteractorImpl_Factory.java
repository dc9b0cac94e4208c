/*
 * Supplies ElementSwitchInteractorImpl instances for Dagger from five providers. Each get call
 * takes an executor, a main thread and both repositories from their providers. It constructs a new
 * interactor with them, then lets the members injector fill any injectable members before
 * returning it. create is a static shortcut to the constructor.
 */
package com.norvino.scena.domain.interactors.element;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementSwitchInteractorImpl_Factory implements Factory<ElementSwitchInteractorImpl> {
  /**
   * Applied only after construction, so any member it injects is not yet set while the
   * interactor's constructor runs.
   */
  private final MembersInjector<ElementSwitchInteractorImpl> membersInjector;
  private final Provider<InteractorExecutor> executorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<ElementRepository> elementRepositoryProvider;
  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  public ElementSwitchInteractorImpl_Factory(
      MembersInjector<ElementSwitchInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ElementRepository> elementRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.elementRepositoryProvider = elementRepositoryProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
  }

  @Override
  public ElementSwitchInteractorImpl get() {
    // Provider order must match the constructor's parameter order: executor, main thread, element
    // repository, reachability repository. Every call builds a new instance and nothing is cached
    // here.
    ElementSwitchInteractorImpl instance = new ElementSwitchInteractorImpl(executorProvider.get(), mainThreadProvider.get(), elementRepositoryProvider.get(), reachabilityRepositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns the factory typed as Factory and takes the same five arguments as the constructor, in
   * the same order.
   */
  public static Factory<ElementSwitchInteractorImpl> create(
      MembersInjector<ElementSwitchInteractorImpl> membersInjector,
      Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ElementRepository> elementRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    return new ElementSwitchInteractorImpl_Factory(membersInjector, executorProvider, mainThreadProvider, elementRepositoryProvider, reachabilityRepositoryProvider);
  }
}

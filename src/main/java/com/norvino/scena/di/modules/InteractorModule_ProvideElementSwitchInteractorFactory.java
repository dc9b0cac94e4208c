/*
 * Provides an ElementSwitchInteractor by passing an executor, the main thread, an
 * ElementRepository and a ReachabilityRepository to
 * InteractorModule.provideElementSwitchInteractor. The constructor only stores the module and four
 * Providers; the values are fetched on each get(). If the module returns null, get() throws a
 * NullPointerException instead of returning it.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.element.ElementSwitchInteractor;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideElementSwitchInteractorFactory implements Factory<ElementSwitchInteractor> {
  /**
   * Module that performs construction; it is called afresh for every get(), so this class keeps no
   * instance of its own.
   */
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<ElementRepository> elementRepositoryProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  /**
   * Field assignment only; null arguments pass through and cause a failure on the first get().
   */
  public InteractorModule_ProvideElementSwitchInteractorFactory(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<ElementRepository> elementRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.elementRepositoryProvider = elementRepositoryProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
  }

  @Override
  public ElementSwitchInteractor get() {
    // Providers are queried left to right in the module method's parameter order; whether the
    // repositories are shared across calls depends on their scope, not on this class.
    ElementSwitchInteractor provided = module.provideElementSwitchInteractor(executorProvider.get(), mainThreadProvider.get(), elementRepositoryProvider.get(), reachabilityRepositoryProvider.get());
    // Rejects a null result from the non-@Nullable provide method so that the error appears here
    // rather than at the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to calling the constructor, but returns the Factory interface type.
   */
  public static Factory<ElementSwitchInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<ElementRepository> elementRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    return new InteractorModule_ProvideElementSwitchInteractorFactory(module, executorProvider, mainThreadProvider, elementRepositoryProvider, reachabilityRepositoryProvider);
  }
}

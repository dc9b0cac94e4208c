/*
 * Supplies an ElementRGBRegulateInteractor by asking five Providers (executor, main thread,
 * ElementRepository, Logger, ReachabilityRepository) for values and passing them to
 * InteractorModule.provideElementRGBRegulateInteractor. The dependencies are resolved lazily on
 * each get(), never in the constructor. A null from the module raises a NullPointerException, so
 * callers always receive an instance or an exception.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.interactors.element.ElementRGBRegulateInteractor;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideElementRGBRegulateInteractorFactory implements Factory<ElementRGBRegulateInteractor> {
  /**
   * Holds the module that performs construction; this class adds only provider resolution and the
   * null check.
   */
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<ElementRepository> elementRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  /**
   * Only saves the given references; validation of them happens implicitly when get() dereferences
   * them.
   */
  public InteractorModule_ProvideElementRGBRegulateInteractorFactory(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<ElementRepository> elementRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.elementRepositoryProvider = elementRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
  }

  @Override
  public ElementRGBRegulateInteractor get() {
    // The Providers are called left to right, and every get() repeats all five lookups and the
    // module call, so repeated injections do not share a result unless the module or Providers
    // arrange it.
    ElementRGBRegulateInteractor provided = module.provideElementRGBRegulateInteractor(executorProvider.get(), mainThreadProvider.get(), elementRepositoryProvider.get(), loggerProvider.get(), reachabilityRepositoryProvider.get());
    // The module method is not @Nullable, so null is rejected here with a NullPointerException
    // instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Convenience constructor call that returns the factory typed as Factory.
   */
  public static Factory<ElementRGBRegulateInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<ElementRepository> elementRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    return new InteractorModule_ProvideElementRGBRegulateInteractorFactory(module, executorProvider, mainThreadProvider, elementRepositoryProvider, loggerProvider, reachabilityRepositoryProvider);
  }
}

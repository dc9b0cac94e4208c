/*
 * Creates an ElementLevelRegulateInteractor by resolving an executor, the main thread, an
 * ElementRepository, a Logger and a ReachabilityRepository and passing them to
 * InteractorModule.provideElementLevelRegulateInteractor. Construction only stores the module and
 * the five Providers, so no dependency is requested until get(). Each get() produces the module's
 * return value after rejecting null.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.interactors.element.ElementLevelRegulateInteractor;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideElementLevelRegulateInteractorFactory implements Factory<ElementLevelRegulateInteractor> {
  /**
   * The module instance whose method builds the interactor; it is invoked on every get(), with no
   * caching in this class.
   */
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<ElementRepository> elementRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  /**
   * Plain field assignment with no checks; a null Provider causes a NullPointerException only once
   * get() runs.
   */
  public InteractorModule_ProvideElementLevelRegulateInteractorFactory(InteractorModule module,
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
  public ElementLevelRegulateInteractor get() {
    // Arguments are evaluated left to right, so the executor is requested first and the
    // ReachabilityRepository last; how often new instances are created depends on the Providers'
    // own scope.
    ElementLevelRegulateInteractor provided = module.provideElementLevelRegulateInteractor(executorProvider.get(), mainThreadProvider.get(), elementRepositoryProvider.get(), loggerProvider.get(), reachabilityRepositoryProvider.get());
    // Fails fast when the non-@Nullable provide method returns null, so a broken module shows up
    // here rather than at a later use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the Factory interface type.
   */
  public static Factory<ElementLevelRegulateInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<ElementRepository> elementRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    return new InteractorModule_ProvideElementLevelRegulateInteractorFactory(module, executorProvider, mainThreadProvider, elementRepositoryProvider, loggerProvider, reachabilityRepositoryProvider);
  }
}

/*
 * Produces an ElementBiodynamicLevelRegulateInteractor from an executor, the main thread, an
 * ElementRepository, a Logger and a ReachabilityRepository by calling
 * InteractorModule.provideElementBiodynamicLevelRegulateInteractor. The constructor or create only
 * records the module and five Providers; the values are resolved on each get(). The module's
 * result is checked for null before it is returned.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.interactors.element.ElementBiodynamicLevelRegulateInteractor;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideElementBiodynamicLevelRegulateInteractorFactory implements Factory<ElementBiodynamicLevelRegulateInteractor> {
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Holds the ElementRepository Provider; the same field is named elementRepositoryProvider in the
   * sibling element factories.
   */
  private final Provider<ElementRepository> repositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  /**
   * Assigns the six references without validation, so a missing dependency is reported only when
   * get() first uses it.
   */
  public InteractorModule_ProvideElementBiodynamicLevelRegulateInteractorFactory(
      InteractorModule module, Provider<InteractorExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider, Provider<ElementRepository> repositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
    this.reachabilityRepositoryProvider = reachabilityRepositoryProvider;
  }

  @Override
  public ElementBiodynamicLevelRegulateInteractor get() {
    // The five Providers are read left to right in parameter order; the Logger comes fourth and
    // the ReachabilityRepository last, which must line up with the module method's parameter list.
    ElementBiodynamicLevelRegulateInteractor provided = module.provideElementBiodynamicLevelRegulateInteractor(executorProvider.get(), mainThreadProvider.get(), repositoryProvider.get(), loggerProvider.get(), reachabilityRepositoryProvider.get());
    // The provide method has no @Nullable, so a null result raises a NullPointerException with a
    // fixed message rather than flowing into the object graph.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Builds a new factory from the same six arguments as the constructor and returns it as Factory.
   */
  public static Factory<ElementBiodynamicLevelRegulateInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<ElementRepository> repositoryProvider, Provider<Logger> loggerProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    return new InteractorModule_ProvideElementBiodynamicLevelRegulateInteractorFactory(module, executorProvider, mainThreadProvider, repositoryProvider, loggerProvider, reachabilityRepositoryProvider);
  }
}

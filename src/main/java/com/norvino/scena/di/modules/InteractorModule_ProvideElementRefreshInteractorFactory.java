/*
 * Yields an ElementRefreshInteractor by calling InteractorModule.provideElementRefreshInteractor
 * with an executor, the main thread, an ElementRepository and a ReachabilityRepository. The four
 * Providers are stored untouched and queried only inside get(), once per call. The module's return
 * value is checked for null before it reaches the caller.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.interactors.element.ElementRefreshInteractor;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorModule_ProvideElementRefreshInteractorFactory implements Factory<ElementRefreshInteractor> {
  /**
   * The module whose provide method builds the interactor; get() delegates all construction to it.
   */
  private final InteractorModule module;

  private final Provider<InteractorExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<ElementRepository> elementRepositoryProvider;

  private final Provider<ReachabilityRepository> reachabilityRepositoryProvider;

  /**
   * Stores the five references without checks; a null one fails on first use in get(), not at
   * construction.
   */
  public InteractorModule_ProvideElementRefreshInteractorFactory(InteractorModule module,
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
  public ElementRefreshInteractor get() {
    // Evaluated left to right: executor, main thread, element repository, reachability repository,
    // matching the module method's parameter order; each get() asks the Providers again.
    ElementRefreshInteractor provided = module.provideElementRefreshInteractor(executorProvider.get(), mainThreadProvider.get(), elementRepositoryProvider.get(), reachabilityRepositoryProvider.get());
    // Because the provide method is not marked @Nullable, a null result counts as an error and
    // surfaces at once.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory method that wraps the constructor and exposes the result only as Factory.
   */
  public static Factory<ElementRefreshInteractor> create(InteractorModule module,
      Provider<InteractorExecutor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<ElementRepository> elementRepositoryProvider,
      Provider<ReachabilityRepository> reachabilityRepositoryProvider) {
    return new InteractorModule_ProvideElementRefreshInteractorFactory(module, executorProvider, mainThreadProvider, elementRepositoryProvider, reachabilityRepositoryProvider);
  }
}

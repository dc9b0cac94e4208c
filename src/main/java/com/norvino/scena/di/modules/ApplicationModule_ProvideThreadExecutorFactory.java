/*
 * Supplies the interactor executor by resolving the logger provider and passing the logger to the
 * module, which builds a SingleThreadExecutor around it. Each get() repeats both steps; this
 * factory caches neither the logger nor the executor, and a null result becomes a
 * NullPointerException.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.logger.library.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<InteractorExecutor> {
  private final ApplicationModule module;

  private final Provider<Logger> loggerProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(
      ApplicationModule module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InteractorExecutor get() {
    InteractorExecutor executor = module.provideThreadExecutor(loggerProvider.get());
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return executor;
  }

  public static Factory<InteractorExecutor> create(
      ApplicationModule module, Provider<Logger> loggerProvider) {
    // Static alternative to the constructor.
    return new ApplicationModule_ProvideThreadExecutorFactory(module, loggerProvider);
  }
}

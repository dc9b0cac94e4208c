/*
 * Supplies the logger by resolving the context provider and handing the context to the module on
 * each get(). The factory stores nothing else and caches no logger; a null from the module becomes
 * a NullPointerException.
 */
package com.norvino.scena.di.modules;

import android.content.Context;

import com.zalrivex.logger.library.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoggerFactory implements Factory<Logger> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLoggerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Logger get() {
    Logger logger = module.provideLogger(contextProvider.get());
    if (logger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return logger;
  }

  public static Factory<Logger> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    // Static shortcut for the constructor.
    return new ApplicationModule_ProvideLoggerFactory(module, contextProvider);
  }
}

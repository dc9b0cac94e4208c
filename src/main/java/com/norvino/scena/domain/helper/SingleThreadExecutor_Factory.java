/*
 * Builds a SingleThreadExecutor on each get call, taking a Logger from the held provider at that
 * moment, so each executor receives whatever logger the provider returns then.
 */
package com.norvino.scena.domain.helper;

import com.zalrivex.logger.library.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleThreadExecutor_Factory implements Factory<SingleThreadExecutor> {
  private final Provider<Logger> loggerProvider;

  public SingleThreadExecutor_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SingleThreadExecutor get() {
    return new SingleThreadExecutor(loggerProvider.get());
  }

  public static Factory<SingleThreadExecutor> create(Provider<Logger> loggerProvider) {
    return new SingleThreadExecutor_Factory(loggerProvider);
  }
}

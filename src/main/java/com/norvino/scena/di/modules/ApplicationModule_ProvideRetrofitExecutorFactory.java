/*
 * Supplies the HTTP executor by calling the module's no-argument method on each get(); the module
 * obtains it from the Retrofit API manager helper. A null result is rejected with a
 * NullPointerException.
 */
package com.norvino.scena.di.modules;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class ApplicationModule_ProvideRetrofitExecutorFactory implements Factory<Executor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRetrofitExecutorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    Executor executor = module.provideRetrofitExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return executor;
  }

  /**
   * Binds a new factory to the module.
   */
  public static Factory<Executor> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRetrofitExecutorFactory(module);
  }
}

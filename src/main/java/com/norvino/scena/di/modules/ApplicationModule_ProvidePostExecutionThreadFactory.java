/*
 * Exposes the concrete main-thread implementation under the MainThread interface: each get()
 * resolves the implementation provider and passes the instance through the module method, which
 * returns it unchanged. A null result is rejected with a NullPointerException.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.norvino.scena.domain.MainThreadImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<MainThread> {
  private final ApplicationModule module;

  private final Provider<MainThreadImpl> mainThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(
      ApplicationModule module, Provider<MainThreadImpl> mainThreadProvider) {
    this.module = module;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public MainThread get() {
    // The implementation comes from its own provider, so its dependencies are set up outside this
    // module.
    MainThread thread = module.providePostExecutionThread(mainThreadProvider.get());
    if (thread == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return thread;
  }

  public static Factory<MainThread> create(
      ApplicationModule module, Provider<MainThreadImpl> mainThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, mainThreadProvider);
  }
}

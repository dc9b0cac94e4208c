/*
 * Supplies the splash presenter by calling the module's no-argument provide method on each get(),
 * with no providers involved; a null result is rejected with a NullPointerException.
 */
package com.norvino.scena.di.modules;

import com.norvino.scena.features.splash.SplashPresenter;

import dagger.internal.Factory;

public final class ActivityPresenterModule_ProvideSplashPresenterFactory implements Factory<SplashPresenter> {
  private final ActivityPresenterModule module;

  public ActivityPresenterModule_ProvideSplashPresenterFactory(ActivityPresenterModule module) {
    this.module = module;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter presenter = module.provideSplashPresenter();
    if (presenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return presenter;
  }

  /**
   * Returns a fresh factory bound to the given module; no presenter is built until get() is
   * called.
   */
  public static Factory<SplashPresenter> create(ActivityPresenterModule module) {
    return new ActivityPresenterModule_ProvideSplashPresenterFactory(module);
  }
}

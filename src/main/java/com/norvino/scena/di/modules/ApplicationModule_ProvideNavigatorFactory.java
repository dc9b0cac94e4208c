/*
 * Exposes ApplicationModule.provideNavigator as a Dagger Factory. Each get() asks the module again
 * rather than caching, and a null Navigator is rejected with NullPointerException since the
 * binding is not @Nullable; create matches the constructor.
 */
package com.norvino.scena.di.modules;

import com.norvino.scena.navigation.Navigator;

import dagger.internal.Factory;

/**
 * Supplies the Navigator built by the module.
 */
public final class ApplicationModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNavigatorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    Navigator provided = module.provideNavigator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Navigator> create(ApplicationModule module) {
    return new ApplicationModule_ProvideNavigatorFactory(module);
  }
}

/*
 * Fills the injected fields of a SplashActivity: create wraps the base activity's injector and two
 * providers, and injectMembers runs the base injection before setting navigator and presenter.
 */
package com.norvino.scena.features.splash;

import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<SplashPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null instance fails fast with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go in first, so BaseActivity's own injection is done before this class's fields
    // are set.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again; whether it hands back a shared or a new object depends on
    // the provider's scope.
    instance.navigator = navigatorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SplashActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<SplashPresenter> presenterProvider) {  
      return new SplashActivity_MembersInjector(
          supertypeInjector, navigatorProvider, presenterProvider);
  }
}

/*
 * Fills the injectable fields of a NoConnectionActivity. injectMembers first lets the BaseActivity
 * injector set the inherited fields, then takes a presenter and a navigator from the providers and
 * writes them into the package-private fields. create is a static factory that does the same as
 * the constructor.
 */
package com.norvino.scena.features.noconnection;

import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoConnectionActivity_MembersInjector
    implements MembersInjector<NoConnectionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NoConnectionPresenter> presenterProvider;
  private final Provider<Navigator> navigatorProvider;

  public NoConnectionActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NoConnectionPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(NoConnectionActivity instance) {
    // A null activity is rejected up front with an explicit message rather than failing inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // get is called on every injectMembers call, so whether screens share one presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<NoConnectionActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NoConnectionPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new NoConnectionActivity_MembersInjector(
        supertypeInjector, presenterProvider, navigatorProvider);
  }
}

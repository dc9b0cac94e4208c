/*
 * Fills the injectable fields of a SettingsActivity. injectMembers first lets the BaseActivity
 * injector set the inherited fields, then assigns a presenter and a navigator from the providers
 * to the package-private fields. create is a static factory equal to calling the constructor.
 */
package com.norvino.scena.features.settings;

import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector
    implements MembersInjector<SettingsActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SettingsPresenter> presenterProvider;
  private final Provider<Navigator> navigatorProvider;

  public SettingsActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SettingsPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // A null activity is rejected up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // A new get happens on each call, so any sharing of presenters depends on the provider's
    // scope.
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<SettingsActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SettingsPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new SettingsActivity_MembersInjector(
        supertypeInjector, presenterProvider, navigatorProvider);
  }
}

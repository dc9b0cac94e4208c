/*
 * Fills ConnectionsActivity's navigator and presenter fields from their providers, after first
 * running the BaseActivity injector, so inherited fields are set before this class's own fields. A
 * null instance is rejected with NullPointerException before anything is injected. The two fields
 * are assigned directly, so they must remain visible within this package.
 */
package com.norvino.scena.features.connections;

import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionsActivity_MembersInjector
    implements MembersInjector<ConnectionsActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ConnectionsPresenter> presenterProvider;

  public ConnectionsActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<ConnectionsPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ConnectionsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.navigator = navigatorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ConnectionsActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<ConnectionsPresenter> presenterProvider) {
    return new ConnectionsActivity_MembersInjector(supertypeInjector, navigatorProvider, presenterProvider);
  }
}

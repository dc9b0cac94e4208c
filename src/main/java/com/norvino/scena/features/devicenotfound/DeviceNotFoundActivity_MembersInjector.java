/*
 * Fills DeviceNotFoundActivity's injected fields: the BaseActivity injector runs first, then
 * navigator and presenter are each set from their own Provider. create is a static shorthand for
 * the constructor and takes the same three collaborators.
 */
package com.norvino.scena.features.devicenotfound;

import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceNotFoundActivity_MembersInjector
    implements MembersInjector<DeviceNotFoundActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DeviceNotFoundPresenter> presenterProvider;

  public DeviceNotFoundActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<DeviceNotFoundPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeviceNotFoundActivity instance) {
    // A null target is rejected with a NullPointerException before any injector or provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() anew, so whether the activity receives a shared or a fresh
    // Navigator and presenter depends on the providers passed in.
    instance.navigator = navigatorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DeviceNotFoundActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<DeviceNotFoundPresenter> presenterProvider) {
    return new DeviceNotFoundActivity_MembersInjector(
        supertypeInjector, navigatorProvider, presenterProvider);
  }
}

/*
 * Fills the two injectable fields of a DeviceDiscoveryActivity. It first runs the BaseActivity
 * injector on the instance, then sets navigator and presenter from their providers; create is a
 * static way to build it.
 */
package com.norvino.scena.features.devicediscovery;

import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceDiscoveryActivity_MembersInjector implements MembersInjector<DeviceDiscoveryActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<DeviceDiscoveryPresenter> presenterProvider;

  public DeviceDiscoveryActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<DeviceDiscoveryPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeviceDiscoveryActivity instance) {
    // Rejects null before any field is touched, so nothing is left half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first so the subclass fields are set on an already injected base. Each
    // get() call decides whether the value is new or shared.
    supertypeInjector.injectMembers(instance);
    instance.navigator = navigatorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DeviceDiscoveryActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Navigator> navigatorProvider,
      Provider<DeviceDiscoveryPresenter> presenterProvider) {
    return new DeviceDiscoveryActivity_MembersInjector(
        supertypeInjector, navigatorProvider, presenterProvider);
  }
}

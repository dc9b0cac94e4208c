/*
 * Declares the per-activity dependency graph, built on the application component plus the
 * interactor and presenter modules, with one members-injection method for each activity type it
 * fills in.
 */
package com.norvino.scena.di.components;

import com.norvino.scena.di.modules.ActivityPresenterModule;
import com.norvino.scena.di.modules.InteractorModule;
import com.norvino.scena.di.scopes.PerActivity;
import com.norvino.scena.features.connections.ConnectionsActivity;
import com.norvino.scena.features.device_entry.EditDeviceEntryActivity;
import com.norvino.scena.features.devicediscovery.DeviceDiscoveryActivity;
import com.norvino.scena.features.devicenotfound.DeviceNotFoundActivity;
import com.norvino.scena.features.elementdetail.ElementDetailActivity;
import com.norvino.scena.features.elementdetail.ElementDetailSoftwareAcceleratedActivity;
import com.norvino.scena.features.elementlist.ElementListActivity;
import com.norvino.scena.features.folder.ElementFolderListActivity;
import com.norvino.scena.features.noconnection.NoConnectionActivity;
import com.norvino.scena.features.settings.SettingsActivity;
import com.norvino.scena.features.splash.SplashActivity;
import com.norvino.scena.ui.activity.base.BaseActivity;

import dagger.Component;

/**
 * PerActivity scope makes scoped bindings live as long as one component instance; because
 * ApplicationComponent is a dependency rather than a parent, only the types it exposes through its
 * accessor methods can be injected here.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {InteractorModule.class, ActivityPresenterModule.class})
public interface ActivityComponent {

    void inject(DeviceDiscoveryActivity deviceDiscoveryActivity);

    void inject(ConnectionsActivity connectionsActivity);

    void inject(DeviceNotFoundActivity deviceNotFoundActivity);

    void inject(ElementListActivity elementListActivity);

    void inject(ElementDetailActivity elementDetailActivity);

    void inject(ElementDetailSoftwareAcceleratedActivity elementDetailSoftwareAcceleratedActivity);

    void inject(EditDeviceEntryActivity editDeviceEntryActivity);

    void inject(ElementFolderListActivity elementFolderListActivity);

    void inject(NoConnectionActivity noConnectionActivity);

    void inject(SplashActivity splashActivity);

    void inject(SettingsActivity settingsActivity);

    // Dagger resolves injection by the declared parameter type, so passing a subclass here fills
    // only the fields declared in BaseActivity and its superclasses; a subclass with its own
    // injected fields needs its own overload above.
    void inject(BaseActivity baseActivity);
}

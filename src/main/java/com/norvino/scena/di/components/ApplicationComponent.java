/*
 * Declares the singleton application-wide graph, assembled from the application and data-source
 * modules, and lists the objects it hands to dependent graphs such as the activity component.
 */
package com.norvino.scena.di.components;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.di.modules.ApplicationModule;
import com.norvino.scena.di.modules.DataSourceModule;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.NetworkInformationRepository;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;
import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.ScenaApp;
import com.norvino.scena.wrapper.SWNetwork;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, DataSourceModule.class})
public interface ApplicationComponent {
    // The implementation shown sets no fields on the app, because ScenaApp gets a no-op members
    // injector.
    void inject(ScenaApp app);

    //Exposed to sub-graphs.
    Application getApp();
    // Each accessor is the only route by which a dependent component reaches a binding; a type
    // bound in a module but not listed here is invisible to ActivityComponent.
    Context getContext();
    InteractorExecutor threadExecutor();
    MainThread getMainThread();
    ReachabilityRepository getReachability();
    Navigator getNavigator();
    Logger getLogger();
    SWNetwork swNetwork();
    ConnectivityManager provideConnectivityManager();

    //Repositories
    DeviceRepository deviceRepository();
    // These repositories are unscoped in the implementation, so each call may return a new
    // instance, while the network wrapper and cache beneath them are shared.
    DeviceEntryRepository deviceEntryRepository();
    NetworkInformationRepository networkInformationRepository();
    ElementRepository elementRepository();
    NetworkRepository networkRepository();
}

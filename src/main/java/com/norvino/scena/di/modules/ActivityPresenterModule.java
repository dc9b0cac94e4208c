/*
 * Dagger module that tells an activity-scoped graph how to build each screen's presenter. Each
 * @Provides method lists the interactors, repositories, MainThread and Logger it needs as
 * parameters, which Dagger fills from other bindings, and passes them into a concrete
 * implementation that it returns under the presenter interface. Every binding carries
 * @PerActivity, so within one component of that scope a presenter is built once and then reused.
 * Several interactor types feed more than one presenter: NetworkConfigureDemoModeInteractor
 * reaches the settings, device-not-found and no-connection screens, so changing one of those
 * bindings affects every screen that takes it.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.di.scopes.PerActivity;
import com.norvino.scena.domain.interactors.device.CachedDeviceListInteractor;
import com.norvino.scena.domain.interactors.device.ConnectAvailableInternalDevicesInteractor;
import com.norvino.scena.domain.interactors.device.ConnectLastExternalEntityInteractor;
import com.norvino.scena.domain.interactors.device.DeviceRefreshInteractor;
import com.norvino.scena.domain.interactors.element.ElementBiodynamicLevelRegulateInteractor;
import com.norvino.scena.domain.interactors.element.ElementLevelRegulateInteractor;
import com.norvino.scena.domain.interactors.element.ElementRGBRegulateInteractor;
import com.norvino.scena.domain.interactors.element.ElementRefreshInteractor;
import com.norvino.scena.domain.interactors.element.ElementSwitchInteractor;
import com.norvino.scena.domain.interactors.element.GetNetworkElementInteractor;
import com.norvino.scena.domain.interactors.entry.ClearDeviceEntryDatabaseInteractor;
import com.norvino.scena.domain.interactors.entry.CreateEntryInteractor;
import com.norvino.scena.domain.interactors.entry.EntryDisconnectInteractor;
import com.norvino.scena.domain.interactors.entry.ManualEntryConnectionInteractor;
import com.norvino.scena.domain.interactors.entry.ModifyEntryInteractor;
import com.norvino.scena.domain.interactors.entry.RemoveEntryInteractor;
import com.norvino.scena.domain.interactors.network.NetworkConfigureDemoModeInteractor;
import com.norvino.scena.domain.interactors.network.NetworkDeviceRefreshInteractor;
import com.norvino.scena.domain.interactors.network.NetworkDiscoveryInteractor;
import com.norvino.scena.domain.interactors.network.NetworkRemoveAllDevicesInteractor;
import com.norvino.scena.domain.interactors.network.NetworkRemoveDemoInteractor;
import com.norvino.scena.domain.repository.ReachabilityRepository;
import com.norvino.scena.features.connections.ConnectionsPresenter;
import com.norvino.scena.features.connections.ConnectionsPresenterImpl;
import com.norvino.scena.features.device_entry.EditDeviceEntryPresenter;
import com.norvino.scena.features.device_entry.EditDeviceEntryPresenterImpl;
import com.norvino.scena.features.devicediscovery.DeviceDiscoveryPresenter;
import com.norvino.scena.features.devicediscovery.DeviceDiscoveryPresenterImpl;
import com.norvino.scena.features.devicenotfound.DeviceNotFoundPresenter;
import com.norvino.scena.features.devicenotfound.DeviceNotFoundPresenterImpl;
import com.norvino.scena.features.elementdetail.ElementDetailPresenter;
import com.norvino.scena.features.elementdetail.ElementDetailPresenterImpl;
import com.norvino.scena.features.elementlist.ElementListPresenter;
import com.norvino.scena.features.elementlist.ElementListPresenterImpl;
import com.norvino.scena.features.folder.ElementFolderListPresenter;
import com.norvino.scena.features.folder.ElementFolderListPresenterImpl;
import com.norvino.scena.features.noconnection.NoConnectionPresenter;
import com.norvino.scena.features.noconnection.NoConnectionPresenterImpl;
import com.norvino.scena.features.settings.SettingsPresenter;
import com.norvino.scena.features.settings.SettingsPresenterImpl;
import com.norvino.scena.features.splash.SplashPresenter;
import com.norvino.scena.features.splash.SplashPresenterImpl;

import dagger.Provides;

/**
 * The module has no fields, so each provider method depends only on its parameters. The factory
 * classes hold one instance of this module and call these methods through it.
 */
@dagger.Module
public class ActivityPresenterModule {

  /**
   * The splash presenter takes nothing from the graph, so it is built with its no-argument
   * constructor.
   */
  @Provides @PerActivity public SplashPresenter provideSplashPresenter() {
    return new SplashPresenterImpl();
  }

  /**
   * The parameter order here is the order in which the matching factory reads its providers, and
   * it does not match the constructor order used below.
   */
  @Provides @PerActivity public DeviceDiscoveryPresenter provideDeviceDiscoveryPresenter(MainThread mainThread,
                                                                                          ManualEntryConnectionInteractor manualConnectionInteractor,
                                                                                          ReachabilityRepository reachabilityRepository,
                                                                                          NetworkDiscoveryInteractor networkDiscoveryInteractor,
                                                                                          NetworkDeviceRefreshInteractor networkDeviceRefreshInteractor,
                                                                                          ConnectAvailableInternalDevicesInteractor availableDeviceInteractor,
                                                                                          ConnectLastExternalEntityInteractor lastExternalEntityInteractor,
                                                                                          NetworkRemoveDemoInteractor networkRemoveDemoInteractor) {
    // The constructor takes reachabilityRepository and availableDeviceInteractor before
    // manualConnectionInteractor, which is not the parameter order above. Keep the constructor's
    // order when you add or move an argument.
    return new DeviceDiscoveryPresenterImpl(mainThread, reachabilityRepository, availableDeviceInteractor, manualConnectionInteractor,
        networkDiscoveryInteractor, networkDeviceRefreshInteractor, lastExternalEntityInteractor, networkRemoveDemoInteractor);
  }

  /**
   * Gathers the demo-mode, clear-entry-database and remove-all-devices interactors. The
   * constructor takes mainThread last, after the three interactors.
   */
  @Provides @PerActivity public SettingsPresenter provideSettingsPresenter(NetworkConfigureDemoModeInteractor configureDemoModeInteractor,
                                                                           ClearDeviceEntryDatabaseInteractor clearDeviceEntryDatabaseInteractor,
                                                                           NetworkRemoveAllDevicesInteractor removeAllDevicesInteractor,
                                                                           MainThread mainThread) {
    return new SettingsPresenterImpl(configureDemoModeInteractor, clearDeviceEntryDatabaseInteractor, removeAllDevicesInteractor, mainThread);
  }

  /**
   * Takes eight dependencies. In the constructor call, mainThread moves after the three regulate
   * interactors and logger stays last, so the two orders differ.
   */
  @Provides @PerActivity public ElementDetailPresenter provideElementDetailPresenter(ElementSwitchInteractor switchInteractor,
                                                                                     DeviceRefreshInteractor deviceRefreshInteractor,
                                                                                     ElementRefreshInteractor elementRefreshInteractor,
                                                                                     MainThread mainThread,
                                                                                     ElementLevelRegulateInteractor levelRegulateInteractor,
                                                                                     ElementRGBRegulateInteractor rgbRegulateInteractor,
                                                                                     ElementBiodynamicLevelRegulateInteractor biodynamicLevelRegulateInteractor,
                                                                                     Logger logger) {
    return new ElementDetailPresenterImpl(switchInteractor, deviceRefreshInteractor, elementRefreshInteractor, levelRegulateInteractor,
        rgbRegulateInteractor, biodynamicLevelRegulateInteractor, mainThread, logger);
  }

  /**
   * Takes the same two types as the no-connection presenter below, but this constructor wants
   * mainThread first.
   */
  @Provides @PerActivity public DeviceNotFoundPresenter provideDeviceNotFoundPresenter(MainThread mainThread,
                                                                                       NetworkConfigureDemoModeInteractor configureDemoModeInteractor) {
    return new DeviceNotFoundPresenterImpl(mainThread, configureDemoModeInteractor);
  }

  /**
   * This constructor takes the demo-mode interactor first and mainThread second, the reverse of
   * the device-not-found presenter.
   */
  @Provides @PerActivity public NoConnectionPresenter provideNoConnectionPresenter(NetworkConfigureDemoModeInteractor configureDemoModeInteractor,
                                                                                   MainThread mainThread) {
    return new NoConnectionPresenterImpl(configureDemoModeInteractor, mainThread);
  }

  /**
   * The constructor takes logger before mainThread and removeEntryInteractor before
   * entryDisconnectInteractor, both swapped relative to these parameters.
   */
  @Provides @PerActivity public ConnectionsPresenter provideConnectionsPresenter(MainThread mainThread, Logger logger,
                                                                                 CachedDeviceListInteractor cachedDeviceListInteractor,
                                                                                 EntryDisconnectInteractor entryDisconnectInteractor,
                                                                                 RemoveEntryInteractor removeEntryInteractor) {
    return new ConnectionsPresenterImpl(logger, mainThread, cachedDeviceListInteractor, removeEntryInteractor, entryDisconnectInteractor);
  }

  /**
   * RemoveEntryInteractor is also a parameter of the connections presenter. Whether both receive
   * one shared instance depends on that interactor's own binding scope.
   */
  @Provides @PerActivity public EditDeviceEntryPresenter provideEditDeviceEntryPresenter(MainThread mainThread,
                                                                                         ModifyEntryInteractor modifyEntryInteractor,
                                                                                         RemoveEntryInteractor removeEntryInteractor,
                                                                                         CreateEntryInteractor createEntryInteractor) {
    return new EditDeviceEntryPresenterImpl(mainThread, modifyEntryInteractor, removeEntryInteractor, createEntryInteractor);
  }

  /**
   * Asks for the same ElementSwitchInteractor and ElementRefreshInteractor types as the
   * element-detail presenter, plus a lookup interactor for network elements.
   */
  @Provides @PerActivity public ElementFolderListPresenter provideElementFolderListPresenter(MainThread mainThread,
                                                                                             ElementSwitchInteractor switchInteractor,
                                                                                             ElementRefreshInteractor elementRefreshInteractor,
                                                                                             GetNetworkElementInteractor getNetworkElementInteractor) {
    return new ElementFolderListPresenterImpl(mainThread, switchInteractor, elementRefreshInteractor, getNetworkElementInteractor);
  }

  @Provides @PerActivity public ElementListPresenter provideElementListPresenter(ElementListPresenterImpl presenter) {
    return presenter;
  }

}

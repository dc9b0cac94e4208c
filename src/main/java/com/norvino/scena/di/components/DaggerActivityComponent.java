/*
 * Implements ActivityComponent with Dagger: the private constructor runs initialize once, which
 * builds a graph of Provider objects and then one MembersInjector per activity type, and each
 * inject method passes an activity to its injector so its presenter, navigator and logger fields
 * are filled. Objects owned by the parent ApplicationComponent (executor, main thread,
 * repositories, logger, navigator) are reached through small Factory bridges that ask the parent
 * on every get() and reject null. InteractorModule factories combine those bridges into
 * interactors, and ActivityPresenterModule factories combine interactors into presenters.
 * ScopedProvider wraps every presenter and three element-level interactors so that each is built
 * at most once per component instance. Instances come only from builder(), which needs an
 * ApplicationComponent before build().
 */
package com.norvino.scena.di.components;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.di.modules.ActivityPresenterModule;
import com.norvino.scena.di.modules.ActivityPresenterModule_ProvideConnectionsPresenterFactory;
import com.norvino.scena.di.modules.ActivityPresenterModule_ProvideDeviceDiscoveryPresenterFactory;
import com.norvino.scena.di.modules.ActivityPresenterModule_ProvideDeviceNotFoundPresenterFactory;
import com.norvino.scena.di.modules.ActivityPresenterModule_ProvideEditDeviceEntryPresenterFactory;
import com.norvino.scena.di.modules.ActivityPresenterModule_ProvideElementDetailPresenterFactory;
import com.norvino.scena.di.modules.ActivityPresenterModule_ProvideElementFolderListPresenterFactory;
import com.norvino.scena.di.modules.ActivityPresenterModule_ProvideElementListPresenterFactory;
import com.norvino.scena.di.modules.ActivityPresenterModule_ProvideNoConnectionPresenterFactory;
import com.norvino.scena.di.modules.ActivityPresenterModule_ProvideSettingsPresenterFactory;
import com.norvino.scena.di.modules.ActivityPresenterModule_ProvideSplashPresenterFactory;
import com.norvino.scena.di.modules.InteractorModule;
import com.norvino.scena.di.modules.InteractorModule_ClearDeviceEntryDatabaseInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_CreateEntryInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_NetworkConfigureDemoModeInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_NetworkRemoveAllDevicesInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_NetworkRemoveDemoInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideCachedDeviceListInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideConnectAvailableDevicesInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideDeviceRefreshInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideElementBiodynamicLevelRegulateInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideElementLevelRegulateInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideElementRGBRegulateInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideElementRefreshInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideElementSwitchInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideEntryDisconnectInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideGetNetworkElementInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideConnectLastExternalEntityInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideManualEntryConnectionInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideModifyEntryInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideNetworkDeviceRefreshInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideNetworkDevicesInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideNetworkDiscoveryInteractorFactory;
import com.norvino.scena.di.modules.InteractorModule_ProvideRemoveEntryInteractorFactory;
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
import com.norvino.scena.domain.interactors.network.NetworkDevicesInteractor;
import com.norvino.scena.domain.interactors.network.NetworkDiscoveryInteractor;
import com.norvino.scena.domain.interactors.network.NetworkRemoveAllDevicesInteractor;
import com.norvino.scena.domain.interactors.network.NetworkRemoveDemoInteractor;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.NetworkInformationRepository;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;
import com.norvino.scena.features.connections.ConnectionsActivity;
import com.norvino.scena.features.connections.ConnectionsActivity_MembersInjector;
import com.norvino.scena.features.connections.ConnectionsPresenter;
import com.norvino.scena.features.device_entry.EditDeviceEntryActivity;
import com.norvino.scena.features.device_entry.EditDeviceEntryActivity_MembersInjector;
import com.norvino.scena.features.device_entry.EditDeviceEntryPresenter;
import com.norvino.scena.features.devicediscovery.DeviceDiscoveryActivity;
import com.norvino.scena.features.devicediscovery.DeviceDiscoveryActivity_MembersInjector;
import com.norvino.scena.features.devicediscovery.DeviceDiscoveryPresenter;
import com.norvino.scena.features.devicenotfound.DeviceNotFoundActivity;
import com.norvino.scena.features.devicenotfound.DeviceNotFoundActivity_MembersInjector;
import com.norvino.scena.features.devicenotfound.DeviceNotFoundPresenter;
import com.norvino.scena.features.elementdetail.ElementDetailActivity;
import com.norvino.scena.features.elementdetail.ElementDetailActivity_MembersInjector;
import com.norvino.scena.features.elementdetail.ElementDetailPresenter;
import com.norvino.scena.features.elementdetail.ElementDetailSoftwareAcceleratedActivity;
import com.norvino.scena.features.elementdetail.ElementDetailSoftwareAcceleratedActivity_MembersInjector;
import com.norvino.scena.features.elementlist.ElementListActivity;
import com.norvino.scena.features.elementlist.ElementListActivity_MembersInjector;
import com.norvino.scena.features.elementlist.ElementListPresenter;
import com.norvino.scena.features.elementlist.ElementListPresenterImpl;
import com.norvino.scena.features.elementlist.ElementListPresenterImpl_Factory;
import com.norvino.scena.features.folder.ElementFolderListActivity;
import com.norvino.scena.features.folder.ElementFolderListActivity_MembersInjector;
import com.norvino.scena.features.folder.ElementFolderListPresenter;
import com.norvino.scena.features.noconnection.NoConnectionActivity;
import com.norvino.scena.features.noconnection.NoConnectionActivity_MembersInjector;
import com.norvino.scena.features.noconnection.NoConnectionPresenter;
import com.norvino.scena.features.settings.SettingsActivity;
import com.norvino.scena.features.settings.SettingsActivity_MembersInjector;
import com.norvino.scena.features.settings.SettingsPresenter;
import com.norvino.scena.features.splash.SplashActivity;
import com.norvino.scena.features.splash.SplashActivity_MembersInjector;
import com.norvino.scena.features.splash.SplashPresenter;
import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Every field below is written only in initialize and only read afterwards, so one component
 * instance can inject any number of activities. Because presenters sit behind scoped providers,
 * all activities injected by the same instance share the presenter for their screen.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Unscoped bridge to the parent's getNavigator(): each get() asks the parent again, so whether
   * activities share one Navigator is decided by the parent, not by this class.
   */
  private Provider<Navigator> getNavigatorProvider;

  /**
   * Scoped: the first get() builds the SplashPresenter through the module, and every later get()
   * on this component returns that same object.
   */
  private Provider<SplashPresenter> provideSplashPresenterProvider;

  /**
   * Fills SplashActivity's own injected fields from the navigator and splash presenter providers;
   * the BaseActivity part gets a no-op injector, so nothing declared there is injected.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Bridge to the parent's executor; every interactor factory in this class and the
   * ElementListPresenterImpl factory receive it.
   */
  private Provider<InteractorExecutor> threadExecutorProvider;

  /**
   * Bridge to the parent's main-thread handle, passed to every interactor factory and to every
   * presenter factory except splash and element list.
   */
  private Provider<MainThread> getMainThreadProvider;

  private Provider<ElementRepository> elementRepositoryProvider;

  /**
   * Reachability bridge; the element, device, network-discovery and connection interactors take
   * it, while the entry-database interactors do not.
   */
  private Provider<ReachabilityRepository> getReachabilityProvider;

  /**
   * Unscoped: each get() runs the module's provide method again. The element detail, element list
   * and folder list presenters all draw on this same provider.
   */
  private Provider<ElementSwitchInteractor> provideElementSwitchInteractorProvider;

  private Provider<DeviceRepository> deviceRepositoryProvider;

  private Provider<DeviceRefreshInteractor> provideDeviceRefreshInteractorProvider;

  private Provider<ElementRefreshInteractor> provideElementRefreshInteractorProvider;

  private Provider<Logger> getLoggerProvider;

  /**
   * Scoped, unlike most interactors here, so the module's provide method runs at most once per
   * component for each of the three element-regulating interactors; only the element detail
   * presenter uses them.
   */
  private Provider<ElementLevelRegulateInteractor> provideElementLevelRegulateInteractorProvider;

  private Provider<ElementRGBRegulateInteractor> provideElementRGBRegulateInteractorProvider;

  private Provider<ElementBiodynamicLevelRegulateInteractor>
      provideElementBiodynamicLevelRegulateInteractorProvider;

  /**
   * One presenter serves two activity types: both element detail injectors below read this same
   * scoped provider.
   */
  private Provider<ElementDetailPresenter> provideElementDetailPresenterProvider;

  private MembersInjector<ElementDetailActivity> elementDetailActivityMembersInjector;

  private MembersInjector<ElementDetailSoftwareAcceleratedActivity>
      elementDetailSoftwareAcceleratedActivityMembersInjector;

  /**
   * Bridge to the parent's network repository, the input shared by most network, demo and
   * element-list interactors.
   */
  private Provider<NetworkRepository> networkRepositoryProvider;

  private Provider<NetworkDeviceRefreshInteractor> provideNetworkDeviceRefreshInteractorProvider;

  private Provider<NetworkDevicesInteractor> provideNetworkDevicesInteractorProvider;

  /**
   * Calls the ElementListPresenterImpl constructor directly and is unscoped; the single-instance
   * rule is applied one level up, in the provider that wraps it.
   */
  private Provider<ElementListPresenterImpl> elementListPresenterImplProvider;

  /**
   * Exposes the implementation as the ElementListPresenter interface through the module, with
   * ScopedProvider caching whatever the module returns.
   */
  private Provider<ElementListPresenter> provideElementListPresenterProvider;

  private MembersInjector<ElementListActivity> elementListActivityMembersInjector;

  /**
   * Demo-mode interactor provider shared by the settings, device-not-found and no-connection
   * presenters.
   */
  private Provider<NetworkConfigureDemoModeInteractor>
      networkConfigureDemoModeInteractorProvider;

  /**
   * Bridge to the parent's device entry repository, which the entry create, modify, remove, list
   * and clear interactors and the connection interactors read.
   */
  private Provider<DeviceEntryRepository> deviceEntryRepositoryProvider;

  private Provider<ClearDeviceEntryDatabaseInteractor>
      clearDeviceEntryDatabaseInteractorProvider;

  private Provider<NetworkRemoveAllDevicesInteractor>
      networkRemoveAllDevicesInteractorProvider;

  private Provider<SettingsPresenter> provideSettingsPresenterProvider;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private Provider<ManualEntryConnectionInteractor>
      provideManualEntryConnectionInteractorProvider;

  /**
   * Network information bridge; only the network discovery interactor takes it.
   */
  private Provider<NetworkInformationRepository> networkInformationRepositoryProvider;

  private Provider<NetworkDiscoveryInteractor> provideNetworkDiscoveryInteractorProvider;

  private Provider<ConnectAvailableInternalDevicesInteractor>
      provideConnectAvailableDevicesInteractorProvider;

  private Provider<ConnectLastExternalEntityInteractor>
      provideConnectLastExternalEntityInteractorProvider;

  private Provider<NetworkRemoveDemoInteractor> networkRemoveDemoInteractorProvider;

  private Provider<DeviceDiscoveryPresenter> provideDeviceDiscoveryPresenterProvider;

  private MembersInjector<DeviceDiscoveryActivity> deviceDiscoveryActivityMembersInjector;

  private Provider<DeviceNotFoundPresenter> provideDeviceNotFoundPresenterProvider;

  private MembersInjector<DeviceNotFoundActivity> deviceNotFoundActivityMembersInjector;

  private Provider<GetNetworkElementInteractor> provideGetNetworkElementInteractorProvider;

  private Provider<ElementFolderListPresenter> provideElementFolderListPresenterProvider;

  private MembersInjector<ElementFolderListActivity> elementFolderListActivityMembersInjector;

  private Provider<NoConnectionPresenter> provideNoConnectionPresenterProvider;

  private MembersInjector<NoConnectionActivity> noConnectionActivityMembersInjector;

  /**
   * The three interactors from here down to the connections presenter are fed only to that
   * presenter, except RemoveEntryInteractor, which the edit-entry presenter also receives.
   */
  private Provider<CachedDeviceListInteractor> provideCachedDeviceListInteractorProvider;

  private Provider<EntryDisconnectInteractor> provideEntryDisconnectInteractorProvider;

  private Provider<RemoveEntryInteractor> provideRemoveEntryInteractorProvider;

  private Provider<ConnectionsPresenter> provideConnectionsPresenterProvider;

  private MembersInjector<ConnectionsActivity> connectionsActivityMembersInjector;

  private Provider<ModifyEntryInteractor> provideModifyEntryInteractorProvider;

  private Provider<CreateEntryInteractor> createEntryInteractorProvider;

  private Provider<EditDeviceEntryPresenter> provideEditDeviceEntryPresenterProvider;

  private MembersInjector<EditDeviceEntryActivity> editDeviceEntryActivityMembersInjector;

  /**
   * Private so the only way in is Builder.build(); all wiring is finished here, before any inject
   * method can run.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order. Each create call reads the provider fields as they are
   * at that moment, so a provider must be assigned before any later statement passes it on; moving
   * a statement above one of its inputs would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous bridges capture the builder and read builder.applicationComponent on each
    // get(), not at wiring time. The parent is therefore consulted only when an injector or
    // factory actually pulls a value, and a later applicationComponent(...) call on the same
    // builder changes which parent these bridges ask.
    this.getNavigatorProvider =
        new Factory<Navigator>() {
          @Override
          public Navigator get() {
            Navigator provided = builder.applicationComponent.getNavigator();
            // Turns a null from the parent into an immediate NullPointerException during injection
            // instead of storing null in an activity field; the same check repeats in every bridge
            // below.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Unlike the bridges, the module factories receive builder.activityPresenterModule as it is
    // now, so the module object is fixed for this component once initialize runs.
    this.provideSplashPresenterProvider =
        ScopedProvider.create(
            ActivityPresenterModule_ProvideSplashPresenterFactory.create(
                builder.activityPresenterModule));

    // The no-op supertype injector means BaseActivity contributes no injected members; only the
    // navigator and splash presenter are set.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(),
            getNavigatorProvider,
            provideSplashPresenterProvider);

    // Executor bridge, assigned before the first interactor factory because every one of them
    // takes it.
    this.threadExecutorProvider =
        new Factory<InteractorExecutor>() {
          @Override
          public InteractorExecutor get() {
            InteractorExecutor provided = builder.applicationComponent.threadExecutor();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.getMainThreadProvider =
        new Factory<MainThread>() {
          @Override
          public MainThread get() {
            MainThread provided = builder.applicationComponent.getMainThread();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Element repository bridge, read by the switch, refresh and three regulate interactors.
    this.elementRepositoryProvider =
        new Factory<ElementRepository>() {
          @Override
          public ElementRepository get() {
            ElementRepository provided = builder.applicationComponent.elementRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.getReachabilityProvider =
        new Factory<ReachabilityRepository>() {
          @Override
          public ReachabilityRepository get() {
            ReachabilityRepository provided = builder.applicationComponent.getReachability();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Switch interactor built from executor, main thread, element repository and reachability;
    // since it is unscoped, each presenter factory that pulls it may receive its own instance,
    // depending on the module.
    this.provideElementSwitchInteractorProvider =
        InteractorModule_ProvideElementSwitchInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            elementRepositoryProvider,
            getReachabilityProvider);

    // Device repository bridge, used by device refresh, manual connection and both connect
    // interactors.
    this.deviceRepositoryProvider =
        new Factory<DeviceRepository>() {
          @Override
          public DeviceRepository get() {
            DeviceRepository provided = builder.applicationComponent.deviceRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Refreshes through the device repository, whereas the network device refresh further down
    // uses the network repository; only the element detail presenter takes this one.
    this.provideDeviceRefreshInteractorProvider =
        InteractorModule_ProvideDeviceRefreshInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            deviceRepositoryProvider,
            getReachabilityProvider);

    this.provideElementRefreshInteractorProvider =
        InteractorModule_ProvideElementRefreshInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            elementRepositoryProvider,
            getReachabilityProvider);

    // The logger bridge must exist before the three scoped regulate interactors below, which are
    // the first statements to take it.
    this.getLoggerProvider =
        new Factory<Logger>() {
          @Override
          public Logger get() {
            Logger provided = builder.applicationComponent.getLogger();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Wrapping the module factory in ScopedProvider means repeated get() calls, for example from a
    // rebuilt presenter factory, reuse one interactor for the component's lifetime.
    this.provideElementLevelRegulateInteractorProvider =
        ScopedProvider.create(
            InteractorModule_ProvideElementLevelRegulateInteractorFactory.create(
                builder.interactorModule,
                threadExecutorProvider,
                getMainThreadProvider,
                elementRepositoryProvider,
                getLoggerProvider,
                getReachabilityProvider));

    this.provideElementRGBRegulateInteractorProvider =
        ScopedProvider.create(
            InteractorModule_ProvideElementRGBRegulateInteractorFactory.create(
                builder.interactorModule,
                threadExecutorProvider,
                getMainThreadProvider,
                elementRepositoryProvider,
                getLoggerProvider,
                getReachabilityProvider));

    this.provideElementBiodynamicLevelRegulateInteractorProvider =
        ScopedProvider.create(
            InteractorModule_ProvideElementBiodynamicLevelRegulateInteractorFactory.create(
                builder.interactorModule,
                threadExecutorProvider,
                getMainThreadProvider,
                elementRepositoryProvider,
                getLoggerProvider,
                getReachabilityProvider));

    // Combines three unscoped interactors (switch, device refresh, element refresh), the three
    // scoped regulate interactors, the main thread and the logger into one cached presenter.
    this.provideElementDetailPresenterProvider =
        ScopedProvider.create(
            ActivityPresenterModule_ProvideElementDetailPresenterFactory.create(
                builder.activityPresenterModule,
                provideElementSwitchInteractorProvider,
                provideDeviceRefreshInteractorProvider,
                provideElementRefreshInteractorProvider,
                getMainThreadProvider,
                provideElementLevelRegulateInteractorProvider,
                provideElementRGBRegulateInteractorProvider,
                provideElementBiodynamicLevelRegulateInteractorProvider,
                getLoggerProvider));

    // Shares provideElementDetailPresenterProvider with the software-accelerated injector below,
    // so within one component both activity types receive the identical presenter object.
    this.elementDetailActivityMembersInjector =
        ElementDetailActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), provideElementDetailPresenterProvider);

    this.elementDetailSoftwareAcceleratedActivityMembersInjector =
        ElementDetailSoftwareAcceleratedActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), provideElementDetailPresenterProvider);

    // Network repository bridge; it must precede the network interactors and the
    // ElementListPresenterImpl factory that capture it.
    this.networkRepositoryProvider =
        new Factory<NetworkRepository>() {
          @Override
          public NetworkRepository get() {
            NetworkRepository provided = builder.applicationComponent.networkRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Network-side device refresh, shared by the element list implementation and the device
    // discovery presenter.
    this.provideNetworkDeviceRefreshInteractorProvider =
        InteractorModule_ProvideNetworkDeviceRefreshInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            networkRepositoryProvider,
            getReachabilityProvider);

    this.provideNetworkDevicesInteractorProvider =
        InteractorModule_ProvideNetworkDevicesInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            networkRepositoryProvider);

    // Constructor injection into ElementListPresenterImpl from interactors plus raw main thread,
    // executor, reachability and network repository providers.
    this.elementListPresenterImplProvider =
        ElementListPresenterImpl_Factory.create(
            provideElementSwitchInteractorProvider,
            provideNetworkDeviceRefreshInteractorProvider,
            provideNetworkDevicesInteractorProvider,
            provideElementRefreshInteractorProvider,
            getMainThreadProvider,
            threadExecutorProvider,
            getReachabilityProvider,
            networkRepositoryProvider);

    // The module only adapts the implementation provider to the interface; any caching comes from
    // the ScopedProvider wrapper around it.
    this.provideElementListPresenterProvider =
        ScopedProvider.create(
            ActivityPresenterModule_ProvideElementListPresenterFactory.create(
                builder.activityPresenterModule, elementListPresenterImplProvider));

    // Element list activities receive the presenter, the logger and the navigator, in that
    // argument order.
    this.elementListActivityMembersInjector =
        ElementListActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(),
            provideElementListPresenterProvider,
            getLoggerProvider,
            getNavigatorProvider);

    // Demo-mode configuration on the network repository; this single unscoped provider is handed
    // to three presenter factories.
    this.networkConfigureDemoModeInteractorProvider =
        InteractorModule_NetworkConfigureDemoModeInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            networkRepositoryProvider);

    this.deviceEntryRepositoryProvider =
        new Factory<DeviceEntryRepository>() {
          @Override
          public DeviceEntryRepository get() {
            DeviceEntryRepository provided = builder.applicationComponent.deviceEntryRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Clears stored device entries via the device entry repository; used only by the settings
    // presenter.
    this.clearDeviceEntryDatabaseInteractorProvider =
        InteractorModule_ClearDeviceEntryDatabaseInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            deviceEntryRepositoryProvider);

    // Removes all devices from the network repository; also feeds only the settings presenter.
    this.networkRemoveAllDevicesInteractorProvider =
        InteractorModule_NetworkRemoveAllDevicesInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            networkRepositoryProvider);

    // Settings presenter built from the demo-mode, clear-database and remove-all interactors plus
    // the main thread, cached per component.
    this.provideSettingsPresenterProvider =
        ScopedProvider.create(
            ActivityPresenterModule_ProvideSettingsPresenterFactory.create(
                builder.activityPresenterModule,
                networkConfigureDemoModeInteractorProvider,
                clearDeviceEntryDatabaseInteractorProvider,
                networkRemoveAllDevicesInteractorProvider,
                getMainThreadProvider));

    // Settings activities get the cached settings presenter and the navigator bridge.
    this.settingsActivityMembersInjector =
        SettingsActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(),
            provideSettingsPresenterProvider,
            getNavigatorProvider);

    // Manual connection reads three repositories, device, network and device entry, plus
    // reachability.
    this.provideManualEntryConnectionInteractorProvider =
        InteractorModule_ProvideManualEntryConnectionInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            deviceRepositoryProvider,
            networkRepositoryProvider,
            deviceEntryRepositoryProvider,
            getReachabilityProvider);

    // Uses a two-line fetch but otherwise the same null-rejecting bridge pattern as the others.
    this.networkInformationRepositoryProvider =
        new Factory<NetworkInformationRepository>() {
          @Override
          public NetworkInformationRepository get() {
            NetworkInformationRepository provided =
                builder.applicationComponent.networkInformationRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Discovery combines network information, network and device entry repositories with
    // reachability.
    this.provideNetworkDiscoveryInteractorProvider =
        InteractorModule_ProvideNetworkDiscoveryInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            networkInformationRepositoryProvider,
            networkRepositoryProvider,
            deviceEntryRepositoryProvider,
            getReachabilityProvider);

    // The only connection interactor that also takes the logger bridge.
    this.provideConnectAvailableDevicesInteractorProvider =
        InteractorModule_ProvideConnectAvailableDevicesInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            deviceEntryRepositoryProvider,
            deviceRepositoryProvider,
            networkRepositoryProvider,
            getLoggerProvider,
            getReachabilityProvider);

    // Connects the last external entity through the device, network and device entry repositories,
    // without reachability.
    this.provideConnectLastExternalEntityInteractorProvider =
        InteractorModule_ProvideConnectLastExternalEntityInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            deviceRepositoryProvider,
            networkRepositoryProvider,
            deviceEntryRepositoryProvider);

    // Removes demo data from the network repository; only the device discovery presenter takes it.
    this.networkRemoveDemoInteractorProvider =
        InteractorModule_NetworkRemoveDemoInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            networkRepositoryProvider);

    // Device discovery presenter with the widest input set: main thread, reachability and six
    // interactors covering manual connection, discovery, network refresh, connecting devices and
    // demo removal.
    this.provideDeviceDiscoveryPresenterProvider =
        ScopedProvider.create(
            ActivityPresenterModule_ProvideDeviceDiscoveryPresenterFactory.create(
                builder.activityPresenterModule,
                getMainThreadProvider,
                provideManualEntryConnectionInteractorProvider,
                getReachabilityProvider,
                provideNetworkDiscoveryInteractorProvider,
                provideNetworkDeviceRefreshInteractorProvider,
                provideConnectAvailableDevicesInteractorProvider,
                provideConnectLastExternalEntityInteractorProvider,
                networkRemoveDemoInteractorProvider));

    // Navigator first, then presenter, matching the argument order this injector's create method
    // takes.
    this.deviceDiscoveryActivityMembersInjector =
        DeviceDiscoveryActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(),
            getNavigatorProvider,
            provideDeviceDiscoveryPresenterProvider);

    // Device-not-found presenter needs only the main thread and the demo-mode interactor.
    this.provideDeviceNotFoundPresenterProvider =
        ScopedProvider.create(
            ActivityPresenterModule_ProvideDeviceNotFoundPresenterFactory.create(
                builder.activityPresenterModule,
                getMainThreadProvider,
                networkConfigureDemoModeInteractorProvider));

    this.deviceNotFoundActivityMembersInjector =
        DeviceNotFoundActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(),
            getNavigatorProvider,
            provideDeviceNotFoundPresenterProvider);

    // Fetches network elements from the network repository; only the folder list presenter takes
    // it.
    this.provideGetNetworkElementInteractorProvider =
        InteractorModule_ProvideGetNetworkElementInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            networkRepositoryProvider);

    // Folder list presenter reuses the unscoped switch and element refresh providers already built
    // for element detail.
    this.provideElementFolderListPresenterProvider =
        ScopedProvider.create(
            ActivityPresenterModule_ProvideElementFolderListPresenterFactory.create(
                builder.activityPresenterModule,
                getMainThreadProvider,
                provideElementSwitchInteractorProvider,
                provideElementRefreshInteractorProvider,
                provideGetNetworkElementInteractorProvider));

    // Like the element list injector, folder list activities get presenter, logger and navigator.
    this.elementFolderListActivityMembersInjector =
        ElementFolderListActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(),
            provideElementFolderListPresenterProvider,
            getLoggerProvider,
            getNavigatorProvider);

    // Takes the demo-mode interactor before the main thread, the reverse of the device-not-found
    // factory's order.
    this.provideNoConnectionPresenterProvider =
        ScopedProvider.create(
            ActivityPresenterModule_ProvideNoConnectionPresenterFactory.create(
                builder.activityPresenterModule,
                networkConfigureDemoModeInteractorProvider,
                getMainThreadProvider));

    this.noConnectionActivityMembersInjector =
        NoConnectionActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(),
            provideNoConnectionPresenterProvider,
            getNavigatorProvider);

    // Reads cached device entries from the device entry repository for the connections screen.
    this.provideCachedDeviceListInteractorProvider =
        InteractorModule_ProvideCachedDeviceListInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            deviceEntryRepositoryProvider);

    // Disconnects an entry through the network repository rather than the device entry repository.
    this.provideEntryDisconnectInteractorProvider =
        InteractorModule_ProvideEntryDisconnectInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            networkRepositoryProvider);

    // Remove-entry provider used by both the connections and the edit-entry presenters.
    this.provideRemoveEntryInteractorProvider =
        InteractorModule_ProvideRemoveEntryInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            deviceEntryRepositoryProvider);

    // Connections presenter combines main thread, logger and the list, disconnect and remove
    // interactors, cached per component.
    this.provideConnectionsPresenterProvider =
        ScopedProvider.create(
            ActivityPresenterModule_ProvideConnectionsPresenterFactory.create(
                builder.activityPresenterModule,
                getMainThreadProvider,
                getLoggerProvider,
                provideCachedDeviceListInteractorProvider,
                provideEntryDisconnectInteractorProvider,
                provideRemoveEntryInteractorProvider));

    this.connectionsActivityMembersInjector =
        ConnectionsActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(),
            getNavigatorProvider,
            provideConnectionsPresenterProvider);

    // Modify and create entry interactors both work only against the device entry repository.
    this.provideModifyEntryInteractorProvider =
        InteractorModule_ProvideModifyEntryInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            deviceEntryRepositoryProvider);

    this.createEntryInteractorProvider =
        InteractorModule_CreateEntryInteractorFactory.create(
            builder.interactorModule,
            threadExecutorProvider,
            getMainThreadProvider,
            deviceEntryRepositoryProvider);

    // Edit-entry presenter gets modify, remove and create interactors plus the main thread.
    this.provideEditDeviceEntryPresenterProvider =
        ScopedProvider.create(
            ActivityPresenterModule_ProvideEditDeviceEntryPresenterFactory.create(
                builder.activityPresenterModule,
                getMainThreadProvider,
                provideModifyEntryInteractorProvider,
                provideRemoveEntryInteractorProvider,
                createEntryInteractorProvider));

    // Last assignment; once it runs, every inject method below has a non-null injector.
    this.editDeviceEntryActivityMembersInjector =
        EditDeviceEntryActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(),
            getNavigatorProvider,
            provideEditDeviceEntryPresenterProvider);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // Uses a fresh no-op injector rather than a stored field, so injecting a plain BaseActivity
    // changes nothing on it.
    MembersInjectors.<BaseActivity>noOp().injectMembers(baseActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // Each call sets the activity's fields again; two splash activities injected by one component
    // receive the same scoped SplashPresenter, while the navigator is asked of the parent on each
    // injection.
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(ElementDetailActivity elementDetailActivity) {
    // Gets the same presenter instance as the software-accelerated variant below when both use
    // this component.
    elementDetailActivityMembersInjector.injectMembers(elementDetailActivity);
  }

  @Override
  public void inject(
      ElementDetailSoftwareAcceleratedActivity elementDetailSoftwareAcceleratedActivity) {
    elementDetailSoftwareAcceleratedActivityMembersInjector.injectMembers(
        elementDetailSoftwareAcceleratedActivity);
  }

  @Override
  public void inject(ElementListActivity elementListActivity) {
    // Pulling the presenter here is what first triggers the module and ElementListPresenterImpl
    // construction if no earlier injection did.
    elementListActivityMembersInjector.injectMembers(elementListActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    // Settings injection resolves the scoped settings presenter and the navigator bridge.
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  @Override
  public void inject(DeviceDiscoveryActivity deviceDiscoveryActivity) {
    // The first injection builds the discovery presenter and, through it, the interactors it
    // depends on; later injections reuse the presenter.
    deviceDiscoveryActivityMembersInjector.injectMembers(deviceDiscoveryActivity);
  }

  @Override
  public void inject(DeviceNotFoundActivity deviceNotFoundActivity) {
    deviceNotFoundActivityMembersInjector.injectMembers(deviceNotFoundActivity);
  }

  @Override
  public void inject(ElementFolderListActivity elementFolderListActivity) {
    // Folder list injection can call the parent for the logger and navigator, so a null there
    // surfaces here as NullPointerException.
    elementFolderListActivityMembersInjector.injectMembers(elementFolderListActivity);
  }

  @Override
  public void inject(NoConnectionActivity noConnectionActivity) {
    noConnectionActivityMembersInjector.injectMembers(noConnectionActivity);
  }

  @Override
  public void inject(ConnectionsActivity connectionsActivity) {
    // Connections activities share one connections presenter per component.
    connectionsActivityMembersInjector.injectMembers(connectionsActivity);
  }

  @Override
  public void inject(EditDeviceEntryActivity editDeviceEntryActivity) {
    // Edit-entry injection; its presenter shares the remove-entry provider with the connections
    // screen.
    editDeviceEntryActivityMembersInjector.injectMembers(editDeviceEntryActivity);
  }

  /**
   * Collects the two modules and the parent component; build() reads them, and the bridges keep
   * reading the builder's parent field afterwards.
   */
  public static final class Builder {
    /**
     * Optional: build() creates a default InteractorModule when none was set.
     */
    private InteractorModule interactorModule;

    private ActivityPresenterModule activityPresenterModule;

    /**
     * Required: build() refuses to run without it.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Defaults are created only for modules left unset, and the parent check comes after them.
     * Each call returns a new component with its own scoped instances: calling build() twice on
     * one builder gives two components that share module objects and parent but hold two different
     * SplashPresenters.
     */
    public ActivityComponent build() {
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (activityPresenterModule == null) {
        this.activityPresenterModule = new ActivityPresenterModule();
      }
      // Unlike the modules there is no default, so a missing parent fails here with
      // IllegalStateException rather than later during injection.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException naming the argument; a non-null value
     * replaces any default, but only takes effect if set before build().
     */
    public Builder interactorModule(InteractorModule interactorModule) {
      if (interactorModule == null) {
        throw new NullPointerException("interactorModule");
      }
      this.interactorModule = interactorModule;
      return this;
    }

    /**
     * Same null rule as the interactor module; the module object passed here is handed to every
     * presenter factory.
     */
    public Builder activityPresenterModule(
        ActivityPresenterModule activityPresenterModule) {
      if (activityPresenterModule == null) {
        throw new NullPointerException("activityPresenterModule");
      }
      this.activityPresenterModule = activityPresenterModule;
      return this;
    }

    /**
     * Null is rejected here, and build() separately rejects the case where this is never called,
     * so a built component always has a non-null parent reference at build time.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}

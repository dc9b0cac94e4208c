/*
 * Declares how Dagger builds each use-case interactor. Every @Provides method receives an
 * InteractorExecutor, a MainThread and one or more repositories from the component graph (four
 * methods also take a Logger). It passes them straight into a concrete interactor constructor and
 * returns the result under its interface type. Dagger uses one factory per method, named after the
 * method, which fetches those arguments from providers and calls the method on a module instance.
 * Methods without a scope run again for every injection, while the three @PerActivity methods run
 * once per scoped component; the module itself holds no state.
 */
package com.norvino.scena.di.modules;

import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.di.scopes.PerActivity;
import com.norvino.scena.domain.interactors.device.CachedDeviceListInteractor;
import com.norvino.scena.domain.interactors.device.CachedDeviceListInteractorImpl;
import com.norvino.scena.domain.interactors.device.ConnectAvailableInternalDevicesInteractor;
import com.norvino.scena.domain.interactors.device.ConnectAvailableInternalDevicesInteractorImpl;
import com.norvino.scena.domain.interactors.device.ConnectLastExternalEntityInteractor;
import com.norvino.scena.domain.interactors.device.ConnectLastExternalEntityInteractorImpl;
import com.norvino.scena.domain.interactors.device.DeviceRefreshInteractor;
import com.norvino.scena.domain.interactors.device.DeviceRefreshInteractorImpl;
import com.norvino.scena.domain.interactors.device.NetworkDeviceInteractor;
import com.norvino.scena.domain.interactors.device.NetworkDeviceInteractorImpl;
import com.norvino.scena.domain.interactors.element.ElementBiodynamicLevelRegulateInteractor;
import com.norvino.scena.domain.interactors.element.ElementBiodynamicLevelRegulateInteractorImpl;
import com.norvino.scena.domain.interactors.element.ElementLevelRegulateInteractor;
import com.norvino.scena.domain.interactors.element.ElementLevelRegulateInteractorImpl;
import com.norvino.scena.domain.interactors.element.ElementRGBRegulateInteractor;
import com.norvino.scena.domain.interactors.element.ElementRGBRegulateInteractorImpl;
import com.norvino.scena.domain.interactors.element.ElementRefreshInteractor;
import com.norvino.scena.domain.interactors.element.ElementRefreshInteractorImpl;
import com.norvino.scena.domain.interactors.element.ElementSwitchInteractor;
import com.norvino.scena.domain.interactors.element.ElementSwitchInteractorImpl;
import com.norvino.scena.domain.interactors.element.GetNetworkElementInteractor;
import com.norvino.scena.domain.interactors.element.GetNetworkElementInteractorImpl;
import com.norvino.scena.domain.interactors.entry.ClearDeviceEntryDatabaseInteractor;
import com.norvino.scena.domain.interactors.entry.ClearDeviceEntryDatabaseInteractorImpl;
import com.norvino.scena.domain.interactors.entry.CreateEntryInteractor;
import com.norvino.scena.domain.interactors.entry.CreateEntryInteractorImpl;
import com.norvino.scena.domain.interactors.entry.EntryDisconnectInteractor;
import com.norvino.scena.domain.interactors.entry.EntryDisconnectInteractorImpl;
import com.norvino.scena.domain.interactors.entry.ManualEntryConnectionInteractor;
import com.norvino.scena.domain.interactors.entry.ManualEntryConnectionInteractorImpl;
import com.norvino.scena.domain.interactors.entry.ModifyEntryInteractor;
import com.norvino.scena.domain.interactors.entry.ModifyEntryInteractorImpl;
import com.norvino.scena.domain.interactors.entry.RemoveEntryInteractor;
import com.norvino.scena.domain.interactors.entry.RemoveEntryInteractorImpl;
import com.norvino.scena.domain.interactors.network.NetworkConfigureDemoModeInteractor;
import com.norvino.scena.domain.interactors.network.NetworkConfigureDemoModeInteractorImpl;
import com.norvino.scena.domain.interactors.network.NetworkDeviceRefreshInteractor;
import com.norvino.scena.domain.interactors.network.NetworkDeviceRefreshInteractorImpl;
import com.norvino.scena.domain.interactors.network.NetworkDevicesInteractor;
import com.norvino.scena.domain.interactors.network.NetworkDevicesInteractorImpl;
import com.norvino.scena.domain.interactors.network.NetworkDiscoveryInteractor;
import com.norvino.scena.domain.interactors.network.NetworkDiscoveryInteractorImpl;
import com.norvino.scena.domain.interactors.network.NetworkRemoveAllDevicesInteractor;
import com.norvino.scena.domain.interactors.network.NetworkRemoveAllDevicesInteractorImpl;
import com.norvino.scena.domain.interactors.network.NetworkRemoveDemoInteractor;
import com.norvino.scena.domain.interactors.network.NetworkRemoveDemoInteractorImpl;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.NetworkInformationRepository;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;

import dagger.Provides;

@dagger.Module
public class InteractorModule {
    /**
     * Unscoped, so each injection point asking for NetworkDeviceInteractor gets a newly
     * constructed object; it is given only the network repository and no ReachabilityRepository.
     */
    @Provides
    NetworkDeviceInteractor provideNetworkDeviceInteractor(InteractorExecutor executor,
                                                           MainThread mainThread,
                                                           NetworkRepository repository) {
        return new NetworkDeviceInteractorImpl(executor, mainThread, repository);
    }

    /* ---- element ---- */

    @Provides
    ElementSwitchInteractor provideElementSwitchInteractor(InteractorExecutor executor,
                                                           MainThread mainThread,
                                                           ElementRepository repository,
                                                           ReachabilityRepository reachabilityRepository) {
        // Switching receives the element repository and the reachability repository; with no
        // scope, two classes that inject it never hold the same interactor object.
        return new ElementSwitchInteractorImpl(executor, mainThread, repository, reachabilityRepository);
    }

    /**
     * Takes exactly the same inputs as the switch binding and is also unscoped, so both act on the
     * same repository bindings through separate objects.
     */
    @Provides
    ElementRefreshInteractor provideElementRefreshInteractor(InteractorExecutor executor,
                                                             MainThread mainThread,
                                                             ElementRepository repository,
                                                             ReachabilityRepository reachabilityRepository) {
        return new ElementRefreshInteractorImpl(executor, mainThread, repository, reachabilityRepository);
    }

    @Provides
    @PerActivity
    ElementLevelRegulateInteractor provideElementLevelRegulateInteractor(InteractorExecutor executor,
                                                                         MainThread mainThread,
                                                                         ElementRepository repository,
                                                                         Logger logger,
                                                                         ReachabilityRepository reachabilityRepository) {
        // Among the element interactors, only the three regulate ones get a Logger, so a Logger
        // binding must exist in any component that injects one of them.
        return new ElementLevelRegulateInteractorImpl(executor, mainThread, repository, logger, reachabilityRepository);
    }

    /**
     * Scoped like the level variant, so within one scoped component all receivers share this
     * single instance.
     */
    @Provides
    @PerActivity
    ElementBiodynamicLevelRegulateInteractor provideElementBiodynamicLevelRegulateInteractor(InteractorExecutor executor,
                                                                                             MainThread mainThread,
                                                                                             ElementRepository repository,
                                                                                             Logger logger,
                                                                                             ReachabilityRepository reachabilityRepository) {
        return new ElementBiodynamicLevelRegulateInteractorImpl(executor, mainThread, repository, logger, reachabilityRepository);
    }

    /**
     * Also per-activity; the scope only caches the result, so the constructor still runs again for
     * each new scoped component.
     */
    @Provides
    @PerActivity
    ElementRGBRegulateInteractor provideElementRGBRegulateInteractor(InteractorExecutor executor,
                                                                     MainThread mainThread,
                                                                     ElementRepository repository,
                                                                     Logger logger,
                                                                     ReachabilityRepository reachabilityRepository) {
        return new ElementRGBRegulateInteractorImpl(executor, mainThread, repository, logger, reachabilityRepository);
    }


    /* ---- device ---- */

    @Provides
    DeviceRefreshInteractor provideDeviceRefreshInteractor(InteractorExecutor executor,
                                                           MainThread mainThread,
                                                           DeviceRepository repository,
                                                           ReachabilityRepository reachabilityRepository) {
        // Device refresh reads through DeviceRepository instead of ElementRepository, with the
        // same reachability input as element refresh.
        return new DeviceRefreshInteractorImpl(executor, mainThread, repository, reachabilityRepository);
    }


    /**
     * Dagger fills these parameters by type, not position, so their order here can change without
     * affecting what is injected.
     */
    @Provides
    ConnectLastExternalEntityInteractor provideConnectLastExternalEntityInteractor(InteractorExecutor executor,
                                                                                   MainThread mainThread,
                                                                                   DeviceRepository deviceRepository,
                                                                                   NetworkRepository networkRepository,
                                                                                   DeviceEntryRepository deviceEntryRepository) {
        // The constructor is called with the entry repository first, then device, then network,
        // which differs from the parameter order above; edit this call against the constructor,
        // not against the parameter list.
        return new ConnectLastExternalEntityInteractorImpl(executor, mainThread, deviceEntryRepository, deviceRepository, networkRepository);
    }


    /**
     * Needs four repositories (device, network, entry and reachability); each must be bound in any
     * component that injects this interactor, or Dagger fails at compile time.
     */
    @Provides
    ManualEntryConnectionInteractor provideManualEntryConnectionInteractor(InteractorExecutor executor,
                                                                           MainThread mainThread,
                                                                           DeviceRepository deviceRepository,
                                                                           NetworkRepository networkRepository,
                                                                           DeviceEntryRepository deviceEntryRepository,
                                                                           ReachabilityRepository reachabilityRepository) {
        return new ManualEntryConnectionInteractorImpl(executor, mainThread, deviceRepository, networkRepository, deviceEntryRepository, reachabilityRepository);
    }

    /* ---- network-element ---- */

    @Provides
    GetNetworkElementInteractor provideGetNetworkElementInteractor(InteractorExecutor executor,
                                                                   MainThread mainThread,
                                                                   NetworkRepository networkRepository) {
        // Element lookup for this interactor goes through NetworkRepository rather than
        // ElementRepository.
        return new GetNetworkElementInteractorImpl(executor, mainThread, networkRepository);
    }

    /* ---- network-device ---- */

    @Provides
    NetworkDeviceRefreshInteractor provideNetworkDeviceRefreshInteractor(InteractorExecutor executor,
                                                                         MainThread mainThread,
                                                                         NetworkRepository repository,
                                                                         ReachabilityRepository reachabilityRepository) {
        // Unlike NetworkDevicesInteractor below, this refresh variant also receives the
        // reachability repository.
        return new NetworkDeviceRefreshInteractorImpl(executor, mainThread, repository, reachabilityRepository);
    }

    /**
     * Unscoped and fed only the network repository, like the other plain network bindings.
     */
    @Provides
    NetworkDevicesInteractor provideNetworkDevicesInteractor(InteractorExecutor executor,
                                                             MainThread mainThread,
                                                             NetworkRepository repository) {
        return new NetworkDevicesInteractorImpl(executor, mainThread, repository);
    }

    /* ---- network-discovery ----*/

    @Provides
    NetworkDiscoveryInteractor provideNetworkDiscoveryInteractor(InteractorExecutor executor,
                                                                 MainThread mainThread,
                                                                 NetworkInformationRepository networkInformationRepository,
                                                                 NetworkRepository networkRepository,
                                                                 DeviceEntryRepository deviceEntryRepository,
                                                                 ReachabilityRepository reachabilityRepository) {
        // The only binding in this module that consumes NetworkInformationRepository, alongside
        // the network, entry and reachability repositories.
        return new NetworkDiscoveryInteractorImpl(executor, mainThread, networkInformationRepository, networkRepository, deviceEntryRepository, reachabilityRepository);
    }

    /* ---- internal device entries ---- */

    @Provides
    ConnectAvailableInternalDevicesInteractor provideConnectAvailableDevicesInteractor(InteractorExecutor executor,
                                                                                       MainThread mainThread,
                                                                                       DeviceEntryRepository deviceEntryRepository,
                                                                                       DeviceRepository deviceRepository,
                                                                                       NetworkRepository networkRepository,
                                                                                       Logger logger,
                                                                                       ReachabilityRepository reachabilityRepository) {
        // With seven inputs this is the largest binding here: the executor, main thread, Logger
        // and four repositories are resolved from the graph each time this unscoped method runs.
        // Its factory is named after the method, provideConnectAvailableDevicesInteractor, not
        // after the returned type.
        return new ConnectAvailableInternalDevicesInteractorImpl(executor, mainThread, deviceEntryRepository, deviceRepository,
                networkRepository, logger, reachabilityRepository);
    }

    /* ---- other ---- */

    @Provides
    CachedDeviceListInteractor provideCachedDeviceListInteractor(InteractorExecutor executor,
                                                                 MainThread mainThread,
                                                                 DeviceEntryRepository repository) {
        // Built on DeviceEntryRepository, not DeviceRepository.
        // InteractorModule_ProvideCachedDeviceListInteractorFactory calls this method and rejects
        // a null return, which cannot occur because a new object is always returned.
        return new CachedDeviceListInteractorImpl(executor, mainThread, repository);
    }

    /**
     * Disconnecting an entry is wired to NetworkRepository, not to the DeviceEntryRepository used
     * by the other entry bindings below.
     */
    @Provides
    EntryDisconnectInteractor provideEntryDisconnectInteractor(InteractorExecutor executor,
                                                               MainThread mainThread,
                                                               NetworkRepository repository) {
        return new EntryDisconnectInteractorImpl(executor, mainThread, repository);
    }

    /**
     * Modify, remove and create all take only DeviceEntryRepository, so they operate through
     * whichever entry repository the component binds.
     */
    @Provides
    ModifyEntryInteractor provideModifyEntryInteractor(InteractorExecutor executor,
                                                       MainThread mainThread,
                                                       DeviceEntryRepository repository) {
        return new ModifyEntryInteractorImpl(executor, mainThread, repository);
    }

    /**
     * Unscoped like its neighbours, so each injection receives its own RemoveEntryInteractor.
     */
    @Provides
    RemoveEntryInteractor provideRemoveEntryInteractor(InteractorExecutor executor,
                                                       MainThread mainThread,
                                                       DeviceEntryRepository repository) {
        return new RemoveEntryInteractorImpl(executor, mainThread, repository);
    }

    /**
     * Dagger accepts any method name, but InteractorModule_CreateEntryInteractorFactory calls this
     * method by name, so renaming it also requires that factory to change.
     */
    @Provides
    CreateEntryInteractor createEntryInteractor(InteractorExecutor executor,
                                                MainThread mainThread,
                                                DeviceEntryRepository repository) {
        return new CreateEntryInteractorImpl(executor, mainThread, repository);
    }

    /* ---- Config ---- */

    @Provides
    NetworkConfigureDemoModeInteractor networkConfigureDemoModeInteractor(InteractorExecutor executor,
                                                                          MainThread mainThread,
                                                                          NetworkRepository repository) {
        // Called by InteractorModule_NetworkConfigureDemoModeInteractorFactory on every get(), so
        // each request builds a new object.
        return new NetworkConfigureDemoModeInteractorImpl(executor, mainThread, repository);
    }

    /**
     * Backs InteractorModule_ClearDeviceEntryDatabaseInteractorFactory, which passes its
     * repoProvider value as the repository argument.
     */
    @Provides
    ClearDeviceEntryDatabaseInteractor clearDeviceEntryDatabaseInteractor(InteractorExecutor executor,
                                                                    MainThread mainThread,
                                                                    DeviceEntryRepository repository) {
        return new ClearDeviceEntryDatabaseInteractorImpl(executor, mainThread, repository);
    }

    /**
     * Invoked by InteractorModule_NetworkRemoveAllDevicesInteractorFactory once per get().
     */
    @Provides
    NetworkRemoveAllDevicesInteractor networkRemoveAllDevicesInteractor(InteractorExecutor executor,
                                                                        MainThread mainThread,
                                                                        NetworkRepository repository) {
        return new NetworkRemoveAllDevicesInteractorImpl(executor, mainThread, repository);
    }

    /**
     * Both demo bindings and the remove-all binding take only NetworkRepository and are unscoped.
     */
    @Provides
    NetworkRemoveDemoInteractor networkRemoveDemoInteractor(InteractorExecutor executor,
                                                            MainThread mainThread,
                                                            NetworkRepository repository) {
        return new NetworkRemoveDemoInteractorImpl(executor, mainThread, repository);
    }
}

/*
 * Builds a ConnectionAdapter in two steps: constructor injection with the list from
 * elementsProvider, then members injection on the new instance. Each get() asks the provider again
 * and returns a new adapter. create only wraps the two dependencies in a factory.
 */
package com.norvino.scena.features.connections;

import com.norvino.scena.domain.models.DeviceEntry;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ConnectionAdapter_Factory implements Factory<ConnectionAdapter> {
  private final MembersInjector<ConnectionAdapter> connectionAdapterMembersInjector;

  private final Provider<List<DeviceEntry>> elementsProvider;

  public ConnectionAdapter_Factory(
      MembersInjector<ConnectionAdapter> connectionAdapterMembersInjector,
      Provider<List<DeviceEntry>> elementsProvider) {
    this.connectionAdapterMembersInjector = connectionAdapterMembersInjector;
    this.elementsProvider = elementsProvider;
  }

  @Override
  public ConnectionAdapter get() {
    ConnectionAdapter instance = new ConnectionAdapter(elementsProvider.get());
    // Members injection runs after construction, so fields filled here are not yet set while the
    // constructor runs.
    connectionAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConnectionAdapter> create(
      MembersInjector<ConnectionAdapter> connectionAdapterMembersInjector,
      Provider<List<DeviceEntry>> elementsProvider) {
    return new ConnectionAdapter_Factory(connectionAdapterMembersInjector, elementsProvider);
  }
}

package com.norvino.scena.domain.repository;

import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.domain.repository.exceptions.DeviceEntryRepositoryException;

import java.util.Date;
import java.util.List;

/**
 * Stores the device entries kept between sessions. The exceptions are unchecked
 * (RepositoryException extends RuntimeException), so callers are not forced to catch them.
 */
public interface DeviceEntryRepository {

    List<DeviceEntry> cachedDeviceEntries() throws DeviceEntryRepositoryException;

    /**
     * The only query here that declares no exception.
     */
    DeviceEntry lastConnectedExternalEntry() ;

    void removeEntry(DeviceEntry deviceEntry) throws DeviceEntryRepositoryException;

    void clearAllEntries() throws DeviceEntryRepositoryException;

    /**
     * The overloads differ only in which fields they change: name; ip and port of the internal or
     * external side; clearing the internal or external side; external connection date.
     */
    void modifyDeviceEntry(DeviceEntry entry, String name) throws DeviceEntryRepositoryException;

    void modifyDeviceEntry(DeviceEntry entry, String ip, int port, boolean isInternal) throws DeviceEntryRepositoryException;

    void modifyDeviceEntry(DeviceEntry entry, boolean isInternal) throws DeviceEntryRepositoryException;

    void modifyDeviceEntry(DeviceEntry entry, Date externalConnectionDate) throws DeviceEntryRepositoryException;

    void saveDevice(Device device, boolean isInternal) throws DeviceEntryRepositoryException;

    DeviceEntry saveDeviceWithName(String deviceName) throws DeviceEntryRepositoryException;
}

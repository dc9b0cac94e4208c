/*
 * Stores named device entries in DeviceDbDataSource, each pairing an optional internal and
 * external Device with a last external connection date. When reading, it swaps in live devices
 * from SWNetwork. Entries are never changed in place. Each modify method reads the stored entry by
 * name, removes it, and saves a rebuilt DeviceEntry. getNetworkDeviceIfAvailable links cached and
 * live data: it returns the mapped network device when one matches ip and port, and the cached one
 * otherwise.
 */
package com.norvino.scena.datasource;

import com.zalrivex.common.error.ErrorCore;
import com.norvino.scena.datasource.db.device.DeviceDbDataSource;
import com.norvino.scena.datasource.exceptions.device.DeviceNotFoundException;
import com.norvino.scena.datasource.mapper.DeviceMapper;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.exceptions.DeviceEntryRepositoryException;
import com.norvino.scena.wrapper.SWDevice;
import com.norvino.scena.wrapper.SWNetwork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Implementation of the DeviceEntryRepository interface. Basically translates what we need to ask to other related classes
 */
public class DeviceEntryDataSource implements DeviceEntryRepository {

    private DeviceDbDataSource deviceCache;
    private SWNetwork swNetwork;
    private DeviceMapper deviceMapper;

    @Inject
    public DeviceEntryDataSource(DeviceDbDataSource deviceCache, SWNetwork swNetwork, DeviceMapper deviceMapper) {
        this.deviceCache = deviceCache;
        this.swNetwork = swNetwork;
        this.deviceMapper = deviceMapper;
    }

    @Override
    public List<DeviceEntry> cachedDeviceEntries() throws DeviceEntryRepositoryException {
        // A null list from the cache gives an empty result, and the returned list is always new.
        List<DeviceEntry> deviceEntries = deviceCache.obtainDeviceEntries();
        List<DeviceEntry> retrievedDeviceEntries = new ArrayList<>();
        if (deviceEntries != null) {
            for (DeviceEntry deviceEntry : deviceEntries) { // Update devices with the network ones if available
                // Each side is replaced by its live network version when one is found; null sides
                // stay null.
                Device internal = getNetworkDeviceIfAvailable(deviceEntry.getInternalDevice());
                Device external = getNetworkDeviceIfAvailable(deviceEntry.getExternalDevice());
                // We don't modify ExternalConnectionDate

                DeviceEntry entry = new DeviceEntry(deviceEntry.getName(), internal, external, deviceEntry.getExternalConnectionDate());
                retrievedDeviceEntries.add(entry);
            }
        }
        return retrievedDeviceEntries;
    }

    @Override
    public void saveDevice(Device device, boolean isInternal) throws DeviceEntryRepositoryException {
        // First, check that the device is not saved previously
        List<DeviceEntry> deviceEntries = deviceCache.obtainDeviceEntries();
        // Duplicate check: the device counts as saved if it equals either side of any stored
        // entry, and the loop stops at the first match. The device must not be null, because
        // methods are called on it.
        boolean previouslySaved = false;
        if (deviceEntries != null) {
            for (DeviceEntry deviceEntry : deviceEntries) {
                if (device.isEqualToDevice(deviceEntry.getInternalDevice()) || device.isEqualToDevice(deviceEntry.getExternalDevice())) {
                    previouslySaved = true;
                    break;
                }
            }
        }

        // If it's not previously saved, then let's save it
        if (!previouslySaved) {
            // The new entry is named after the device's ip. The device goes into the slot chosen
            // by isInternal, and the other slot and the date stay null.
            DeviceEntry entry = new DeviceEntry(device.getIp(), isInternal ? device : null, isInternal ? null : device, null);
            deviceCache.saveDeviceEntry(entry);
        }
    }

    @Override
    public DeviceEntry saveDeviceWithName(String name) throws DeviceEntryRepositoryException {
        // Saves an entry that has only a name. It is returned so the caller can fill the slots
        // later through modifyDeviceEntry.
        DeviceEntry deviceEntry = new DeviceEntry(name, null, null, null);
        deviceCache.saveDeviceEntry(deviceEntry);
        return deviceEntry;
    }

    @Override
    public void modifyDeviceEntry(DeviceEntry deviceEntry, String name) throws DeviceEntryRepositoryException {
        // Returns silently when nothing is stored under the old name. Otherwise it rebuilds the
        // entry under the new name, keeping both devices and the date from the stored copy.
        DeviceEntry retrieved = deviceCache.savedEntry(deviceEntry.getName());
        if (retrieved == null) {
            return;
        }
        deviceCache.removeDeviceEntry(deviceEntry);
        DeviceEntry newDeviceEntry = new DeviceEntry(name, retrieved.getInternalDevice(), retrieved.getExternalDevice(), retrieved.getExternalConnectionDate());
        deviceCache.saveDeviceEntry(newDeviceEntry);
    }

    @Override
    public void modifyDeviceEntry(DeviceEntry deviceEntry, String ip, int port, boolean isInternal) throws DeviceEntryRepositoryException {
        DeviceEntry retrieved = deviceCache.savedEntry(deviceEntry.getName());
        if (retrieved == null) {
            return;
        }
        deviceCache.removeDeviceEntry(deviceEntry);
        // Only the slot chosen by isInternal gets the new device. The other slot and the date are
        // copied from the stored entry.
        Device device = new Device(ip, port, false, null);
        DeviceEntry newDeviceEntry = new DeviceEntry(deviceEntry.getName(), isInternal ? device : retrieved.getInternalDevice(), isInternal ? retrieved.getExternalDevice() : device, retrieved.getExternalConnectionDate());
        deviceCache.saveDeviceEntry(newDeviceEntry);
    }

    @Override
    public void modifyDeviceEntry(DeviceEntry deviceEntry, boolean isInternal) throws DeviceEntryRepositoryException {
        DeviceEntry retrievedDeviceEntry = null;
        // Unlike the overloads above, a missing entry throws DeviceEntryRepositoryException, and a
        // DeviceNotFoundException from the cache is turned into that same exception. Because
        // throwNotFoundException always throws, retrievedDeviceEntry is non-null after this block.
        try {
            retrievedDeviceEntry = deviceCache.savedEntry(deviceEntry.getName());
            if (retrievedDeviceEntry == null) {
                throwNotFoundException();
            }
        } catch (DeviceNotFoundException e) {
            throwNotFoundException();
        }

        deviceCache.removeDeviceEntry(deviceEntry);

        // Clear the selected device and keep the other one
        DeviceEntry newDeviceEntry = new DeviceEntry(
                deviceEntry.getName(),
                isInternal ? null : retrievedDeviceEntry.getInternalDevice(),
                isInternal ? retrievedDeviceEntry.getExternalDevice() : null,
                retrievedDeviceEntry.getExternalConnectionDate());

        deviceCache.saveDeviceEntry(newDeviceEntry);
    }

    @Override
    public void modifyDeviceEntry(DeviceEntry deviceEntry, Date date) throws DeviceEntryRepositoryException {
        DeviceEntry retrieved = null;
        try {
            retrieved = deviceCache.savedEntry(deviceEntry.getName());
        } catch (DeviceNotFoundException e) {
            throwNotFoundException();
        }
        if (retrieved == null) {
            throwNotFoundException();
        }
        deviceCache.removeDeviceEntry(deviceEntry);
        // The devices come from the caller's entry, not the stored one, so only the date is taken
        // from the arguments.
        DeviceEntry newDeviceEntry = new DeviceEntry(deviceEntry.getName(), deviceEntry.getInternalDevice(), deviceEntry.getExternalDevice(), date);
        deviceCache.saveDeviceEntry(newDeviceEntry);
    }

    @Override
    public void clearAllEntries() throws DeviceEntryRepositoryException {
        deviceCache.clearAll();
    }

    @Override
    public DeviceEntry lastConnectedExternalEntry() {
        List<DeviceEntry> entries = deviceCache.obtainDeviceEntries();
        if (entries == null) {
            return null;
        }
        // Sorts the cached list in place. Null entries and entries with no date map to
        // Long.MIN_VALUE.
        Collections.sort(entries, new Comparator<DeviceEntry>() {
            @Override
            public int compare(DeviceEntry deviceEntry1, DeviceEntry deviceEntry2) {
                // Newest connection first; entries never connected externally go last.
                long time1 = deviceEntry1 == null || deviceEntry1.getExternalConnectionDate() == null ? Long.MIN_VALUE : deviceEntry1.getExternalConnectionDate().getTime();
                long time2 = deviceEntry2 == null || deviceEntry2.getExternalConnectionDate() == null ? Long.MIN_VALUE : deviceEntry2.getExternalConnectionDate().getTime();
                // Arguments are reversed to sort in descending order. Example: dates at 2000 ms
                // and 1000 ms compare as Long.compare(1000, 2000) = -1, so the 2000 ms entry sorts
                // first.
                return Long.compare(time2, time1);
            }
        });
        // After sorting, the first dated entry is the most recent. The method returns null when no
        // entry has a date.
        for (DeviceEntry entry : entries) {
            if (entry.getExternalConnectionDate() != null) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public void removeEntry(DeviceEntry deviceEntry) throws DeviceEntryRepositoryException {
        deviceCache.removeDeviceEntry(deviceEntry);
    }


    // Private methods

    private Device getNetworkDeviceIfAvailable(Device device) {
        // Returns the input unchanged when it is null or not present on the network.
        if (device != null) {
            SWDevice networkDevice = swNetwork.deviceWithIp(device.getIp(), device.getPort());
            if (networkDevice != null) {
                return deviceMapper.transform(networkDevice);
            }
        }
        return device;
    }

    private void throwNotFoundException() {
        // DeviceEntryRepositoryException must be unchecked, since this method declares no throws
        // clause.
        throw new DeviceEntryRepositoryException(ErrorCore.of(new RuntimeException("Error: Device entry not found")));

    }

}

/*
 * Stores device state in an injected Cache under two fixed keys. One key holds the current Device;
 * the other holds the whole DeviceEntry list, which is always read and rewritten as a single
 * value. Entries are identified by name: saveDeviceEntry calls removeDeviceEntry first, so saving
 * a name that is already stored replaces that entry instead of adding a duplicate. A missing entry
 * list comes back as null rather than as an exception, and the list writes in saveDeviceEntry and
 * removeDeviceEntry turn CacheErrorException into false.
 */
package com.norvino.scena.datasource.db.device;

import com.zalrivex.cacheio.Cache;
import com.zalrivex.cacheio.exceptions.CacheErrorException;
import com.zalrivex.cacheio.exceptions.CacheNotFoundException;
import com.zalrivex.cacheio.exceptions.ExpiredCacheException;
import com.zalrivex.cacheio.manager.entity.CacheEntry;
import com.norvino.scena.datasource.exceptions.device.DeviceNotFoundException;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.models.DeviceEntry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceDbDataSourceImpl implements DeviceDbDataSource {

    /**
     * Cache key for the single current device; persistDevice overwrites it.
     */
    private final static String APP_SCENA_CURRENT_DEVICE_KEY = "app.scena.current.device.key";
    /**
     * Cache key for the entry list; clearAll deletes only this key and leaves the current device
     * in place.
     */
    private final static String APP_SCENA_DEVICE_ENTRIES_KEY = "app.scena.device.entries.key";

    private Cache cache;

    @Inject
    public DeviceDbDataSourceImpl(Cache cache) {
        this.cache = cache;
    }

    @Override
    public Device obtainDevice() throws DeviceNotFoundException {
        try {
            // Missing and expired data both surface as DeviceNotFoundException, so callers see one
            // failure type.
            return cache.obtain(APP_SCENA_CURRENT_DEVICE_KEY).getValue();
        } catch (CacheNotFoundException | ExpiredCacheException e) {
            throw new DeviceNotFoundException();
        }
    }

    @Override
    public boolean persistDevice(Device device) {
        CacheEntry cacheEntry = CacheEntry.create(APP_SCENA_CURRENT_DEVICE_KEY, Device.class, device, 0L);
        return cache.persist(cacheEntry);
    }

    @Override
    public List<DeviceEntry> obtainDeviceEntries() throws DeviceNotFoundException {
        try {
            // Only CacheNotFoundException is mapped here, to null, so callers must test for null
            // as well as for an empty list.
            return cache.obtain(APP_SCENA_DEVICE_ENTRIES_KEY).getValue();
        } catch (CacheNotFoundException e) {
            return null;
        }
    }

    /**
     * The steps run in a fixed order: clear the active flags, drop any entry with the same name,
     * then fetch the list again, because the removal may have rewritten or deleted the stored
     * list. Example: with [A, B] stored, saving a new B removes the old one to give [A], reloads
     * [A], appends, and persists [A, B]. The caller's entry object is changed by the flag
     * clearing.
     */
    @Override
    public boolean saveDeviceEntry(DeviceEntry deviceEntry) {
        // clear Active status byExternal or Internal Devices
        clearActiveStatusOnDevices(deviceEntry);

        // Remove Entry if exists
        removeDeviceEntry(deviceEntry);

        try {
            // Obtain devices
            List<DeviceEntry> deviceEntryList = obtainDeviceEntries();

            // If exist -> add new entry
            if (deviceEntryList != null && !deviceEntryList.isEmpty()) {
                deviceEntryList.add(deviceEntry);
            } else { // else - > Create List and add new entry
                // A null or empty result starts a fresh list, so the first save works before the
                // key exists.
                deviceEntryList = new ArrayList<>();
                deviceEntryList.add(deviceEntry);
            }

            // Persist Device entries
            CacheEntry cacheEntry = CacheEntry.create(APP_SCENA_DEVICE_ENTRIES_KEY, DeviceEntry.class, deviceEntryList, 0L);

            try {
                // The whole list is written under one key; a cache error is printed and reported
                // as false.
                return cache.persist(cacheEntry);
            } catch (CacheErrorException e) {
                e.printStackTrace();
                return false;
            }
        } catch (DeviceNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sets active to false on the internal and external device when each is present. This changes
     * the caller's entry in place, so entries saved through saveDeviceEntry are stored with
     * inactive devices.
     */
    private void clearActiveStatusOnDevices(DeviceEntry deviceEntry) {
        Device internalDevice = deviceEntry.getInternalDevice();
        if (internalDevice != null) {
            internalDevice.setActive(false);
            deviceEntry.setInternalDevice(internalDevice);
        }
        Device externalDevice = deviceEntry.getExternalDevice();
        if (externalDevice != null) {
            externalDevice.setActive(false);
            deviceEntry.setExternalDevice(externalDevice);
        }
    }

    /**
     * Scans the list and returns the first entry whose name equals the argument. It returns null
     * when the list is missing or empty or has no match. Stored names must be non-null, because
     * equals is called on them.
     */
    @Override
    public DeviceEntry savedEntry(String name) throws DeviceNotFoundException {
        try {
            List<DeviceEntry> deviceEntryList = obtainDeviceEntries();
            if (deviceEntryList != null && !deviceEntryList.isEmpty()) {
                for (DeviceEntry deviceEntry : deviceEntryList) {
                    if (deviceEntry.getName().equals(name)) {
                        return deviceEntry;
                    }
                }
            } else {
                return null;
            }
        } catch (DeviceNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean removeDeviceEntry(DeviceEntry deviceEntry) {
        // Matching uses only the name, so the argument's other fields are ignored.
        List<DeviceEntry> deviceEntryList = obtainDeviceEntries();
        if (deviceEntryList != null) {

            // With a single stored entry, a name match deletes the key instead of persisting an
            // empty list; true is returned whether or not the name matched.
            if (deviceEntryList.size() == 1) {
                DeviceEntry onlyElement = deviceEntryList.get(0);
                if (onlyElement.getName().equals(deviceEntry.getName())) {
                    cache.delete(APP_SCENA_DEVICE_ENTRIES_KEY);
                }
                return true;
            } else {
                for (DeviceEntry d : deviceEntryList) {
                    if (d.getName().equals(deviceEntry.getName())) {
                        // Returning right after the removal leaves the for-each loop before its
                        // iterator advances, so the changed list is not iterated again.
                        deviceEntryList.remove(d);
                        CacheEntry cacheEntry = CacheEntry.create(APP_SCENA_DEVICE_ENTRIES_KEY, DeviceEntry.class, deviceEntryList, 0L);

                        try {
                            return cache.persist(cacheEntry);
                        } catch (CacheErrorException e) {
                            e.printStackTrace();
                            return false;
                        }
                    }
                }
            }


            // Reached when several entries exist and none has the name; the outer return covers a
            // missing list.
            return false;
        }
        return false;
    }

    @Override
    public void clearAll() {
        cache.delete(APP_SCENA_DEVICE_ENTRIES_KEY);
    }
}

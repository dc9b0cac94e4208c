/*
 * Contract for locally stored device data: one current Device, plus a list of DeviceEntry records
 * looked up by name. DeviceNotFoundException is unchecked, so the throws clauses do not force
 * callers to catch it.
 */
package com.norvino.scena.datasource.db.device;

import com.norvino.scena.datasource.exceptions.device.DeviceNotFoundException;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.models.DeviceEntry;

import java.util.List;

public interface DeviceDbDataSource {

    Device obtainDevice() throws DeviceNotFoundException;

    boolean persistDevice(Device device);

    List<DeviceEntry> obtainDeviceEntries() throws DeviceNotFoundException;

    boolean saveDeviceEntry(DeviceEntry deviceEntry);

    DeviceEntry savedEntry(String name) throws DeviceNotFoundException;

    boolean removeDeviceEntry(DeviceEntry deviceEntry);

    void clearAll();

}

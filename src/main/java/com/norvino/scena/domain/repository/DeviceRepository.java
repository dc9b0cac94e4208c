/*
 * Device operations whose resulting Device goes to a CompletionCallback instead of being returned:
 * refreshing a device's elements or desktop, checking availability, and creating a demo device.
 * Availability can be checked with a Device or with a bare IP and port, and every method here
 * declares DeviceRepositoryException.
 */
package com.norvino.scena.domain.repository;

import com.zalrivex.common.callback.CompletionCallback;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.repository.exceptions.DeviceRepositoryException;

public interface DeviceRepository {

    void refreshElementsOnDevice(Device device, CompletionCallback<Device> callback) throws DeviceRepositoryException;

    void refreshDesktopOnDevice(Device device, CompletionCallback<Device> callback) throws DeviceRepositoryException;

    void checkAvailabilityOnDevice(Device device, CompletionCallback<Device> callback) throws DeviceRepositoryException;

    void checkAvailabilityOnDevice(String deviceIP, int devicePort, CompletionCallback<Device> callback) throws DeviceRepositoryException;

    void createDemoDevice(CompletionCallback<Device> callback) throws DeviceRepositoryException;
}

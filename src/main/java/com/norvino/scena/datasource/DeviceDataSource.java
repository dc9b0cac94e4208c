/*
 * Answers device requests by finding or building an SWDevice, running a blocking availability or
 * refresh call on it, and reporting the outcome through the CompletionCallback before the method
 * returns. Successful results are converted to a domain Device by DeviceMapper. Failures are
 * wrapped as an ErrorCore around a RuntimeException and passed to onError rather than thrown. The
 * private networkDevice lookup ties a domain Device back to the SWDevice held by scenaNetwork,
 * matching on ip and port.
 */
package com.norvino.scena.datasource;

import com.zalrivex.common.callback.CompletionCallback;
import com.zalrivex.common.error.ErrorCore;
import com.norvino.scena.datasource.db.device.DeviceDbDataSource;
import com.norvino.scena.datasource.mapper.DeviceMapper;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.exceptions.DeviceRepositoryException;
import com.norvino.scena.wrapper.SWDevice;
import com.norvino.scena.wrapper.SWNetwork;

import javax.inject.Inject;

/**
 * Implementation of the Device repository. Basically translates what we need to ask to other related classes
 */
public class DeviceDataSource implements DeviceRepository {

    private static final String TAG = DeviceDataSource.class.getSimpleName();

    private SWNetwork scenaNetwork;
    private DeviceMapper deviceMapper;
    private DeviceDbDataSource dbDataSource;

    @Inject
    public DeviceDataSource(SWNetwork scenaNetwork, DeviceMapper deviceMapper, DeviceDbDataSource dbDataSource) {
        this.scenaNetwork = scenaNetwork;
        this.deviceMapper = deviceMapper;
        this.dbDataSource = dbDataSource;
    }

    @Override
    public void checkAvailabilityOnDevice(String ip, int port, CompletionCallback<Device> completionCallback) throws DeviceRepositoryException {
        // Builds a fresh SWDevice from ip and port instead of looking it up in scenaNetwork, so
        // any address can be probed.
        SWDevice device = new SWDevice(ip, port);
        boolean result = device.checkAvailability();
        if (result) { // Device available
            completionCallback.onSuccess(deviceMapper.transform(device));
        } else {
            completionCallback.onError(ErrorCore.of(new RuntimeException("Failed to checkAvailability")));
        }
    }

    @Override
    public void checkAvailabilityOnDevice(Device device, CompletionCallback<Device> completionCallback) throws DeviceRepositoryException {
        // A null device is reported through onError and the method returns early instead of
        // throwing.
        if (device == null) {
            completionCallback.onError(ErrorCore.of(new RuntimeException("Device null when checkAvailability")));
            return;
        }
        SWDevice networkDevice = networkDevice(device);
        // When scenaNetwork has no matching device, a new SWDevice is built from the device's ip
        // and port, so an unknown device can still be probed.
        if (networkDevice == null) {
            networkDevice = new SWDevice(device.getIp(), device.getPort());
        }
        boolean result = networkDevice.checkAvailability();
        if (result) { // Device available
            completionCallback.onSuccess(deviceMapper.transform(networkDevice));
        } else {
            completionCallback.onError(ErrorCore.of(new RuntimeException("Failed to checkAvailability")));
        }
    }

    @Override
    public void refreshElementsOnDevice(Device device, CompletionCallback<Device> completionCallback) throws DeviceRepositoryException {
        // Get SWDevice
        SWDevice networkDevice = networkDevice(device);
        // There is no fallback device here: a device missing from scenaNetwork, or a null device
        // (networkDevice returns null for it), is reported as an error.
        if (networkDevice == null) {
            completionCallback.onError(ErrorCore.of(new RuntimeException("Failed to refresh elements on null device")));
            return;
        }

        // Refresh; elements are only refreshed if the desktop refresh succeeded
        if (networkDevice.refreshDesktop() && networkDevice.refreshElements()) {
            // Reached only when both refreshes return true.
            completionCallback.onSuccess(deviceMapper.transform(networkDevice));
        } else {
            completionCallback.onError(ErrorCore.of(new RuntimeException("Failed to refresh elements on device")));
        }
    }

    @Override
    public void refreshDesktopOnDevice(Device device, CompletionCallback<Device> completionCallback) throws DeviceRepositoryException {
        // Get SWDevice
        SWDevice networkDevice = networkDevice(device);
        if (networkDevice == null) {
            completionCallback.onError(ErrorCore.of(new RuntimeException("Failed to refresh desktop on null device")));
            return;
        }

        // Refresh
        boolean refreshDesktop = networkDevice.refreshDesktop();
        if (refreshDesktop) {
            completionCallback.onSuccess(deviceMapper.transform(networkDevice));
        } else {
            completionCallback.onError(ErrorCore.of(new RuntimeException("Failed to refresh desktop on device")));
        }
    }

    @Override
    public void createDemoDevice(CompletionCallback<Device> completionCallback) throws DeviceRepositoryException {
        SWDevice demoDevice = SWDevice.getDemoDevice();
        // Registers the demo device in scenaNetwork before reporting it, so later lookups by ip
        // and port through networkDevice can find it.
        scenaNetwork.addDevice(demoDevice);

        completionCallback.onSuccess(deviceMapper.transform(demoDevice));
    }


    // Private methods

    private SWDevice networkDevice(Device device) {
        if (device == null) {
            return null;
        }

        // A match needs both ip and port to agree.
        return scenaNetwork.deviceWithIp(device.getIp(), device.getPort());
    }
}

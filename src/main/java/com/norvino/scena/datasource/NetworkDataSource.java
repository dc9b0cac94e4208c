/*
 * Implements NetworkRepository over the shared SWNetwork: it discovers, adds, looks up and removes
 * devices and elements, converting wrappers to domain models with DeviceMapper and ElementMapper.
 * Devices are located by IP and port through deviceWithIp, which both addDeviceToNetwork and
 * removeDeviceFromNetwork consult first. Callback methods report before returning, list methods
 * return mapped values directly, and refreshDesktopConnectedDevices throws when the network
 * refresh fails. Demo mode adds a wrapper built with true, and removeAllDemoDevices later picks
 * devices out by isDemo().
 */
package com.norvino.scena.datasource;

import com.zalrivex.common.callback.CompletionCallback;
import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.datasource.exceptions.device.DeviceNotFoundException;
import com.norvino.scena.datasource.mapper.DeviceMapper;
import com.norvino.scena.datasource.mapper.ElementMapper;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.models.Element;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.exceptions.NetworkRepositoryException;
import com.norvino.scena.wrapper.SWDevice;
import com.norvino.scena.wrapper.SWElement;
import com.norvino.scena.wrapper.SWNetwork;

import java.util.List;

import javax.inject.Inject;

public class NetworkDataSource implements NetworkRepository {

   private static final String TAG = NetworkDataSource.class.getSimpleName();

   private Logger logger;

   private SWNetwork scenaNetwork;
   private DeviceMapper deviceMapper;
   private ElementMapper elementMapper;

   @Inject
   public NetworkDataSource(Logger logger, SWNetwork scenaNetwork, DeviceMapper deviceMapper, ElementMapper elementMapper) {
      this.logger = logger;
      this.scenaNetwork = scenaNetwork;
      this.deviceMapper = deviceMapper;
      this.elementMapper = elementMapper;
   }

   /**
    * Null and an empty list are both reported as DeviceNotFoundException; the mapped list is
    * delivered only when at least one device was found.
    */
   @Override public void discoverDevicesOnIP(String ip, CompletionCallback<List<Device>> callback)
       throws NetworkRepositoryException {

      List<SWDevice> devices = scenaNetwork.discoverDevicesOnIp(ip);
      if (devices != null && !devices.isEmpty()) {
         callback.onSuccess(deviceMapper.transform(devices));
      } else {
         callback.onError(ErrorCore.of(new DeviceNotFoundException("Device not found on this ip")));
      }
   }

   @Override
   public void addDeviceToNetwork(Device device) throws NetworkRepositoryException {
      // A device is only added when no device is found at the same IP and port.
      if (scenaNetwork.deviceWithIp(device.getIp(), device.getPort()) == null) {
         scenaNetwork.addDevice(deviceMapper.transformInverse(device));
      }
   }

   @Override
   public void currentDeviceWithIP(String ip, int port, CompletionCallback<Device> callback)
       throws NetworkRepositoryException {

      SWDevice device = scenaNetwork.deviceWithIp(ip, port);
      // The wrapper is mapped before any null check, so a missing device relies on the mapper
      // returning null for a null wrapper; only a non-null Device reaches onSuccess.
      Device transformed = deviceMapper.transform(device);
      if (transformed != null) {
         callback.onSuccess(transformed);
      } else {
         callback.onError(ErrorCore.of(new DeviceNotFoundException("Failed to obtain device from scena network")));
      }
   }

   @Override
   public void currentElementWithId(int elementID, CompletionCallback<Element> callback) throws NetworkRepositoryException {
      SWElement element = scenaNetwork.elementWithIdentifier(elementID);

      if (element != null) {
         callback.onSuccess(elementMapper.transform(element));
      } else {
         callback.onError(ErrorCore.EMPTY);
      }
   }

   @Override
   public List<Device> connectedDevices() throws NetworkRepositoryException {
      return deviceMapper.transform(scenaNetwork.currentDevices());
   }

   @Override
   public List<Device> refreshDesktopConnectedDevices() throws NetworkRepositoryException {
      // connectedDevices is read only after the refresh returns true; false becomes a
      // NetworkRepositoryException wrapping DeviceNotFoundException.
      if (scenaNetwork.refreshAllDevicesDesktop()) {
         return connectedDevices();
      } else {
         throw new NetworkRepositoryException(ErrorCore.of(new DeviceNotFoundException()));
      }
   }

   @Override
   public void removeDeviceFromNetwork(Device device) throws NetworkRepositoryException {
      // A null device is logged and ignored rather than thrown, and a device not found at its IP
      // and port is ignored without logging.
      if (device != null) {
         SWDevice deviceWrapper = scenaNetwork.deviceWithIp(device.getIp(), device.getPort());
         if (deviceWrapper != null) {
            scenaNetwork.removeDevice(deviceWrapper);
         }
      } else {
         logger.e(TAG, "removeDeviceFromNetwork failed: device is null");
      }
   }

   @Override
   public void removeAllDevicesFromNetwork() {
      scenaNetwork.removeAllDevices();
   }

   @Override
   public void configureNetworkDemoMode() {
      // Added without the deviceWithIp check that addDeviceToNetwork applies.
      SWDevice demoDevice = new SWDevice(true);
      scenaNetwork.addDevice(demoDevice);
   }

   @Override
   public void removeAllDemoDevices() {
      // Removes each device whose isDemo() is true; the others stay in the network.
      for (SWDevice device : scenaNetwork.currentDevices()) {
         if (device.isDemo()) {
            scenaNetwork.removeDevice(device);
         }
      }
   }
}

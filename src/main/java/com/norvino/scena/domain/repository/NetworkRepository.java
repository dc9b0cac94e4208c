/*
 * Keeps a collection of Devices. Its synchronous methods return or change the connected devices.
 * Lookups by IP and port, by element id, and discovery on an IP deliver their results through
 * CompletionCallbacks. The two demo-mode methods configure and remove demo devices and, unlike the
 * rest, declare no exception.
 */
package com.norvino.scena.domain.repository;

import com.zalrivex.common.callback.CompletionCallback;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.models.Element;
import com.norvino.scena.domain.repository.exceptions.NetworkRepositoryException;

import java.util.List;

public interface NetworkRepository {

    List<Device> connectedDevices() throws NetworkRepositoryException;

    List<Device> refreshDesktopConnectedDevices() throws NetworkRepositoryException;

    void addDeviceToNetwork(Device device) throws NetworkRepositoryException;

    void removeDeviceFromNetwork(Device device) throws NetworkRepositoryException;

    void removeAllDevicesFromNetwork() throws NetworkRepositoryException;

    void currentDeviceWithIP(String deviceIP, int devicePort, CompletionCallback<Device> callback) throws NetworkRepositoryException;

    void currentElementWithId(int id, CompletionCallback<Element> callback) throws NetworkRepositoryException;

    void discoverDevicesOnIP(String ip, CompletionCallback<List<Device>> callback) throws NetworkRepositoryException;

    void removeAllDemoDevices();

    void configureNetworkDemoMode();
}

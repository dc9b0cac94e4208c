package com.norvino.scena.wrapper;

import com.norvino.scena.library.__swig_auto_generared_library.ScenaDeviceVector;
import com.norvino.scena.library.__swig_auto_generared_library.ScenaElement;
import com.norvino.scena.library.__swig_auto_generared_library.ScenaElementVector;
import com.norvino.scena.library.__swig_auto_generared_library.ScenaNetwork;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This class allows you to discover devices (Masters and Slaves) and provides methods
 * for refreshing
 */
public class SWNetwork {

    /**
     * Native network object used to manage the devices and elements
     */
    private ScenaNetwork network;

    //Protected List as cache for Elements
    protected CopyOnWriteArrayList<SWElement> elementsList;
    /**
     * Filled only by addDevice; currentDevices reads the native list instead.
     */
    protected CopyOnWriteArrayList<SWDevice> devicesList;

    /**
     * Creates a SWNetwork object internally redirecting calls towards the native network
     */
    public SWNetwork() {
        // One native network per instance; delete or finalize releases it.
        network = new ScenaNetwork();
    }

    /**
     * Tells the native library whether the app runs on a mobile device.
     *
     * @param isMobile a flag that indicates whether the app is mobile / desktop
     * @return true if the flag was set, false if the network has already been deleted
     */
    public boolean setIsMobile(boolean isMobile) {
        // Read once so the null check and the call use the same value.
        ScenaNetwork network = this.network;
        if (network != null) {
            // Static call, so the flag is not tied to this instance; the null check only decides
            // whether it is sent.
            ScenaNetwork.setIsMobileApp(isMobile);
            return true;
        }

        return false;
    }


    /**
     * Discovers the devices hosted on the passed IP.
     * Note: The request might return ID existing from previous search
     *
     * @param ip the ip of the device we are searching for, in the format 192.168.1.0
     * @return List of SWDevice that this app has yet registered, null if this operation is unsuccessful
     */
    public List<SWDevice> discoverDevicesOnIp(String ip) {
        String[] addrStr = ip.split("\\.");
        if (addrStr == null || addrStr.length != 4 || !addrStr[3].equals("0")) {
            return null;
        } else {
            //NOTE that the last index is always supposed to be 0
            int[] destIp;
            try {
                destIp = new int[]{
                        Integer.parseInt(addrStr[0]),
                        Integer.parseInt(addrStr[1]),
                        Integer.parseInt(addrStr[2]),
                        Integer.parseInt(addrStr[3])
                };
            } catch (NumberFormatException e) {
                return null;
            }

            // Stays 0 if the native call throws, which leads to null below.
            long mask = 0;
            try {
                mask = network.discoverDevices(destIp);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // Only a positive mask counts as success; the result lists every known device, not
            // just those on this subnet.
            if (mask > 0) {
                return currentDevices();
            } else {
                return null;
            }
        }
    }

    /**
     * Searches for an SWDevice with its IP and port
     *
     * @param ip   IP on which we want to search
     * @param port Port on which we want to search
     * @return The SWDevice, if we have previously discovered it
     */
    public SWDevice deviceWithIp(String ip, int port) {
        try {
            for (SWDevice device : currentDevices()) {
                if (device.getIp().equals(ip)
                        && device.getPort() == port)
                    return device;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the list of all the devices registered with this app
     *
     * @return List of SWDevice previously discovered
     */
    public List<SWDevice> currentDevices() {
        // Builds new wrappers on each call, so instances differ between calls; after a native
        // failure, whatever was built so far is returned.
        List<SWDevice> currentDevices = new ArrayList<>();
        try {
            ScenaDeviceVector devices = network.getDevices();
            for (int i = 0; i < devices.size(); i++) {
                currentDevices.add(new SWDevice(devices.get(i)));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return currentDevices;
    }

    /**
     * Returns the list of all the elements in all the discovered devices.
     * If you want to get the elements after sending commands to it,
     * call refreshElements() to get the missing info.
     *
     * @return List of all elements currently managed by this class
     */
    public List<SWElement> currentElements() {
        // Replaces the cache on every call, so earlier lists are never updated.
        elementsList = new CopyOnWriteArrayList<>();

        try {
            ScenaElementVector elements = network.getElements();

            for (int i = 0; i < elements.size(); i++) {
                ScenaElement element = elements.get(i);
                // First matching check wins, so an element reporting several types is wrapped as
                // the earliest one in this order.
                if (element.isRGB()) {
                    elementsList.add(new SWElementRGB(element));
                } else if (element.isMixed()) {
                    elementsList.add(new SWElementMix(element));
                } else if (element.isCircadiano()) {
                    elementsList.add(new SWElementCircadiano(element));
                } else if (element.isBiodynamic()) {
                    elementsList.add(new SWElementBioDynamic(element));
                } else {
                    elementsList.add(new SWElement(element));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return elementsList;
    }

    /**
     * Gets the SWElement of given identifier, if registered
     * SWElement can be of any type.
     *
     * @param identifier the ID of the element
     * @return SWElement, if any with exact matching,
     * else returns null
     */
    public SWElement elementWithIdentifier(int identifier) {
        try {
            // Rebuilds the list on each lookup and matches either the element itself or one it
            // contains.
            for (SWElement element : currentElements()) {
                if (element.getId() == identifier) {
                    return element;
                } else if (element.elementWithId(identifier) != null) {
                    return element.elementWithId(identifier);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Refreshes the devices on the local machine
     *
     * @return true if the native refresh reported success, false otherwise
     */
    public boolean refreshAllDevicesDesktop() {
        // Any positive native result counts as success.
        return network.refreshDesktop() > 0;
    }

    /**
     * Refreshes all the elements currently discovered.
     * You will be able to access these elements with
     * currentElements()
     * @return true on success, false on failure
     */
    public boolean refreshElements() {
        // Drops the cached list so stale wrappers are not kept after the native refresh.
        elementsList = null;
        return network.refreshElements() > 0;
    }

    /**
     * Refreshes first the devices discovered, then their elements
     *
     * @return true on success, false on failure
     */
    public boolean refreshAll() {
        elementsList = null;
        return network.refreshAll() > 0;
    }

    /**
     * Removes the SWDevice from the native network.
     * @param deviceToRemove the device to remove
     */
    public void removeDevice(SWDevice deviceToRemove) {
        network.removeDevice(deviceToRemove.getInternalScenaDevice());
    }

    /**
     * Removes all the devices from the native network.
     */
    public void removeAllDevices() {
        network.removeAllDevices();

    }

    /**
     * Adds the SWDevice to the native network
     * @param deviceToAdd the device to add
     */
    public void addDevice(SWDevice deviceToAdd) {
        // Created lazily on first add.
        if (devicesList == null)
            devicesList = new CopyOnWriteArrayList<>();

        devicesList.add(deviceToAdd);
        network.addDevice(deviceToAdd.getInternalScenaDevice());
    }

    /**
     * Runs finalize directly; errors are printed, not thrown.
     */
    public void delete() {
        try {
            finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();

        // The null check makes a repeated delete a no-op; afterwards setIsMobile returns false and
        // methods that catch Throwable return null or an empty list.
        if (network != null) {
            this.network.delete();
            this.network = null;
            this.devicesList = null;
            this.elementsList = null;
        }
    }
}

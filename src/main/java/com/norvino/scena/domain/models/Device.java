/*
 * Models a network device reached at an IP and port, with an active flag and the elements it
 * exposes. Identity comes only from ip and port: equals, hashCode and isEqualToDevice ignore
 * active and elements, so two Device objects with the same address match whatever their state.
 * getValidElements filters the element list, and putZeroAtTheEnd is a static helper that rewrites
 * the last dot-separated part of an address.
 */
package com.norvino.scena.domain.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Device implements Serializable {

    private final String ip;
    private final int port;
    private boolean active;
    private final List<Element> elements;

    /**
     * Keeps the given list itself, so later changes to that list show up through getElements and
     * getValidElements.
     */
    public Device(String ip, int port, boolean active, List<Element> elements) {
        this.ip = ip;
        this.port = port;
        this.active = active;
        this.elements = elements;
    }

    /**
     * Starts inactive with a new empty list; the Integer port is unboxed into the int field, so a
     * null port throws here.
     */
    public Device(String ip, Integer port) {
        this.ip = ip;
        this.port = port;
        this.active = false;
        this.elements = new ArrayList<>();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public boolean isActive() {
        return active;
    }

    public List<Element> getElements() {
        return elements;
    }

    /**
     * Builds a new list on each call, keeping order and holding only elements whose hasAction flag
     * is set; ElementBiodynamic, ElementCircadiano and ElementMix always set it, so they are
     * always kept.
     */
    public List<Element> getValidElements() {
        List<Element> validElements = new ArrayList<>();
        for (Element element : this.elements){
            if(element.isHasAction()){
                validElements.add(element);
            }
        }
        return validElements;
    }


    /**
     * Return the ip with its last part replaced by "0".
     * Ex: "192.168.2.1" -> "192.168.2.0"
     */
    public static String putZeroAtTheEnd(String ip) {
        String finalIp = null;

        // Null or empty input returns null, not an empty string.
        if (ip != null && !ip.isEmpty()) {

            finalIp = "";

            // split takes a regex, so the dot is escaped; input with no dot gives a single part,
            // so "abc" becomes "0".
            String[] parts = ip.split("\\.");

            parts[parts.length - 1] = "0";

            for (int i = 0; i < parts.length; i++) {
                finalIp += parts[i];
                if (i < (parts.length - 1)) {
                    finalIp += ".";
                }
            }
        }

        return finalIp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof Device) {
            return equalsToDevice((Device)o);
        }

        return false;
    }

    /**
     * Compares only the address and the port.
     */
    private boolean equalsToDevice(Device device) {
        return device.getIp().equals(ip) && device.getPort() == port;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal devices share a hash; any device on port 0
        // hashes to 0.
        return ip.hashCode() * port;
    }

    @Override
    public String toString() {
        return "Device{" +
                "ip='" + ip + '\'' +
                ", port=" + port +
                ", active=" + active +
                ", elements=" + elements +
                '}';
    }

    /**
     * Unlike equals, returns false when the argument is null, has a null ip or has port 0, even if
     * this device also has port 0.
     */
    public boolean isEqualToDevice(Device device) {

        boolean equals = false;

        if(device != null && device.getIp() != null && device.getPort() != 0) {
            equals = ip.equals(device.getIp()) && port == device.getPort();
        }

        return equals;
    }
}

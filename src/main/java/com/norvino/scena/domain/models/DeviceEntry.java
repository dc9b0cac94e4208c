/*
 * Holds a named entry that can be reached through two devices, an internal one and an external
 * one, plus a date kept for the external connection. Every field is mutable and may be null, and
 * the no-argument constructor leaves them all null. isActive combines the two devices' flags,
 * checking the internal device first and falling back to the external one.
 */
package com.norvino.scena.domain.models;

import java.io.Serializable;
import java.util.Date;

public class DeviceEntry implements Serializable {

    private String name;
    private Device internalDevice;
    private Device externalDevice;
    private Date externalConnectionDate;

    public DeviceEntry() {
    }

    /**
     * Stores all four values as given; any of them may be null, which both isActive and toString
     * tolerate.
     */
    public DeviceEntry(String name, Device internalDevice, Device externalDevice, Date externalConnectionDate) {
        this.name = name;
        this.internalDevice = internalDevice;
        this.externalDevice = externalDevice;
        this.externalConnectionDate = externalConnectionDate;
    }

    /**
     * Active when either device is active, so an entry connected through its external device counts
     * as active. With neither set, the entry is inactive.
     */
    public boolean isActive() {
        // An active internal device returns true at once; a null or inactive one falls through, so
        // internal inactive with external active still gives true.
        if(internalDevice != null && internalDevice.isActive()){
            return true;
        }else if(externalDevice != null) {
            return externalDevice.isActive();
        }else{
            return false;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Device getInternalDevice() {
        return internalDevice;
    }

    public void setInternalDevice(Device internalDevice) {
        this.internalDevice = internalDevice;
    }

    public Device getExternalDevice() {
        return externalDevice;
    }

    public void setExternalDevice(Device externalDevice) {
        this.externalDevice = externalDevice;
    }

    @Override
    public String toString() {
        return "DeviceEntry{" +
                "name='" + name + '\'' +
                ", internalDevice=" + internalDevice +
                ", externalDevice=" + externalDevice +
                ", externalConnectionDate=" + externalConnectionDate +
                '}';
    }

    /**
     * Returns the stored Date reference itself, so a caller that changes it changes this entry
     * too.
     */
    public Date getExternalConnectionDate() {
        return externalConnectionDate;
    }

    public void setExternalConnectionDate(Date externalConnectionDate) {
        this.externalConnectionDate = externalConnectionDate;
    }
}

/*
 * Converts native-wrapper SWDevice objects into domain Device objects and hands the element tree
 * to the injected ElementMapper. Conversion back is partial: only ip and port go into a new
 * SWDevice, and the list form of the inverse always throws.
 */
package com.norvino.scena.datasource.mapper;

import androidx.annotation.NonNull;

import com.zalrivex.datasource.mapper.Mapper;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.wrapper.SWDevice;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceMapper implements Mapper<Device, SWDevice> {

    private ElementMapper elementMapper;

    @Inject
    public DeviceMapper(ElementMapper elementMapper) {
        this.elementMapper = elementMapper;
    }

    @NonNull
    @Override
    public Device transform(SWDevice swDevice) {
        // Null input yields null even though the method is annotated NonNull, so the list overload
        // adds a null for each null item.
        if (swDevice == null) {
            return null;
        }

        return new Device(
                swDevice.getIp(),
                swDevice.getPort(),
                swDevice.isActive(),
                elementMapper.transform(swDevice.getElements())
        );
    }

    @Override
    public List<Device> transform(@NonNull List<SWDevice> swDeviceList) {
        if (swDeviceList == null) {
            throw new IllegalArgumentException("List<SWDevice> must be not null");
        } else {
            List<Device> deviceList = new ArrayList<>();
            for (SWDevice swDevice : swDeviceList) {
                deviceList.add(transform(swDevice));
            }
            return deviceList;
        }
    }

    @NonNull
    @Override
    public SWDevice transformInverse(@NonNull Device device) {
        if (device == null) {
            throw new IllegalArgumentException("Device must not be null");
        }
        // The active flag and the elements are not copied back, so a round trip loses them.
        return new SWDevice(
                device.getIp(),
                device.getPort()
        );
    }

    @Override
    public List<SWDevice> transformInverse(@NonNull List<Device> deviceList) {
        // Callers must convert devices one at a time with the single-item overload.
        throw new IllegalStateException("transformInverse(@NonNull List<Device> list) not supported");
    }
}

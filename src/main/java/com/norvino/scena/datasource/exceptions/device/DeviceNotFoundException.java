/*
 * Signals missing device data; as a DataSourceException it is unchecked and takes only an optional
 * message.
 */
package com.norvino.scena.datasource.exceptions.device;

import com.norvino.scena.datasource.exceptions.DataSourceException;

public class DeviceNotFoundException extends DataSourceException {

    public DeviceNotFoundException(String message) {
        super(message);
    }

    public DeviceNotFoundException() {
    }
}

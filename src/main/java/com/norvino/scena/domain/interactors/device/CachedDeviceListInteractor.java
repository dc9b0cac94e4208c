/*
 * Contract for fetching the cached device entries asynchronously and delivering either the list or
 * an ErrorCore to a callback.
 */
package com.norvino.scena.domain.interactors.device;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.DeviceEntry;

import java.util.List;

public interface CachedDeviceListInteractor {

  void execute(DomainCallback<List<DeviceEntry>, ErrorCore> callback);
}

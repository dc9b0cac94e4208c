/*
 * Contract for checking every cached internal device and delivering the connected devices, or an
 * error, to the callback; execute also declares NetworkRepositoryException.
 */
package com.norvino.scena.domain.interactors.device;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.repository.exceptions.NetworkRepositoryException;

import java.util.List;

public interface ConnectAvailableInternalDevicesInteractor {

  void execute(DomainCallback<List<Device>, ErrorCore> callback)
      throws NetworkRepositoryException;
}

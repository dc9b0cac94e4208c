/*
 * Creates a device entry under a name and attaches its internal and external addresses through the
 * device entry repository. execute copies every argument into fields and passes this object to the
 * executor. run saves the named entry first, then modifies it once for each address that was
 * supplied. It reports either a fixed success value of 0 or the repository exception as an error.
 */
package com.norvino.scena.domain.interactors.entry;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.exceptions.DeviceEntryRepositoryException;

import javax.inject.Inject;

public class CreateEntryInteractorImpl extends AbstractInteractor<Integer, ErrorCore> implements CreateEntryInteractor {

    private DomainCallback<Integer, ErrorCore> callback;
    private DeviceEntryRepository deviceEntryRepository;
    private String name;
    private String internalIp;
    private int internalPort;
    private String externalIp;
    private int externalPort;

    @Inject
    public CreateEntryInteractorImpl(InteractorExecutor executor, MainThread mainThread,
                                     DeviceEntryRepository deviceEntryRepository) {
        super(executor, mainThread);
        this.deviceEntryRepository = deviceEntryRepository;
    }

    @Override
    public void execute(String name, String internalIp, int internalPort, String externalIp, int externalPort,
                        DomainCallback<Integer, ErrorCore> callback) {
        this.name = name;
        this.internalIp = internalIp;
        this.internalPort = internalPort;
        this.externalIp = externalIp;
        this.externalPort = externalPort;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        try {
            DeviceEntry deviceEntry = deviceEntryRepository.saveDeviceWithName(name);

            // An address counts as supplied only when it is non-null and non-empty, and otherwise
            // its port is ignored. The final flag is true for the internal address and false for
            // the external one.
            if (internalIp != null && !internalIp.isEmpty()) {
                deviceEntryRepository.modifyDeviceEntry(deviceEntry, internalIp, internalPort, true);
            }

            if (externalIp != null && !externalIp.isEmpty()) {
                deviceEntryRepository.modifyDeviceEntry(deviceEntry, externalIp, externalPort, false);
            }

            performSuccessCallback(callback, 0);
        } catch (DeviceEntryRepositoryException e) {
            performErrorCallback(callback, ErrorCore.of(e));
        }
    }
}

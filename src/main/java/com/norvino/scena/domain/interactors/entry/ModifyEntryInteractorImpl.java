/*
 * Applies an edit to a stored device entry through the executor. execute saves the request in
 * fields, and run then sets or resets the internal address, then the external address, and renames
 * the entry if the name differs. It reports 0 on success. A DeviceEntryRepositoryException from
 * any step skips the remaining steps and is reported as an ErrorCore.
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

public class ModifyEntryInteractorImpl extends AbstractInteractor<Integer, ErrorCore>
        implements ModifyEntryInteractor {

    private DeviceEntryRepository deviceEntryRepository;

    /**
     * Request fields that execute sets and run reads, so a later call to execute replaces them.
     */
    private DeviceEntry deviceEntry;
    private String name, internalIp, externalIp;
    private int internalPort, externalPort;
    private DomainCallback<Integer, ErrorCore> callback;

    @Inject
    public ModifyEntryInteractorImpl(InteractorExecutor executor, MainThread mainThread,
                                     DeviceEntryRepository deviceEntryRepository) {
        super(executor, mainThread);
        this.deviceEntryRepository = deviceEntryRepository;
    }

    @Override
    public void execute(DeviceEntry deviceEntry, String name, String internalIp, int internalPort, String externalIp, int externalPort, DomainCallback<Integer, ErrorCore> callback) {
        this.deviceEntry = deviceEntry;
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
            // A null or empty IP resets the internal side instead of storing it. For example,
            // internalIp "" with port 80 calls the reset variant, and the port is never used. The
            // true flag pairs with the internal values.
            if (internalIp != null && !internalIp.isEmpty()) {
                deviceEntryRepository.modifyDeviceEntry(deviceEntry, internalIp, internalPort, true);
            } else {
                deviceEntryRepository.modifyDeviceEntry(deviceEntry, true); //reset
            }
            // The false flag pairs with the external values, under the same rule that a null or
            // empty IP means reset.
            if (externalIp != null && !externalIp.isEmpty()) {
                deviceEntryRepository.modifyDeviceEntry(deviceEntry, externalIp, externalPort, false);
            } else {
                deviceEntryRepository.modifyDeviceEntry(deviceEntry, false); //reset
            }
            // Renames only when the name changed, by calling equals on the entry's current name.
            if (!deviceEntry.getName().equals(name)) {
                deviceEntryRepository.modifyDeviceEntry(deviceEntry, name);
            }
            // 0 is a fixed success value, not a count of changes.
            performSuccessCallback(callback, 0);
        } catch (DeviceEntryRepositoryException e) {
            // This method makes no call to undo address steps that already ran before the
            // exception.
            performErrorCallback(callback, ErrorCore.of(e));
        }
    }
}

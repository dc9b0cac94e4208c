/*
 * Clears all stored device entries and reports completion through a callback carrying an Integer.
 */
package com.norvino.scena.domain.interactors.entry;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;

public interface ClearDeviceEntryDatabaseInteractor {

    void execute(DomainCallback<Integer, ErrorCore> callback);
}

/*
 * Creates a named device entry with optional internal and external address and port pairs, and
 * reports through a callback.
 */
package com.norvino.scena.domain.interactors.entry;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;

public interface CreateEntryInteractor {

    void execute(String name, String internalIp, int internalPort, String externalIp, int externalPort,
                 DomainCallback<Integer, ErrorCore> callback);

}

/*
 * Contract that offers the same operation either with a caller callback for its Integer result or
 * with none.
 */
package com.norvino.scena.domain.interactors.network;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;

public interface NetworkRemoveDemoInteractor {

    void execute(DomainCallback<Integer, ErrorCore> callback);

    void execute();
}

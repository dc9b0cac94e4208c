/*
 * Supplies the current network address as a String through a CompletionCallback instead of a
 * return value.
 */
package com.norvino.scena.domain.repository;

import com.zalrivex.common.callback.CompletionCallback;
import com.norvino.scena.domain.repository.exceptions.NetworkInformationRepositoryException;

public interface NetworkInformationRepository {
    void currentNetworkAddress(CompletionCallback<String> callback) throws NetworkInformationRepositoryException;
}

/*
 * Looks up the current element with a given identifier through the network repository and turns
 * the answer into a domain callback result. execute stores the identifier and callback in fields
 * and hands this object to the executor. run then issues the repository request. Its completion
 * callback forwards errors unchanged and reports success only when an element actually came back.
 */
package com.norvino.scena.domain.interactors.element;

import com.zalrivex.common.callback.CompletionCallback;
import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.models.Element;
import com.norvino.scena.domain.repository.NetworkRepository;

import javax.inject.Inject;

public class GetNetworkElementInteractorImpl extends AbstractInteractor<Element, ErrorCore> implements GetNetworkElementInteractor {

    private NetworkRepository networkRepository;
    private DomainCallback<Element, ErrorCore> callback;
    private int identifier;

    @Inject
    public GetNetworkElementInteractorImpl(InteractorExecutor executor, MainThread mainThread,
                                           NetworkRepository networkRepository) {
        super(executor, mainThread);
        this.networkRepository = networkRepository;
    }

    @Override
    public void execute(int identifier, DomainCallback<Element, ErrorCore> callback) {
        this.identifier = identifier;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        networkRepository.currentElementWithId(identifier, new CompletionCallback<Element>() {
            @Override
            public void onSuccess(Element result) {
                // A null success from the repository becomes an error wrapping a RuntimeException
                // with the message "Element is null", so the caller's success path never receives
                // null.
                if (result == null) {
                    performErrorCallback(callback, ErrorCore.of(new RuntimeException("Element is null")));
                } else {
                    performSuccessCallback(callback, result);
                }
            }

            @Override
            public void onError(ErrorCore e) {
                performErrorCallback(callback, e);
            }
        });
    }
}

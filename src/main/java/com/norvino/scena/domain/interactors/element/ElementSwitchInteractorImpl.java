/*
 * Switches an element through the element repository and reports the outcome to a domain callback.
 * It refuses to start when the network is unreachable, unless demo mode is on. execute stores its
 * arguments in fields and passes this object to the executor, and run later reads those fields.
 * run either fails at once with a NetworkUnreachableException or forwards the repository's success
 * or error to the inherited callback helpers.
 */
package com.norvino.scena.domain.interactors.element;

import com.zalrivex.common.callback.CompletionCallback;
import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.models.Element;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;
import com.norvino.scena.domain.repository.exceptions.NetworkUnreachableException;

import javax.inject.Inject;

public class ElementSwitchInteractorImpl extends AbstractInteractor<Element, ErrorCore> implements ElementSwitchInteractor {

    private ElementRepository elementRepository;
    private ReachabilityRepository reachabilityRepository;
    /**
     * Per-request state: execute sets it and run reads it, so a second execute before run reads
     * these fields replaces the first request's values.
     */
    private DomainCallback<Element, ErrorCore> callback;
    private Element element;
    private boolean demoMode;

    @Inject
    public ElementSwitchInteractorImpl(InteractorExecutor executor, MainThread mainThread,
                                       ElementRepository elementRepository, ReachabilityRepository reachabilityRepository) {
        super(executor, mainThread);
        this.elementRepository = elementRepository;
        this.reachabilityRepository = reachabilityRepository;
    }

    @Override
    public void execute(Element element, boolean demoMode, DomainCallback<Element, ErrorCore> callback) {
        this.element = element;
        this.demoMode = demoMode;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        // Demo mode skips the reachability check entirely, so with demoMode true the switch
        // request goes to the repository even when the network is not reachable.
        if (!demoMode && !reachabilityRepository.isReachable()) {
            performErrorCallback(callback, ErrorCore.of(new NetworkUnreachableException()));
            return;
        }
        elementRepository.switchElement(element, new CompletionCallback<Element>() {
            @Override
            public void onSuccess(Element result) {
                performSuccessCallback(callback, result);
            }

            @Override
            public void onError(ErrorCore e) {
                performErrorCallback(callback, e);
            }
        });
    }


}

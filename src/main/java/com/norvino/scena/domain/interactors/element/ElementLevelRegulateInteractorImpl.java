/*
 * Sends a new level for an element to the element repository and reports the result through a
 * DomainCallback, using the same gate-then-delegate shape as the other regulate interactors here.
 * execute checks demo mode or network reachability, then calls regulateLevel with an anonymous
 * CompletionCallback. That callback's branches route to the base class's success and error
 * helpers. The repository call starts inside execute; initialize, run and stop have empty bodies.
 */
package com.norvino.scena.domain.interactors.element;

import com.zalrivex.common.callback.CompletionCallback;
import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.models.Element;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;
import com.norvino.scena.domain.repository.exceptions.NetworkUnreachableException;

import javax.inject.Inject;

public class ElementLevelRegulateInteractorImpl extends AbstractInteractor<Element, ErrorCore> implements ElementLevelRegulateInteractor{

    private static final String TAG = "ElementLevelRegulateInteractorImpl";

    private ElementRepository elementRepository;
    private Logger logger;
    private ReachabilityRepository reachabilityRepository;

    @Inject
    public ElementLevelRegulateInteractorImpl(InteractorExecutor executor, MainThread mainThread, ElementRepository elementRepository, Logger logger, ReachabilityRepository reachabilityRepository) {
        super(executor, mainThread);
        this.elementRepository = elementRepository;
        this.logger = logger;
        this.reachabilityRepository = reachabilityRepository;
    }

    @Override
    public void initialize() {

    }

    @Override
    public void run() {

    }

    @Override
    public void execute(int level, Element element, boolean demoMode, final DomainCallback<Element, ErrorCore> callback) {
        // The check short-circuits: with demoMode true the reachability check is skipped entirely,
        // and with demoMode false and no network the repository is never called.
        if (demoMode || reachabilityRepository.isReachable()) {
            // level is passed on unchanged; this class applies no range check.
            elementRepository.regulateLevel(level, element, new CompletionCallback<Element>() {
                @Override
                public void onSuccess(Element element) {
                    performSuccessCallback(callback, element);
                }

                @Override
                public void onError(ErrorCore error) {
                    // The repository's error object is discarded and the caller receives
                    // ErrorCore.EMPTY. Only the network-unreachable case below carries a specific
                    // cause, a NetworkUnreachableException.
                    logger.e(TAG, "failed to regulate level element");
                    performErrorCallback(callback, ErrorCore.EMPTY);
                }
            });
        }
        else{
            performErrorCallback(callback, ErrorCore.of(new NetworkUnreachableException()));
        }
    }

    @Override
    public void stop() {

    }
}

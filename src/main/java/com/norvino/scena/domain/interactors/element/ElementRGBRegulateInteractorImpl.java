/*
 * Pushes red, green and blue values for an ElementRGB to the element repository and hands the
 * outcome to a DomainCallback. execute gates on demo mode or network reachability, then calls
 * regulateRGB with an anonymous CompletionCallback that routes to the base class's success and
 * error helpers. Unlike the level interactors, this class has no initialize or stop, matching its
 * interface, which declares only execute. run has an empty body.
 */
package com.norvino.scena.domain.interactors.element;

import com.zalrivex.common.callback.CompletionCallback;
import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.models.ElementRGB;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;
import com.norvino.scena.domain.repository.exceptions.NetworkUnreachableException;

import javax.inject.Inject;

public class ElementRGBRegulateInteractorImpl extends AbstractInteractor<ElementRGB, ErrorCore>
        implements ElementRGBRegulateInteractor {

    private static final String TAG = "ElementRGBRegulateInteractorImpl";

    private ElementRepository elementRepository;
    private Logger logger;
    private ReachabilityRepository reachabilityRepository;

    @Inject
    public ElementRGBRegulateInteractorImpl(InteractorExecutor executor,
                                            MainThread mainThread,
                                            ElementRepository elementRepository,
                                            Logger logger,
                                            ReachabilityRepository reachabilityRepository) {
        super(executor, mainThread);
        this.elementRepository = elementRepository;
        this.logger = logger;
        this.reachabilityRepository = reachabilityRepository;
    }


    @Override
    public void run() {

    }

    @Override
    public void execute(int r, int g, int b, ElementRGB elementRGB, boolean demoMode, final DomainCallback<ElementRGB, ErrorCore> callback) {
        // demoMode short-circuits the check: when it is true, isReachable is not consulted. When
        // it is false and there is no network, the error below is sent without touching the
        // repository.
        if (demoMode || reachabilityRepository.isReachable()) {
            // r, g and b go to the repository as given; nothing here clamps them to a colour
            // range.
            elementRepository.regulateRGB( r,  g,  b, elementRGB, new CompletionCallback<ElementRGB>() {
                @Override
                public void onSuccess(ElementRGB element) {
                    performSuccessCallback(callback, element);
                }

                @Override
                public void onError(ErrorCore error) {
                    logger.e(TAG, "failed to regulate rgb element");
                    // The repository's own error is dropped, so callers get ErrorCore.EMPTY for
                    // every repository failure.
                    performErrorCallback(callback, ErrorCore.EMPTY);
                }
            } );
        }
        else {
            performErrorCallback(callback, ErrorCore.of(new NetworkUnreachableException()));
        }
    }
}

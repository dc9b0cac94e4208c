/*
 * Forwards a temperature-and-level change for a biodynamic element to the element repository and
 * reports the outcome through a DomainCallback. execute first applies a gate: demo mode or a
 * reachable network lets the repository call go ahead, and otherwise the callback gets a
 * NetworkUnreachableException error at once. The repository answers through an anonymous
 * CompletionCallback, and its two branches feed the base class helpers performSuccessCallback and
 * performErrorCallback. initialize, run and stop have empty bodies, so the repository call starts
 * from inside execute itself.
 */
package com.norvino.scena.domain.interactors.element;

import com.zalrivex.common.callback.CompletionCallback;
import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.models.ElementBiodynamic;
import com.norvino.scena.domain.repository.ElementRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;
import com.norvino.scena.domain.repository.exceptions.NetworkUnreachableException;

import javax.inject.Inject;

public class ElementBiodynamicLevelRegulateInteractorImpl extends AbstractInteractor<ElementBiodynamic, ErrorCore>
        implements ElementBiodynamicLevelRegulateInteractor {

    private static final String TAG = "ElementBiodynamicLevelRegulateInteractorImpl";

    private Logger logger;
    private ElementRepository elementRepository;
    private ReachabilityRepository reachabilityRepository;

    @Inject
    public ElementBiodynamicLevelRegulateInteractorImpl(InteractorExecutor executor,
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
    public void initialize() {

    }

    @Override
    public void run() {

    }

    @Override
    public void execute(int temperature, int level, ElementBiodynamic elementBiodynamic, boolean demoMode, final DomainCallback<ElementBiodynamic, ErrorCore> callback) {
        // demoMode is tested first, so in demo mode isReachable is never called. For example,
        // demoMode=false with isReachable() false skips the repository entirely and takes the else
        // branch.
        if (demoMode || reachabilityRepository.isReachable()) {
            // No range check on temperature or level happens at this layer.
            elementRepository.regulateTemperature(temperature, level, elementBiodynamic, new CompletionCallback<ElementBiodynamic>() {
                @Override
                public void onSuccess(ElementBiodynamic element) {
                    performSuccessCallback(callback, element);
                }

                @Override
                public void onError(ErrorCore error) {
                    // The repository's own ErrorCore is dropped, not logged or forwarded: only a
                    // fixed message is logged and the caller receives ErrorCore.EMPTY. Callers can
                    // therefore tell a repository failure from the unreachable case, but not one
                    // repository failure from another.
                    logger.e(TAG, "failed to regulate biodynamic element");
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

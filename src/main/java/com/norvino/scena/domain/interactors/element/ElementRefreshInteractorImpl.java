/*
 * Asks the element repository to update an element and relays the result, handing the work to the
 * executor instead of doing it in execute. execute stores its three arguments in fields and passes
 * this instance to the executor. run then reads those fields, applies the demo-mode or
 * reachability gate and calls updateElement. A null element on success becomes an error, and
 * repository errors are forwarded unchanged.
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

public class ElementRefreshInteractorImpl extends AbstractInteractor<Element, ErrorCore> implements ElementRefreshInteractor {

    private ElementRepository elementRepository;
    /**
     * callback, element and demoMode are the state shared between execute and run. Each execute
     * overwrites them, so run uses whatever the most recent call stored.
     */
    private DomainCallback<Element, ErrorCore> callback;
    private Element element;
    private boolean demoMode;
    private ReachabilityRepository reachabilityRepository;

    @Inject
    public ElementRefreshInteractorImpl(InteractorExecutor executor,
                                        MainThread thread,
                                        ElementRepository elementRepository,
                                        ReachabilityRepository reachabilityRepository) {
        super(executor, thread);
        this.elementRepository = elementRepository;
        this.reachabilityRepository = reachabilityRepository;
    }

    @Override
    public void execute(Element element, boolean demoMode, DomainCallback<Element, ErrorCore> callback) {
        this.element = element;
        this.demoMode = demoMode;
        this.callback = callback;
        // The fields must be set before this line, because run reads them instead of taking
        // parameters.
        executor.run(this);
    }

    @Override
    public void run() {
        if (demoMode || reachabilityRepository.isReachable()) {

            elementRepository.updateElement(element, new CompletionCallback<Element>() {
                @Override
                public void onSuccess(Element element) {
                    // A successful reply with a null element is turned into an ErrorCore.EMPTY
                    // failure, so the caller's success branch only ever sees a non-null element.
                    if (element!=null){
                        performSuccessCallback(callback, element);
                    }else{
                        performErrorCallback(callback, ErrorCore.EMPTY);
                    }
                }

                @Override
                public void onError(ErrorCore error) {
                    // Unlike the regulate interactors, this class passes the repository's
                    // ErrorCore through as is.
                    performErrorCallback(callback, error);
                }
            });
        }
        else{
            performErrorCallback(callback, ErrorCore.of(new NetworkUnreachableException()));
        }
    }

}

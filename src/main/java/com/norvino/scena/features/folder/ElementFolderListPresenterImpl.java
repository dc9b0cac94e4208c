/*
 * Loads a folder element by id, keeps it as the current folder, and drives the view from three
 * interactors: a network fetch by id, a refresh of an existing element, and a switch of a single
 * element. Every success stores the returned folder, so later clicks index into the newest
 * sub-element list. All callbacks are DomainCallbacks built on the main-thread handle. setView
 * must come first, because both initialize paths call the view immediately; the lifecycle hooks do
 * nothing, so no request is cancelled when the screen goes away.
 */
package com.norvino.scena.features.folder;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.norvino.scena.domain.interactors.element.ElementRefreshInteractor;
import com.norvino.scena.domain.interactors.element.ElementSwitchInteractor;
import com.norvino.scena.domain.interactors.element.GetNetworkElementInteractor;
import com.norvino.scena.domain.models.Element;

import java.util.List;

public class ElementFolderListPresenterImpl implements ElementFolderListPresenter {

    /**
     * Kept from initialize(int, boolean); both the first load and the reload after a switch fetch
     * by this id.
     */
    private int folderId;
    /**
     * Latest loaded folder. It stays null until the first load succeeds, and
     * onEventRefreshElements uses that to choose between a refresh and a full reload.
     */
    private Element folder;
    private boolean demoMode;

    private ElementFolderListPresenter.View view;
    private MainThread mainThread;

    private ElementSwitchInteractor elementSwitchInteractor;
    private ElementRefreshInteractor elementRefreshInteractor;
    private GetNetworkElementInteractor elementInteractor;

    public ElementFolderListPresenterImpl(MainThread mainThread, ElementSwitchInteractor elementSwitchInteractor, ElementRefreshInteractor elementRefreshInteractor,
                                          GetNetworkElementInteractor elementInteractor) {
        this.mainThread = mainThread;
        this.elementSwitchInteractor = elementSwitchInteractor;
        this.elementRefreshInteractor = elementRefreshInteractor;
        this.elementInteractor = elementInteractor;
    }

    @Override
    public void onElementClicked(int position) {
        commuteFolderElement(position);
    }

    @Override
    public void onElementDetailClicked(final int position) {

        // Refreshes the folder before picking the child, so the position is checked against the
        // refreshed list, not the one on screen. For example, if the list shrank from 5 to 3
        // items, position 4 leads to displayElementError.
        elementRefreshInteractor.execute(folder, demoMode, new DomainCallback<Element, ErrorCore>(mainThread) {
            @Override
            public void onSuccessResult(Element element) {
                folder = element;
                if (position < 0 || position >= element.getSubElements().size()) {
                    ElementFolderListPresenterImpl.this.view.displayElementError();
                    return;
                }
                // The detail screen gets this screen's demo flag, as from the element list.
                view.openElementDetailScreen(element.getSubElements().get(position), demoMode);
            }

            @Override
            public void onErrorResult(ErrorCore errorCore) {
                ElementFolderListPresenterImpl.this.view.displayElementError();
            }
        });
    }

    @Override
    public void initialize(int folderId, boolean demoMode) {
        this.demoMode = demoMode;
        // -1 is what the activity supplies when no id extra was present. In that case nothing is
        // loaded and only the error is shown, though demoMode is stored either way.
        if (folderId != -1) {
            this.folderId = folderId;
            initialize();
        } else {
            this.view.displayElementError();
        }
    }

    @Override
    public void initialize() {
        // Progress is shown before the request; both outcomes hide it, and the error path hides it
        // before showing the error.
        view.displayProgressView();
        elementInteractor.execute(folderId, new DomainCallback<Element, ErrorCore>(mainThread) {
            @Override
            public void onSuccessResult(Element element) {
                folder = element;
                ElementFolderListPresenterImpl.this.view.displayTitle(folder.getName());
                ElementFolderListPresenterImpl.this.view.displaySubElements(element.getSubElements());
                ElementFolderListPresenterImpl.this.view.hideProgressView();
            }

            @Override
            public void onErrorResult(ErrorCore errorCore) {
                ElementFolderListPresenterImpl.this.view.hideProgressView();
                ElementFolderListPresenterImpl.this.view.displayElementError();
            }
        });
    }

    @Override
    public void onEventRefreshElements() {
        // Before a load has succeeded there is no folder to refresh: load it again instead.
        if (folder == null) {
            // The pull gesture has already shown the spinner, and initialize never hides it, so it
            // is hidden here before reloading.
            view.hidePullRefreshView();
            initialize();
            return;
        }
        // Both indicators stay up for the whole request, and each outcome hides both before
        // showing the list or the error.
        view.displayPullRefreshView();
        view.displayUpdatingView();
        elementRefreshInteractor.execute(folder, demoMode, new DomainCallback<Element, ErrorCore>(mainThread) {
            @Override
            public void onSuccessResult(Element element) {
                folder = element;
                ElementFolderListPresenterImpl.this.view.hidePullRefreshView();
                ElementFolderListPresenterImpl.this.view.hideUpdatingView();
                ElementFolderListPresenterImpl.this.view.updateElement(element.getSubElements());
            }

            @Override
            public void onErrorResult(ErrorCore errorCore) {
                ElementFolderListPresenterImpl.this.view.hidePullRefreshView();
                ElementFolderListPresenterImpl.this.view.hideUpdatingView();
                ElementFolderListPresenterImpl.this.view.displayElementError();
            }
        });
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    /**
     * Only non-folder elements are switched; clicking a folder does nothing. After a successful
     * switch the folder is reloaded by id, stored and the list updated.
     */
    private void commuteFolderElement(int position) {
        List<Element> models = folder.getSubElements();
        // A position outside the current sub-element list (none, or stale) does nothing.
        if (models != null && position >= 0 && position < models.size()) {
            Element element = models.get(position);
            // Folder children are skipped with no feedback; only leaf elements are switched.
            if (!element.isFolder()) {
                elementSwitchInteractor.execute(element, demoMode, new DomainCallback<Element, ErrorCore>(mainThread) {
                    @Override
                    public void onSuccessResult(Element element) {
                        // After a switch, the whole folder is fetched again by id and the element
                        // the switch returned is not used, so every sibling is shown in its
                        // reloaded state.
                        elementInteractor.execute(folderId, new DomainCallback<Element, ErrorCore>(mainThread) {
                            @Override
                            public void onSuccessResult(Element reloadedFolder) {
                                folder = reloadedFolder;
                                ElementFolderListPresenterImpl.this.view.updateElement(reloadedFolder.getSubElements());
                            }

                            @Override
                            public void onErrorResult(ErrorCore errorCore) {
                                // A failure in either the switch or the reload shows the same
                                // element error, with no progress indicator involved.
                                ElementFolderListPresenterImpl.this.view.displayElementError();
                            }
                        });
                    }

                    @Override
                    public void onErrorResult(ErrorCore errorCore) {
                        ElementFolderListPresenterImpl.this.view.displayElementError();
                    }
                });
            }
        }
    }

    /**
     * The lifecycle hooks hold no resources, so there is nothing to pause or release here.
     */
    @Override
    public void onResume() {
        //NOOP
    }

    @Override
    public void onPause() {
        //NOOP
    }

    @Override
    public void onDestroy() {
        //NOOP
    }
}

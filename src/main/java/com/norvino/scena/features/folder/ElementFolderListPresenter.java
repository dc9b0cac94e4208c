/*
 * Contract between the folder list screen and its presenter. View lists the rendering callbacks
 * the presenter drives, and the presenter methods are the user events the screen reports, with
 * click positions indexing the sub-element list.
 */
package com.norvino.scena.features.folder;

import com.zalrivex.application.presenter.BaseView;
import com.zalrivex.application.presenter.Presenter;
import com.norvino.scena.domain.models.Element;

import java.util.List;

public interface ElementFolderListPresenter extends Presenter<ElementFolderListPresenter.View> {

    interface View extends BaseView {

        void displayUpdatingView();

        void hideUpdatingView();

        void hidePullRefreshView();

        void displayPullRefreshView();

        void displaySubElements(List<Element> folder);

        void displayTitle(String title);

        void updateElement(List<Element> elements);

        void openElementDetailScreen(Element element, boolean demoMode);

        void displayElementError();
    }

    void onElementClicked(int position);

    void onElementDetailClicked(int position);

    /**
     * Call only after setView; an elementId of -1 means no folder was supplied.
     */
    void initialize(int elementId, boolean demoMode);

    void onEventRefreshElements();
}

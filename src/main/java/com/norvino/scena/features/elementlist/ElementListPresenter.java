/*
 * Defines the contract between the element list screen and its presenter. The nested View lists
 * what the presenter can ask the screen to do: show lists and errors, run indicators and timers,
 * and open detail or folder screens. The outer methods are the user and timer events that the
 * screen reports back to the presenter.
 */
package com.norvino.scena.features.elementlist;

import com.zalrivex.application.presenter.BaseView;
import com.zalrivex.application.presenter.Presenter;
import com.norvino.scena.domain.models.Element;

import java.util.List;

public interface ElementListPresenter
    extends Presenter<ElementListPresenter.View>
{

    interface View
        extends BaseView
    {

        void displayPullRefreshView();
        void hidePullRefreshView();
        void displayErrorWrongDevice();
        /**
         * The second flag is named demoMode here, but ElementListActivity uses it to decide
         * whether element names are replaced by string resources.
         */
        void displayElements(List<Element> elements, boolean demoMode);
        void navigateToSettingsScreen();
        void resetLastSyncedTime();
        void stopLastSyncedTimer();
        void stopSwitchTimer();
        void startLastSyncedMessageUpdater();
        void openElementDetailScreen(Element element, boolean demoMode);
        void openElementFolderScreen(int folderId, boolean demoMode);
        void openElementDetailSoftwareAcceleratedScreen(Element element, boolean demoMode);
        void startTimerSwitch();
        void displayUpdatingView();
        void hideUpdatingView();
        void updateElement(Element element, int position, boolean demoMode);
    }

    void onSettingsClicked();
    void onEventRefreshElements();
    void onElementClicked(int position);
    void onElementDetailClicked(int position);
    void onTimerSwitch();
    void initialize(boolean isDemoMode);
}

package com.norvino.scena.features.elementdetail;

import com.zalrivex.application.presenter.BaseView;
import com.zalrivex.application.presenter.Presenter;
import com.norvino.scena.domain.models.Element;
import com.norvino.scena.model.ElementAppearance;
import com.norvino.scena.ui.customview.elementview.CombinedView;

/**
 * It provides the needed functionality through {@link ElementDetailPresenterImpl} to the {@link ElementDetailActivity}.
 */
public interface ElementDetailPresenter extends Presenter<ElementDetailPresenter.View> {

  /**
   * Interface representing a View in a model view presenter (MVP) pattern.
   */
  public interface View extends BaseView {

    /**
     * Create combined view with level adjusting mechanism and element appearance
     *
     * @param elementAppearance data needed to display the element
     * @param levelRegulator regulator passed to the combined view
     */
    void createLevelDetail(ElementAppearance elementAppearance,
                           CombinedView.LevelRegulator levelRegulator);

    /**
     * Asks the view to leave the screen as if back had been pressed.
     */
    void goBack();

    /**
     * Shown when the element's information could not be retrieved. The activity goes back once the
     * user responds.
     */
    void showElementInfoError();
  }

  /**
   * Initialization of detail presenter for specific element
   *
   * @param element element to be displayed
   * @param demoMode whether demo mode is on
   */
  void initialize(Element element, boolean demoMode);
}

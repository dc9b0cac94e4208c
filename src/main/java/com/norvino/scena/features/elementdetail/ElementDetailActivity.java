/*
 * Shows the detail of one Element. getCallingIntent packs the element and a demo-mode flag into
 * the intent, onCreate unpacks them into fields, and initializePresenter hands both to the
 * presenter. The presenter answers through the View methods, chiefly createLevelDetail, which
 * either adds a CombinedView to the container found in initializeViews or shows an error dialog
 * that closes the screen. onPause and onDestroy are passed on to the presenter after the base
 * class handles them.
 */
package com.norvino.scena.features.elementdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalrivex.common.error.ErrorCore;
import com.norvino.scena.R;
import com.norvino.scena.di.components.ActivityComponent;
import com.norvino.scena.domain.models.Element;
import com.norvino.scena.helper.DialogUtils;
import com.norvino.scena.model.ElementAppearance;
import com.norvino.scena.ui.activity.base.BaseActivity;
import com.norvino.scena.ui.customview.elementview.CombinedView;

import javax.inject.Inject;

/**
 * Activity displaying the detail data for a particular Element
 */
public class ElementDetailActivity extends BaseActivity implements ElementDetailPresenter.View {

  @Inject ElementDetailPresenter presenter;

  View progressBar;

  /**
   * Parent for the CombinedView added by createLevelDetail. It is set in initializeViews, so
   * createLevelDetail relies on the views being initialized first.
   */
  LinearLayout combinedViewContainer;

  public static final String EXTRA_CURRENT_ELEMENT = "extra_current_element";

  public static final String EXTRA_DEMO_MODE = "extra_demo_mode";

  public static final int INVALID_ARGUMENT = -1;

  private Element currentElement;

  private boolean demoMode;

  /**
   * Return intent with element as extra
   *
   * @param context calling context
   * @param element element to be displayed
   * @param demoMode whether the detail is shown in demo mode
   * @return intent for element
   */
  public static Intent getCallingIntent(Context context, Element element, boolean demoMode) {
    Intent intent = new Intent(context, ElementDetailActivity.class);
    // The element is read back in onCreate with getSerializableExtra under the same key.
    intent.putExtra(EXTRA_CURRENT_ELEMENT, element);
    intent.putExtra(EXTRA_DEMO_MODE, demoMode);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Extras are read before super.onCreate so that currentElement and demoMode are already set if
    // the base class's creation steps reach initializePresenter. With no intent, both keep their
    // defaults of null and false. A missing element extra also gives null, and a missing flag
    // gives false.
    Intent intent = getIntent();
    if (intent != null) {
      currentElement = (Element) intent.getSerializableExtra(EXTRA_CURRENT_ELEMENT);
      demoMode = intent.getBooleanExtra(EXTRA_DEMO_MODE, false);
    }
    super.onCreate(savedInstanceState);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_element_detail;
  }

  @Override protected void initializeActionBar() {
    //Not needed
  }

  @Override protected void initializePresenter() {
    presenter.setView(this);
    presenter.initialize(currentElement, demoMode);
  }

  @Override protected void injectComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.onDestroy();
  }

  @Override protected void initializeViews() {
    progressBar = findViewById(R.id.activity_element_detail_progress);
    combinedViewContainer = (LinearLayout) findViewById(R.id.combined_view_container_ll);
  }

  @Override public void displayProgressView() {
    // NA
  }

  @Override public void hideProgressView() {

  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override public void displayError(ErrorCore error) {
    // The message shown is that of the error's cause, not of the ErrorCore itself.
    showError(error.getCause().getMessage());
  }

  @Override public void hideError() {
    //NA
  }

  /**
   * {@inheritDoc}
   */
  @Override public void createLevelDetail(ElementAppearance elementAppearance,
                                          final CombinedView.LevelRegulator levelRegulator) {

    // Both dimensions match the parent, so the combined view fills the whole container.
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);

    // A null appearance leaves nothing to draw, so an error dialog is shown and any response to it
    // finishes the activity.
    if (elementAppearance != null) {
      CombinedView combinedView = new CombinedView(this, elementAppearance, levelRegulator);
      combinedViewContainer.addView(combinedView, layoutParams);
    } else {
      String errorTitle = getString(R.string.ls_generic_error);
      String errorMessage = getString(R.string.ls_element_detail_error);
      showError(errorTitle, errorMessage, response -> finish());
    }
  }

  @Override public void goBack() {
    onBackPressed();
  }

  @Override public void showElementInfoError() {
    // Any response to this dialog triggers onBackPressed, so the screen is left the same way
    // goBack leaves it.
    showError("Failed to retreive element info", response -> onBackPressed());
  }

}

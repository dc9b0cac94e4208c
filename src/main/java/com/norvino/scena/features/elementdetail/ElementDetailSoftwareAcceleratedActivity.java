/*
 * Hosts the element detail screen. It reads the element and the demo flag from the launching
 * Intent and overrides the base activity's hooks for injection, layout, view binding and presenter
 * setup. As the presenter's View, it shows or hides a progress view, opens error dialogs and adds
 * the CombinedView the presenter asks for. Pause and destroy are passed to the presenter after the
 * base class has handled them.
 */
package com.norvino.scena.features.elementdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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

import butterknife.Bind;
import butterknife.ButterKnife;

public class ElementDetailSoftwareAcceleratedActivity extends BaseActivity implements ElementDetailPresenter.View {

    public static final int INVALID_ARGUMENT = -1;
    public static final String EXTRA_CURRENT_ELEMENT = "extra_current_element";
    public static final String EXTRA_DEMO_MODE = "extra_demo_mode";

    @Inject
    ElementDetailPresenter presenter;
    private Element currentElement;
    private boolean demoMode;

    @Bind(R.id.activity_element_detail_progress)
    View progressBar;

    @Bind(R.id.combined_view_container_ll)
    LinearLayout combinedViewContainer;

    /**
     * Writes exactly the two extras that onCreate reads back, so the keys stay defined in one
     * place.
     */
    public static Intent getCallingIntent(Context context, Element currentElement, boolean demoMode) {
        Intent callingIntent = new Intent(context, ElementDetailSoftwareAcceleratedActivity.class);
        callingIntent.putExtra(EXTRA_CURRENT_ELEMENT, currentElement);
        callingIntent.putExtra(EXTRA_DEMO_MODE, demoMode);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so currentElement and demoMode are already
        // set if the base onCreate reaches initializePresenter.
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields null, which the presenter turns into showElementInfoError; a
            // Serializable of another class would throw ClassCastException.
            this.currentElement = (Element) intent.getSerializableExtra(EXTRA_CURRENT_ELEMENT);
            this.demoMode = intent.getBooleanExtra(EXTRA_DEMO_MODE, false);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializePresenter() {
        // The view must be attached first, because initialize uses it at once.
        presenter.setView(this);
        presenter.initialize(currentElement, demoMode);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initializeActionBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_element_detail;
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected void initializeViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showElementInfoError() {
        // The dialog leaves the screen whatever the user answers.
        showError(getString(R.string.ls_element_detail_error), new DialogUtils.Callback() {
            @Override
            public void onResponse(boolean ok) {
                onBackPressed();
            }
        });
    }

    @Override
    public void displayError(ErrorCore error) {
        // Expects the error to carry a cause; the cause's message is the text shown.
        showError(error.getCause().getMessage());
    }

    @Override
    public void displayProgressView() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressView() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideError() {
    }

    @Override
    public void createLevelDetail(ElementAppearance appearance, CombinedView.LevelRegulator levelRegulator) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (appearance == null) {
            showError(getString(R.string.ls_generic_error), getString(R.string.ls_element_detail_error), new DialogUtils.Callback() {
                @Override
                public void onResponse(boolean ok) {
                    ElementDetailSoftwareAcceleratedActivity.this.finish();
                }
            });
        } else {
            CombinedView combinedView = new CombinedView(this, appearance, levelRegulator);
            combinedViewContainer.addView(combinedView, lp);
        }
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

}

/*
 * Shows the sub-elements of one folder element in a pull-to-refresh list, with a title, an
 * empty-state view and an "updating" overlay. It reads the folder id and demo flag from its launch
 * intent and passes them to the injected presenter. After that it only renders what the presenter
 * pushes through the View callbacks. Row and arrow taps go back to the presenter as positions, and
 * the presenter decides what to switch, reload or open; opening a detail screen is handed to the
 * navigator.
 */
package com.norvino.scena.features.folder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.R;
import com.norvino.scena.di.components.ActivityComponent;
import com.norvino.scena.domain.models.Element;
import com.norvino.scena.features.elementlist.ElementAdapter;
import com.norvino.scena.features.elementlist.ElementListActivity;
import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class ElementFolderListActivity extends BaseActivity implements ElementFolderListPresenter.View {

    /**
     * Intent extra keys: getCallingIntent writes them and initializePresenter reads them back, so
     * both sides must use these same constants.
     */
    private static final String EXTRA_DEVICE_FOLDER_ID = "extra_device_folder_id";
    private static final String EXTRA_DEMO_MODE = "extra_demo_mode";

    /**
     * A zero delay still goes through the handler, so the spinner is cleared on a later turn of
     * the message loop, not inside the current call.
     */
    private static final long DELAY_HIDE_REFRESH = 0;

    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    View emptyView;
    TextView titleTv;

    /**
     * Overlay shown only while a pull-to-refresh request is running; the presenter shows and hides
     * it in pairs.
     */
    View updateView;

    @Inject
    Navigator navigator;
    @Inject
    ElementFolderListPresenter presenter;
    @Inject
    Logger logger;

    private ElementAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Builds the launch intent for one folder; elementId becomes the id the presenter loads, and
     * -1 is the value the presenter treats as "no folder".
     */
    public static Intent getCallingIntent(Context context, int elementId, boolean demoMode) {
        Intent intent = new Intent(context, ElementFolderListActivity.class);
        intent.putExtra(EXTRA_DEVICE_FOLDER_ID, elementId);
        intent.putExtra(EXTRA_DEMO_MODE, demoMode);
        return intent;
    }

    /**
     * This overload targets ElementListActivity rather than this screen and carries no extras.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ElementListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initializeActionBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_element_folder_list;
    }

    @Override
    protected void initializeViews() {
        recyclerView = (RecyclerView) findViewById(R.id.activity_element_folder_list_list_rv);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_element_folder_list_refresh_layout);
        emptyView = findViewById(R.id.activity_element_folder_list_empty_sv);
        titleTv = (TextView) findViewById(R.id.activity_element_folder_list_title_tv);
        updateView = findViewById(R.id.activity_element_folder_list_updating_view);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent);
        // A pull only notifies the presenter, which decides whether to refresh the stored folder
        // or load it again from scratch.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.onEventRefreshElements();
            }
        });

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no elements; displaySubElements fills it once the presenter's
        // first load succeeds.
        adapter = new ElementAdapter(null, logger);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initializePresenter() {
        // These defaults match the extras' fallbacks, so a missing intent or missing id gives -1
        // and demo mode off, which the presenter reports as an element error.
        boolean demoMode = false;
        int elementId = -1;
        if (getIntent() != null) {
            elementId = getIntent().getIntExtra(EXTRA_DEVICE_FOLDER_ID, -1);
            demoMode = getIntent().getBooleanExtra(EXTRA_DEMO_MODE, false);
        }
        // setView has to come before initialize, because initialize calls back into the view at
        // once, to show either progress or an error.
        presenter.setView(this);
        presenter.initialize(elementId, demoMode);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void displayProgressView() {
        // NOOP
    }

    @Override
    public void hideProgressView() {
        // NOOP
    }

    @Override
    public void displayError(ErrorCore error) {
        // The message shown is the one from the error's cause, not from the ErrorCore itself.
        showQuickError(error.getCause().getMessage());
    }

    @Override
    public void hideError() {
        // NOOP
    }

    @Override
    public void displayUpdatingView() {
        updateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideUpdatingView() {
        updateView.setVisibility(View.GONE);
    }

    @Override
    public void displayPullRefreshView() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hidePullRefreshView() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The posted task runs later, so it checks the field before touching the layout.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        }, DELAY_HIDE_REFRESH);
    }

    @Override
    public void displayTitle(String title) {
        titleTv.setText(title);
    }

    @Override
    public void displaySubElements(List<Element> models) {
        // A null or empty list shows the empty view and hides the recycler; the adapter still
        // receives the list below, so old rows are replaced.
        if (models == null || models.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // initializeViews always creates the adapter, so normally the existing one is updated; the
        // first branch only covers a call made before the views are set up.
        if (adapter == null) {
            adapter = new ElementAdapter(models, logger);
        } else {
            adapter.setElements(models);
        }
        // The listener is set again on every call. Positions are passed through unchanged, and the
        // presenter resolves them against its own stored folder, so they stay meaningful only
        // while the shown list matches that folder.
        adapter.setOnItemClickListener(new ElementAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                presenter.onElementClicked(position);
            }
            @Override
            public void onArrowClick(View v, int position) {
                presenter.onElementDetailClicked(position);
            }
        });
    }

    @Override
    public void updateElement(List<Element> models) {
        // Switches between the empty view and the list as displaySubElements does.
        displaySubElements(models);
    }

    @Override
    public void openElementDetailScreen(Element element, boolean demoMode) {
        // The demo flag chosen by the presenter is passed on unchanged to the detail screen.
        navigator.navigateToElementDetailScreen(this, element, demoMode);
    }

    @Override
    public void displayElementError() {
        showQuickError(getString(R.string.ls_element_detail_error));
    }
}

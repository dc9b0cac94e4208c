/*
 * Shows the element list screen and acts as the presenter's View. onResume attaches the activity
 * to the injected ElementListPresenter, initializes it with the demo-mode flag taken from the
 * starting Intent, and resumes it. Lifecycle, click, refresh and timer events are passed back to
 * the presenter. The presenter drives the screen through View methods that show the list or an
 * empty state, the refresh and updating indicators, errors, and navigation through the injected
 * Navigator. Two main-thread Handlers run timers: one rewrites a "last synced" label every second
 * and requests a refresh each full minute, and the other calls onTimerSwitch 3000 ms after
 * startTimerSwitch.
 */
package com.norvino.scena.features.elementlist;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.norvino.scena.helper.DialogUtils;
import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ElementListActivity
    extends BaseActivity
    implements ElementListPresenter.View
{

    /**
     * Boolean Intent extra. onResume reads it with a default of false, so intents built by
     * getCallingIntent run in normal mode.
     */
    public final static String EXTRA_DEMO_MODE = "extra_demo_mode";
    @Inject
    ElementListPresenter presenter;

    @Inject
    Logger logger;

    @Inject
    Navigator navigator;

    RecyclerView recyclerView;
    View emptyView;
    View refreshButton;
    View updatingView;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView lastSyncedTv;

    public static final int DELAY_HIDE_REFRESH = 0;

    private RecyclerView.LayoutManager layoutManager;
    private ElementAdapter adapter;
    private Handler lastSyncedHandler;
    private Runnable timerLastSyncedTask;
    /**
     * Seconds counted by the last-synced task. startLastSyncedMessageUpdater and
     * resetLastSyncedTime set it to 0, and each run of the task adds one.
     */
    private int secondsPassed;

    private Handler switchHandler;
    private Runnable timerSwitch;

    // #######                       LIFECYCLES
    public static Intent getCallingIntent(Context context)
    {
        return new Intent(context, ElementListActivity.class);
    }

    public static Intent getCallingIntentForDemoMode(Context context)
    {
        Intent intent = new Intent(context, ElementListActivity.class);
        intent.putExtra(EXTRA_DEMO_MODE, true);
        return intent;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_element_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The Handlers are created here, before any timer method can use them. With no Looper
        // argument they bind to the looper of the thread running onCreate, so their posted tasks
        // run on the UI thread.
        lastSyncedHandler = new Handler();
        switchHandler = new Handler();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        boolean isDemoMode = false;

        if(getIntent() != null) {
            isDemoMode = getIntent().getBooleanExtra(EXTRA_DEMO_MODE, false);
        }

        // The view is attached and initialize is called on every resume, not just once, so the
        // demo flag is applied again each time the screen comes back.
        presenter.setView(this);
        presenter.initialize(isDemoMode);

        presenter.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Pause is passed to the presenter after the base class has handled it.
        presenter.onPause();
    }

    @Override
    protected void initializeActionBar()
    {

    }

    @Override
    protected void initializeViews()
    {

        recyclerView = (RecyclerView) findViewById(R.id.activity_element_list_list_rv);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_element_list_refresh_layout);
        lastSyncedTv = (TextView) findViewById(R.id.activity_element_list_last_synced_message_tv);
        emptyView = findViewById(R.id.activity_element_list_empty_sv);

        refreshButton = findViewById(R.id.activity_element_list_empty_refresh_btn);

        updatingView = findViewById(R.id.activity_element_detail_updating_view);

        findViewById(R.id.activity_element_list_settings_iv).setOnClickListener((View view) ->
        {
            presenter.onSettingsClicked();
        });

        findViewById(R.id.activity_element_list_empty_refresh_btn).setOnClickListener((View view) ->
        {
            presenter.onEventRefreshElements();
        });

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(() ->
        {
            // The spinner stays on until hidePullRefreshView turns it off.
            swipeRefreshLayout.setRefreshing(true);
            presenter.onEventRefreshElements();
        });

        recyclerView.setHasFixedSize(true);

        // The pull indicator starts 200 px above the top edge and travels down to 0.
        swipeRefreshLayout.setProgressViewOffset(false, -200, 0);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // specify an adapter
        adapter = new ElementAdapter(null, logger);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initializePresenter()
    {

    }

    @Override
    protected void injectComponent(ActivityComponent component)
    {
        component.inject(this);
    }

    @Override
    public void onBackPressed()
    {
        String title = getString(R.string.ls_generic_app_name);
        String message = getString(R.string.ls_generic_exit_app_warning);
        String accept = getString(R.string.ls_generic_yes);
        String cancel = getString(R.string.ls_generic_no);

        // The default back action runs only if the user accepts the exit dialog, so declining
        // keeps the screen open.
        DialogUtils.showAlertDialog(title, message, accept, cancel, this, new DialogUtils.Callback()
        {
            @Override
            public void onResponse(boolean accept)
            {
                if(accept) {
                    ElementListActivity.super.onBackPressed();
                }
            }
        });
    }

    // #######                    DISPLAY

    @Override
    public void displayError(ErrorCore error)
    {
        String message;
        // When the error has a cause, the cause's message is shown instead of the error's own.
        message = (error.getCause() != null) ? error.getCause().getMessage() : error.getMessage();
        showQuickError(message);
    }

    @Override
    public void displayProgressView()
    {
        super.displayProgressView();
    }

    @Override
    public void hideProgressView()
    {
        super.hideProgressView();
    }

    @Override
    public void hideError()
    {

    }

    @Override
    public void navigateToSettingsScreen()
    {
        navigator.navigateToSettingsScreen(this);
    }

    @Override
    public void displayPullRefreshView()
    {
        if(swipeRefreshLayout != null) {
            // The null check lets this be called before initializeViews has bound the layout.
            swipeRefreshLayout.setRefreshing(true);
        }

    }

    @Override
    public void hidePullRefreshView()
    {
        if(swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void displayErrorWrongDevice()
    {
        String message = getString(R.string.ls_generic_error);
        String wrongDeviceMessage = getString(R.string.ls_generic_error_wrong_device);

        DialogUtils.showAlertDialog(message, wrongDeviceMessage, this);
    }

    @Override
    public void displayElements(List<Element> elements, boolean translateElementNames)
    {
        // Updates are skipped once the activity is finishing, or before initializeViews has bound
        // the views.
        if(isFinishing() || emptyView == null || refreshButton == null) {
            return;
        }

        if(elements == null || elements.isEmpty()) {
            // A null list shows as an empty one.
            elements = new ArrayList<>();
            emptyView.setVisibility(View.VISIBLE);
            refreshButton.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshButton.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // Each name is treated as a string resource name and replaced by that resource's text,
        // which changes the Element objects passed in by the caller.
        if(translateElementNames) {
            for(Element element : elements) {
                element.setName(findoutElementNameString(element));
            }
        }

        if(adapter == null) {
            adapter = new ElementAdapter(elements, logger);
        } else {
            // setElements copies the list and then refills the adapter's list in place. With the
            // adapter built in initializeViews, that list is the adapter's own ArrayList.
            adapter.setElements(elements);
        }

        // The listener is registered again on every call. A row tap stops the pending switch timer
        // before the presenter handles the position, while an arrow tap goes straight to the
        // detail handler.
        adapter.setOnItemClickListener(new ElementAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // Stop the switch timer
                stopSwitchTimer();

                presenter.onElementClicked(position);
            }

            @Override
            public void onArrowClick(View view, int position)
            {
                presenter.onElementDetailClicked(position);
            }
        });
    }

    @Override
    public void updateElement(Element element, int position, boolean translateElementNames)
    {
        if(translateElementNames) {
            element.setName(findoutElementNameString(element));
        }
        // This needs the adapter to exist, which initializeViews ensures, and the position must
        // already be in its list.
        adapter.updateElement(element, position);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Destroy is passed to the presenter after the base class has handled it.
        presenter.onDestroy();
    }

    // #######                       UTILS

    @Override
    public void stopLastSyncedTimer()
    {
        // Passing null removes every pending callback and message on this handler, which only ever
        // receives the last-synced task.
        lastSyncedHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void stopSwitchTimer()
    {
        switchHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void startLastSyncedMessageUpdater()
    {
        // The counter is reset and any earlier task is cleared, so only one chain of per-second
        // posts is running.
        secondsPassed = 0;
        stopLastSyncedTimer();

        timerLastSyncedTask = new Runnable()
        {
            @Override
            public void run()
            {
                // The chain stops if the label view was never bound.
                if(lastSyncedTv == null) {
                    stopLastSyncedTimer();
                    return;
                }

                String lastSyncedMessage;

                String single_second = getString(R.string.ls_single_second);
                String seconds = getString(R.string.ls_seconds);
                String single_minute = getString(R.string.ls_single_minute);
                String minutes = getString(R.string.ls_minutes);
                String single_hour = getString(R.string.ls_single_hour);
                String hours = getString(R.string.ls_hours);
                String single_day = getString(R.string.ls_single_day);
                String days = getString(R.string.ls_days);

                // Text is chosen by elapsed time, and counts of 0 or 1 use the singular string.
                // For example, 45 seconds gives a count of 45 seconds, 150 gives minutesCount 2,
                // 7300 gives hoursCount 2, and 200000 gives daysCount 2.
                if(secondsPassed < 60) {
                    if(secondsPassed <= 1) {
                        lastSyncedMessage = " " + single_second;
                    } else {
                        lastSyncedMessage = " " + secondsPassed + " " + seconds;
                    }
                } else {
                    // Every whole minute from 60 on (60, 120, and so on) also requests a refresh.
                    // The counter keeps rising, so this repeats until the counter is reset.
                    if(secondsPassed % 60 == 0) {
                        presenter.onEventRefreshElements();
                    }
                    if(secondsPassed < 3600) {
                        int minutesCount = secondsPassed / 60;
                        if(minutesCount <= 1) {
                            lastSyncedMessage = " " + single_minute;
                        } else {
                            lastSyncedMessage = " " + minutesCount + " " + minutes;
                        }
                    } else {
                        int hoursCount = secondsPassed / 60 / 60;
                        if(hoursCount < 24) {
                            if(hoursCount <= 1) {
                                lastSyncedMessage = " " + single_hour;
                            } else {
                                lastSyncedMessage = " " + hoursCount + " " + hours;
                            }
                        } else {
                            int daysCount = secondsPassed / 60 / 60 / 24;
                            if(daysCount <= 1) {
                                lastSyncedMessage = " " + single_day;
                            } else {
                                lastSyncedMessage = " " + daysCount + " " + days;
                            }
                        }
                    }
                }

                lastSyncedTv.setText(lastSyncedMessage);

                // The counter is raised after the text is set, so the first run shows 0 in the
                // singular form and each later run comes one second after the previous one.
                secondsPassed++;
                lastSyncedHandler.postDelayed(timerLastSyncedTask, 1000);
            }
        };
        // The first update runs at once on the calling thread, and later ones run from the
        // handler.
        timerLastSyncedTask.run();
    }

    @Override
    public void openElementDetailScreen(Element element, boolean demoMode)
    {
        navigator.navigateToElementDetailScreen(this, element, demoMode);
    }

    @Override
    public void openElementFolderScreen(int folderId, boolean demoMode)
    {
        navigator.navigateToElementFolderScreen(this, folderId, demoMode);
    }

    @Override
    public void openElementDetailSoftwareAcceleratedScreen(Element element, boolean demoMode)
    {
        navigator.navigateToElementDetailSoftwareAcceleratedScreen(this, element, demoMode);
    }

    @Override
    public void startTimerSwitch()
    {
        // A pending switch task is cleared first, so repeated calls restart the 3000 ms delay
        // instead of stacking tasks.
        stopSwitchTimer();

        timerSwitch = new Runnable()
        {
            @Override
            public void run()
            {
                // This runs once after the delay and does not post itself again, so each later
                // switch needs another call to startTimerSwitch.
                presenter.onTimerSwitch();
            }
        };
        switchHandler.postDelayed(timerSwitch, 3000);
    }

    @Override
    public void resetLastSyncedTime()
    {
        // Only the counter is reset here, and the running task shows the new value on its next
        // tick.
        secondsPassed = 0;
    }

    @Override
    public void displayUpdatingView()
    {
        if(updatingView != null) {
            updatingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideUpdatingView()
    {
        if(updatingView != null) {
            updatingView.setVisibility(View.GONE);
        }
    }

    private String findoutElementNameString(Element element)
    {
        Resources resources = getResources();
        // The element's name is used as a string resource name. getIdentifier returns 0 if no
        // resource matches, and getString(0) then throws Resources.NotFoundException.
        int id = resources.getIdentifier(element.getName(), "string", getPackageName());
        return resources.getString(id);
    }
}

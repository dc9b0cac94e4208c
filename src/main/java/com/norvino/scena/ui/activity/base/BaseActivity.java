/*
 * Base activity that fixes the startup order for its subclasses. onCreate builds an activity
 * component from the application component, passes it to the subclass for injection, inflates the
 * subclass layout unless it is NO_LAYOUT, looks up an optional progress view, and then calls the
 * action bar, view and presenter hooks in that order. It also wraps the base context for font
 * handling and maps the home button to back. Error helpers show either a dialog or a toast.
 */
package com.norvino.scena.ui.activity.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.norvino.scena.R;
import com.norvino.scena.di.ActivityComponentInjector;
import com.norvino.scena.di.components.ActivityComponent;
import com.norvino.scena.di.components.ApplicationComponent;
import com.norvino.scena.di.components.DaggerActivityComponent;
import com.norvino.scena.helper.DialogUtils;
import com.norvino.scena.ui.ScenaApp;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Abstract activity that every other activity should subclass.
 *
 */
public abstract class BaseActivity extends AppCompatActivity implements ActivityComponentInjector {

    /**
     * Returned by getLayoutId to skip setContentView; the progress view lookup then finds nothing
     * unless content was set some other way.
     */
    protected static final int NO_LAYOUT = -1;

    static {
        // Runs once per process when the class loads, so the setting also holds for activities
        // that do not extend this class.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    protected int mLayoutId;
    protected View globalProgressView;
    private ActivityComponent activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate and before injectComponent, because activityComponent
        // stays null until initDagger runs; injecting before the view hooks lets initializeViews
        // use injected objects.
        initDagger();
        injectComponent(activityComponent);

        mLayoutId = getLayoutId();
        if (mLayoutId != NO_LAYOUT) {
            setContentView(mLayoutId);
        }

        // Null when the layout lacks this id; displayProgressView and hideProgressView check for
        // that.
        globalProgressView = findViewById(R.id.global_progress_view_ll);

        // Presenter setup runs last so it can rely on views already being initialized.
        initializeActionBar();
        initializeViews();
        initializePresenter();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before onCreate, applies the default font configured in ScenaApp to views
        // inflated by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled as back, but the item still goes to super, and super's result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // Return the layout used to inflate this activity's view.
    protected abstract int getLayoutId();

    /**
     * Method to initialize views, widgets, adapters, utils and any other stuff. This is the
     * "replacement" of onCreate method as a bootstrap mechanism.
     */
    protected abstract void initializeViews();

    /**
     * Initializes the presenter(s) used by the activity.
     */
    protected abstract void initializePresenter();

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    /**
     * Initializes the action bar if necessary.
     */
    protected abstract void initializeActionBar();

    protected ApplicationComponent getAppComponent() {
        // Throws ClassCastException if the application object is not a ScenaApp.
        return ((ScenaApp) getApplication()).getApplicationComponent();
    }

    protected abstract void injectComponent(ActivityComponent activityComponent);

    private void initDagger() {
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .build();
    }

    protected void showError(String message, DialogUtils.Callback callback) {
        // Uses an empty title.
        showError("", message, callback);
    }

    protected void showError(String title, String message, DialogUtils.Callback callback) {
        DialogUtils.showAlertDialog(title, message, BaseActivity.this, callback);
    }

    protected void showError(String message) {
        // The null callback is passed on to DialogUtils unchanged.
        showError(message, null);
    }

    protected void showQuickError(String message){
        // Null or empty messages produce no toast.
        if(!TextUtils.isEmpty(message)){
            Toast.makeText(BaseActivity.this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Displays the progress view over this activity.
     */
    public void displayProgressView() {
        // Does nothing when the layout had no progress view.
        if(globalProgressView != null){
            globalProgressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the progress view that also hides this activity.
     */
    public void hideProgressView() {
        // GONE removes the view from layout as well as hiding it.
        if(globalProgressView != null){
            globalProgressView.setVisibility(View.GONE);
        }
    }

}

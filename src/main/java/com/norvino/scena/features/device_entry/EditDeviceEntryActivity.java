/*
 * Screen for editing a device entry's name and its internal and external IP and port pairs, acting
 * as the passive View of EditDeviceEntryPresenter. getCallingIntent stores the entry as a
 * Serializable extra, and initializePresenter reads it back, attaches this activity and hands the
 * entry to the presenter. The presenter then drives the screen. It fills fields through
 * displayEntry, reads text through the getters and emptiness checks, and reports problems by
 * recolouring inputs or showing messages. Back presses and the removal dialog's answer go to the
 * presenter, and the activity finishes itself only in close.
 */
package com.norvino.scena.features.device_entry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalrivex.common.error.ErrorCore;
import com.norvino.scena.R;
import com.norvino.scena.di.components.ActivityComponent;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.helper.DialogUtils;
import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import javax.inject.Inject;

public class EditDeviceEntryActivity extends BaseActivity implements EditDeviceEntryPresenter.View {

    /**
     * Intent key shared by getCallingIntent and initializePresenter; if the two sides used
     * different keys, the entry would arrive as null.
     */
    public static final String EXTRA_DEVICE_ENTRY = "extra_device_entry";

    // region inject
    @Inject EditDeviceEntryPresenter presenter;
    @Inject Navigator navigator;
    // endregion

    TextView titleEt;
    EditText internalIpEt;
    EditText internalPortEt;
    View internalLineIpV;
    View internalLinePortV;
    EditText externalIpEt;
    EditText externalPortEt;
    View externalLineIpV;
    View externalLinePortV;

    /**
     * The entry is read back with getSerializableExtra, so it travels in the intent as a
     * Serializable value.
     */
    public static Intent getCallingIntent(Context context, DeviceEntry entry) {
        Intent intent = new Intent(context, EditDeviceEntryActivity.class);
        intent.putExtra(EXTRA_DEVICE_ENTRY, entry);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_device_entry;
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
       activityComponent.inject(this);
    }

    @Override
    protected void initializePresenter() {
        Intent intent = getIntent();
        // Stays null when there is no intent or the extra is absent, and that null is passed
        // unchanged to initialize.
        DeviceEntry deviceDetail = null;
        if (intent != null) {
            deviceDetail = (DeviceEntry) intent.getSerializableExtra(EXTRA_DEVICE_ENTRY);
        }

        // The view is attached before initialize, so any callback the presenter makes during
        // initialization reaches this activity.
        presenter.setView(this);
        presenter.initialize(deviceDetail);
    }

    @Override
    protected void initializeViews() {
        // region VIEWS
        titleEt = findViewById(R.id.activity_edit_device_entry_title_et);
        // These fields stay null until this method runs, and displayEntry, the getters and the
        // highlight methods all read them.
        internalIpEt = findViewById(R.id.activity_edit_device_entry_internal_ip_et);
        internalPortEt = findViewById(R.id.activity_edit_device_entry_internal_port_et);
        internalLineIpV = findViewById(R.id.activity_edit_device_entry_internal_ip_v);
        internalLinePortV = findViewById(R.id.activity_edit_device_entry_internal_port_v);
        externalIpEt = findViewById(R.id.activity_edit_device_entry_external_ip_et);
        externalPortEt = findViewById(R.id.activity_edit_device_entry_external_port_et);
        externalLineIpV = findViewById(R.id.activity_edit_device_entry_external_ip_v);
        externalLinePortV = findViewById(R.id.activity_edit_device_entry_external_port_v);
        // endregion
    }

    @Override
    protected void initializeActionBar() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the screen by itself. The
        // presenter decides what happens, for example by calling close or
        // navigateToConnectionsScreen.
        presenter.onBackPressed();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void displayProgressView() {
    }

    @Override
    public void hideProgressView() {
    }

    @Override
    public void displayError(ErrorCore error) {
    }

    @Override
    public void hideError() {
    }

    @Override
    public void displayEntry(DeviceEntry entry) {
        titleEt.setText(entry.getName());

        // The name is always written. Each device's IP and port are filled only when that device
        // is present, so a missing side leaves its two fields as they were. The port is turned
        // into text with String.valueOf.
        Device internalDevice = entry.getInternalDevice();
        if (internalDevice != null) {
            internalIpEt.setText(internalDevice.getIp());
            internalPortEt.setText(String.valueOf(internalDevice.getPort()));
        }

        Device externalDevice = entry.getExternalDevice();
        if (externalDevice != null) {
            externalIpEt.setText(externalDevice.getIp());
            externalPortEt.setText(String.valueOf(externalDevice.getPort()));
        }
    }

    @Override
    public boolean isTitleEmpty() {
        // Only a truly empty title counts as empty; a title made only of spaces passes this check.
        return this.titleEt.getText().toString().isEmpty();
    }

    @Override
    public void navigateToConnectionsScreen() {
        navigator.navigateToConnectionsScreen(this);
    }

    @Override
    public void showErrorTitleEmpty() {
        showError(getString(R.string.ls_error_name_empty));
    }

    @Override
    public boolean entriesAreEmpty() {
        // True only when all four IP and port fields are empty; a single filled field makes it
        // false.
        return TextUtils.isEmpty(internalIpEt.getText()) && TextUtils.isEmpty(externalIpEt.getText()) &&
                TextUtils.isEmpty(internalPortEt.getText()) && TextUtils.isEmpty(externalPortEt.getText());
    }

    @Override
    public void showAlertDeleteCurrentEntry() {
        // Confirmation dialog with an empty title. A "no" answer does nothing, and only a "yes"
        // calls userAcceptedRemoval on the presenter.
        DialogUtils.showAlertDialog("", getString(R.string.ls_connection_edit_remove_confirm),
                getString(R.string.ls_generic_yes), getString(R.string.ls_generic_no),
                this, new DialogUtils.Callback() {
                    @Override
                    public void onResponse(boolean accepted) {
                        if (accepted) {
                            presenter.userAcceptedRemoval();
                        }
                    }
                });
    }

    @Override
    public boolean isInternalEntryEmpty() {
        // Empty only if both the IP and the port are empty; one filled field is enough for a
        // non-empty internal entry.
        return TextUtils.isEmpty(internalIpEt.getText()) && TextUtils.isEmpty(internalPortEt.getText());
    }

    @Override
    public String getInternalIp() {
        // Returns the raw text with no trimming or parsing in this class.
        return internalIpEt.getText().toString();
    }

    @Override
    public String getInternalPort() {
        return internalPortEt.getText().toString();
    }

    @Override
    public void highlightInternalErrorInput() {
        // Recolours both internal fields with the error colour. Nothing in this class sets the
        // colour back, so it stays after the user edits the text.
        int errorColor = ContextCompat.getColor(this, R.color.text_error_color);
        this.internalIpEt.setTextColor(errorColor);
        this.internalPortEt.setTextColor(errorColor);
    }

    @Override
    public boolean isExternalEntryEmpty() {
        return TextUtils.isEmpty(externalIpEt.getText()) && TextUtils.isEmpty(externalPortEt.getText());
    }

    @Override
    public String getExternalIp() {
        return externalIpEt.getText().toString();
    }

    @Override
    public String getExternalPort() {
        return externalPortEt.getText().toString();
    }

    @Override
    public String getName() {
        return this.titleEt.getText().toString();
    }

    @Override
    public void highlightExternalErrorInput() {
        // Same recolouring as for the internal pair, applied to the external IP and port fields.
        int errorColor = ContextCompat.getColor(this, R.color.text_error_color);
        this.externalIpEt.setTextColor(errorColor);
        this.externalPortEt.setTextColor(errorColor);
    }
}

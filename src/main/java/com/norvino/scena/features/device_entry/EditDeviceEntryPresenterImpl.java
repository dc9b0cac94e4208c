/*
 * Presenter for the device entry form. One field holds the entry under edit; it chooses between
 * the create and modify interactors and is the target of removal. setView must come before
 * initialize(DeviceEntry), which already calls the view when given an entry. Removal runs when the
 * view calls userAcceptedRemoval, following the delete alert that onBackPressed raises for an
 * existing entry when entriesAreEmpty is true.
 */
package com.norvino.scena.features.device_entry;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.norvino.scena.domain.interactors.entry.CreateEntryInteractor;
import com.norvino.scena.domain.interactors.entry.ModifyEntryInteractor;
import com.norvino.scena.domain.interactors.entry.RemoveEntryInteractor;
import com.norvino.scena.domain.models.DeviceEntry;

import javax.inject.Inject;

/**
 * Back is the save of the edit screen: the fields are checked, then the entry is created (no entry
 * given) or modified, and the screen closes once the interactor has succeeded.
 */
public class EditDeviceEntryPresenterImpl implements EditDeviceEntryPresenter {

  private View view;
  private MainThread mainThread;
  private ModifyEntryInteractor modifyEntryInteractor;
  private RemoveEntryInteractor removeEntryInteractor;
  private CreateEntryInteractor createEntryInteractor;

  /**
   * Null while a new entry is being added.
   */
  private DeviceEntry entry;

  @Inject public EditDeviceEntryPresenterImpl(MainThread mainThread, ModifyEntryInteractor modifyEntryInteractor,
                                              RemoveEntryInteractor removeEntryInteractor,
                                              CreateEntryInteractor createEntryInteractor) {
    this.mainThread = mainThread;
    this.modifyEntryInteractor = modifyEntryInteractor;
    this.removeEntryInteractor = removeEntryInteractor;
    this.createEntryInteractor = createEntryInteractor;
  }

  @Override public void setView(View view) {
    this.view = view;
  }

  @Override public void initialize() {
    initialize(null);
  }

  @Override public void initialize(DeviceEntry device) {
    this.entry = device;
    if (device != null) {
      view.displayEntry(device);
    }
  }

  @Override public void onResume() {
    // NA
  }

  @Override public void onPause() {
    // NA
  }

  @Override public void onDestroy() {
    // NA
  }

  @Override public void onBackPressed() {
    if (view.isTitleEmpty()) {
      view.showErrorTitleEmpty();
      return;
    }
    // A new entry never gets the delete alert; with nothing to remove, it falls through to the
    // port checks.
    if (entry != null && view.entriesAreEmpty()) {
      view.showAlertDeleteCurrentEntry();
      return;
    }
    // Both sides are parsed before either is reported, so one press highlights every bad side.
    // Example: an empty internal side gives 0, and an external side with an ip and port text 80a
    // gives null, so only the external input is highlighted and nothing is saved.
    Integer internalPort = port(view.isInternalEntryEmpty(), view.getInternalIp(), view.getInternalPort());
    Integer externalPort = port(view.isExternalEntryEmpty(), view.getExternalIp(), view.getExternalPort());
    if (internalPort == null) {
      view.highlightInternalErrorInput();
    }
    if (externalPort == null) {
      view.highlightExternalErrorInput();
    }
    if (internalPort == null || externalPort == null) {
      return;
    }
    if (entry == null) {
      createEntryInteractor.execute(view.getName(), view.getInternalIp(), internalPort, view.getExternalIp(),
          externalPort, closeOnSuccess());
    } else {
      modifyEntryInteractor.execute(entry, view.getName(), view.getInternalIp(), internalPort, view.getExternalIp(),
          externalPort, closeOnSuccess());
    }
  }

  /**
   * Removes the entry stored by initialize and closes the screen on success, through the same
   * callback as a save.
   */
  @Override public void userAcceptedRemoval() {
    removeEntryInteractor.execute(entry, closeOnSuccess());
  }

  /**
   * The port of one side: 0 for an empty side, null when the ip or the port is missing or the port
   * is not a number.
   */
  private Integer port(boolean empty, String ip, String port) {
    if (empty) {
      return 0;
    }
    // A side with a port but no ip is rejected here. A side with an ip but no port fails in
    // parseInt, since empty text throws NumberFormatException.
    if (ip.isEmpty()) {
      return null;
    }
    try {
      return Integer.parseInt(port);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  private DomainCallback<Integer, ErrorCore> closeOnSuccess() {
    // A new callback is built on each call with mainThread. AbstractInteractor posts its results
    // there, so the view is touched only on the UI thread.
    return new DomainCallback<Integer, ErrorCore>(mainThread) {
      @Override public void onSuccessResult(Integer result) {
        view.close();
      }

      @Override public void onErrorResult(ErrorCore error) {
        view.displayError(error);
      }
    };
  }
}

/*
 * Presenter for the device-not-found screen. Retry and connections clicks go straight to the
 * attached view, while the demo click first runs the demo-mode configuration interactor and
 * navigates to the demo element list only once it reports success. setView must be called before
 * any click handler, since each one dereferences view. The lifecycle and initialize hooks do
 * nothing.
 */
package com.norvino.scena.features.devicenotfound;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.norvino.scena.domain.interactors.network.NetworkConfigureDemoModeInteractor;

import javax.inject.Inject;

/**
 * Responsible to provide logic to the {@link DeviceNotFoundActivity} related to business logic.
 */
public class DeviceNotFoundPresenterImpl implements DeviceNotFoundPresenter {

  private DeviceNotFoundPresenter.View view;

  private MainThread mainThread;

  private NetworkConfigureDemoModeInteractor configureDemoModeInteractor;

  @Inject public DeviceNotFoundPresenterImpl(MainThread mainThread,
                                             NetworkConfigureDemoModeInteractor configureDemoModeInteractor) {
    this.mainThread = mainThread;
    this.configureDemoModeInteractor = configureDemoModeInteractor;
  }

  @Override public void setView(DeviceNotFoundPresenter.View view) {
    this.view = view;
  }

  @Override public void initialize() {
    // NA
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

  @Override public void onRetryButtonClick() {
    this.view.navigateToDeviceDiscoveryForcingRefresh();
  }

  @Override public void onConnectionsButtonClick() {
    this.view.navigateToConnectionsScreen();
  }

  @Override public void onDemoButtonClick() {
    // The callback is built with mainThread. A success result triggers navigation and ignores its
    // Integer value, and an error result leaves the screen as it is.
    DomainCallback<Integer, ErrorCore> callback = new DomainCallback<Integer, ErrorCore>(mainThread) {
      @Override public void onSuccessResult(Integer result) {
        view.navigateToDemoElementsListScreen();
      }

      @Override public void onErrorResult(ErrorCore errorCore) {

      }
    };
    configureDemoModeInteractor.execute(callback);
  }
}

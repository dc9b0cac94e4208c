package com.norvino.scena.features.devicenotfound;

import com.zalrivex.application.presenter.BaseView;
import com.zalrivex.application.presenter.Presenter;

/**
 * It provides the needed functionality through {@link com.norvino.scena.features.devicenotfound.DeviceNotFoundPresenterImpl}
 * to the {@link DeviceNotFoundActivity}.
 */
public interface DeviceNotFoundPresenter extends Presenter<DeviceNotFoundPresenter.View> {

  /**
   * Interface representing a View in a model view presenter (MVP) pattern.
   */
  public interface View extends BaseView {

    /**
     * Called on retry; device discovery should start over with a forced refresh.
     */
    void navigateToDeviceDiscoveryForcingRefresh();

    void navigateToConnectionsScreen();

    /**
     * Called only once demo mode has been configured successfully.
     */
    void navigateToDemoElementsListScreen();
  }

  /**
   * Called when the user has clicked on the retry button.
   */
  void onRetryButtonClick();

  /**
   * Called when the user has clicked on the connections button.
   */
  void onConnectionsButtonClick();

  /**
   * Called when the user has clicked on the demo button.
   */
  void onDemoButtonClick();

}

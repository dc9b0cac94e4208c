/*
 * Checks each cached device entry for availability, adds each available device to the network
 * repository, and reports the repository's connected devices once all checks have finished. A
 * DispatcherHandler on the HIGH_OPTIMISTIC policy acts as a countdown: one task is queued per
 * entry, each check callback reports a result or an error under the same key, and when all tasks
 * are accounted for the dispatcher calls back into this object. An unreachable network ends the
 * run with an error, and no cached entries ends it with an empty list.
 */
package com.norvino.scena.domain.interactors.device;

import com.zalrivex.common.callback.CompletionCallback;
import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.zalrivex.logger.library.Logger;
import com.norvino.scena.domain.helper.dispatcher.Dispatcher;
import com.norvino.scena.domain.helper.dispatcher.DispatcherHandler;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.DeviceRepository;
import com.norvino.scena.domain.repository.NetworkRepository;
import com.norvino.scena.domain.repository.ReachabilityRepository;
import com.norvino.scena.domain.repository.exceptions.NetworkUnreachableException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ConnectAvailableInternalDevicesInteractorImpl
    extends AbstractInteractor<List<Device>, ErrorCore>
    implements ConnectAvailableInternalDevicesInteractor, Dispatcher.DispatcherListener {

  private static final String TAG =
      ConnectAvailableInternalDevicesInteractorImpl.class.getSimpleName();
  /**
   * Prefixed to each entry's name to build the task key, which is used both when queuing a task
   * and when reporting its outcome.
   */
  private static final String CHECK_DEVICE_AVAILABILITY_TASK =
      "check.device.availability";
  private DeviceEntryRepository deviceEntryRepository;
  private DeviceRepository deviceRepository;
  private NetworkRepository networkRepository;
  private Logger logger;
  private ReachabilityRepository reachabilityRepository;

  private DomainCallback<List<Device>, ErrorCore> callback;
  /**
   * Created once per interactor, so its queue and maps are shared by every execute call on this
   * instance; it clears itself after each completed batch.
   */
  private Dispatcher dispatcher;

  @Inject public ConnectAvailableInternalDevicesInteractorImpl(InteractorExecutor executor,
      MainThread mainThread, DeviceEntryRepository deviceEntryRepository,
      DeviceRepository deviceRepository, NetworkRepository networkRepository, Logger logger,
      ReachabilityRepository reachabilityRepository) {
    super(executor, mainThread);
    this.deviceEntryRepository = deviceEntryRepository;
    this.deviceRepository = deviceRepository;
    this.networkRepository = networkRepository;
    this.logger = logger;
    this.reachabilityRepository = reachabilityRepository;
    this.dispatcher = new DispatcherHandler();
    this.dispatcher.addPolicy(Dispatcher.Policy.HIGH_OPTIMISTIC);
    this.dispatcher.addDispatcherListener(this);
  }

  @Override
  public void execute(DomainCallback<List<Device>, ErrorCore> callback) {
    this.callback = callback;
    this.executor.run(this);
  }

  @Override
  public void run() {
    if (!reachabilityRepository.isReachable()) {
      performErrorCallback(callback, ErrorCore.of(new NetworkUnreachableException()));
      return;
    }

    List<DeviceEntry> deviceEntries = deviceEntryRepository.cachedDeviceEntries();

    if (deviceEntries != null && !deviceEntries.isEmpty()) {
      // All keys are queued before any check starts; if a check answered synchronously while keys
      // were still being added, the counts could match early and report a partial batch.
      for (DeviceEntry deviceEntry : deviceEntries) {
        dispatcher.addTask(CHECK_DEVICE_AVAILABILITY_TASK + deviceEntry.getName());
      }

      for (int i = 0; i < deviceEntries.size(); i++) {
        final DeviceEntry deviceEntry = deviceEntries.get(i);

        deviceRepository.checkAvailabilityOnDevice(deviceEntry.getInternalDevice(),
            new CompletionCallback<Device>() {
              @Override
              public void onSuccess(Device response) {
                // Only non-null devices join the network, but the result is recorded either way so
                // the task still counts as finished.
                if (response != null) {
                  networkRepository.addDeviceToNetwork(response);
                }
                dispatcher.addTaskResult(CHECK_DEVICE_AVAILABILITY_TASK + deviceEntry.getName(),
                    response);
              }

              @Override
              public void onError(ErrorCore errorCore) {
                logger.e(TAG, "Failed to check availability on device");
                // Under HIGH_OPTIMISTIC an error still counts toward completion and the batch ends
                // in onSuccessTasks, so failed devices are simply absent from the result.
                dispatcher.addTaskError(CHECK_DEVICE_AVAILABILITY_TASK + deviceEntry.getName(),
                    errorCore);
              }
            });
      }

    } else {
      logger.e(TAG, "Failed to find cached device");
      performSuccessCallback(callback, new ArrayList<Device>());
    }
  }

  /**
   * Reports whatever networkRepository.connectedDevices() returns, not the per-task responses
   * collected by the dispatcher.
   */
  @Override public void onSuccessTasks(HashMap responses) {
    performSuccessCallback(callback, networkRepository.connectedDevices());
  }

  @Override public void onErrorTasks(HashMap errorResponses) {
    performErrorCallback(callback,
        ErrorCore.of(new RuntimeException("Device discovery failed")));
  }
}

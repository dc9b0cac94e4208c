/*
 * Reads the repository's cached device entries on the interactor executor and reports them through
 * the base class's success or error callbacks.
 */
package com.norvino.scena.domain.interactors.device;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;
import com.zalrivex.domain.MainThread;
import com.zalrivex.domain.executor.InteractorExecutor;
import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.domain.repository.DeviceEntryRepository;
import com.norvino.scena.domain.repository.exceptions.DeviceEntryRepositoryException;

import java.util.List;

import javax.inject.Inject;

public class CachedDeviceListInteractorImpl extends AbstractInteractor<List<DeviceEntry>, ErrorCore>
    implements CachedDeviceListInteractor {

  private DeviceEntryRepository repository;
  /**
   * Kept between execute and run, so an instance serves one request at a time, and a second
   * execute before run replaces the callback.
   */
  private DomainCallback<List<DeviceEntry>, ErrorCore> callback;

  @Inject
  public CachedDeviceListInteractorImpl(InteractorExecutor executor, MainThread mainThread,
      DeviceEntryRepository repository) {
    super(executor, mainThread);
    this.repository = repository;
  }

  @Override
  public void execute(DomainCallback<List<DeviceEntry>, ErrorCore> callback) {
    this.callback = callback;
    // Hands this object to the executor, which invokes run, so the callback has to be stored
    // first.
    this.executor.run(this);
  }

  @Override
  public void run() {
    try {
      List<DeviceEntry> cachedDeviceEntries = repository.cachedDeviceEntries();

      performSuccessCallback(callback, cachedDeviceEntries);
    } catch (DeviceEntryRepositoryException e) {
      performErrorCallback(callback, ErrorCore.of(e));
    }
  }
}

/*
 * Runs under Robolectric against the app's own wiring. One test sends a list through the SQLite
 * cache, built the way DataSourceModule builds it, and checks the not-found and expiry failures.
 * The other sends work through the app component's executor and checks which thread the result
 * arrives on.
 */
package com.norvino.scena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Looper;

import com.norvino.scena.di.components.ApplicationComponent;
import com.norvino.scena.di.modules.DataSourceModule;
import com.norvino.scena.domain.models.Device;
import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.ui.ScenaApp;
import com.zalrivex.cacheio.Cache;
import com.zalrivex.cacheio.exceptions.CacheNotFoundException;
import com.zalrivex.cacheio.exceptions.ExpiredCacheException;
import com.zalrivex.cacheio.manager.entity.CacheEntry;
import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.AbstractInteractor;
import com.zalrivex.domain.DomainCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The rules of the framework that every job runs through: the cache and the interactors' threads. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    @Test
    public void theCacheGivesBackSavedEntriesAsEntriesAndFailsOnMissingOrExpiredKeys() throws Exception {
        List<DeviceEntry> entries = new ArrayList<>();
        entries.add(new DeviceEntry("Home", new Device("127.0.0.2", 5000, false, null), null, new Date(1234)));
        // Stored with the item class as type and expiry 0, so it never expires and comes back as a
        // List of DeviceEntry.
        cache().persist(CacheEntry.create("entries", DeviceEntry.class, entries, 0L));

        List<DeviceEntry> back = cache().obtain("entries").getValue();
        assertEquals("127.0.0.2", back.get(0).getInternalDevice().getIp());
        // The Date survives the round trip at the same millisecond value.
        assertEquals(1234, back.get(0).getExternalConnectionDate().getTime());
        // Gson builds an ArrayList for a List type, so removing from the returned list works.
        back.remove(0);

        assertThrows(CacheNotFoundException.class, () -> cache().obtain("device"));
        // A 1 ms time to live followed by a sleep of at least 5 ms ensures expires_at is at or
        // before now on the next obtain.
        cache().persist(CacheEntry.create("device", Device.class, new Device("127.0.0.3", 5000), 1L));
        Thread.sleep(5);
        assertThrows(ExpiredCacheException.class, () -> cache().obtain("device"));
        // Deleting a key that was never stored must not throw.
        cache().delete("absent");
    }

    @Test
    public void aRunThatThrowsDoesNotStopTheWorkerAndResultsArriveOnTheMainThread() {
        ApplicationComponent app = ((ScenaApp) ScenaUser.app()).getApplicationComponent();
        List<Thread> delivered = new ArrayList<>();
        DomainCallback<Integer, ErrorCore> callback = new DomainCallback<Integer, ErrorCore>(app.getMainThread()) {
            @Override public void onSuccessResult(Integer result) {
                delivered.add(Thread.currentThread());
            }

            @Override public void onErrorResult(ErrorCore error) {
            }
        };
        // This run throws. The interactor queued next can deliver only if the executor keeps
        // running after a failure.
        app.threadExecutor().run(() -> {
            throw new ClassCastException();
        });
        app.threadExecutor().run(new AbstractInteractor<Integer, ErrorCore>(app.threadExecutor(), app.getMainThread()) {
            @Override public void run() {
                // performSuccessCallback posts to the main thread, so the callback records the
                // thread it really ran on.
                performSuccessCallback(callback, 0);
            }
        });
        // Delivery is asynchronous, through the main looper, so the assertion waits until a thread
        // has been recorded.
        new ScenaUser().waitFor(() -> !delivered.isEmpty());
        assertSame(Looper.getMainLooper().getThread(), delivered.get(0));
    }

    /** The cache as the app builds it; each call opens the database file anew, as a new process does. */
    private static Cache cache() {
        DataSourceModule module = new DataSourceModule();
        // Follows the module's own chain: Gson first, then CacheIO from the app context, then the
        // Cache.
        return module.provideCache(module.provideCacheIO(ScenaUser.app(), module.provideGson()));
    }
}

/*
 * Drives the dispatch and listener classes directly, with no screen involved, and checks that each
 * one hands its argument to the target it was built with. Nearly every target is a method
 * reference to seen::add, so the first test can compare a single ordered list of everything
 * delivered by ForwardingTask, DeferredTask, DelayedWallpaperLoadRunnable and
 * GenericCallbackHandler. In each ForwardingTask, DeferredTask and OptionClickListener, the
 * leading integer is paired with a target of the matching type. The second test covers
 * GenericCallbackHandler as a provider, a counter, a display listener and a task runner, and also
 * covers the cursor consumer that records dropped events. The third test runs PermissionCallback
 * with a callback and without one.
 */
package app.wallpaper.listeners;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.*;
import android.view.*;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.*;

import app.dispatch.ForwardingTask;
import app.wallpaper.*;

import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.i.*;
import com.applovin.exoplayer2.m.m_2;
import com.yandex.mobile.ads.common.BidderTokenLoadListener;
import com.yandex.mobile.ads.exo.offline.c_2;
import com.yandex.mobile.ads.impl.*;
import com.yandex.mobile.ads.video.playback.model.VideoAd;
import com.zipoapps.permissions.PermissionRequester;

import java.util.*;
import java.util.function.Consumer;

import events.*;
import kotlin.jvm.functions.Function1;
import persistence.EventStore;
import scheduling.RescheduleTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MergedBranchesTest {
    /**
     * JUnit creates a new instance for each test method, so this list starts empty in every test
     * and fills in the order the run, invoke and onSuccess calls happen.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * The Robolectric application context, used by the delayed runnable, the window manager lookup
     * and both EventStore databases.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tasksReachTheirListeners() {
        FragmentReuseViolation violation = new FragmentReuseViolation(new Fragment(), "id");
        // Index 0 pairs with a strict-mode Policy, and the violation is expected to reach the
        // policy's penalty listener unchanged.
        new ForwardingTask(0, new FragmentStrictMode.Policy.Builder().penaltyListener(seen::add).build(), violation).run();
        e_2 counters = new e_2();
        // The same counters object is delivered here and again by DeferredTask below, which is why
        // it appears twice in the expected list.
        new ForwardingTask(1, new com.applovin.exoplayer2.b.g_2.a_2(seen::add), counters).run();
        Event<String> event = new Event<>("e");
        // Index 2 takes an entry whose key is the handler and whose value is null; only the key
        // receives the event.
        new ForwardingTask(2, new AbstractMap.SimpleEntry<EventHandler, Object>(seen::add, null), event).run();
        new DeferredTask(1, new com.applovin.exoplayer2.m.n_2.a_2(seen::add), counters).run();
        VideoAd ad = new VideoAd();
        // A set holding one consumer is the target for DeferredTask index 2.
        new DeferredTask(2, Set.<Consumer<VideoAd>>of(seen::add), ad).run();
        // The expected list holds the string "token" at this position, not the sj1 object, so the
        // listener must receive the token the runnable carries.
        new DelayedWallpaperLoadRunnable(new sj1("token"), context, (BidderTokenLoadListener) seen::add, 1).run();
        new GenericCallbackHandler((Function1) seen::add).onSuccess("done");
        b_2.a_2 time = new b_2.a_2();
        // Only onEvent records anything, so the last expected element is the time object the
        // handler was built with, delivered through onEvent.
        new GenericCallbackHandler(time).invoke(new b_2() {
            public void onEvent(b_2.a_2 t) { seen.add(t); }
            public void onMetadata(b_2.a_2 t, com.applovin.exoplayer2.g.a_2 m) { }
        });
        // The order here follows the call order above: violation, counters, event, counters, ad,
        // "token", "done", time.
        assertEquals(Arrays.asList(violation, counters, event, counters, ad, "token", "done", time), seen);
        tc.h owner = new tc.h();
        ac.e_2 offer = new ac.e_2();
        // A null dialog and index 0 are enough for the click to leave the offer in
        // owner.shownOffer.
        new OptionClickListener(1, owner, offer).onClick(null, 0);
        assertSame(offer, owner.shownOffer);
        d_2 decoder = new d_2();
        k_2 buffer = new k_2();
        // The released buffer is expected at the head of the decoder's availableOutputBuffers
        // queue.
        new CategoryItemClickListener(decoder).releaseOutputBuffer(buffer);
        assertSame(buffer, decoder.availableOutputBuffers.peek());
    }

    @Test
    public void handlerRolesAndStoreConsumerReachTheirTargets() {
        // provide returns the very object the handler was built with, checked by identity.
        assertSame(seen, new GenericCallbackHandler(seen).provide());
        c_2 service = new c_2();
        vv0 manager = new vv0();
        // a(manager, 3) is expected to store 3 under manager in the service's taskCounts map.
        new GenericCallbackHandler(service).a(manager, 3);
        assertEquals(3, (int) service.taskCounts.get(manager));
        m_2 helper = new m_2();
        Display display = context.getSystemService(WindowManager.class).getDefaultDisplay();
        new GenericCallbackHandler(helper).onDefaultDisplayChanged(display);
        // A delta of 0 requires the helper to hold exactly the display's refresh rate.
        assertEquals(display.getRefreshRate(), helper.displayRefreshRate, 0);

        EventStore store = new EventStore(context);
        // Two transport contexts are seeded straight into the store's table, one per backend name.
        store.getWritableDatabase().execSQL("INSERT INTO transport_contexts VALUES (1, 'cct'), (2, 'fcm')");
        // execute returns null, and the callback builds each string from the backend name plus its
        // second argument, so "cct1" and "fcm1" mean each row got 1.
        assertNull(new GenericCallbackHandler(new RescheduleTask(store, (d, n) -> seen.add(d.backendName + n))).execute());
        assertEquals(Arrays.asList("cct1", "fcm1"), seen);
        // Each row is recorded as dropped for reaching max retries, under its backend name.
        MatrixCursor rows = new MatrixCursor(new String[]{"count", "backend"});
        rows.addRow(new Object[]{2, "cct"});
        rows.addRow(new Object[]{1, "fcm"});
        // Cleared so the recorder's output can be compared on its own.
        seen.clear();
        // This subclass captures recordDroppedEvent calls as strings instead of letting them reach
        // the database.
        EventStore recorder = new EventStore(context) {
            @Override
            public void recordDroppedEvent(long count, DroppedEvent.Reason reason, String logSource) {
                seen.add(count + " " + reason + " " + logSource);
            }
        };
        // apply returns null, and each row's count is paired with that same row's backend column,
        // as the expected strings show.
        assertNull(new DatabaseCursorConsumer(recorder).apply(rows));
        assertEquals(Arrays.asList("2 MAX_RETRIES_REACHED cct", "1 MAX_RETRIES_REACHED fcm"), seen);
    }

    @Test
    public void permissionCallbackPassesItsRequester() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        PermissionRequester requester = new PermissionRequester(activity, "android.permission.CAMERA");
        // Invoking with an unrelated argument still passes the requester, not "other", to the
        // callback.
        assertNull(new PermissionCallback(seen::add, requester).invoke("other"));
        // A null callback must neither throw nor record anything, so the list still holds the
        // requester only once.
        assertNull(new PermissionCallback(null, requester).invoke("other"));
        assertEquals(Arrays.asList(requester), seen);
    }
}

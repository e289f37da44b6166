/*
 * Drives merged callback classes with small collaborators and records what reaches them in the
 * shared seen list, or reads results back. It covers DispatchRunnable with kinds 1 to 4,
 * CompositeCallback over an ad, a player event pair and an event store, WallpaperFragmentCallbacks
 * over the store and a config, and RefreshCallbacks and LoadMoreCallbacks over lists and a
 * controller. Robolectric supplies the application context, SQLite and the main looper.
 */
package app.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.g.a_2;
import com.google.android.gms.tasks.Task;
import com.yandex.mobile.ads.impl.*;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.*;

import events.DroppedEvent;
import i2.u_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MergedCallbacksTest {
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void dispatchKindsAndAdCallbacksReachTheirTargets() {
        // Each kind from 1 to 4 is paired with a different target type, and each run adds its
        // label once, in the order run.
        new DispatchRunnable((h9_2.a_2) () -> seen.add("h9"), 1).run();
        new DispatchRunnable(Set.<Runnable>of(() -> seen.add("le1")), 2).run();
        new DispatchRunnable(new r40(() -> seen.add("r40")), 3).run();
        new DispatchRunnable(new y80(() -> seen.add("y80")), 4).run();
        VideoAd ad = new VideoAd();
        new CompositeCallback(new d4_2(seen::add), ad).a();
        b_2.a_2 time = new b_2.a_2();
        a_2 metadata = new a_2();
        // Only onMetadata records anything, so the last expected entry shows the stored time and
        // metadata arriving together in that order.
        new CompositeCallback(time, metadata).invoke(new b_2() {
            public void onEvent(b_2.a_2 t) { }
            public void onMetadata(b_2.a_2 t, com.applovin.exoplayer2.g.a_2 m) { seen.add(Arrays.asList(t, m)); }
        });
        assertEquals(Arrays.asList("h9", "le1", "r40", "y80", ad, Arrays.asList(time, metadata)), seen);
    }

    @Test
    public void eventStoreCallbacksQueryAndResetTheStore() {
        u_2 store = new u_2(RuntimeEnvironment.getApplication(), () -> 1234L);
        SQLiteDatabase db = store.j();
        // Context 1 'cct' gets one event and 2 'fcm' none; apply is true for cct, false for fcm
        // with no events and false for an unknown name.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct'), (2, 'fcm')");
        db.execSQL("INSERT INTO events (context_id) VALUES (1)");
        assertEquals(true, new CompositeCallback(store, new b2.s_2("cct")).apply(db));
        assertEquals(false, new CompositeCallback(store, new b2.s_2("fcm")).apply(db));
        assertEquals(false, new CompositeCallback(store, new b2.s_2("none")).apply(db));

        // Once a dropped event is recorded, apply returns null, leaving log_event_dropped empty
        // and last_metrics_upload_ms at 1234, the value of the clock given to the store.
        store.recordDroppedEvent(3, DroppedEvent.Reason.MAX_RETRIES_REACHED, "cct");
        assertNull(new WallpaperFragmentCallbacks(store).apply(db));
        try (Cursor c = db.rawQuery("SELECT (SELECT COUNT(*) FROM log_event_dropped), last_metrics_upload_ms FROM global_log_event_state", null)) {
            assertTrue(c.moveToNext());
            assertEquals(Arrays.asList(0L, 1234L), Arrays.asList(c.getLong(0), c.getLong(1)));
        }
    }

    @Test
    public void thenActivatesTheFetchedConfig() {
        t7.e_2 fetched = new t7.e_2(2);
        // Runnable::run executes each handed Runnable on the calling thread; the main looper must
        // still be idled before getResult, which throws on an unfinished task.
        s7.d_2 config = new s7.d_2(Runnable::run, new t7.c_2(fetched), new t7.c_2(new t7.e_2(1)));
        Task<?> task = new WallpaperFragmentCallbacks(config).then(null);
        // whenAllComplete finishes on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, task.getResult());
        assertSame(fetched, config.e.container);
    }

    @Test
    public void variableAndListCallbacksReadTheirTargets() {
        List<Object> items = Arrays.asList(1, 2, 3);
        assertEquals(3, new RefreshCallbacks(new ib.d_2(items)).M());
        assertSame(items, new LoadMoreCallbacks(items).a());
        assertSame(items, new LoadMoreCallbacks(items).d(new l6.y_2()));

        l9.m_2 controller = new l9.m_2();
        kotlin.jvm.functions.Function1 observer = seen::add;
        // Registering under "x" adds the observer to the list kept for "x"; closing the returned
        // handle removes it and leaves an empty list, not a missing key.
        d9.d_2 pending = new RefreshCallbacks(controller).a("x", observer);
        assertEquals(Collections.singletonList(observer), controller.c.get("x"));
        pending.close();
        assertEquals(Collections.emptyList(), controller.c.get("x"));
        oa.d_2 variable = new oa.d_2(7);
        controller.b.put("y", variable);
        // With a value already stored under "y", registration calls the observer at once with it
        // and returns the shared d9.d_2.v1; get then yields 7 for "y" and null for an unknown
        // name.
        assertSame(d9.d_2.v1, new RefreshCallbacks(controller).a("y", observer));
        assertEquals(Collections.singletonList(variable), seen);
        assertEquals(7, new RefreshCallbacks(new j9.b_2(controller)).get("y"));
        assertNull(new RefreshCallbacks(new j9.b_2(controller)).get("z"));
    }
}

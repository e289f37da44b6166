/*
 * Robolectric checks of MainActivity's exit flow and of MineNor.loadNativeExitAd. The first test
 * presses back twice. The first press must show a native ad inside the close container and record
 * the exit native request and an analytics event, and the second press must finish the activity
 * without adding a second sheet. The second test makes the exit native ad unit id throw and
 * expects the load to end with a null exit view instead of never resuming.
 */
package minenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.activities.MainActivity;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import admanager.AdManager;
import admanager.AdUnitIdProvider;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import premium.PremiumHelper;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class MineNorTest {
    @Test
    public void backPressShowsTheExitSheetOnceThenLeaves() throws Exception {
        Backend backend = new Backend();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        ViewGroup container = activity.findViewById(R.id.ph_ad_close_container);
        // The ad view is added later, so the looper runs until the container has a child.
        Backend.waitFor(() -> container.getChildCount() > 0);
        assertTrue(container.getChildAt(0) instanceof MaxNativeAdView);
        assertEquals(View.GONE, activity.findViewById(R.id.ph_ad_close_progress).getVisibility());
        PremiumHelper helper = PremiumHelper.getInstance();
        // AdManager adds every ad unit id it requests from its provider to requests, so this
        // proves that the exit native id was fetched.
        assertTrue(helper.adManager.requests.contains("exit-native-unit"));
        assertTrue(helper.analytics.events.contains(new Pair<>("exit_ad", AdManager.AdType.NATIVE)));

        // The second press finishes the activity. Counting the content view's children that carry
        // the sheet id shows the sheet was added only once.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        ViewGroup content = activity.findViewById(android.R.id.content);
        int sheets = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getId() == R.id.ph_ad_close_view) sheets++;
        }
        assertEquals(1, sheets);
        backend.stop();
    }

    @Test
    public void aThrowingExitAdLoadEndsWithNoAdInsteadOfHanging() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdUnitIdProvider failing = new AdUnitIdProvider() {
            public String getBannerAdUnitId(boolean flag) { return ""; }
            public String getBannerMrecAdUnitId(boolean flag) { return ""; }
            public String getInterstitialAdUnitId(boolean flag) { return ""; }
            public String getNativeAdUnitId(boolean flag) { return ""; }
            public String getRewardedAdUnitId(boolean flag) { return ""; }
            public String getExitBannerAdUnitId(boolean flag) { return ""; }
            public String getExitNativeAdUnitId(boolean flag) { throw new IllegalStateException("ad service down"); }
        };
        MineNor mineNor = new MineNor(new AdManager(activity.getApplication(), PremiumHelper.getInstance().configuration, failing), activity.getApplication());
        List<Object> results = new CopyOnWriteArrayList<>();
        // Calls a suspend function from Java, with the continuation from Backend.waiting as the
        // last argument. The result either comes back directly or, when COROUTINE_SUSPENDED is
        // returned, arrives later through the continuation into results.
        Object direct = mineNor.loadNativeExitAd(activity, activity.findViewById(android.R.id.content), true, Backend.waiting(results));
        if (direct != IntrinsicsKt.getCOROUTINE_SUSPENDED()) results.add(direct);
        Backend.waitFor(() -> !results.isEmpty());
        assertNull(((MineNor.ExitViewContainer) results.get(0)).getExitView());
    }
}

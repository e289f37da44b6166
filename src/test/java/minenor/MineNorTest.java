package minenor;

import static org.junit.Assert.assertEquals;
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

import admanager.AdManager;
import kotlin.Pair;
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
        Backend.waitFor(() -> container.getChildCount() > 0);
        assertTrue(container.getChildAt(0) instanceof MaxNativeAdView);
        assertEquals(View.GONE, activity.findViewById(R.id.ph_ad_close_progress).getVisibility());
        PremiumHelper helper = PremiumHelper.getInstance();
        assertTrue(helper.adManager.requests.contains("exit-native-unit"));
        assertTrue(helper.analytics.events.contains(new Pair<>("exit_ad", AdManager.AdType.NATIVE)));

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
}

/*
 * Robolectric tests of the ad and premium wiring: they read the shared PremiumHelper instance, its
 * adManager request list and its analytics event list, and drive ad listeners by calling their
 * callbacks directly. Native loads resume a Backend.waiting continuation that collects LoadResult
 * values, and screen or tab changes show up as interstitial unit requests.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import admanager.AdEventCallback;
import admanager.AdLoadError;
import admanager.AdManager;
import app.fragments.TabPageChangeListener;
import app.fragments.TabsFragment;
import app.wallpaper.Utils;
import kotlin.Pair;
import premium.PremiumHelper;
import result.LoadResult;
import revenue.SimpleRevenue;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class PremiumAdsTest {
    @Test
    public void appStartCreatesTheHelperWithTheAppConfiguration() {
        String url = System.getProperty("base_url");
        System.setProperty("base_url", "http://127.0.0.1:8/");
        // Utils.baseUrl reads base_url at call time, so changing the system property changes its
        // next result.
        assertEquals("http://127.0.0.1:8/", Utils.baseUrl());
        System.setProperty("base_url", url);
        // The false argument selects the unit id expected as "exit-native-unit", and the helper
        // reports no premium.
        assertEquals("exit-native-unit", new ConfigStringProvider().getExitNativeAdUnitId(false));
        assertFalse(PremiumHelper.getInstance().isPremium());
    }

    @Test
    public void nativeLoadResumesItsCallerOnceWithSuccessOrFailure() {
        List<Object> events = new ArrayList<>();
        AdEventCallback callback = new AdEventCallback() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                events.add(error);
            }
        };
        MaxNativeAdLoader loader = new MaxNativeAdLoader("unit", null);
        List<Object> results = new ArrayList<>();
        NativeAdLoadListener loaded = new NativeAdLoadListener((l, ad) -> events.add(ad), loader, callback, Backend.waiting(results));
        MaxAd ad = new MaxAd("unit", 0);
        // The load adds ad and "loaded" and resumes with Success; the later failure with a null
        // error still reaches the callback as AdLoadError(-1, "", "", null) but does not resume
        // again.
        loaded.onNativeAdLoaded(null, ad);
        loaded.onNativeAdLoadFailed("unit", null);
        NativeAdLoadListener failed = new NativeAdLoadListener((l, a) -> events.add(a), loader, callback, Backend.waiting(results));
        // Reverse order: MaxError 204 "No fill" becomes AdLoadError(204, "No fill", "", null) and
        // a Failure result, then the late load still records ad and "loaded"; results stays at
        // two, one per listener.
        failed.onNativeAdLoadFailed("unit", new MaxError(204, "No fill"));
        failed.onNativeAdLoaded(null, ad);

        assertEquals(Arrays.asList(ad, "loaded", new AdLoadError(-1, "", "", null), new AdLoadError(204, "No fill", "", null), ad, "loaded"), events);
        assertEquals(2, results.size());
        assertTrue(results.get(0) instanceof LoadResult.Success);
        assertEquals("No fill", ((LoadResult.Failure) results.get(1)).getError().getMessage());
    }

    @Test
    public void paidAdRevenueReachesAnalytics() {
        // Revenue 0.002 is expected as 2000 in SimpleRevenue, a factor of 1,000,000; both
        // listeners log the same paid_ad_impression whatever their flag, after one ad_event with
        // the NATIVE size.
        MaxAd ad = new MaxAd("unit", 0.002);
        new AdRevenueListener(false, new AdEventCallback()).onAdRevenuePaid(ad);
        new AdRevenueListener(true, new AdEventCallback()).onAdRevenuePaid(ad);
        Pair<String, Object> paid = new Pair<>("paid_ad_impression", new SimpleRevenue("unit", 2000));
        assertEquals(Arrays.asList(new Pair<>("ad_event", AdManager.AdMobBannerSize.NATIVE), paid, paid),
                PremiumHelper.getInstance().analytics.events);
    }

    @Test
    public void appLovinWrappersCompareByLoaderAndAd() {
        MaxAd ad = new MaxAd("unit", 0.002);
        MaxNativeAdLoader loader = new MaxNativeAdLoader("unit", null);
        AppLovinNativeAdWrapper wrapper = new AppLovinNativeAdWrapper(loader, ad);
        assertEquals(new AppLovinNativeAdWrapper(loader, ad), wrapper);
        assertEquals(new AppLovinNativeAdWrapper(loader, ad).hashCode(), wrapper.hashCode());
        // A second MaxAd with equal arguments makes the wrappers unequal, so wrapper equality
        // follows the ad object's own equals, which tells these two apart.
        assertNotEquals(new AppLovinNativeAdWrapper(loader, new MaxAd("unit", 0.002)), wrapper);
        assertEquals("AppLovinNativeAdWrapper(adLoader=" + loader + ", nativeAd=" + ad + ")", wrapper.toString());
    }

    @Test
    public void switchingScreensOrTabsAsksForAnInterstitial() {
        List<String> requests = PremiumHelper.getInstance().adManager.requests;
        AppCompatActivity first = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // After trackActivity, starting two more activities records exactly one interstitial
        // request.
        Utils.trackActivity(first);
        Robolectric.buildActivity(Activity.class).setup();
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Arrays.asList("interstitial-unit"), requests);

        TabsFragment tabs = new TabsFragment();
        tabs.activity = first;
        new TabPageChangeListener(tabs).onPageSelected(1);
        Utils.prefetchAds(first);
        // Idling runs work posted with delays up to one second, after which the tab switch and
        // prefetchAds have added two more requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("interstitial-unit", "interstitial-unit", "interstitial-unit"), requests);
    }
}

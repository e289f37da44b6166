/*
 * Checks ViewabilitySession under Robolectric by watching the URLs its WebView loads. Every event
 * a session sends shows up as one load of "javascript:omidBridge.<method>(<args>)", and call()
 * rebuilds that string for comparison. Each test activates OmSdkManager first, builds a session
 * through OmSessionFactory and then drives it through public methods in a set order. Where a test
 * needs a media session's WebView, the registered view or the obstruction list, impl() reaches
 * them through the private adSession field. Loading the plain string "mark" before a repeated call
 * proves that the call loaded nothing, because any new load would replace it as the last URL.
 */
package com.bytedance.sdk.openadsdk.core.viewability;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;

import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import r.FriendlyObstructionPurpose;
import r.l_2;

@RunWith(RobolectricTestRunner.class)
public class ViewabilitySessionTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void activate() {
        OmSdkManager.activate(context, "Pangle", "1.0", "var omidBridge = {};");
    }

    /**
     * Reads the private field adSession by reflection, so renaming that field breaks every test
     * that uses impl at run time rather than at compile time.
     */
    private static l_2 impl(ViewabilitySession session) {
        return ReflectionHelpers.getField(session, "adSession");
    }

    /**
     * Robolectric keeps only the most recent URL passed to loadUrl, and gives null before any
     * load, so each assertion sees just the newest event.
     */
    private static String last(WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    /**
     * For example, call("publishMediaEvent", "\"pause\"") gives
     * javascript:omidBridge.publishMediaEvent("pause").
     */
    private static String call(String method, String args) {
        return "javascript:omidBridge." + method + "(" + args + ")";
    }

    @Test
    public void htmlSessionPublishesLoadedImpressionAndFinishOnceInOrder() {
        WebView webView = new WebView(context);
        ViewabilitySession session = OmSessionFactory.createHtmlSession(webView);
        // An impression sent before the loaded event produces no load at all.
        session.publishImpression();
        assertNull(last(webView));

        session.publishLoaded();
        assertEquals(call("publishLoadedEvent", ""), last(webView));
        // The marker stays in place, which shows that a second loaded event and changeState(2)
        // send nothing new.
        webView.loadUrl("mark");
        session.publishLoaded();
        session.changeState(2);
        assertEquals("mark", last(webView));

        session.publishImpression();
        assertEquals(call("publishImpressionEvent", ""), last(webView));
        // A second impression is dropped, so each event goes out only once.
        webView.loadUrl("mark");
        session.publishImpression();
        assertEquals("mark", last(webView));

        session.finishSession();
        assertEquals(call("finishSession", ""), last(webView));
        // Once the session is finished, neither another finish nor a late loaded event reaches the
        // bridge, and the state field ends at 4.
        webView.loadUrl("mark");
        session.finishSession();
        session.publishLoaded();
        assertEquals("mark", last(webView));
        assertEquals(4, session.currentState);
    }

    @Test
    public void mediaSessionPublishesVastLoadedStartAndMediaEventsByCode() throws Exception {
        // The music stream is set to its maximum so that the expected deviceVolume in the JSON
        // below is 1.
        AudioManager audio = context.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        ViewabilitySession session = OmSessionFactory.createMediaSession(new View(context), Collections.emptySet());
        WebView webView = impl(session).e.f();
        // Volume changes and media events sent before the loaded event publish nothing.
        webView.loadUrl("mark");
        session.onVolumeChanged(10f, false);
        session.onMediaEvent(0);
        assertEquals("mark", last(webView));

        // onMediaVolumeChanged(true, 5f) is the call that publishes the loaded event: true becomes
        // skippable true and 5f becomes skipOffset 5, and autoPlay true and position standalone
        // come with it.
        session.onMediaVolumeChanged(true, 5f);
        assertEquals(call("publishLoadedEvent",
                "{\"skippable\":true,\"skipOffset\":5,\"autoPlay\":true,\"position\":\"standalone\"}"), last(webView));
        // The first onVolumeChanged after loading publishes start, with 10f as the duration,
        // mediaPlayerVolume 0 and deviceVolume 1 from the stream set to its maximum.
        session.onVolumeChanged(10f, true);
        assertEquals(call("publishMediaEvent", "\"start\",{\"duration\":10,\"mediaPlayerVolume\":0,\"deviceVolume\":1}"), last(webView));

        // The table of codes and events is checked in order, and both 2 and 14 publish skipped.
        int[] codes = {0, 1, 2, 4, 5, 6, 7, 8, 9, 14};
        String[] events = {"pause", "resume", "skipped", "bufferStart", "bufferFinish", "firstQuartile", "midpoint",
                "thirdQuartile", "complete", "skipped"};
        for (int i = 0; i < codes.length; i++) {
            session.onMediaEvent(codes[i]);
            assertEquals(call("publishMediaEvent", "\"" + events[i] + "\""), last(webView));
        }
        // Code 10 reports a fullscreen player state, onAppStateChanged(true) a volumeChange with
        // the same volumes as start, and code 13 a click.
        session.onMediaEvent(10);
        assertEquals(call("publishMediaEvent", "\"playerStateChange\",{\"state\":\"fullscreen\"}"), last(webView));
        session.onAppStateChanged(true);
        assertEquals(call("publishMediaEvent", "\"volumeChange\",{\"mediaPlayerVolume\":0,\"deviceVolume\":1}"), last(webView));
        session.onMediaEvent(13);
        assertEquals(call("publishMediaEvent", "\"adUserInteraction\",{\"interactionType\":\"click\"}"), last(webView));
        // Code 3 is not in the table and loads nothing.
        webView.loadUrl("mark");
        session.onMediaEvent(3);
        assertEquals("mark", last(webView));
    }

    @Test
    public void verificationResourcesNeedKeyAndParametersForVendorDataAndAUrl() throws Exception {
        // Three resources: a full one, one with empty parameters and one with no URL, kept in that
        // order by the LinkedHashSet.
        LinkedHashSet<VerificationResource> resources = new LinkedHashSet<>(Arrays.asList(
                new VerificationResource("vendor", new URL("https://v.test/a.js"), "p=1"),
                new VerificationResource("vendor", new URL("https://v.test/b.js"), ""),
                new VerificationResource("vendor", null, "p=1")));
        // Creating a media session with resources injects them straight away, so the last load is
        // already the injection call.
        WebView webView = impl(OmSessionFactory.createMediaSession(new View(context), resources)).e.f();
        String prefix = "javascript:omidBridge.injectVerificationScriptResources(";
        assertTrue(last(webView).startsWith(prefix));
        // Removes the prefix and the closing parenthesis, which leaves the JSON array of scripts.
        JSONArray scripts = new JSONArray(last(webView).substring(prefix.length(), last(webView).length() - 1));
        // Only two entries remain because the resource without a URL is left out. The second
        // entry, whose parameters are empty, keeps its resourceUrl but gets no vendorKey.
        assertEquals(2, scripts.length());
        assertEquals("vendor", scripts.getJSONObject(0).getString("vendorKey"));
        assertEquals("p=1", scripts.getJSONObject(0).getString("verificationParameters"));
        assertEquals("https://v.test/b.js", scripts.getJSONObject(1).getString("resourceUrl"));
        assertFalse(scripts.getJSONObject(1).has("vendorKey"));
    }

    @Test
    public void registerAdViewMovesTheViewAwayFromAnotherSession() {
        View ad = new View(context);
        ViewabilitySession first = OmSessionFactory.createHtmlSession(new WebView(context));
        ViewabilitySession second = OmSessionFactory.createHtmlSession(new WebView(context));
        // Registering the same view in a second session takes it from the first one, whose d no
        // longer holds it, so a view belongs to one session at a time.
        first.registerAdView(ad);
        second.registerAdView(ad);
        assertNull(impl(first).d.get());
        assertSame(ad, impl(second).d.get());
    }

    @Test
    public void friendlyObstructionsAreKeptOncePerViewUntilFinished() {
        ViewabilitySession session = OmSessionFactory.createHtmlSession(new WebView(context));
        View close = new View(context);
        // All three pairs are distinct as pairs, but two share the view close. Only the first pair
        // per view is kept, so two remain and close keeps CLOSE_AD, the purpose it was added with
        // first.
        session.addFriendlyObstructions(new LinkedHashSet<>(Arrays.asList(
                Pair.create(close, FriendlyObstructionPurpose.CLOSE_AD),
                Pair.create(close, FriendlyObstructionPurpose.OTHER),
                Pair.create(new View(context), FriendlyObstructionPurpose.OTHER))));
        assertEquals(2, impl(session).c.size());
        assertEquals(FriendlyObstructionPurpose.CLOSE_AD, impl(session).c.get(0).b);

        // After the session is loaded and finished the list is empty, and adding a null view
        // afterwards leaves it empty.
        session.publishLoaded();
        session.finishSession();
        session.addFriendlyObstruction(null, FriendlyObstructionPurpose.OTHER);
        assertTrue(impl(session).c.isEmpty());
    }
}

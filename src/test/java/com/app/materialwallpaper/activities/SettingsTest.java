/*
 * Robolectric tests of the settings screen. They cover theme switching, which recreates the
 * activity, the column count dialog, clearing both cache directories, the remove-ads offer and
 * premium state, and the link, rate and about rows. Small helpers click a view or a dialog's
 * positive button and then advance the main looper a few milliseconds, so posted work finishes
 * before the assertions. One ActivityController per test is shared, so after a recreate
 * controller.get() returns the new activity while earlier references still point at the old one.
 */
package com.app.materialwallpaper.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import premium.PremiumHelper;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * A new controller is built for every test, since JUnit creates a fresh instance per test
     * method.
     */
    ActivityController<ActivitySettings> controller = Robolectric.buildActivity(ActivitySettings.class);
    Backend backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due in that time;
        // delayed updates only appear after this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static AlertDialog dialog() {
        // The most recent dialog shown anywhere, cast on the expectation that it is an appcompat
        // AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void ok() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The 10 ms idle lets the click's posted work run before the caller asserts.
        idle(10);
    }

    static Intent click(ActivitySettings a, int id) {
        a.findViewById(id).performClick();
        idle(10);
        // Consumes and returns the next started activity intent, or null if the click started
        // none.
        return shadowOf(a).getNextStartedActivity();
    }

    static String text(ActivitySettings a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shows(View v, String text) {
        // A TextView with exactly this text decides the result through isShown, which also
        // requires every ancestor to be visible.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.isShown();
        // Only ViewGroups are searched further, depth first, and the search stops at the first
        // shown match.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void themeSwitchAndItsRowFlipTheSavedThemeAndReTheme() {
        ActivitySettings light = controller.setup().get();
        // The switch saves the theme and recreates the activity; 200 ms of looper time lets the
        // recreate finish.
        light.themeSwitch.performClick();
        idle(200);
        ActivitySettings dark = controller.get();
        // A different instance from the controller proves the activity was recreated rather than
        // restyled in place.
        assertNotSame(light, dark);
        assertTrue(dark.prefs.prefs.getBoolean("theme", false));
        assertTrue(dark.themeSwitch.isChecked());
        // The new instance must apply the dark toolbar color, not just check the switch.
        assertEquals(dark.getColor(R.color.colorToolbarDark), ((ColorDrawable) dark.findViewById(R.id.toolbar).getBackground()).getColor());
        // The row button flips the theme back, the same way the switch did.
        dark.findViewById(R.id.btn_switch_theme).performClick();
        idle(200);
        assertNotSame(dark, controller.get());
        // The default of true makes this pass only if false was really stored; the old instance
        // reads the same preferences.
        assertFalse(dark.prefs.prefs.getBoolean("theme", true));
        assertFalse(controller.get().themeSwitch.isChecked());
        assertEquals(dark.getColor(R.color.colorPrimary), ((ColorDrawable) controller.get().findViewById(R.id.toolbar).getBackground()).getColor());
    }

    @Test
    public void columnsDialogSavesTwoOrThreeAndRestartsTheMainScreen() throws Exception {
        // A Backend is started because each restarted MainActivity loads its lists.
        backend = new Backend();
        ActivitySettings a = controller.setup().get();
        // Going 3 then 2 makes every pass change the saved value.
        for (int columns : new int[]{3, 2}) {
            a.findViewById(R.id.btn_wallpaper_columns).performClick();
            // The dialog position is columns minus 2, so 3 columns picks position 1 and 2 columns
            // picks position 0.
            dialog().getListView().performItemClick(null, columns - 2, columns - 2);
            ok();
            Intent main = shadowOf(a).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // CLEAR_TOP is expected on the restart intent, so the old main screen does not stay
            // underneath.
            assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertEquals(columns, a.prefs.prefs.getInt("wallpaper_columns", 0));
            assertEquals(columns + " columns", text(a, R.id.txt_wallpaper_columns));
            MainActivity m = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            // The restarted main screen must lay out the popular list with the new span count.
            assertEquals(columns, ((StaggeredGridLayoutManager) ListScreensTest.popular(m).recyclerView.getLayoutManager()).getSpanCount());
        }
    }

    @Test
    public void clearCacheEmptiesBothCachesAndShowsZeroBytes() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // 1024 bytes in the internal cache plus 512 in a nested external folder give 1536 bytes,
        // shown as "1.5 KB", so subfolders count and units are 1024 bytes.
        Files.write(new File(c.getCacheDir(), "a").toPath(), new byte[1024]);
        File sub = new File(c.getExternalCacheDir(), "d");
        sub.mkdirs();
        Files.write(new File(sub, "b").toPath(), new byte[512]);
        ActivitySettings a = controller.setup().get();
        assertEquals("Cache 1.5 KB in use", text(a, R.id.txt_cache_size));
        a.findViewById(R.id.lyt_clear_cache).performClick();
        // Dismissing the first dialog cancels the clear; the button then opens it again to
        // confirm.
        dialog().dismiss();
        a.findViewById(R.id.btn_clear_cache).performClick();
        ok();
        // Both folders are empty as soon as the confirm click has been handled.
        assertEquals(0, ActivitySettings.getFolderSize(a.getCacheDir()) + ActivitySettings.getFolderSize(a.getExternalCacheDir()));
        // The label and the message are checked only after 3500 ms of looper time, so delayed
        // updates have run.
        idle(3500);
        assertEquals("Cache 0 Bytes in use", text(a, R.id.txt_cache_size));
        // The message is searched for in the window's own views.
        assertTrue(shows(a.getWindow().getDecorView(), "Cache cleared"));
    }

    @Test
    public void removeAdsOpensTheOfferThatRefusesBuyingAndItsRowHidesOnlyWhenPremium() {
        ActivitySettings a = controller.setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_remove_ads).getVisibility());
        // The click returns the intent that opens the offer; clicking the offer's first content
        // view is expected to fail with a toast.
        StartLikeProActivity offer = Robolectric.buildActivity(StartLikeProActivity.class, click(a, R.id.btn_remove_ads)).setup().get();
        ((ViewGroup) offer.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming re-evaluates premium state, and the row stays while the user is not
        // premium.
        controller.pause().resume();
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_remove_ads).getVisibility());
        PremiumHelper.getInstance().setPremium(true);
        controller.pause().resume();
        // Only after premium is set does the row become GONE.
        assertEquals(View.GONE, a.findViewById(R.id.btn_remove_ads).getVisibility());
    }

    @Test
    public void pathSupportRateLinksAndAboutReachTheirTargets() {
        ActivitySettings a = controller.setup().get();
        // The save path shown is the "Walls and Papers" folder under the public Pictures
        // directory.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Walls and Papers").getPath(), text(a, R.id.txt_path));
        Intent mail = click(a, R.id.btn_customer_support);
        // Support opens an ACTION_SENDTO mail intent; terms and privacy open their pages as the
        // intent data.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@wallsandpapers.example", mail.getDataString());
        assertEquals("https://wallsandpapers.example/terms", click(a, R.id.btn_terms).getDataString());
        assertEquals("https://wallsandpapers.example/privacy", click(a, R.id.btn_privacy_policy).getDataString());
        click(a, R.id.btn_rate_us);
        // Rate shows a DialogFragment as the activity's first fragment, and its dialog must be
        // showing.
        assertTrue(((DialogFragment) a.getSupportFragmentManager().getFragments().get(0)).getDialog().isShowing());
        click(a, R.id.btn_about);
        AlertDialog about = dialog();
        assertEquals("Version 1.3.1.1", ((TextView) about.findViewById(R.id.txt_app_version)).getText().toString());
        // The about dialog's positive button closes it.
        ok();
        assertFalse(about.isShowing());
    }
}

/*
 * Robolectric tests of the wallpaper detail screen, run against a local Backend that serves one
 * red 30 by 40 PNG. Before each test, the static WallpaperStore is filled with two wallpapers and
 * currentPage is set to 1, so the screen opens on the fully described second one. The tests cover
 * the info sheet, favorites, downloading under the storage permission, sharing, applying to the
 * home and lock screens, cropping, and failure when the image is missing. Work runs off the main
 * thread, so assertions wait with Backend.waitFor or idle the main looper. Helpers check that
 * shared files go through the app's FileProvider and that applied bitmaps have the served width.
 */
package com.app.materialwallpaper.activities;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.models.Wallpaper;
import com.zipoapps.premiumhelper.util.ChooserReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.fragments.FavoriteFragment;
import app.wallpaper.WallpaperStore;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailTest {
    /**
     * The permission the download button requests and the grant calls use.
     */
    static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    Backend backend;
    /**
     * The served PNG bytes, compared against every shared or saved copy.
     */
    byte[] png;

    @Before
    public void serveTwoWallpapers() throws Exception {
        backend = new Backend();
        // FileProvider keeps the roots it read in the first test's app directory.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // A 30 by 40 image lets later checks tell the width, 30, from the crop height, 40.
        Bitmap bitmap = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        png = out.toByteArray();
        // The file sits at images/highres/ plus image_upload, the path the crop intent's URL
        // points to.
        File image = new File(backend.root, "images/highres/w.png");
        image.getParentFile().mkdirs();
        Files.write(image.toPath(), png);
        Wallpaper wallpaper = new Wallpaper();
        wallpaper.image_id = "9";
        wallpaper.image_name = "Dunes";
        wallpaper.image_upload = "w.png";
        wallpaper.type = "upload";
        wallpaper.resolution = "30x40";
        // A size of "0" is expected to show as "-" in the info sheet.
        wallpaper.size = "0";
        wallpaper.mime = "image/png";
        // 999950 views show as "1.0M" (0.99995 million rounded to one decimal), and 1500 downloads
        // show as "1.5K".
        wallpaper.views = 999950;
        wallpaper.downloads = 1500;
        // Comma-separated tags, expected lowercased in the tag list.
        wallpaper.tags = "Sand,Sky";
        wallpaper.category_name = "Nature";
        Wallpaper other = new Wallpaper();
        other.image_id = "8";
        other.type = "upload";
        other.image_upload = "w.png";
        // The bare "other" wallpaper sits at index 0, so currentPage 1 opens "Dunes".
        WallpaperStore.wallpapers = new ArrayList<>(Arrays.asList(other, wallpaper));
        WallpaperStore.currentPage = 1;
    }

    @After
    public void stop() {
        // The server is started in @Before, so it is always stopped here.
        backend.stop();
    }

    static ActivityWallpaperDetail detail() {
        // No intent is passed; the screen takes its wallpapers and page from WallpaperStore.
        return Robolectric.buildActivity(ActivityWallpaperDetail.class).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void choose(ActivityWallpaperDetail activity, int option) {
        activity.findViewById(R.id.btn_set).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The set dialog's options, as the tests use them: 0 home, 1 lock, 2 both, 3 crop, 4 the
        // set-as chooser.
        dialog.getListView().performItemClick(null, option, option);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the confirm click's posted work before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent chooser(ActivityWallpaperDetail activity, String action) {
        // The chooser only starts after the image has been fetched, so this waits for it.
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser must wrap an intent with the given action.
        assertEquals(action, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        return chooser;
    }

    void assertHolds(ActivityWallpaperDetail activity, Uri uri) throws Exception {
        // The URI must come from the app's own FileProvider authority.
        assertEquals(activity.getPackageName() + ".fileprovider", uri.getAuthority());
        // The URI path resolved under the cache folder must hold exactly the served bytes.
        assertArrayEquals(png, Files.readAllBytes(new File(activity.getCacheDir(), uri.getPath()).toPath()));
    }

    static void assertApplied(Runnable action, boolean home, boolean lock) {
        // Resetting first makes the checks see only this action's bitmaps.
        ShadowWallpaperManager.reset();
        action.run();
        ShadowWallpaperManager manager = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()));
        // Waits on whichever target is expected to receive a bitmap, home first when both are.
        Backend.waitFor(() -> manager.getBitmap(home ? FLAG_SYSTEM : FLAG_LOCK) != null);
        assertEquals(home, manager.getBitmap(FLAG_SYSTEM) != null);
        // Both flags are checked, so setting an extra screen fails as much as missing one.
        assertEquals(lock, manager.getBitmap(FLAG_LOCK) != null);
        // Width 30 shows the served image was applied at full size.
        assertEquals(30, manager.getBitmap(home ? FLAG_SYSTEM : FLAG_LOCK).getWidth());
    }

    @Test
    public void infoSheetShowsTheFieldsAndTagsAndTappingTheImageTogglesTheControls() {
        ActivityWallpaperDetail activity = detail();
        activity.findViewById(R.id.btn_info).performClick();
        assertTrue(activity.bottomSheet.isShowing());
        View sheet = activity.bottomSheet.findViewById(R.id.bottom_sheet);
        // Order: name, category, resolution, size ("-" for "0"), mime, views 999950 as "1.0M",
        // downloads 1500 as "1.5K".
        assertEquals("Dunes Nature 30x40 - image/png 1.0M 1.5K", String.join(" ", text(sheet, R.id.txt_wallpaper_name), text(sheet, R.id.txt_category_name),
                text(sheet, R.id.txt_resolution), text(sheet, R.id.txt_size), text(sheet, R.id.txt_mime_type), text(sheet, R.id.txt_view_count), text(sheet, R.id.txt_download_count)));
        // Idling lets the tag list bind its rows.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tags = sheet.findViewById(R.id.recycler_view_tags);
        // Position 1 holds "sky", the second of "Sand,Sky" in lowercase.
        assertEquals("sky", text(tags.findViewHolderForAdapterPosition(1).itemView, R.id.item_tags));
        activity.bottomSheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing is expected to clear the bottomSheet field to null.
        assertNull(activity.bottomSheet);

        View image = activity.viewPager.getChildAt(0);
        // Tapping the page hides the controls, and a second tap shows them again.
        image.performClick();
        assertEquals(View.GONE, activity.controls.getVisibility());
        image.performClick();
        assertEquals(View.VISIBLE, activity.controls.getVisibility());
    }

    @Test
    public void favoriteAppearsInTheFavoritesPageAndLeavesItAgain() {
        ActivityWallpaperDetail activity = detail();
        Button favorite = activity.findViewById(R.id.btn_favorite);
        favorite.performClick();
        // The button text flips to "Unfavorite" once the wallpaper is saved.
        assertEquals("Unfavorite", favorite.getText().toString());
        FavoriteFragment page = (FavoriteFragment) Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager().getFragments().get(2);
        // A fresh main screen's favorites page lists the new favorite first.
        assertEquals("Dunes", page.favoriteAdapter.wallpapers.get(0).image_name);
        favorite.performClick();
        assertEquals("Favorite", favorite.getText().toString());
        // onResume is called directly so the page reloads after the unfavorite, and the empty view
        // appears.
        page.onResume();
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
    }

    @Test
    public void downloadAsksForTheStoragePermissionThenSavesUnderPictures() throws Exception {
        ActivityWallpaperDetail activity = detail();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Walls and Papers");
        activity.findViewById(R.id.btn_download).performClick();
        // The first click only requests the permission, so nothing exists yet.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(STORAGE, request.requestedPermissions[0]);
        assertFalse(dir.exists());
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        // The granted result is delivered by hand, and the download then runs.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Exactly one file must appear.
        Backend.waitFor(() -> dir.list() != null && dir.list().length == 1);
        assertTrue(dir.listFiles()[0].getName().endsWith(".png"));
        assertArrayEquals(png, Files.readAllBytes(dir.listFiles()[0].toPath()));
        // Waiting for the progress dialog to close keeps the second click from overlapping the
        // first download.
        Backend.waitFor(() -> !activity.progressDialog.isShowing());

        activity.findViewById(R.id.btn_download).performClick();
        Backend.waitFor(() -> dir.list().length == 2);
        // With the permission already granted, a second file is saved without a new request, so
        // the last request is unchanged.
        assertEquals(request, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void refusingTheStoragePermissionForGoodKeepsTheScreenAndSavesNothing() {
        ActivityWallpaperDetail activity = detail();
        activity.findViewById(R.id.btn_download).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Denying the permission must keep the screen open and create no folder.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Walls and Papers").exists());
    }

    @Test
    public void shareOpensTheChooserHoldingTheImage() throws Exception {
        ActivityWallpaperDetail activity = detail();
        activity.findViewById(R.id.btn_share).performClick();
        Intent chooser = chooser(activity, Intent.ACTION_SEND);
        // The wrapped ACTION_SEND must carry the cached image as its stream URI.
        assertHolds(activity, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        RoboIntentSender receiver = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
        // The chooser reports its result through a sender aimed at ChooserReceiver.
        assertEquals(ChooserReceiver.class.getName(), shadowOf(receiver.getPendingIntent()).getSavedIntent().getComponent().getClassName());
        // Waits for the progress dialog to close so no work is still running when the test ends.
        Backend.waitFor(() -> !activity.progressDialog.isShowing());
    }

    @Test
    public void setOptionsApplyTheWallpaperOrOpenTheSetAsChooser() throws Exception {
        ActivityWallpaperDetail activity = detail();
        // Option 0 sets home only, option 1 lock only, and option 2 both screens.
        assertApplied(() -> choose(activity, 0), true, false);
        assertApplied(() -> choose(activity, 1), false, true);
        assertApplied(() -> choose(activity, 2), true, true);
        String url = ActivityWallpaperDetail.imageUrl(WallpaperStore.wallpapers.get(1));
        // The helper's home and lock methods are also called directly with the image URL.
        assertApplied(() -> activity.wallpaperHelper.prepareHomeWallpaper(activity.progressDialog, activity.coordinatorLayout, url), true, false);
        assertApplied(() -> activity.wallpaperHelper.prepareLockWallpaper(activity.progressDialog, activity.coordinatorLayout, url), false, true);
        choose(activity, 4);
        // Option 4 opens an ACTION_ATTACH_DATA chooser whose data URI holds the image.
        assertHolds(activity, ((Intent) chooser(activity, Intent.ACTION_ATTACH_DATA).getParcelableExtra(Intent.EXTRA_INTENT)).getData());
    }

    @Test
    public void cropOpensWithTheImageAndAppliesIt() {
        ActivityWallpaperDetail activity = detail();
        choose(activity, 3);
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The crop intent carries the full URL the Backend serves the image from.
        assertEquals(backend.host.baseUrl() + "images/highres/w.png", intent.getStringExtra("image_url"));
        ActivityCropWallpaper crop = Robolectric.buildActivity(ActivityCropWallpaper.class, intent).setup().get();
        Backend.waitFor(() -> crop.cropView.getWholeImageRect() != null);
        // A height of 40 shows the crop view loaded the whole image.
        assertEquals(40, crop.cropView.getWholeImageRect().height());
        // Applying the crop sets both the home and lock screens.
        assertApplied(() -> crop.findViewById(R.id.btn_apply).performClick(), true, true);
    }

    @Test
    public void aMissingImageClosesTheProgressWithNoResult() {
        // Deleting the served file makes every fetch fail.
        new File(backend.root, "images/highres/w.png").delete();
        ActivityWallpaperDetail activity = detail();
        choose(activity, 2);
        // The progress dialog must show first and then close even though the fetch fails.
        assertTrue(activity.progressDialog.isShowing());
        Backend.waitFor(() -> !activity.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // A failure snackbar is shown, and no bitmap is applied.
        assertEquals("Failed, try again", text(activity.coordinatorLayout, com.google.android.material.R.id.snackbar_text));
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(FLAG_SYSTEM));
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        // A download with the permission already granted also closes its progress dialog and
        // creates no folder.
        activity.findViewById(R.id.btn_download).performClick();
        assertTrue(activity.progressDialog.isShowing());
        Backend.waitFor(() -> !activity.progressDialog.isShowing());
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Walls and Papers").exists());
    }
}

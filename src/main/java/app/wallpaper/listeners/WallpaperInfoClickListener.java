/*
 * Builds and shows the wallpaper info bottom sheet on each click. It inflates the info layout and
 * fills the text fields from the Wallpaper model, with placeholders for missing values. It lays
 * the tags out in a wrapping Flexbox row and creates a themed BottomSheetDialog, which it stores
 * on the activity. The sheet opens fully expanded, and InfoSheetDismissListener handles its
 * dismissal.
 */
package app.wallpaper.listeners;

import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.TagAdapter;
import app.wallpaper.MediaSaver;
import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.activities.ActivityWallpaperDetail;
import com.app.materialwallpaper.models.Wallpaper;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;

public final class WallpaperInfoClickListener implements View.OnClickListener {

    public final ActivityWallpaperDetail activity;
    public final Wallpaper wallpaper;

    public WallpaperInfoClickListener(ActivityWallpaperDetail activity, Wallpaper wallpaper) {
        this.activity = activity;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(View v) {
        View view_info = activity.getLayoutInflater().inflate(R.layout.include_info, null);
        FrameLayout header = view_info.findViewById(R.id.bottom_sheet);
        // The background follows the theme, so the rounded sheet matches dark or light mode.
        header.setBackground(ContextCompat.getDrawable(activity, activity.themeHelper.isDarkTheme() ? R.drawable.bg_rounded_dark : R.drawable.bg_rounded_default));
        // An empty name or mime and a "0" resolution or size count as missing: they show "-",
        // except an empty mime, which shows image/jpeg.
        if (wallpaper.image_name.equals("")) {
            ((TextView) view_info.findViewById(R.id.txt_wallpaper_name)).setText("-");
        } else {
            ((TextView) view_info.findViewById(R.id.txt_wallpaper_name)).setText(wallpaper.image_name);
        }
        ((TextView) view_info.findViewById(R.id.txt_category_name)).setText(wallpaper.category_name);
        if (wallpaper.resolution.equals("0")) {
            ((TextView) view_info.findViewById(R.id.txt_resolution)).setText("-");
        } else {
            ((TextView) view_info.findViewById(R.id.txt_resolution)).setText(wallpaper.resolution);
        }
        if (wallpaper.size.equals("0")) {
            ((TextView) view_info.findViewById(R.id.txt_size)).setText("-");
        } else {
            ((TextView) view_info.findViewById(R.id.txt_size)).setText(wallpaper.size);
        }
        if (wallpaper.mime.equals("")) {
            ((TextView) view_info.findViewById(R.id.txt_mime_type)).setText("image/jpeg");
        } else {
            ((TextView) view_info.findViewById(R.id.txt_mime_type)).setText(wallpaper.mime);
        }
        ((TextView) view_info.findViewById(R.id.txt_view_count)).setText("" + MediaSaver.formatCount(wallpaper.views));
        ((TextView) view_info.findViewById(R.id.txt_download_count)).setText("" + MediaSaver.formatCount(wallpaper.downloads));
        LinearLayout lyt_tags = view_info.findViewById(R.id.lyt_tags);
        // The tag row is hidden for an empty string, but the adapter is still built; splitting ""
        // yields one empty tag, which stays hidden with the row.
        if (wallpaper.tags.equals("")) {
            lyt_tags.setVisibility(View.GONE);
        } else {
            lyt_tags.setVisibility(View.VISIBLE);
        }
        // Tags are split on commas with no trimming; e.g. "sky, sea" gives "sky" and " sea" with a
        // leading space.
        ArrayList<String> tagList = new ArrayList<>(Arrays.asList(wallpaper.tags.split(",")));
        TagAdapter mAdapter = new TagAdapter(activity, tagList);
        RecyclerView recyclerView = view_info.findViewById(R.id.recycler_view_tags);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // Each click builds a new dialog and assigns it to activity.bottomSheet, replacing the
        // previous reference.
        activity.bottomSheet = activity.themeHelper.isDarkTheme() ? new BottomSheetDialog(activity, R.style.SheetDialogDark) : new BottomSheetDialog(activity, R.style.SheetDialogLight);

        activity.bottomSheet.setContentView(view_info);
        // FLAG_TRANSLUCENT_STATUS lets the dialog window draw under the status bar.
        activity.bottomSheet.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        BottomSheetDialog sheet = activity.bottomSheet;
        // The behavior is created with the sheet's container on first access
        BottomSheetBehavior behavior = sheet.getBehavior();
        // Setting STATE_EXPANDED before show opens the sheet at full height instead of its peek
        // height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        InfoSheetCallback bottomSheetCallback = new InfoSheetCallback();
        // Adding is skipped when the callback is already registered.
        behavior.addBottomSheetCallback(bottomSheetCallback);
        activity.bottomSheet.show();
        // The dismiss listener is set right after show, on the same UI thread, before any user
        // dismissal can be handled.
        activity.bottomSheet.setOnDismissListener(new InfoSheetDismissListener(activity));
    }
}

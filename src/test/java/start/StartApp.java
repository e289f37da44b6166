/*
 * Brings up the real first screen against a local folder served over HTTP. The host starts first
 * and its address goes into base_url; only then is the activity built and made visible. The page
 * is found as the first child of the activity's first fragment, and nothing is printed or drawn
 * until that page both has data and has finished its first row.
 */
package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.app.materialwallpaper.activities.MainActivity;
import com.app.materialwallpaper.models.Wallpaper;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.fragments.TabsFragment;
import app.fragments.WallpaperListFragment;
import backend.StaticHost;
import testing.Backend;

/**
 * The start: serves stubs/backend/sample on 127.0.0.1, launches MainActivity in Robolectric, waits
 * for the first page, prints what the screen lists and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, and baseUrl reports the port that was
        // actually bound.
        StaticHost host = new StaticHost(new File("stubs/backend/sample"), 0);
        System.setProperty("base_url", host.baseUrl());
        // visible() attaches the window, so the decor view is laid out and has a size for the
        // bitmap below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TabsFragment tabs = (TabsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        WallpaperListFragment page = (WallpaperListFragment) tabs.getChildFragmentManager().getFragments().get(0);
        // Two waits: first for parsed wallpapers, then for the first row's progress bar to be
        // hidden, so the screenshot is taken after that row leaves its progress state.
        Backend.waitFor(() -> !page.wallpapers.isEmpty());
        Backend.waitFor(() -> page.recyclerView.findViewHolderForAdapterPosition(0) != null
                && page.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.Allah.wallpaper.Walls.and.Papers.R.id.progress_bar).getVisibility() == View.GONE);
        System.out.println("Backend: " + host.baseUrl());
        System.out.println("Toolbar: " + activity.toolbar.getTitle());
        StringBuilder tabTitles = new StringBuilder();
        TabLayout tabLayout = tabs.tabLayout;
        for (int i = 0; i < tabLayout.getTabCount(); i++) tabTitles.append(i == 0 ? "" : ", ").append(tabLayout.getTabAt(i).getText());
        System.out.println("Tabs: " + tabTitles);
        for (Wallpaper wallpaper : page.wallpapers) System.out.println("  " + wallpaper.image_name + " (" + wallpaper.category_name + ")");
        StringBuilder nav = new StringBuilder();
        for (int i = 0; i < activity.bottomNavigation.getMenu().size(); i++) nav.append(i == 0 ? "" : ", ").append(activity.bottomNavigation.getMenu().getItem(i).getTitle());
        System.out.println("Bottom navigation: " + nav);
        View root = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, which is what a decor view that was
        // never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws before anything is
        // written.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        host.stop();
    }
}

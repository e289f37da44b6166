/*
 * Static helpers around PremiumHelper and the wallpaper detail screen: a share chooser, the
 * remotely configured base URL, permission checks and requests, a lifecycle-bound ad job and
 * activity tracking. Several helpers ask PremiumHelper to ignore the next app start.
 */
package app.wallpaper;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.reflect.Reflections;

import com.app.materialwallpaper.activities.ActivityWallpaperDetail;
import com.zipoapps.permissions.PermissionRequester;
import com.zipoapps.premiumhelper.util.ChooserReceiver;

import config.Configuration;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import logging.Logger;
import permission.ActionAdapter;
import permission.PermissionUtils;
import premium.ActivityStartHandler;
import premium.ActivityStartJob;
import premium.PremiumHelper;
import tracking.ActivityLifecycleTracker;

public final class Utils {
    public static void shareIntent(Activity context, Intent intent, String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        // On API 22 and later the chooser reports the chosen target to ChooserReceiver through an
        // IntentSender. Older versions lack that overload, so they only mark the next app start to
        // be ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // From API 31 a PendingIntent must state its mutability.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
            // Request code 0 with FLAG_UPDATE_CURRENT makes repeated shares reuse a single
            // broadcast PendingIntent.
            Intent chooserIntent = Intent.createChooser(intent, title, PendingIntent
                    .getBroadcast(context, 0, new Intent(context, ChooserReceiver.class), flags | PendingIntent.FLAG_UPDATE_CURRENT)
                    .getIntentSender());

            context.startActivity(chooserIntent);
        }
        else {
            PremiumHelper.Companion.getInstance().ignoreNextAppStart();
            Intent chooserIntent = Intent.createChooser(intent, title);
            context.startActivity(chooserIntent);
        }
    }

    public static String baseUrl() {
        Configuration configuration = PremiumHelper.Companion.getInstance().configuration;
        // The configuration returns the given default when the key is absent.
        return configuration.getString("base_url", "https://cdn.example/");
    }

    public static boolean hasAllPermissions(ActivityWallpaperDetail activity, String[] permissions) {
        // Stops at the first missing permission; an empty array yields true.
        for (String permission : permissions) {
            if (!PermissionUtils.hasPermission(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void reloadConfig() {
        PremiumHelper.Companion.getInstance().ignoreNextAppStart();
    }

    public static void prefetchAds(AppCompatActivity activity) {
        if (activity != null) {
            PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
            // The job runs in the activity's lifecycle scope, so it is cancelled when the activity
            // is destroyed.
            BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(activity),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new ActivityStartJob(1000, premiumHelper, activity, 0, null, null)
            );
        }
    }

    public static void requestPermission(ActivityWallpaperDetail activity, PermissionRequester requester, @Nullable Function1 callback) {
        // The wrapper is stored in f before the check, so the already-granted path below invokes
        // the same wrapper, which passes the requester to the caller's callback.
        requester.f = new PermissionCallback(callback, requester);
        requester.g = new ActionAdapter(new DatabaseCursorConsumer(activity));

        // If permission e is already held on c, the callback runs at once and no request is shown.
        // Otherwise launcher h is started, and a launch failure is only logged, leaving the
        // callback uncalled.
        if (PermissionUtils.hasPermission(requester.c, requester.e)) {
            Function1 fallback = requester.f;
            if (fallback != null) fallback.invoke(requester);
        } else {
            try {
                requester.h.launch(requester.e);
            } catch (Throwable th) {
                Logger.error(th);
            }
        }
    }

    public static void trackActivity(Activity activity) {
        if (activity != null) {
            PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
            ActivityStartHandler callbacks = new ActivityStartHandler(premiumHelper);
            // The tracker receives the activity, its Kotlin simple class name and a start handler
            // bound to PremiumHelper.
            String simpleName = Reflections.classOf(activity.getClass()).getSimpleName();
            activity.getApplication()
                    .registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(activity, simpleName, callbacks));
        }
    }
}

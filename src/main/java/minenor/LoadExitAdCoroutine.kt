/*
 * Prepares the exit close sheet and fills it with a native ad. The background and sheet layouts
 * are inflated into the activity's content view once, with the insets listener hooked up; an
 * existing sheet whose container already has a child ends the run early. The result from MineNor
 * is stored in exitAdContainer only when it has a view, which is then centered and sets the
 * container's minimum height.
 */
package minenor

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.Allah.wallpaper.Walls.and.Papers.R

internal class LoadExitAdCoroutine(
    private val mineNor: MineNor,
    private val activity: Activity,
    private val useNative: Boolean
) {
    suspend fun run() {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        // The close view's presence marks the sheet as already inflated, so inflating again would
        // stack duplicate sheets.
        if (contentView.findViewById<View>(R.id.ph_ad_close_view) == null) {
            val toInflate = LayoutInflater.from(activity).inflate(R.layout.ph_ad_close_view, contentView,  /* attachToRoot = */false)
            toInflate.let { bottomSheet ->
                val layout = LayoutInflater.from(activity)
                    .inflate(R.layout.ph_ad_close_background, contentView,  /* attachToRoot = */false)
                contentView.addView(layout)
                // The background is added first, so the sheet draws on top of it.
                contentView.addView(bottomSheet)
                ViewCompat.setOnApplyWindowInsetsListener(
                    bottomSheet,
                    ConfirmExitInsetsListener(bottomSheet)
                )
            }
        } else {
            val container = contentView.findViewById<ViewGroup>(R.id.ph_ad_close_container)
            // A non-empty container means an ad is already shown, so nothing is loaded again.
            if (container.childCount != 0) {
                return
            }
        }

        val container = activity.findViewById<ViewGroup>(R.id.ph_ad_close_container)
        // A result with a null exitView is dropped, leaving exitAdContainer null so showExitAd
        // falls back to a banner.
        mineNor.exitAdContainer = mineNor.loadNativeExitAd(activity, container, useNative)
            ?.takeIf { it.exitView != null }

        // Find the container and center the exit view inside it
        val closeContainer: ViewGroup? =
            activity.findViewById<ViewGroup>(R.id.ph_ad_close_container)
        (mineNor.exitAdContainer?.exitView?.layoutParams as FrameLayout.LayoutParams?)?.gravity =
            Gravity.CENTER

        // Match the container's minimum height to the exit view
        mineNor.exitAdContainer?.exitView?.let { exitView ->
            if (ViewCompat.isLaidOut(exitView) && !exitView.isLayoutRequested) {
                closeContainer?.minimumHeight = exitView.height
            } else {
                // Before the first layout the height is not known yet, so this waits for the next
                // layout pass and then removes itself so later relayouts don't resize the
                // container again.
                exitView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        closeContainer?.minimumHeight = v.height
                    }
                })
            }
        }
    }

}

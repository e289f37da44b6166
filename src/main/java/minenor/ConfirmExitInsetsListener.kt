/*
 * Pushes the exit sheet's confirmation text above the system bars: on the first inset pass that
 * has any insets, it unregisters itself and copies the bottom system-bar inset into the text's
 * bottom margin, so later passes leave the margin alone.
 */
package minenor

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.Allah.wallpaper.Walls.and.Papers.R

internal class ConfirmExitInsetsListener(private val bottomSheetView: View) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val sheetView: View = bottomSheetView
        if (insets.hasInsets()) {
            ViewCompat.setOnApplyWindowInsetsListener(sheetView, null)
            sheetView.findViewById<View>(R.id.confirm_exit_text).apply {
                // The cast requires the text's parent to be a LinearLayout.
                val lp = (layoutParams as LinearLayout.LayoutParams).apply {
                    bottomMargin =
                        insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                }
                layoutParams = lp
            }
        }
        return insets
    }
}

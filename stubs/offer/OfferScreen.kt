// Stand-in for the premium helper SDK's offer launcher: opens the premium offer screen.
package offer

import android.app.Activity
import android.content.Intent
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity

class OfferScreen {
    companion object {
        fun show(activity: Activity, source: String, theme: Int) {
            activity.startActivity(Intent(activity, StartLikeProActivity::class.java).putExtra("source", source))
        }
    }
}

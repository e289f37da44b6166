/*
 * Fallback exit-ad path: it loads a banner through MineNor and, only when a view came back,
 * attaches it to the close sheet on the main thread, then tracks an exit_ad impression as native
 * or medium-rectangle banner.
 */
package minenor

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import premium.PremiumHelper
import admanager.AdManager

internal class LoadAndShowBannerAsync(
    private val mineNorInstance: MineNor,
    private val activity: Activity
) {
    suspend fun run() {
        val container = mineNorInstance.loadBannerView(activity)
        if (container?.exitView != null) {
            withContext(Dispatchers.Main) {
                MineNor.attachExitView(activity, container)
            }
            PremiumHelper.getInstance().adTracker.track(
                if (container.isNative) AdManager.AdType.NATIVE else AdManager.AdType.BANNER_MEDIUM_RECT,
                "exit_ad"
            )
        }
    }
}

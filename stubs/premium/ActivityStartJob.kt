// Stand-in for the premium helper SDK's ad prefetch job: waits, then asks the ad manager for an interstitial.
package premium

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ActivityStartJob(
    private val delayMillis: Int,
    private val helper: PremiumHelper,
    private val activity: Activity,
    label: Int,
    listener: Any?,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis.toLong())
        helper.adManager.requestInterstitial(activity)
    }
}

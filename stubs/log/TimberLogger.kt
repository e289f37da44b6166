// Stand-in for the premium helper SDK's logger delegate, writing to android.util.Log under its tag.
package log

import android.util.Log
import kotlin.reflect.KProperty

class TimberLogger(private val tag: String) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>) = this

    fun i(message: String) {
        Log.i(tag, message)
    }

    fun e(error: Throwable) {
        Log.e(tag, error.message, error)
    }
}

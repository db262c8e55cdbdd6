/*
 * Finds ActivityThread and two Activity fields by reflection, each looked up lazily on first use
 * and made accessible. queueStop uses them to post a stop of the old activity onto the main
 * looper. A missing class or method turns into null through runCatching, but a missing field
 * throws, and queueStop's own runCatching turns that into false.
 */
package compat

import android.app.Activity
import android.content.res.Configuration
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

/** ActivityRecreator's hidden members, for recreating an activity before SDK 28 (null when missing). */
object RecreateReflection {
    private val activityThread: Class<*>? by lazy { runCatching { Class.forName("android.app.ActivityThread") }.getOrNull() }

    val invokeMethod: Method? by lazy {
        method(
            "requestRelaunchActivity", IBinder::class.java, List::class.java, List::class.java, Int::class.java,
            Boolean::class.java, Configuration::class.java, Configuration::class.java, Boolean::class.java, Boolean::class.java,
        )
    }
    val stopMethod: Method? by lazy { method("performStopActivity", IBinder::class.java, Boolean::class.java, String::class.java) }
    val legacyStopMethod: Method? by lazy { method("performStopActivity", IBinder::class.java, Boolean::class.java) }
    val tokenField: Field by lazy { field("mToken") }
    val mainThreadField: Field by lazy { field("mMainThread") }
    val handler = Handler(Looper.getMainLooper())

    /**
     * When activityThread is null the !! throws inside runCatching, so every method lookup then
     * gives null.
     */
    private fun method(name: String, vararg types: Class<*>): Method? =
        runCatching { activityThread!!.getDeclaredMethod(name, *types).apply { isAccessible = true } }.getOrNull()

    private fun field(name: String): Field = Activity::class.java.getDeclaredField(name).apply { isAccessible = true }

    /** Stops the old instance on the main thread before the new one resumes, if it is still the one being recreated. */
    fun queueStop(token: Any?, hashCode: Int, activity: Activity): Boolean = runCatching {
        // The activity must still carry the saved token and the hash recorded earlier; otherwise
        // nothing is posted and false is returned.
        if (tokenField.get(activity) !== token || activity.hashCode() != hashCode) return false
        val thread = mainThreadField.get(activity)
        // postAtFrontOfQueue puts the stop ahead of messages already waiting on the main looper;
        // exceptions thrown inside it are swallowed.
        handler.postAtFrontOfQueue {
            runCatching {
                stopMethod?.invoke(thread, token, false, "AppCompat recreation")
                    ?: legacyStopMethod?.invoke(thread, token, false)
            }
        }
        true
    }.getOrDefault(false)
}

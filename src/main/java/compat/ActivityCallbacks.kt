/*
 * Lifecycle callbacks that follow one activity instance. started and destroyed are set only for
 * that exact instance, compared by identity. onActivityPaused fires for any activity and queues at
 * most one stop through RecreateReflection.queueStop, using the token handed in from outside and
 * the hash taken at construction.
 */
package compat

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Watches the activity being recreated; if it was destroyed without starting, stops it once the new one pauses. */
class ActivityCallbacks(private var activity: Activity?) : Application.ActivityLifecycleCallbacks {
    var token: Any? = null
    /**
     * Taken while the activity is still held; a null activity gives 0.
     */
    private val hash = activity.hashCode()
    private var started = false
    private var destroyed = false
    private var stopQueued = false

    override fun onActivityCreated(a: Activity, b: Bundle?) {}
    override fun onActivityStarted(a: Activity) {
        if (a === activity) started = true
    }
    override fun onActivityResumed(a: Activity) {}
    override fun onActivityPaused(a: Activity) {
        if (destroyed && !stopQueued && !started && RecreateReflection.queueStop(token, hash, a)) {
            stopQueued = true
            // Setting stopQueued and clearing token keep the stop from being queued more than
            // once.
            token = null
        }
    }
    override fun onActivityStopped(a: Activity) {}
    override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
    override fun onActivityDestroyed(a: Activity) {
        if (a === activity) {
            // Dropping the reference stops this callback from keeping the destroyed instance
            // alive.
            activity = null
            destroyed = true
        }
    }
}

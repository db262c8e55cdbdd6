/*
 * Holds the activity counts and sent-event flags that PostedTask code 5 reads before it dispatches
 * ON_PAUSE and ON_STOP through f.
 */
package androidx.lifecycle

/** ProcessLifecycleOwner: a started and b resumed activities, c pause sent, d stop sent, f its registry. */
class h0_2 : LifecycleOwner {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = true
    @JvmField var d = true
    val f = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = f
}

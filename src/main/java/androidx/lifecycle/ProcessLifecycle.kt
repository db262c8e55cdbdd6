package androidx.lifecycle

/** Lifecycle.Event. */
typealias m_2 = Lifecycle.Event

/** ProcessLifecycleOwner: a started and b resumed activities, c pause sent, d stop sent, f its registry. */
class h0_2 : LifecycleOwner {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = true
    @JvmField var d = true
    val f = Registry(this)
    override val lifecycle: Lifecycle get() = f

    /** LifecycleRegistry; i = handleLifecycleEvent. */
    class Registry(owner: LifecycleOwner) : LifecycleRegistry(owner) {
        fun i(event: m_2) = handleLifecycleEvent(event)
    }
}

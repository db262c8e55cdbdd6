package androidx.lifecycle

/** Lifecycle.Event. */
typealias m_2 = Lifecycle.Event

class h0_2 {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = true
    @JvmField var d = true
    val f: Registry get() = TODO("issue 12")

    class Registry {
        fun i(event: m_2) {
            TODO("issue 12")
        }
    }
}

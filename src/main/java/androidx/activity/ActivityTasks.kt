package androidx.activity

/** An activity whose options menu code 0 invalidates. */
typealias n_2 = android.app.Activity

/** A task waiting to run once (code 1). */
class m_2 {
    @JvmField var b: Runnable? = null
}

class p_2 {
    companion object {
        @JvmStatic
        fun a(p: p_2) {
            TODO("issue 12")
        }
    }
}

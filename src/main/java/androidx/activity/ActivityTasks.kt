/*
 * Two small holders that PostedTask casts and runs: m_2 keeps one pending Runnable, and p_2 wraps
 * a FullyDrawnReporter whose reporter count one call raises and then lowers again.
 */
package androidx.activity

/** ComponentActivity's fully-drawn executor: the task waiting to run once (code 1). */
class m_2 {
    @JvmField var b: Runnable? = null
}

/** FullyDrawnReporter: code 2 reports the activity fully drawn once no reporter is left. */
class p_2(val reporter: FullyDrawnReporter) {
    companion object {
        /** Adding and removing a reporter posts the reporter's own report when the count drops to 0. */
        @JvmStatic
        fun a(p: p_2) {
            p.reporter.addReporter()
            p.reporter.removeReporter()
        }
    }
}

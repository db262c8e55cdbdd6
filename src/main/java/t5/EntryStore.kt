/*
 * A mutable map from string handle to entry, and a single-method interface that starts an intent.
 */
package t5

import android.content.Intent

/** Entries kept under their handles. */
class EntryStore {
    val entries = HashMap<String, Any>()
}

/** Starts an intent. */
fun interface IntentLauncher {
    fun launch(intent: Intent)
}

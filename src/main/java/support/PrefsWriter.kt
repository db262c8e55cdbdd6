/*
 * Holds the preferences, key and separator and an in-memory ArrayDeque of pending strings; in the
 * test, items a and b with "," become "a,b,".
 */
package support

import android.content.SharedPreferences
import java.util.ArrayDeque

/** A queue of strings kept in the preferences under the key, each item followed by the separator (code 14 writes it). */
class PrefsWriter(val preferences: SharedPreferences, val key: String, val separator: String) {
    val queue = ArrayDeque<String>()
}

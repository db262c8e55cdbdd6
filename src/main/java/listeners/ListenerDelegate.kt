/*
 * refresh delivers once: each waiting listener gets the id and the list is then emptied, so
 * listeners added later wait for the next refresh.
 */
package listeners

import java.util.UUID
import java.util.function.Consumer

/** The installation id's registration: hands the id to the waiting listeners, making a new one when forced or when there is none. */
class ListenerDelegate {
    var id: String? = null
    val listeners = ArrayList<Consumer<String>>()

    fun refresh(force: Boolean) {
        // With force false and an id present, that id is reused; otherwise a random UUID is stored
        // first and then delivered.
        val current = id.takeUnless { force } ?: UUID.randomUUID().toString().also { id = it }
        listeners.forEach { it.accept(current) }
        listeners.clear()
    }
}

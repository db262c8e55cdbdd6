/*
 * Pairs an intent with a Completion. complete uses trySetResult, so only the first call sets the
 * task's result and later calls return false.
 */
package messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

/** A message intent being processed; code 15 finishes it when the service takes too long. */
class ServiceTimeout(val intent: Intent) {
    val completion = Completion()
}

/** TaskCompletionSource; complete = trySetResult. */
class Completion : TaskCompletionSource<Any?>() {
    fun complete(value: Any?) = trySetResult(value)
}

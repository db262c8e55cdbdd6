/*
 * execute reads every stored id and passes each to the scheduler in order, always returning null.
 */
package tasks

import settings.UpdateSettings
import w2.ResultTask

/** Code 5: hands every stored event to the settings' scheduler. */
class UpdateEventTask(val code: Int, val settings: UpdateSettings) : ResultTask {
    override fun execute(): Any? {
        settings.eventDatabase.ids().forEach(settings.scheduler::accept)
        return null
    }
}

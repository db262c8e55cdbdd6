package tasks

import settings.UpdateSettings

class UpdateEventTask(val code: Int, val settings: UpdateSettings) : Runnable {
    override fun run() {
        TODO("issue 12")
    }
}

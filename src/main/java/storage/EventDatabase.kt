package storage

class EventDatabase {
    fun runGuarded(task: Runnable) {
        TODO("issue 12")
    }
}

package handlers

class Restore(val a: Any, val b: Any, val code: Int) : Runnable {
    override fun run() {
        TODO("issue 12")
    }
}

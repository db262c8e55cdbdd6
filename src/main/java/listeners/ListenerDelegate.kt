package listeners

class ListenerDelegate {
    fun refresh(force: Boolean) {
        TODO("issue 12")
    }
}

package support

class SideSheetSettleTask {
    var settling = false
    val dragHelper: Settler? get() = TODO("issue 12")
    val sheet: Any get() = TODO("issue 12")
    val targetState: Int get() = TODO("issue 12")

    fun settle(state: Int) {
        TODO("issue 12")
    }
}

class Settler {
    fun continueSettling(): Boolean = TODO("issue 12")
}

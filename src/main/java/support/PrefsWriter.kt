package support

class PrefsWriter {
    val queue: Any get() = TODO("issue 12")
    val preferences: Any get() = TODO("issue 12")
    val key: Any get() = TODO("issue 12")
    val separator: Any get() = TODO("issue 12")
}

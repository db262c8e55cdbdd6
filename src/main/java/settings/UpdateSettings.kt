package settings

class UpdateSettings {
    val eventDatabase: Any get() = TODO("issue 12")
}

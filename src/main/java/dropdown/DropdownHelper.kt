package dropdown

class DropdownHelper {
    fun setPopupShown(shown: Boolean) {
        TODO("issue 12")
    }
}

package dropdown

import android.widget.AutoCompleteTextView

class ExposedDropdownMenu {
    val textView: AutoCompleteTextView get() = TODO("issue 12")
    var popupDirty = false

    fun setPopupShown(shown: Boolean) {
        TODO("issue 12")
    }
}

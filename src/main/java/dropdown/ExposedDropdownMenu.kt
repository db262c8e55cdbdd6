/*
 * Wraps a TextInputLayout whose edit text must be an AutoCompleteTextView, since textView casts it
 * on every read. popupDirty starts false, and setPopupShown sets the end icon's activated state.
 */
package dropdown

import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

/** The dropdown end icon of an exposed dropdown menu: code 11 marks it as the popup shows or hides. */
class ExposedDropdownMenu(val layout: TextInputLayout) {
    val textView: AutoCompleteTextView get() = layout.editText as AutoCompleteTextView
    var popupDirty = false

    fun setPopupShown(shown: Boolean) {
        layout.setEndIconActivated(shown)
    }
}

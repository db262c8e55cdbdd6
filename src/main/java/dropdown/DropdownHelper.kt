/*
 * Switches a TextInputLayout's end icon on or off; false hides it entirely.
 */
package dropdown

import com.google.android.material.textfield.TextInputLayout

/** The clear-text end icon of a text field: code 10 shows it. */
class DropdownHelper(val layout: TextInputLayout) {
    fun setPopupShown(shown: Boolean) {
        layout.isEndIconVisible = shown
    }
}

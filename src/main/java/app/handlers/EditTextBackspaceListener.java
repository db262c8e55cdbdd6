/*
 * Undoes one step of OTP entry when delete is pressed in a field: the previous field is
 * re-enabled, focused and cleared, and the current one is unfocused and disabled. It mirrors
 * OtpTextWatcher, which locks each field after a character and moves forward. Together they keep
 * only one field enabled at a time.
 */
package app.handlers;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;


import com.cybenix.kaila.ActivityOtp;

// Moves back to the previous OTP field when the delete key is pressed (on key down only).
public final class EditTextBackspaceListener implements View.OnKeyListener {
    /**
     * The field to return to; fromEditText is the field this listener is attached to.
     */
    public final EditText backToEditText;
    public final EditText fromEditText;
    public EditTextBackspaceListener(EditText backToEditText, EditText fromEditText) {
        this.backToEditText = backToEditText;
        this.fromEditText = fromEditText;
    }
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        final String TAG = ActivityOtp.TAG;
        EditText backToEditText = this.backToEditText;
        Intrinsics.checkNotNullParameter(backToEditText, "$backToEditText");
        EditText fromEditText = this.fromEditText;
        Intrinsics.checkNotNullParameter(fromEditText, "$fromEditText");
        if (event != null && 67 == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) { // once, when the backspace key goes down
            // Enabling must come first because a disabled view cannot take focus.
            backToEditText.setEnabled(true); // Enable the previous field
            backToEditText.requestFocus(); // Focus on the previous field
            // Emptying the previous field triggers its OtpTextWatcher, which ignores empty text,
            // so focus does not jump forward again.
            backToEditText.setText(""); // Clear the value in the previous field
            fromEditText.clearFocus(); // Remove focus from the current field
            fromEditText.setEnabled(false); // Disable the current field
        }
        return false; // don't consume the key, let Android continue processing
    }
}

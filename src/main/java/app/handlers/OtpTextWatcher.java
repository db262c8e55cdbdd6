/*
 * Moves OTP entry forward one field each time a character is typed, and locks the field just
 * filled. When the last field, which has no nextField, receives input, the watcher asks the
 * callback for the code instead.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.model.OtpFieldsSource;

import com.cybenix.kaila.ActivityOtp;

public final class OtpTextWatcher implements TextWatcher {
    /**
     * Null marks the last field; the callback is consulted only then, and it may itself be null.
     */
    public final EditText nextField;
    public final EditText currentField;
    public final OtpFieldsSource callback;
    public OtpTextWatcher(EditText nextfield, ActivityOtp mainActivity, EditText currentField, OtpFieldsSource callback) {
        this.nextField = nextfield;
        this.currentField = currentField;
        this.callback = callback;
    }
    @Override
    public void afterTextChanged(Editable s) {
        // Advances focus to the next EditText field after a character is entered
        if ((s != null) && (s.length() > 0)) {
            View next = nextField;
            if (next != null) {
                // Enabled first because a disabled view cannot take focus.
                next.setEnabled(true);
                next.requestFocus();
            } else {
                OtpFieldsSource otpfields = callback;
                if (otpfields != null) {
                    otpfields.getOtpCode();
                }
            }
            // Runs after both branches, so even the last field is locked once filled;
            // EditTextBackspaceListener reverses this.
            currentField.clearFocus();
            currentField.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Required by TextWatcher but not needed; all the work happens in afterTextChanged.
        return;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        return;
    }
}

/*
 * Re-runs the set-password screen's form validation after every text edit; both mode branches call
 * validateForm, so mode has no effect on behaviour.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.cybenix.kaila.ActivitySetpassword;

public final class PasswordTextWatcher implements TextWatcher {
    public final int mode;
    public final ActivitySetpassword activity;

    public PasswordTextWatcher(ActivitySetpassword activitysetpassword, int mode) {
        this.mode = mode;
        this.activity = activitysetpassword;
    }

    /**
     * Validation runs once the edit is applied to the Editable; the before and on callbacks do
     * nothing.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                activity.validateForm();
                return;
            default:
                activity.validateForm();
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

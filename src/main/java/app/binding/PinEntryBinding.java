/*
 * Holds the views of a PIN entry screen: a submit button, the text field for the PIN and a Keypad
 * view, each assigned once by the constructor.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import keypad.Keypad;

public final class PinEntryBinding {
    public final Button submitButton;
    public final EditText pinInput;
    public final Keypad keypad;

    public PinEntryBinding(
            RelativeLayout root,
            Button submitButton,
            EditText pinInput,
            Keypad keypad,
            int i) {

        this.submitButton = submitButton;
        this.pinInput = pinInput;
        this.keypad = keypad;
    }

}

/*
 * Looks up eight views by id from the given root, once, at construction. findViewById gives null
 * for an id that is not under that root, so a screen using this binding must pass a root whose
 * layout has the views it touches.
 */
package net;

import android.view.View;
import com.cybenix.kaila.R;

/** Views of the savings-change and incidental-loan forms, with the account holder, bank and account number of the loan form. */
public final class ScreenBinding {
    public final View submitButton, valueInput, bandSpinner, nominalInput, messageText, inputAnbank, inputBank, inputNorek;

    public ScreenBinding(View root) {
        submitButton = root.findViewById(R.id.submitButton);
        valueInput = root.findViewById(R.id.valueInput);
        bandSpinner = root.findViewById(R.id.bandSpinner);
        nominalInput = root.findViewById(R.id.nominalInput);
        messageText = root.findViewById(R.id.messageText);
        inputAnbank = root.findViewById(R.id.inputAnbank);
        inputBank = root.findViewById(R.id.inputBank);
        inputNorek = root.findViewById(R.id.inputNorek);
    }
}

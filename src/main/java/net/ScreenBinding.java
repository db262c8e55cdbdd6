package net;

import android.view.View;
import com.cybenix.kaila.R;

/** Views of the savings-change and incidental-loan forms; b, c, f, g are the account holder, bank, amount and account number. */
public final class ScreenBinding {
    public final View submitButton, valueInput, bandSpinner, nominalInput, messageText, b, c, f, g;

    public ScreenBinding(View root) {
        submitButton = root.findViewById(R.id.submitButton);
        valueInput = root.findViewById(R.id.valueInput);
        bandSpinner = root.findViewById(R.id.bandSpinner);
        nominalInput = root.findViewById(R.id.nominalInput);
        messageText = root.findViewById(R.id.messageText);
        b = root.findViewById(R.id.inputAnbank);
        c = root.findViewById(R.id.inputBank);
        f = root.findViewById(R.id.valueInput);
        g = root.findViewById(R.id.inputNorek);
    }
}

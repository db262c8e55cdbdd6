/*
 * Finds the bank settings page's account-number field, bank spinner and save button once by id in
 * the given root. An id missing from root leaves its field null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import com.cybenix.kaila.R;

/** Views of the bank settings page; inputNorek is the account number. */
public final class PengaturanBankBinding {
    public final EditText inputNorek;
    public final Spinner bankSpinner;
    public final Button saveButton;

    public PengaturanBankBinding(View root) {
        inputNorek = root.findViewById(R.id.inputNorek);
        bankSpinner = root.findViewById(R.id.bankSpinner);
        saveButton = root.findViewById(R.id.saveButton);
    }
}

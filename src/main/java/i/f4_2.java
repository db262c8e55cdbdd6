package i;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import com.cybenix.kaila.R;

/** Views of the bank settings page; e is the account number. */
public final class f4_2 {
    public final EditText e;
    public final Spinner bankSpinner;
    public final Button saveButton;

    public f4_2(View root) {
        e = root.findViewById(R.id.inputNorek);
        bankSpinner = root.findViewById(R.id.bankSpinner);
        saveButton = root.findViewById(R.id.saveButton);
    }
}

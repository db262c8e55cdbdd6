/*
 * Looks up the e-mail input, three domain labels and the save button once from the given root. The
 * typed fields make a view of the wrong type fail at construction with ClassCastException, and a
 * missing id leaves its field null.
 */
package settings.update;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.cybenix.kaila.R;

/** Views of the e-mail settings page. */
public final class EmailSettingsBinding {
    public final EditText emailInput;
    public final TextView firstDomain, secondDomain, thirdDomain;
    public final Button saveButton;

    public EmailSettingsBinding(View root) {
        emailInput = root.findViewById(R.id.emailInput);
        firstDomain = root.findViewById(R.id.firstDomain);
        secondDomain = root.findViewById(R.id.secondDomain);
        thirdDomain = root.findViewById(R.id.thirdDomain);
        saveButton = root.findViewById(R.id.saveButton);
    }
}

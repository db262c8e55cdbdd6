/*
 * Holds the set-password page's two password fields, its save button and its show-password
 * checkbox, each found once by id in the given root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import com.cybenix.kaila.R;

/** Views of the set-password page. */
public final class ActivitySetpasswordBinding {
    public final EditText inputPassword, inputConfirmPassword;
    public final Button buttonSave;
    public final CheckBox checkShowPassword;

    /**
     * Each field is final and is assigned exactly once, here.
     */
    public ActivitySetpasswordBinding(View root) {
        inputPassword = root.findViewById(R.id.inputPassword);
        inputConfirmPassword = root.findViewById(R.id.inputConfirmPassword);
        buttonSave = root.findViewById(R.id.buttonSave);
        checkShowPassword = root.findViewById(R.id.checkShowPassword);
    }
}

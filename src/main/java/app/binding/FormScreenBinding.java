/*
 * Holds the views of a data-entry screen with several text inputs, a spinner and a submit button,
 * fixed at construction so that one instance belongs to one view tree.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class FormScreenBinding {
    public final EditText nameInput;
    public final EditText emailInput;
    public final Button submitButton;
    public final TextView titleText;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final Spinner genderSpinner;
    public final RelativeLayout wrapper;
    public final TextView footerText;

    /**
     * Each parameter lands in the field of the same name. Four arguments are EditText and four are
     * TextView, so swapping two arguments of the same type compiles silently; callers must keep
     * the declared order exactly.
     */
    public FormScreenBinding(
            CoordinatorLayout root,
            EditText nameInput,
            EditText emailInput,
            Button submitButton,
            TextView titleText,
            EditText phoneInput,
            EditText addressInput,
            TextView firstLabel,
            TextView secondLabel,
            Spinner genderSpinner,
            RelativeLayout wrapper,
            TextView footerText
    ) {

        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.genderSpinner = genderSpinner;
        this.wrapper = wrapper;
        this.footerText = footerText;
    }
}

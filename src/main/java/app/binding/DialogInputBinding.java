/*
 * Holds direct references to the views of an input dialog, so callers can reach them without
 * lookups. The constructor only stores what it is given and checks nothing.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class DialogInputBinding {
    public final ImageView icon;
    public final TextView titleText;
    public final EditText inputEmail;
    public final TextView actErrorEmail;
    public final TextView actErrorLogin;
    public final Button buttonSubmit;
    public final Button negativeButton;
    public final Button neutralButton;
    public final RelativeLayout pagesLoginAct;
    public final RelativeLayout pagesSignup;

    /**
     * Parameters are stored under different field names. inputField becomes inputEmail,
     * subtitleText becomes actErrorEmail, descriptionText becomes actErrorLogin, positiveButton
     * becomes buttonSubmit, topWrap becomes pagesLoginAct and bottomWrap becomes pagesSignup.
     * Callers must therefore pass views in parameter order, not field order.
     */
    public DialogInputBinding(
            CoordinatorLayout root,
            ImageView icon,
            TextView titleText,
            EditText inputField,
            TextView subtitleText,
            TextView descriptionText,
            Button positiveButton,
            Button negativeButton,
            Button neutralButton,
            RelativeLayout topWrap,
            RelativeLayout bottomWrap) {

        this.icon = icon;
        this.titleText = titleText;
        this.inputEmail = inputField;
        this.actErrorEmail = subtitleText;
        this.actErrorLogin = descriptionText;
        this.buttonSubmit = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.pagesLoginAct = topWrap;
        this.pagesSignup = bottomWrap;
    }
}

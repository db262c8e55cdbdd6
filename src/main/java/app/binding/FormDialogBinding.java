/*
 * Groups the views of a dialog with one input field into a holder whose final fields are set once
 * by the constructor.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class FormDialogBinding {
    public final RelativeLayout header;
    public final Button actionButton;
    public final TextView labelText;
    public final ImageView icon;
    public final EditText inputField;
    public final TextView hintText;
    public final RelativeLayout footer;

    /**
     * Arguments are stored under the same names they arrive with. Nothing is checked for null, so
     * callers must pass views that exist in the inflated layout.
     */
    public FormDialogBinding(
            CoordinatorLayout root,
            RelativeLayout header,
            Button actionButton,
            TextView labelText,
            ImageView icon,
            EditText inputField,
            TextView hintText,
            RelativeLayout footer) {

        this.header = header;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.icon = icon;
        this.inputField = inputField;
        this.hintText = hintText;
        this.footer = footer;
    }

}

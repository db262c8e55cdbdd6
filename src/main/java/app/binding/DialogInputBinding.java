package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Holds the input dialog's views: an icon, three text views, one edit field and three buttons.
 */
public final class DialogInputBinding {
    public final ImageView icon;
    public final TextView titleText;
    public final EditText inputField;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final Button positiveButton;
    public final Button negativeButton;
    public final Button neutralButton;
    public final RelativeLayout topWrap;
    public final RelativeLayout bottomWrap;

    /**
     * Parameters are positional and several share a type (three TextViews, three Buttons), so
     * swapped arguments still compile but bind the wrong views.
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
        this.inputField = inputField;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.topWrap = topWrap;
        this.bottomWrap = bottomWrap;
    }
}

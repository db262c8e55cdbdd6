/*
 * Holds the two views of a simple message dialog, a confirm button and the message text, assigned
 * once by the constructor.
 */
package app.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class SimpleDialogBinding {
    public final Button confirmButton;
    public final TextView messageText;

    public SimpleDialogBinding(
            CoordinatorLayout root,
            Button confirmButton,
            TextView messageText) {

        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }
}

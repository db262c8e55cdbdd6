/*
 * Dismisses a SheetDialog when its view is clicked; PengajuanClickListener attaches one, with
 * action 0, to the close icon of the sheet it builds.
 */
package app.handlers;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import app.ui.SheetDialog;

import com.cybenix.kaila.ActivityPengajuan;

// Click listener that dismisses the given dialog
public final class DialogDismissListener implements View.OnClickListener {
    public final SheetDialog dialog;
    /**
     * Every value dismisses the dialog in the same way; the action only selects which branch runs.
     */
    public final int action;
    public DialogDismissListener(SheetDialog newdialog, int action) {
        this.dialog = newdialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0: {
                final int REQUEST = ActivityPengajuan.REQUEST;
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
            }
        }
    }
}

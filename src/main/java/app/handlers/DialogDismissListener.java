package app.handlers;

import android.view.View;

import app.ui.SheetDialog;
import app.util.KotlinIntrinsics;

import com.cybenix.kaila.ActivityPengajuan;

// Click listener that dismisses the given dialog
public final class DialogDismissListener implements View.OnClickListener {
    public final SheetDialog dialog;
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
                KotlinIntrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
            }
            default: {
                KotlinIntrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
            }
        }
    }
}

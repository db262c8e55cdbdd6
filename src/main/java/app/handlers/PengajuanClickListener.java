/*
 * Handles clicks on the ActivityPengajuan screen by action number. Action 0 builds a bottom sheet
 * whose three options are wired to new instances of this listener with actions 1 to 3, and whose
 * close icon gets a DialogDismissListener. Actions 1 to 3 open PenarikanSimpanan,
 * PerubahanSimpanan or PinjamanInsidentil. Any other action opens ActivityMenu, all without a
 * transition animation.
 */
package app.handlers;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

import app.ui.SheetDialog;

import com.cybenix.kaila.ActivityMenu;
import com.cybenix.kaila.ActivityPengajuan;
import com.cybenix.kaila.R;
import com.cybenix.kaila.pengajuan.PenarikanSimpanan;
import com.cybenix.kaila.pengajuan.PerubahanSimpanan;
import com.cybenix.kaila.pengajuan.PinjamanInsidentil;

// Click handlers for ActivityPengajuan; the action selects which one runs.

public final class PengajuanClickListener implements View.OnClickListener {
    public final ActivityPengajuan activity;
    public final int action;
    public PengajuanClickListener(ActivityPengajuan activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final int REQUEST = ActivityPengajuan.REQUEST;
        ActivityPengajuan host = activity;
        // Throws before any branch if the activity is null.
        Intrinsics.checkNotNullParameter(host, "this$0");

        switch(action) {
            case 0:
                // A new sheet is built on every click; no earlier sheet is reused.
                SheetDialog buatPengajuanDialog = new SheetDialog(host);
                View vv = LayoutInflater.from(host).inflate(R.layout.vbottomsheetbuatpengajuan, null);
                TextView penarikanButton = vv.findViewById(R.id.pengajuanPenarikan);
                penarikanButton.setOnClickListener(new PengajuanClickListener(activity, 1));
                TextView perubahanButton = vv.findViewById(R.id.perubahanSimpanan);
                perubahanButton.setOnClickListener(new PengajuanClickListener(activity, 2));
                TextView insidentalButton = vv.findViewById(R.id.pengajuanInsidentil);
                insidentalButton.setOnClickListener(new PengajuanClickListener(activity, 3));
                ImageView closeButton = vv.findViewById(R.id.closeDetailBuatPengajuan);
                closeButton.setOnClickListener(new DialogDismissListener(buatPengajuanDialog, 0));
                // Not cancelable, so back presses and outside taps leave it open; the close icon
                // is the only dismissal wired here, and choosing an option starts the next screen
                // without dismissing the sheet.
                buatPengajuanDialog.setCancelable(false);
                buatPengajuanDialog.setContentView(vv);
                buatPengajuanDialog.show();
                break;
            case 1:
                Intent i = new Intent(host, PenarikanSimpanan.class);
                host.startActivity(i);
                host.overridePendingTransition(0, 0);
                break;
            case 2:
                i = new Intent(host, PerubahanSimpanan.class);
                host.startActivity(i);
                host.overridePendingTransition(0, 0);
                break;
            case 3:
                i = new Intent(host, PinjamanInsidentil.class);
                host.startActivity(i);
                host.overridePendingTransition(0, 0);
                break;
            default:
                // None of the actions finish the host, so back returns to ActivityPengajuan.
                i = new Intent(host, ActivityMenu.class);
                host.startActivity(i);
                host.overridePendingTransition(0, 0);
                break;
        }
    }
}

/*
 * Handles the two buttons of the savings-change screen: kind 0 goes back, and any other kind
 * queues the change submission with no checks on the client side. It passes response-handler kinds
 * 2 and 3, which PerubahanSimpananResponseHandler treats as the submission reply and the
 * server-error toast. It also passes request kind 1, which selects the submission endpoint and the
 * band-plus-nominal body.
 */
package app.pengajuan.request;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import network.RequestDispatcher;

import com.cybenix.kaila.pengajuan.PerubahanSimpanan;


public final class PerubahanSimpananClickListener implements android.view.View.OnClickListener {
    // selects which of the screen's click actions this listener performs
    public final int kind;
    public final PerubahanSimpanan screen;

    public PerubahanSimpananClickListener(PerubahanSimpanan perubahanSimpanan, int i) {
        this.kind = i;
        this.screen = perubahanSimpanan;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PerubahanSimpanan perubahanSimpanan = this.screen;
        switch (i) {
            case 0:
                PerubahanSimpanan.goBack(perubahanSimpanan);
                return;
            default:
                int i2 = PerubahanSimpanan.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(perubahanSimpanan, "this$0");
                // Unlike the withdrawal screen, the nominal is neither parsed nor bounded here;
                // the request reads and sends it as typed.
                PerubahanSimpananResponseHandler perubahanSimpananResponseHandler = new PerubahanSimpananResponseHandler(perubahanSimpanan, 2);
                PerubahanSimpananResponseHandler perubahanSimpananResponseHandler2 = new PerubahanSimpananResponseHandler(perubahanSimpanan, 3);
                PerubahanSimpananRequest perubahanSimpananRequest = new PerubahanSimpananRequest(perubahanSimpanan, perubahanSimpananResponseHandler, perubahanSimpananResponseHandler2, 1);
                RequestDispatcher.get(perubahanSimpanan).add(perubahanSimpananRequest);
                return;
        }
    }
}

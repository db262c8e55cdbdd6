/*
 * Handles the two buttons of the PinjamanInsidentil screen: kind 0 goes back, and any other kind
 * validates the typed amount and queues a KailaRequest. Validation messages go to messageText, and
 * the request's reply and error are both handled by PinjamanInsidentilResponseHandler.
 */
package app.pengajuan.request;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import network.RequestDispatcher;

import app.handlers.KailaRequest;

import com.cybenix.kaila.pengajuan.PinjamanInsidentil;

import net.ScreenBinding;

public final class PinjamanInsidentilClickListener implements android.view.View.OnClickListener {
    // selects which of the screen's click actions this listener performs
    public final int kind;
    public final PinjamanInsidentil screen;

    public PinjamanInsidentilClickListener(PinjamanInsidentil pinjamanInsidentil, int i) {
        this.kind = i;
        this.screen = pinjamanInsidentil;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PinjamanInsidentil pinjamanInsidentil = this.screen;
        switch (i) {
            case 0:
                PinjamanInsidentil.goBack(pinjamanInsidentil);
                return;
            default:
                int i2 = PinjamanInsidentil.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pinjamanInsidentil, "this$0");
                // messageText is cleared at the start of each submit click, so only this click's
                // outcome stays visible.
                ScreenBinding screenBinding = pinjamanInsidentil.binding;
                if (screenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) screenBinding.messageText).setText("");
                ScreenBinding screenBinding2 = pinjamanInsidentil.binding;
                if (screenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                long nominal;
                // Dots are removed before parsing, so "15.000.000" becomes 15000000. An empty
                // field or other non-digit text shows the number-entry message, and no request is
                // sent.
                try {
                    nominal = Long.parseLong(((EditText) screenBinding2.valueInput).getText().toString().replace(".", ""));
                } catch (NumberFormatException e) {
                    ((TextView) screenBinding2.messageText).setText("Mohon isi nominal dengan angka");
                    return;
                }
                // The cap includes 20000000 itself: "20.000.000" passes, while "20.000.001" parses
                // to 20000001 and is refused.
                if (nominal > 20000000) {
                    ScreenBinding screenBinding3 = pinjamanInsidentil.binding;
                    if (screenBinding3 != null) {
                        ((TextView) screenBinding3.messageText).setText("Mohon maaf untuk maksimal pinjaman 20000000");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The handler has no kind field and behaves the same in either listener role, so
                // two plain instances are passed.
                PinjamanInsidentilResponseHandler pinjamanInsidentilResponseHandler = new PinjamanInsidentilResponseHandler(pinjamanInsidentil);
                PinjamanInsidentilResponseHandler pinjamanInsidentilResponseHandler2 = new PinjamanInsidentilResponseHandler(pinjamanInsidentil);
                KailaRequest kailaRequest = new KailaRequest(pinjamanInsidentil, pinjamanInsidentilResponseHandler, pinjamanInsidentilResponseHandler2);
                RequestDispatcher.get(pinjamanInsidentil).add(kailaRequest);
                return;
        }
    }
}

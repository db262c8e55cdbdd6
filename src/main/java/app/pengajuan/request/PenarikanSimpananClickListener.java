/*
 * Handles the two buttons of the withdrawal screen: one leaves the screen, and the other checks
 * the typed amount against balances the screen already holds and, if it passes, queues the
 * withdrawal submission. Those balances are strings that PenarikanSimpananResponseHandler stores
 * on the screen when member info loads, so the checks depend on that load having filled them.
 * Validation messages are written to the screen's titleText. A passing amount builds a
 * PenarikanSimpananRequest, whose reply goes to handler kind 0 and whose error goes to handler
 * kind 1.
 */
package app.pengajuan.request;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import network.RequestDispatcher;

import app.binding.FormScreenBinding;

import com.cybenix.kaila.pengajuan.PenarikanSimpanan;


public final class PenarikanSimpananClickListener implements android.view.View.OnClickListener {
    // selects which of the screen's click actions this listener performs
    public final int kind;
    public final PenarikanSimpanan screen;

    public PenarikanSimpananClickListener(PenarikanSimpanan penarikanSimpanan, int i) {
        this.kind = i;
        this.screen = penarikanSimpanan;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 versus anything else is distinguished: 0 is the back action, and every other
        // value runs the submit path.
        int i = this.kind;
        PenarikanSimpanan penarikanSimpanan = this.screen;
        switch (i) {
            case 0:
                PenarikanSimpanan.goBack(penarikanSimpanan);
                return;
            default:
                int i2 = PenarikanSimpanan.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(penarikanSimpanan, "this$0");
                FormScreenBinding formScreenBinding = penarikanSimpanan.binding;
                // binding is a late-initialised field, so reading it before the screen has
                // assigned it throws UninitializedPropertyAccessException instead of returning
                // null.
                if (formScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clears the previous validation message first, so an old warning doesn't stay
                // after a corrected entry.
                formScreenBinding.titleText.setText("");
                FormScreenBinding formScreenBinding2 = penarikanSimpanan.binding;
                if (formScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                long nominal, saldoTahunLalu, totalSaldo;
                // Dots are stripped before parsing, so "1.500.000" becomes 1500000. Non-digit
                // input, or an empty string in any of the three values, throws
                // NumberFormatException. The single catch shows the same nominal message whichever
                // value failed.
                try {
                    nominal = Long.parseLong(formScreenBinding2.phoneInput.getText().toString().replace(".", ""));
                    saldoTahunLalu = Long.parseLong(penarikanSimpanan.saldoTahunLalu.replace(".", ""));
                    totalSaldo = Long.parseLong(penarikanSimpanan.totalSaldo.replace(".", ""));
                } catch (NumberFormatException e) {
                    formScreenBinding2.titleText.setText("Mohon isi nominal dengan angka");
                    return;
                }
                // Only the exact type "Simpanan" is also limited by last year's balance, while the
                // other spinner types are checked against the total alone. Example: nominal
                // 1500000, last year 1000000, total 3000000. With "Simpanan" the first check stops
                // it; with "Pensiun" it passes and is submitted.
                if (Intrinsics.areEqual(penarikanSimpanan.tipePenarikan, "Simpanan")) {
                    if (nominal > saldoTahunLalu) {
                        FormScreenBinding formScreenBinding3 = penarikanSimpanan.binding;
                        if (formScreenBinding3 != null) {
                            formScreenBinding3.titleText.setText("Mohon maaf untuk penarikan simpanan nominal tidak bisa melebihi saldo tahun lalu");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (nominal > totalSaldo) {
                        formScreenBinding = penarikanSimpanan.binding;
                        if (formScreenBinding != null) {
                            formScreenBinding.titleText.setText("Mohon maaf, nominal tidak bisa melebihi total saldo");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // Handler 0 receives the server reply and handler 1 the network error.
                        // Request kind 1 selects the submission endpoint and the full form body.
                        // The request is queued on the dispatcher obtained for this screen.
                        PenarikanSimpananResponseHandler penarikanSimpananResponseHandler = new PenarikanSimpananResponseHandler(penarikanSimpanan, 0);
                        PenarikanSimpananResponseHandler penarikanSimpananResponseHandler2 = new PenarikanSimpananResponseHandler(penarikanSimpanan, 1);
                        PenarikanSimpananRequest penarikanSimpananRequest = new PenarikanSimpananRequest(penarikanSimpanan, penarikanSimpananResponseHandler, penarikanSimpananResponseHandler2, 1);
                        RequestDispatcher.get(penarikanSimpanan).add(penarikanSimpananRequest);
                        return;
                    }
                } else if (nominal > totalSaldo) {
                    formScreenBinding = penarikanSimpanan.binding;
                    if (formScreenBinding != null) {
                        formScreenBinding.titleText.setText("Mohon maaf, nominal tidak bisa melebihi total saldo");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Same submission as the "Simpanan" branch: handlers 0 and 1, request kind 1.
                    PenarikanSimpananResponseHandler penarikanSimpananResponseHandler3 = new PenarikanSimpananResponseHandler(penarikanSimpanan, 0);
                    PenarikanSimpananResponseHandler penarikanSimpananResponseHandler4 = new PenarikanSimpananResponseHandler(penarikanSimpanan, 1);
                    PenarikanSimpananRequest penarikanSimpananRequest2 = new PenarikanSimpananRequest(penarikanSimpanan, penarikanSimpananResponseHandler3, penarikanSimpananResponseHandler4, 1);
                    RequestDispatcher.get(penarikanSimpanan).add(penarikanSimpananRequest2);
                    return;
                }
        }
    }
}

/*
 * Copies a spinner's selected label into a string field on one of four screens, with the kind
 * choosing the screen type and the field. Kind 0 sets tipePenarikan on PenarikanSimpanan, 1 sets
 * band on PerubahanSimpanan, 2 sets tenor on PinjamanInsidentil, and anything else sets bank on
 * PengaturanBank. The items array must be the same one given to the spinner's adapter, so that the
 * selected position indexes the matching label.
 */
package app.pengajuan.request;

import android.view.View;
import android.widget.AdapterView;
import kotlin.jvm.internal.Intrinsics;

import com.cybenix.kaila.pengajuan.PenarikanSimpanan;
import com.cybenix.kaila.pengajuan.PerubahanSimpanan;
import com.cybenix.kaila.pengajuan.PinjamanInsidentil;
import com.cybenix.kaila.pengaturan.PengaturanBank;

import base.OtpActivityHost;

public final class SpinnerSelectionListener implements android.widget.AdapterView.OnItemSelectedListener {
    // selects which screen and field receive the chosen item
    public final int kind;
    public final OtpActivityHost owner;
    public final String[] items;

    public SpinnerSelectionListener(OtpActivityHost otpActivityHost, String[] strArr, int i) {
        this.kind = i;
        this.owner = otpActivityHost;
        this.items = strArr;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        int i2 = this.kind;
        String[] strArr = this.items;
        OtpActivityHost otpActivityHost = this.owner;
        switch (i2) {
            case 0:
                // The owner is cast according to kind, so a host of another class for that kind
                // throws ClassCastException on the first selection.
                PenarikanSimpanan penarikanSimpanan = (PenarikanSimpanan) otpActivityHost;
                String str = strArr[i];
                // getClass() throws NullPointerException if the owner is null, and
                // checkNotNullParameter rejects a null entry in items before it reaches the
                // non-null field.
                penarikanSimpanan.getClass();
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                penarikanSimpanan.tipePenarikan = str;
                return;
            case 1:
                PerubahanSimpanan perubahanSimpanan = (PerubahanSimpanan) otpActivityHost;
                String str2 = strArr[i];
                perubahanSimpanan.getClass();
                Intrinsics.checkNotNullParameter(str2, "<set-?>");
                perubahanSimpanan.band = str2;
                return;
            case 2:
                PinjamanInsidentil pinjamanInsidentil = (PinjamanInsidentil) otpActivityHost;
                String str3 = strArr[i];
                pinjamanInsidentil.getClass();
                Intrinsics.checkNotNullParameter(str3, "<set-?>");
                pinjamanInsidentil.tenor = str3;
                return;
            default:
                PengaturanBank pengaturanBank = (PengaturanBank) otpActivityHost;
                String str4 = strArr[i];
                pengaturanBank.getClass();
                Intrinsics.checkNotNullParameter(str4, "<set-?>");
                pengaturanBank.bank = str4;
                return;
        }
    }

    /**
     * Clearing the selection does nothing, so the last stored value stays in place.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}

/*
 * Builds POST requests for the withdrawal screen: kind 1 sends the withdrawal form, and kind 0
 * asks for member info by nik. The kind picks the endpoint in the constructor and the body in
 * getBody, so the two must stay in step. The two handlers passed in receive the reply and the
 * error respectively.
 */
package app.pengajuan.request;

import android.net.Uri;
import android.text.Editable;
import kotlin.jvm.internal.Intrinsics;

import com.android.volley.toolbox.StringRequest;
import com.cybenix.kaila.pengajuan.PenarikanSimpanan;

import java.nio.charset.Charset;

import app.binding.FormScreenBinding;

public final class PenarikanSimpananRequest extends StringRequest {
    // 1 submits the withdrawal, anything else loads the member info
    public final int kind;
    public final PenarikanSimpanan screen;

    public PenarikanSimpananRequest(PenarikanSimpanan penarikanSimpanan, PenarikanSimpananResponseHandler penarikanSimpananResponseHandler, PenarikanSimpananResponseHandler penarikanSimpananResponseHandler2, int i) {
        // Volley method 1 is POST. The endpoint test here is kind != 1 while getBody tests kind ==
        // 0; for kinds 0 and 1 the two agree.
        super(1, i != 1 ? "https://api.cooperative.example/kaila/infoanggota?apikey=API_KEY" : "https://api.cooperative.example/kaila/pengajuanpenarikan?apikey=API_KEY", penarikanSimpananResponseHandler, penarikanSimpananResponseHandler2);
        this.kind = i;
        this.screen = penarikanSimpanan;
    }

    @Override
    public final byte[] getBody() {
        // Volley calls this when it sends the request, so the form fields are read at send time,
        // not at the moment the click was validated.
        int i = this.kind;
        PenarikanSimpanan penarikanSimpanan = this.screen;
        switch (i) {
            case 0:
                // Every value goes through Uri.encode, so characters such as & or = inside a value
                // can't split the key=value pairs.
                return ("nik=" + Uri.encode(penarikanSimpanan.nik)).getBytes(Charset.defaultCharset());
            default:
                String str2 = penarikanSimpanan.nik;
                String str3 = penarikanSimpanan.tipePenarikan;
                FormScreenBinding formScreenBinding = penarikanSimpanan.binding;
                if (formScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = formScreenBinding.phoneInput.getText();
                FormScreenBinding formScreenBinding2 = penarikanSimpanan.binding;
                if (formScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text2 = formScreenBinding2.emailInput.getText();
                FormScreenBinding formScreenBinding3 = penarikanSimpanan.binding;
                if (formScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text3 = formScreenBinding3.addressInput.getText();
                FormScreenBinding formScreenBinding4 = penarikanSimpanan.binding;
                if (formScreenBinding4 != null) {
                    // The binding field names don't match their roles: phoneInput supplies
                    // nominal, emailInput bank, addressInput norek and nameInput anbank. nominal
                    // is sent as typed, dots included, not as the number the click listener
                    // parsed.
                    String str4 = "nik=" + Uri.encode(str2) + "&tipe_penarikan=" + Uri.encode(str3) + "&nominal=" + Uri.encode(text.toString()) + "&bank=" + Uri.encode(text2.toString()) + "&norek=" + Uri.encode(text3.toString()) + "&anbank=" + Uri.encode(formScreenBinding4.nameInput.getText().toString());
                    return str4.getBytes(Charset.defaultCharset());
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}

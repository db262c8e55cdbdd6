/*
 * Builds POST requests for the savings-change screen: kind 1 submits the chosen band and nominal,
 * and kind 0 loads member info by nik. The kind picks the endpoint in the constructor and the body
 * in getBody, and the two handlers receive the reply and the error.
 */
package app.pengajuan.request;

import android.net.Uri;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;

import com.android.volley.toolbox.StringRequest;
import com.cybenix.kaila.pengajuan.PerubahanSimpanan;

import java.nio.charset.Charset;

import net.ScreenBinding;

public final class PerubahanSimpananRequest extends StringRequest {
    // 1 submits the change request, anything else loads the member info
    public final int kind;
    public final PerubahanSimpanan screen;

    public PerubahanSimpananRequest(PerubahanSimpanan perubahanSimpanan, PerubahanSimpananResponseHandler perubahanSimpananResponseHandler, PerubahanSimpananResponseHandler perubahanSimpananResponseHandler2, int i) {
        super(1, i != 1 ? "https://api.cooperative.example/kaila/infoanggota?apikey=API_KEY" : "https://api.cooperative.example/kaila/pengajuanperubahansimpanan?apikey=API_KEY", perubahanSimpananResponseHandler, perubahanSimpananResponseHandler2);
        this.kind = i;
        this.screen = perubahanSimpanan;
    }

    @Override
    public final byte[] getBody() {
        int i = this.kind;
        PerubahanSimpanan perubahanSimpanan = this.screen;
        switch (i) {
            case 0:
                return ("nik=" + Uri.encode(perubahanSimpanan.nik)).getBytes(Charset.defaultCharset());
            default:
                String str2 = perubahanSimpanan.nik;
                String str3 = perubahanSimpanan.band;
                ScreenBinding screenBinding = perubahanSimpanan.binding;
                if (screenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // band holds the whole spinner label, so Uri.encode turns "Band II, 175.000" into
                // "Band%20II%2C%20175.000". nominalInput is read when Volley asks for the body.
                String str4 = "nik=" + Uri.encode(str2) + "&band=" + Uri.encode(str3) + "&nominal=" + Uri.encode(((EditText) screenBinding.nominalInput).getText().toString());
                return str4.getBytes(Charset.defaultCharset());
        }
    }
}

package app.pengajuan.request;

import android.net.Uri;
import android.widget.EditText;

import com.cybenix.kaila.pengajuan.PerubahanSimpanan;

import http.ApiRequest;
import net.ScreenBinding;
import util.KotlinIntrinsics;

public final class PerubahanSimpananRequest extends ApiRequest {
    // 1 submits the change request, anything else loads the member info
    public final int kind;
    public final PerubahanSimpanan screen;

    public PerubahanSimpananRequest(PerubahanSimpanan perubahanSimpanan, PerubahanSimpananResponseHandler perubahanSimpananResponseHandler, PerubahanSimpananResponseHandler perubahanSimpananResponseHandler2, int i) {
        super(1, i != 1 ? "https://api.cooperative.example/kaila/infoanggota?apikey=API_KEY" : "https://api.cooperative.example/kaila/pengajuanperubahansimpanan?apikey=API_KEY", perubahanSimpananResponseHandler, perubahanSimpananResponseHandler2);
        this.kind = i;
        this.screen = perubahanSimpanan;
    }

    @Override // http.ApiRequest
    public final byte[] getBody() {
        int i = this.kind;
        PerubahanSimpanan perubahanSimpanan = this.screen;
        switch (i) {
            case 0:
                return androidx.activity.g_2.r("defaultCharset()", androidx.activity.g_2.s("nik=", Uri.encode(perubahanSimpanan.nik)),
                        "this as java.lang.String).getBytes(charset)");
            default:
                String str2 = perubahanSimpanan.nik;
                String str3 = perubahanSimpanan.band;
                ScreenBinding screenBinding = perubahanSimpanan.binding;
                if (screenBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String str4 = "nik=" + Uri.encode(str2) + "&band=" + Uri.encode(str3) + "&nominal=" + Uri.encode(((EditText) screenBinding.nominalInput).getText().toString());
                return androidx.activity.g_2.r("defaultCharset()", str4, "this as java.lang.String).getBytes(charset)");
        }
    }
}

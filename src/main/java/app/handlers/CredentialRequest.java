/*
 * Builds a Volley POST whose form body carries either login credentials or a nik value read from a
 * LoginStanding screen. The constructor picks the endpoint from mode, and getBody reads the
 * screen's fields only when Volley asks for the body.
 */
package app.handlers;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

import com.android.volley.toolbox.StringRequest;
import com.cybenix.kaila.LoginStanding;

import java.nio.charset.Charset;

public final class CredentialRequest extends StringRequest {
    public final int mode;
    public final LoginStanding loginScreen;

    public CredentialRequest(LoginStanding loginStanding, LoginResponseCallback loginResponseCallback, final LoginResponseCallback loginResponseCallback2, int i) {
        // Method 1 is POST; mode 1 selects the reset endpoint and every other mode the login one.
        // The two callbacks become the success and error listeners.
        super(1, i != 1 ? "https://api.cooperative.example/kaila/loginpass?apikey=YOUR_API_KEY" : "https://api.cooperative.example/kaila/resetpass?apikey=YOUR_API_KEY", loginResponseCallback, loginResponseCallback2);

        this.mode = i;
        this.loginScreen = loginStanding;
    }

    @Override
    public final byte[] getBody() {
        LoginStanding loginStanding = this.loginScreen;
        // Mode 0 sends email and password; every other mode, including 1, sends only nik.
        switch (this.mode) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                sb.append("kemail=");
                sb.append(Uri.encode(loginStanding.email));
                sb.append("&kpass=");
                sb.append(Uri.encode(loginStanding.password));
                String str = sb.toString();

                // Uri.encode already escapes non-ASCII characters, so the string is ASCII and the
                // default charset does not change the resulting bytes.
                Charset charset = Charset.defaultCharset();
                Intrinsics.checkNotNullExpressionValue(charset, "defaultCharset()");
                byte[] bytes = str.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
            }
            default: {
                Charset charset = Charset.defaultCharset();
                Intrinsics.checkNotNullExpressionValue(charset, "defaultCharset()");
                byte[] bytes = this.buildNikParam().getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
            }
        }
    }
    /**
     * For nik "12 3" this returns "nik=12%203".
     */
    private String buildNikParam(){
        StringBuilder sb =new StringBuilder();
        sb.append("nik=");
        sb.append(Uri.encode(this.loginScreen.nik));
        return sb.toString();
    }
}

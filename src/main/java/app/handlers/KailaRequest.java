/*
 * Builds POST requests to the backend and writes each request's form-encoded body from fields of
 * the screen that sent it. A constructor fixes the endpoint and the kind. When Volley asks for the
 * body, getBody switches on kind, casts target to the matching screen class and reads its values
 * at that moment. Every value passes through encode, so the body holds only ASCII.
 */
package app.handlers;

import android.text.Editable;
import android.widget.EditText;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.cybenix.kaila.ActivityAkun;
import com.cybenix.kaila.ActivityChat;
import com.cybenix.kaila.ActivityHome;
import com.cybenix.kaila.ActivityOtp;
import com.cybenix.kaila.ActivityPengajuan;
import com.cybenix.kaila.ActivityRat;
import com.cybenix.kaila.ActivitySetpassword;
import com.cybenix.kaila.pengajuan.PinjamanInsidentil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import app.binding.ActivitySetpasswordBinding;
import app.pengajuan.request.PinjamanInsidentilResponseHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * One request class serves several endpoints. kind picks how getBody() builds the body and target is the
 * object it reads from. Each constructor fixes both along with its URL.
 */
public final class KailaRequest extends StringRequest {
    /**
     * Ties the body layout to the class of target: 0 ActivityAkun, 1 ActivityChat, 2 ActivityHome,
     * 3 ActivityOtp, 4 ActivityPengajuan, 5 ActivityRat, 6 ActivitySetpassword. Any other value,
     * such as 7, is read as a PinjamanInsidentil.
     */
    public final int kind;
    /**
     * Cast in getBody to the class that kind names, so a mismatched pair throws ClassCastException
     * when the body is built.
     */
    public final base.OtpActivityHost target;

    public KailaRequest(PinjamanInsidentil pinjamanInsidentil, PinjamanInsidentilResponseHandler pinjamanInsidentilResponseHandler, PinjamanInsidentilResponseHandler pinjamanInsidentilResponseHandler2) {
        // Method 1 is Volley's POST, which every constructor here uses.
        super(1, "https://api.backend.example/kaila/pengajuaninsidentil?apikey=API_KEY", pinjamanInsidentilResponseHandler, pinjamanInsidentilResponseHandler2);
        this.kind = 7;
        this.target = pinjamanInsidentil;
    }

    /**
     * Overriding getBody sends this string instead of a body built from getParams. The values are
     * read when getBody runs, not when the request was constructed.
     */
    @Override
    public final byte[] getBody() {
        byte[] bytes;
        int i = this.kind;
        // The request kind selects which activity fills the POST body.
        switch (i) {
            case 0:
                // For example, nik 1234 gives the body nik=1234. A null nik is sent as the text
                // null, because encode uses String.valueOf.
                bytes = ("nik=" + encode(((ActivityAkun) this.target).nik)).getBytes(Charset.defaultCharset());
                break;
            case 1:
                bytes = ("nik=" + encode(((ActivityChat) this.target).nik)).getBytes(Charset.defaultCharset());
                break;
            case 2:
                bytes = ("nik=" + encode(((ActivityHome) this.target).nik)).getBytes(Charset.defaultCharset());
                break;
            case 3: {
                // The email and OTP come from static fields of ActivityOtp, not from target, so
                // both must be set before the body is built or this throws.
                String kemail = ActivityOtp.postEmail;
                if (kemail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("postEmail");
                    throw null;
                }
                String kotp = ActivityOtp.postOtp;
                if (kotp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("postOtp");
                    throw null;
                }
                ActivityOtp activityOtp = (ActivityOtp) this.target;
                // Three pairs are joined with &, as in kemail=a%40b.c&otp=...; only deviceInfo
                // comes from target.
                bytes = ("kemail=" + encode(kemail) + "&otp=" + encode(kotp) + "&device_info=" + encode(activityOtp.deviceInfo)).getBytes(Charset.defaultCharset());
                break;
            }
            case 4:
                bytes = ("nik=" + encode(((ActivityPengajuan) this.target).nik)).getBytes(Charset.defaultCharset());
                break;
            case 5:
                bytes = ("nik=" + encode(((ActivityRat) this.target).nik)).getBytes(Charset.defaultCharset());
                break;
            case 6: {
                ActivitySetpassword activitySetpassword = (ActivitySetpassword) this.target;
                ActivitySetpasswordBinding activitySetpasswordBinding = activitySetpassword.binding;
                if (activitySetpasswordBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The password is the input's text as it stands when getBody runs.
                Editable text = activitySetpasswordBinding.inputPassword.getText();
                String nik = activitySetpassword.nik;
                bytes = ("pwd=" + encode(text) + "&nik=" + encode(nik)).getBytes(Charset.defaultCharset());
                break;
            }
            default: {
                // Kind 7 and any unknown kind land here. nik and tenor are plain fields, while
                // nominal, bank, norek and anbank come from the screen's inputs.
                String nik = ((PinjamanInsidentil) this.target).nik;
                String tenor = ((PinjamanInsidentil) this.target).tenor;
                net.ScreenBinding nominalBinding = ((PinjamanInsidentil) this.target).binding;
                if (nominalBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable nominal = ((EditText) nominalBinding.valueInput).getText();
                net.ScreenBinding bankBinding = ((PinjamanInsidentil) this.target).binding;
                if (bankBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable bank = ((EditText) bankBinding.inputBank).getText();
                net.ScreenBinding norekBinding = ((PinjamanInsidentil) this.target).binding;
                if (norekBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable norek = ((EditText) norekBinding.inputNorek).getText();
                net.ScreenBinding anbankBinding = ((PinjamanInsidentil) this.target).binding;
                if (anbankBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable anbank = ((EditText) anbankBinding.inputAnbank).getText();
                // Six pairs in a fixed order. An empty input is sent as an empty value, as in
                // bank=&norek=.
                bytes = ("nik=" + encode(nik) + "&jangka_waktu_insidentil=" + encode(tenor) + "&nominal_pinjaman_insidentil=" + encode(nominal) + "&bank=" + encode(bank) + "&norek=" + encode(norek) + "&anbank=" + encode(anbank)).getBytes(Charset.defaultCharset());
                break;
            }
        }
        return bytes;
    }

    /**
     * Percent-encodes the text form of any value in UTF-8, with spaces as +, so "a b&c" becomes
     * "a+b%26c". The result is ASCII, so the default charset used by getBytes does not change it.
     */
    private static String encode(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Posts to the akun endpoint with the caller's kind and listeners, whatever class target is.
     */
    public KailaRequest(base.OtpActivityHost target, Response.Listener<String> listener, Response.ErrorListener errorListener, int kind) {
        super(1, "https://api.backend.example/kaila/akun?apikey=API_KEY", listener, errorListener);
        this.kind = kind;
        this.target = target;
    }

    public KailaRequest(ActivityChat activityChat, ChatActivityCallback chatActivityCallback, ChatActivityCallback chatActivityCallback2) {
        super(1, "https://api.backend.example/kaila/bot?apikey=API_KEY", chatActivityCallback, chatActivityCallback2);
        this.kind = 1;
        this.target = activityChat;
    }

    public KailaRequest(ActivityOtp activityOtp, OtpResponseHandler otpResponseHandler, OtpResponseHandler otpResponseHandler2) {
        super(1, "https://api.backend.example/kaila/validasiotp?apikey=API_KEY", otpResponseHandler, otpResponseHandler2);
        this.kind = 3;
        this.target = activityOtp;
    }

    public KailaRequest(ActivityPengajuan activityPengajuan, PengajuanListener pengajuanListener, PengajuanListener pengajuanListener2) {
        super(1, "https://api.backend.example/kaila/pengajuansaya?apikey=API_KEY", pengajuanListener, pengajuanListener2);
        this.kind = 4;
        this.target = activityPengajuan;
    }

    public KailaRequest(ActivityRat activityRat, RatResponseHandler ratResponseHandler, RatResponseHandler ratResponseHandler2) {
        super(1, "https://api.backend.example/kaila/rat?apikey=API_KEY", ratResponseHandler, ratResponseHandler2);
        this.kind = 5;
        this.target = activityRat;
    }

    public KailaRequest(ActivitySetpassword activitySetpassword, SetPasswordCallback setPasswordCallback, SetPasswordCallback setPasswordCallback2) {
        super(1, "https://api.backend.example/kaila/setpassword?apikey=API_KEY", setPasswordCallback, setPasswordCallback2);
        this.kind = 6;
        this.target = activitySetpassword;
    }
}

/*
 * Builds the form-encoded POST requests for the chat endpoint, the notification-token endpoint,
 * login activation and four account-setting updates, all in one Volley string request class. Each
 * constructor fixes the endpoint, a requestType code, the calling screen as host and one input
 * value. When Volley sends the request it calls getBody, which switches on requestType, casts host
 * back to the matching screen class and reads further fields from it. Those host fields must still
 * hold their values at send time, not only when the request is constructed.
 */
package app.handlers;

import android.content.Context;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.cybenix.kaila.ActivityChat;
import com.cybenix.kaila.ActivityHome;
import com.cybenix.kaila.LoginActivation;
import com.cybenix.kaila.pengaturan.PengaturanBank;
import com.cybenix.kaila.pengaturan.PengaturanEmail;
import com.cybenix.kaila.pengaturan.PengaturanPassword;
import com.cybenix.kaila.pengaturan.PengaturanTelp;

import home.FirebaseTokenListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import app.model.ChatHistoryEntry;
import settings.update.SettingsUpdateCallback;
import base.OtpActivityHost;

import java.nio.charset.Charset;

public final class ApiRequest extends StringRequest {
    /**
     * Set only by the constructors, each paired with the host class getBody casts to: 0 chat, 1
     * token, 2 activation, 3 bank, 4 email, 5 password, 6 phone.
     */
    public final int requestType;
    /**
     * The screen that created the request; getBody reads nik and similar fields from it when the
     * body is built, so it sends whatever those fields hold at that moment.
     */
    public final OtpActivityHost host;
    /**
     * The one per-request input: the question, token, device info, account number, email, password
     * or phone, depending on requestType.
     */
    public final String value;

    /**
     * Chat request; method 1 is Volley's POST, and the body pairs the question with the user's
     * nik, question time and any stored parent chat id.
     */
    public ApiRequest(ActivityChat activityChat, String question, ChatActivityCallback responseCallback, ChatActivityCallback errorCallback) {
        super(1, "https://api.cooperative.example/kaila/chatbot?apikey=YOUR_API_KEY", responseCallback, errorCallback);
        this.requestType = 0;
        this.host = activityChat;
        this.value = question;
    }

    /**
     * Returns the body for the current requestType. Uri.encode output is plain ASCII, so the
     * default charset does not change the bytes; for example the question "apa kabar?" is sent as
     * question=apa%20kabar%3F.
     */
    @Override
    public final byte[] getBody() {
        switch (this.requestType) {
            case 0: {
                ActivityChat activityChat = (ActivityChat) this.host;
                Context applicationContext = activityChat.getApplicationContext();
                // Looks up the stored parent chat id, if there is one.
                io.realm.s_2.i(applicationContext);
                io.realm.e0_2 configBuilder = new io.realm.e0_2();
                configBuilder.b = "RealmKaila.db";
                RealmQuery query = io.realm.s_2.h(configBuilder.a()).k();
                query.a("parent_chat_id");
                RealmResults results = query.b();
                new String();
                String parentChatId;
                // When o() on the results returns more than zero, the value of the entry from
                // results.c.a() becomes the parent id; otherwise the parent_chat_id field is sent
                // with no value.
                if (results.o() > 0) {
                    ChatHistoryEntry entry = (ChatHistoryEntry) results.c.a();
                    parentChatId = String.valueOf(entry != null ? entry.getValue() : null);
                } else {
                    parentChatId = "";
                }
                String nik = activityChat.nik;
                String question = this.value;
                String dateQuestion = activityChat.dateTime;
                // dateTime is a late-initialised field on the chat screen; if it was never set,
                // building the body throws instead of sending a request without a time.
                if (dateQuestion == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dateQuestion");
                    throw null;
                }
                // Example: nik 123, question hi, time 10:00 and no parent id give
                // nik=123&question=hi&time_question=10%3A00&parent_chat_id=.
                String body = "nik=" + Uri.encode(nik) + "&question=" + Uri.encode(question) + "&time_question=" + Uri.encode(dateQuestion) + "&parent_chat_id=" + Uri.encode(parentChatId);
                Charset charset = Charset.defaultCharset();
                byte[] bytes = body.getBytes(charset);
                return bytes;
            }
            case 1: {
                String body = "nik=" + Uri.encode(((ActivityHome) this.host).nik) + "&token_firebase=" + Uri.encode(this.value);
                Charset charset = Charset.defaultCharset();
                byte[] bytes = body.getBytes(charset);
                return bytes;
            }
            case 2: {
                LoginActivation loginActivation = (LoginActivation) this.host;
                String textEmail = loginActivation.textEmail;
                // textEmail is filled by the activation click handler before it queues this
                // request; if it is unset, the body cannot be built.
                if (textEmail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textEmail");
                    throw null;
                }
                // The email goes under the key kemail, unlike the settings requests.
                String body = "kemail=" + Uri.encode(textEmail) + "&deviceinfo=" + Uri.encode(this.value);
                Charset charset = Charset.defaultCharset();
                byte[] bytes = body.getBytes(charset);
                return bytes;
            }
            case 3: {
                PengaturanBank pengaturanBank = (PengaturanBank) this.host;
                // Only the account number comes from the constructor; the bank name is read from
                // the settings screen when the body is built.
                String body = "nik=" + Uri.encode(pengaturanBank.nik) + "&bank=" + Uri.encode(pengaturanBank.bank) + "&norek=" + Uri.encode(this.value);
                Charset charset = Charset.defaultCharset();
                byte[] bytes = body.getBytes(charset);
                return bytes;
            }
            case 4: {
                String body = "nik=" + Uri.encode(((PengaturanEmail) this.host).nik) + "&email=" + Uri.encode(this.value);
                Charset charset = Charset.defaultCharset();
                byte[] bytes = body.getBytes(charset);
                return bytes;
            }
            case 5: {
                String body = "nik=" + Uri.encode(((PengaturanPassword) this.host).nik) + "&pass=" + Uri.encode(this.value);
                Charset charset = Charset.defaultCharset();
                byte[] bytes = body.getBytes(charset);
                return bytes;
            }
            // Handles requestType 6, the phone update; only the PengaturanTelp constructor sets
            // that code, so this cast holds.
            default: {
                String body = "nik=" + Uri.encode(((PengaturanTelp) this.host).nik) + "&telp=" + Uri.encode(this.value);
                Charset charset = Charset.defaultCharset();
                byte[] bytes = body.getBytes(charset);
                return bytes;
            }
        }
    }

    /**
     * Sends the given notification token for the home screen's nik.
     */
    public ApiRequest(ActivityHome activityHome, String token, FirebaseTokenListener responseListener, HomeResponseHandler errorListener) {
        super(1, "https://api.cooperative.example/kaila/savetokenfirebase?apikey=YOUR_API_KEY", responseListener, errorListener);
        this.requestType = 1;
        this.host = activityHome;
        this.value = token;
    }

    /**
     * Activation request; the device info is sent with the email held on the activation screen.
     */
    public ApiRequest(LoginActivation loginActivation, String deviceInfo, LoginActivationResponseHandler responseHandler, LoginActivationResponseHandler errorHandler) {
        super(1, "https://api.cooperative.example/kaila/aktivasilogin?apikey=YOUR_API_KEY", responseHandler, errorHandler);
        this.requestType = 2;
        this.host = loginActivation;
        this.value = deviceInfo;
    }

    /**
     * The settings requests share SettingsUpdateCallback for success and differ only in endpoint,
     * code and which field joins the value.
     */
    public ApiRequest(PengaturanBank pengaturanBank, String accountNumber, SettingsUpdateCallback settingsUpdateCallback, Response.ErrorListener settingsErrorCallback) {
        super(1, "https://api.cooperative.example/kaila/updatebank?apikey=YOUR_API_KEY", settingsUpdateCallback, settingsErrorCallback);
        this.requestType = 3;
        this.host = pengaturanBank;
        this.value = accountNumber;
    }

    public ApiRequest(PengaturanEmail pengaturanEmail, String email, SettingsUpdateCallback settingsUpdateCallback, Response.ErrorListener settingsErrorCallback) {
        super(1, "https://api.cooperative.example/kaila/updateemail?apikey=YOUR_API_KEY", settingsUpdateCallback, settingsErrorCallback);
        this.requestType = 4;
        this.host = pengaturanEmail;
        this.value = email;
    }

    public ApiRequest(PengaturanPassword pengaturanPassword, String password, SettingsUpdateCallback settingsUpdateCallback, Response.ErrorListener settingsErrorCallback) {
        super(1, "https://api.cooperative.example/kaila/updatepass?apikey=YOUR_API_KEY", settingsUpdateCallback, settingsErrorCallback);
        this.requestType = 5;
        this.host = pengaturanPassword;
        this.value = password;
    }

    public ApiRequest(PengaturanTelp pengaturanTelp, String phone, SettingsUpdateCallback settingsUpdateCallback, Response.ErrorListener settingsErrorCallback) {
        super(1, "https://api.cooperative.example/kaila/updatetelp?apikey=YOUR_API_KEY", settingsUpdateCallback, settingsErrorCallback);
        this.requestType = 6;
        this.host = pengaturanTelp;
        this.value = phone;
    }
}

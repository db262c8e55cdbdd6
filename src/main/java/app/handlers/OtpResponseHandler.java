/*
 * Interprets the server's reply to an OTP check and routes the user. The "status" field picks the
 * path. "to_home" saves the user from the first "data" element, writes three settings in Realm and
 * opens ActivityHome. "failed", "failed_otp" and "failed_expired" show the server's "msg" and
 * reset the screen. Any other status saves the user and opens ActivitySetpassword. Parse failures
 * and network errors both end in onErrorResponse, which shows a generic error and re-enables the
 * confirm button.
 */
package app.handlers;

import android.content.Intent;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

import app.binding.SimpleDialogBinding;
import app.model.ChatHistoryEntry;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybenix.kaila.ActivityHome;
import com.cybenix.kaila.ActivityOtp;
import com.cybenix.kaila.ActivitySetpassword;
import com.cybenix.kaila.R;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Handles the OTP verification response and its error.
public final class OtpResponseHandler implements Response.Listener<String>, Response.ErrorListener {

    /**
     * The OTP screen whose binding, Realm instance and helper methods both callbacks use.
     */
    public final ActivityOtp activity;
    public OtpResponseHandler(ActivityOtp mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void onResponse(String response)
    {
        try {
            final String TAG = ActivityOtp.TAG;
            ActivityOtp host = activity;
            Intrinsics.checkNotNullParameter(host, "this$0");

            JSONObject responseJson = new JSONObject(response);
            String str = responseJson.optString("status");
            String message = responseJson.optString("msg");
            // Anything other than "to_home" goes through the switch first; only the three failure
            // codes return early.
            if (!"to_home".equals(str)) {

                if (str != null) {
                    switch(str) {
                        case "failed":
                            // A toast length of 0 is the short duration; the message text comes
                            // from the server unchanged.
                            Toast.makeText(host, message, 0).show();
                            host.resetButtons();
                            return;
                        case "failed_otp":
                            Toast.makeText(host, message, 0).show();
                            // Only a wrong code clears the typed input; the other failures keep it
                            // and just reset the buttons.
                            host.resetOtpInput();
                            host.resetButtons();
                            return;
                        case "failed_expired":
                            Toast.makeText(host, message, 0).show();
                            host.resetButtons();
                            return;
                    }
                }

                // Any other status: the user still has to set a password
                JSONArray data = responseJson.getJSONArray("data");
                // Only the first element of "data" is read; an empty array or a missing key throws
                // JSONException and ends in onErrorResponse.
                JSONObject dataobj = data.getJSONObject(0);
                String nik = dataobj.getString("nik");
                Intrinsics.checkNotNullExpressionValue(nik, "dataobj.getString(\"nik\")");
                String name = dataobj.getString("name");
                Intrinsics.checkNotNullExpressionValue(name, "dataobj.getString(\"name\")");
                String syaratketentuan = dataobj.getString("email");
                Intrinsics.checkNotNullExpressionValue(syaratketentuan, "dataobj.getString(\"email\")");
                String pass = dataobj.getString("password");
                Intrinsics.checkNotNullExpressionValue(pass, "dataobj.getString(\"password\")");


                // The e-mail value goes third, the same slot as in the "to_home" branch.
                host.saveUser(nik, name, syaratketentuan, pass);
                Intent i = new Intent(host, ActivitySetpassword.class);
                host.startActivity(i);
                host.overridePendingTransition(0, 0);
                // finish removes the OTP screen so that back does not return to it.
                host.finish();

            } else {
                JSONArray data = responseJson.getJSONArray("data");
                JSONObject dataobj = data.getJSONObject(0);
                String nik = dataobj.getString("nik");
                Intrinsics.checkNotNullExpressionValue(nik, "dataobj.getString(\"nik\")");
                String name = dataobj.getString("name");
                Intrinsics.checkNotNullExpressionValue(name, "dataobj.getString(\"name\")");
                String email = dataobj.getString("email");
                Intrinsics.checkNotNullExpressionValue(email, "dataobj.getString(\"email\")");
                String pass = dataobj.getString("password");
                Intrinsics.checkNotNullExpressionValue(pass, "dataobj.getString(\"password\")");

                host.saveUser(nik, name, email, pass);
                // Each setting below is looked up by its key string and changed between
                // beginTransaction and commitTransaction, as Realm requires for writes to stored
                // objects.
                RealmQuery query = host.getRealm().where();
                query.equalTo("tanpasandi");
                RealmResults results = query.findAll();
                if (results.size() >= 0) {
                    host.getRealm().beginTransaction();
                    ChatHistoryEntry chatdata = (ChatHistoryEntry)results.items.first();
                    if (chatdata != null) {
                        // The entry found is set to "yes"; a null first item is skipped, but the
                        // transaction is still committed.
                        chatdata.setValue("yes");
                    }
                    host.getRealm().commitTransaction();
                }

                query = host.getRealm().where();
                query.equalTo("penawaran_biometric");
                results = query.findAll();
                if (results.size() >= 0) {
                    host.getRealm().beginTransaction();

                    ChatHistoryEntry chatdata = (ChatHistoryEntry)results.items.first();
                    if (chatdata != null) {
                        chatdata.setValue("yes");
                    }
                    host.getRealm().commitTransaction();
                }

                query = host.getRealm().where();
                query.equalTo("biometric");
                results = query.findAll();
                // The biometric entry is created only when none exists, with "no", so a value
                // saved earlier is never overwritten here.
                if(results.size() == 0) {
                    host.getRealm().beginTransaction();
                    ChatHistoryEntry chatdata = (ChatHistoryEntry)host.getRealm().createObject(7);
                    chatdata.setKey("biometric");
                    chatdata.setValue("no");
                    host.getRealm().commitTransaction();
                }
                Intent i = new Intent(host, ActivityHome.class);
                host.startActivity(i);
                host.overridePendingTransition(0, 0);
                host.finish();
            }
        } catch (JSONException error) {
            // Passing null is accepted because onErrorResponse never reads its argument.
            onErrorResponse(null);
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error)
    {
        // Called by Volley on a network failure and by onResponse on malformed data; in both cases
        // the user sees the server_error string.
        final String TAG = ActivityOtp.TAG;
        ActivityOtp host = activity;
        Intrinsics.checkNotNullParameter(host, "this$0");

        Toast.makeText(host, ""+host.getString(R.string.server_error), 0).show();
        SimpleDialogBinding binding = host.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both enabled and clickable are restored so the confirm button can be pressed again; each
        // binding read throws if the view was never bound.
        binding.confirmButton.setEnabled(true);
        binding = host.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.confirmButton.setClickable(true);

    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at runtime and the original throwable propagates
        // unchanged; the RuntimeException return type only lets a caller write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}

/*
 * Receives the result of the login-activation request for one LoginActivation screen and serves as
 * both the Volley success listener and the error listener. Any status other than failed moves to
 * the OTP screen with the email and OTP message from the first data item. A failed status shows
 * the server's msg in the login error label. Malformed JSON is handled like a network error, with
 * a server-error toast. Every path except the move to the OTP screen re-enables the submit button
 * that the click handler disabled.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

import app.binding.DialogInputBinding;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybenix.kaila.ActivityOtp;
import com.cybenix.kaila.LoginActivation;
import com.cybenix.kaila.R;


import org.json.JSONException;
import org.json.JSONObject;


public final class LoginActivationResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public final LoginActivation loginActivation;

    public LoginActivationResponseHandler(LoginActivation loginActivation) {
        this.loginActivation = loginActivation;
    }

    @Override
    public final void onResponse(String response) {
        try {
            int marker = LoginActivation.marker;
            LoginActivation loginActivation = this.loginActivation;
            JSONObject jSONObject = new JSONObject(response);
            String status = jSONObject.optString("status");
            jSONObject.optString("msg");
            // Any status other than exactly failed counts as success, including a response with no
            // status at all.
            if (!Intrinsics.areEqual(status, "failed")) {
                // Requires a data array whose first element holds email and msg_otp; if either is
                // missing, getString throws JSONException and the error path runs instead.
                JSONObject jSONObject2 = jSONObject.getJSONArray("data").getJSONObject(0);
                Intent intent = new Intent(loginActivation, ActivityOtp.class);
                intent.putExtra("email", jSONObject2.getString("email"));
                intent.putExtra("msg_otp", jSONObject2.getString("msg_otp"));
                loginActivation.startActivity(intent);
                // Zero enter and exit animations make the switch immediate, and finish closes the
                // activation screen so the user cannot return to it with back.
                loginActivation.overridePendingTransition(0, 0);
                loginActivation.finish();
                return;
            }
            DialogInputBinding dialogInputBinding = loginActivation.binding;
            if (dialogInputBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Shows the server's message under the form and restores the button so the user can
            // retry.
            View view = dialogInputBinding.actErrorLogin;
            view.setVisibility(0);
            DialogInputBinding dialogInputBinding2 = loginActivation.binding;
            if (dialogInputBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dialogInputBinding2.actErrorLogin.setText(jSONObject.optString("msg"));
            DialogInputBinding dialogInputBinding3 = loginActivation.binding;
            if (dialogInputBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dialogInputBinding3.buttonSubmit.setEnabled(true);
            DialogInputBinding dialogInputBinding4 = loginActivation.binding;
            if (dialogInputBinding4 != null) {
                dialogInputBinding4.buttonSubmit.setClickable(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (JSONException e) {
            // Passes null as the error, which onErrorResponse never reads.
            onErrorResponse(null);
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        int marker = LoginActivation.marker;
        LoginActivation loginActivation = this.loginActivation;
        // A short toast (duration 0) with the server_error string; details of the failure are not
        // shown.
        Toast.makeText(loginActivation, "" + loginActivation.getString(R.string.server_error), 0).show();
        DialogInputBinding dialogInputBinding = loginActivation.binding;
        if (dialogInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogInputBinding.buttonSubmit.setEnabled(true);
        DialogInputBinding dialogInputBinding2 = loginActivation.binding;
        if (dialogInputBinding2 != null) {
            dialogInputBinding2.buttonSubmit.setClickable(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

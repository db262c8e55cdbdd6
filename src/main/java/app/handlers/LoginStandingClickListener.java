/*
 * Handles every click on the returning-user login screen, with the action code chosen when each
 * listener was built. Action 0 opens a messaging link to the support number. Action 1 runs
 * fingerprint login through BiometricPrompt with the screen's authCallback. Action 2 logs in with
 * the typed password and a stored email, and all other codes log in with a stored nik. Both login
 * paths copy their values onto LoginStanding, then queue a CredentialRequest variant with a
 * matching pair of LoginResponseCallback codes.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

import app.binding.FormDialogBinding;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import com.cybenix.kaila.LoginStanding;
import com.cybenix.kaila.R;
import compat.ContextHelper;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.concurrent.Executor;

import app.model.ChatHistoryEntry;
import network.RequestDispatcher;

public final class LoginStandingClickListener implements View.OnClickListener {
    public final int action;
    public final LoginStanding loginStanding;

    public LoginStandingClickListener(LoginStanding loginStanding, int action) {
        this.action = action;
        this.loginStanding = loginStanding;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LoginStanding loginStanding = this.loginStanding;
        switch (action) {
            case 0: {
                int marker = LoginStanding.marker;
                // The phone number and message text come from string resources and are opened
                // through an ACTION_VIEW intent, which needs an installed app that can handle the
                // link.
                loginStanding.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=" + loginStanding.getString(R.string.number_wacenter) + "&text=" + loginStanding.getString(R.string.text_to_wacenter) + "\n")));
                return;
            }
            case 1: {
                int marker = LoginStanding.marker;
                // A new manager and prompt are created on every click and stored on the screen;
                // the prompt reports to authCallback on the main executor.
                loginStanding.biometricManager = BiometricManager.from(loginStanding);
                Executor mainExecutor = ContextHelper.getMainExecutor(loginStanding);
                loginStanding.biometricPrompt = new BiometricPrompt(loginStanding, mainExecutor, loginStanding.authCallback);
                BiometricManager biometricManager = loginStanding.biometricManager;
                if (biometricManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("biometricManager");
                    throw null;
                }
                // canAuthenticate returns BiometricManager codes: 1 means hardware unavailable, 11
                // none enrolled, 12 no hardware and 0 success; each of the first three gets its
                // own toast.
                int availability = biometricManager.canAuthenticate();
                if (availability != 1) {
                    if (availability != 11) {
                        if (availability == 12) {
                            Toast.makeText(loginStanding, "Maaf. Sepertinya perangkat Anda tidak memiliki perangkat keras biometrik", 0).show();
                        }
                    } else {
                        Toast.makeText(loginStanding, "Anda belum mendaftarkan kredensial biometrik apa pun, Silahkan buka pengaturan pada perangkat Anda dan aktifkan biometrik sidik jari", 0).show();
                    }
                } else {
                    Toast.makeText(loginStanding, "Fitur biometrik saat ini tidak tersedia.", 0).show();
                }
                BiometricManager biometricManager2 = loginStanding.biometricManager;
                if (biometricManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("biometricManager");
                    throw null;
                }
                // Only a result of 0 shows the prompt; every other code ends the click after its
                // toast, or silently when the code has no toast.
                if (biometricManager2.canAuthenticate() == 0) {
                    BiometricPrompt biometricPrompt = loginStanding.biometricPrompt;
                    if (biometricPrompt != null) {
                        BiometricPrompt.PromptInfo.Builder promptInfoBuilder = new BiometricPrompt.PromptInfo.Builder();
                        promptInfoBuilder.setTitle("Kaila");
                        promptInfoBuilder.setDescription("Scan sidik jari.");
                        promptInfoBuilder.setNegativeButtonText("Batal");
                        // No confirmation step after a match; the negative button only cancels the
                        // prompt.
                        promptInfoBuilder.setConfirmationRequired(false);
                        biometricPrompt.authenticate(promptInfoBuilder.build());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
                    throw null;
                }
                return;
            }
            case 2: {
                int marker = LoginStanding.marker;
                FormDialogBinding formDialogBinding = loginStanding.binding;
                if (formDialogBinding != null) {
                    String password = formDialogBinding.inputField.getText().toString();
                    loginStanding.password = password;
                    // An empty field stops here with a toast asking for the password, and nothing
                    // is sent.
                    if (password.equals("")) {
                        Toast.makeText(loginStanding, "masukan kata sandi", 0).show();
                        return;
                    }
                    io.realm.s_2 realmKaila = loginStanding.realmKaila;
                    if (realmKaila != null) {
                        RealmQuery query = realmKaila.k();
                        query.a("email");
                        RealmResults results = query.b();
                        // Needs a stored email; when o() returns 0, a server-error toast is shown
                        // and no request is queued.
                        if (results.o() > 0) {
                            ChatHistoryEntry chatHistoryEntry = (ChatHistoryEntry) results.c.a();
                            loginStanding.email = String.valueOf(chatHistoryEntry != null ? chatHistoryEntry.getValue() : null);
                        } else {
                            Toast.makeText(loginStanding, loginStanding.getString(R.string.server_error), 0).show();
                            return;
                        }
                        RequestDispatcher requestQueue = RequestDispatcher.get(loginStanding);
                        // Codes 0 and 1 select the password-login success and error behaviour,
                        // paired with CredentialRequest variant 0; the default branch uses codes 2
                        // and 3 with variant 1.
                        LoginResponseCallback responseCallback = new LoginResponseCallback(loginStanding, 0);
                        LoginResponseCallback errorCallback = new LoginResponseCallback(loginStanding, 1);
                        requestQueue.add(new CredentialRequest(loginStanding, responseCallback, errorCallback, 0));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("realmKaila");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                int marker = LoginStanding.marker;
                // Logs in with the stored nik alone, without a typed password.
                io.realm.s_2 realmKaila = loginStanding.realmKaila;
                if (realmKaila != null) {
                    RealmQuery query = realmKaila.k();
                    query.a("nik");
                    RealmResults results = query.b();
                    if (results.o() > 0) {
                        ChatHistoryEntry chatHistoryEntry = (ChatHistoryEntry) results.c.a();
                        // The nik is copied onto the screen before the request is created.
                        loginStanding.nik = String.valueOf(chatHistoryEntry != null ? chatHistoryEntry.getValue() : null);
                    } else {
                        Toast.makeText(loginStanding, loginStanding.getString(R.string.server_error), 0).show();
                        return;
                    }
                    RequestDispatcher requestQueue = RequestDispatcher.get(loginStanding);
                    LoginResponseCallback responseCallback = new LoginResponseCallback(loginStanding, 2);
                    LoginResponseCallback errorCallback = new LoginResponseCallback(loginStanding, 3);
                    requestQueue.add(new CredentialRequest(loginStanding, responseCallback, errorCallback, 1));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("realmKaila");
                throw null;
            }
        }
    }
}

/*
 * Handles every click on the login-activation screen, with the action code chosen when each
 * listener was built. Action 1 is the main path. It validates the typed email and writes a
 * device_info entry to the local database when the query finds none. It then disables the submit
 * button and queues an activation ApiRequest, whose outcome goes to
 * LoginActivationResponseHandler, which re-enables the button. Action 2 and all other codes above
 * 3 swap between the signup and activation pages, while actions 0 and 3 open support contact with
 * different message texts. All views come from the screen's binding, which must be initialised
 * before any click.
 */
package app.handlers;

import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

import app.binding.DialogInputBinding;
import com.cybenix.kaila.LoginActivation;

import io.realm.RealmQuery;

import app.model.ChatHistoryEntry;
import network.RequestDispatcher;

public final class LoginActivationClickListener implements View.OnClickListener {
    public final int action;
    public final LoginActivation loginActivation;

    public LoginActivationClickListener(LoginActivation loginActivation, int action) {
        this.action = action;
        this.loginActivation = loginActivation;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LoginActivation loginActivation = this.loginActivation;
        switch (action) {
            case 0: {
                int marker = LoginActivation.marker;
                // Passes only a newline as the message text; action 3 passes a signup request
                // instead.
                loginActivation.contactSupport("\n");
                return;
            }
            case 1: {
                int marker = LoginActivation.marker;
                // binding is late-initialised, so each read is checked, and a click before it is
                // set throws UninitializedPropertyAccessException.
                DialogInputBinding dialogInputBinding = loginActivation.binding;
                if (dialogInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String email = dialogInputBinding.inputEmail.getText().toString();
                // Saved before validation because ApiRequest reads textEmail from the screen when
                // it builds the body.
                loginActivation.textEmail = email;
                if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    DialogInputBinding dialogInputBinding2 = loginActivation.binding;
                    if (dialogInputBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hides both error labels left from an earlier attempt before starting the new
                    // one.
                    View view2 = dialogInputBinding2.actErrorEmail;
                    view2.setVisibility(8);
                    DialogInputBinding dialogInputBinding3 = loginActivation.binding;
                    if (dialogInputBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view3 = dialogInputBinding3.actErrorLogin;
                    view3.setVisibility(8);
                    String model = Build.MODEL;
                    String buildId = Build.ID;
                    // The model and build id are joined by an underscore; for example, model X1
                    // and build AB12 give X1_AB12.
                    String deviceInfo = model + "_" + buildId;
                    io.realm.s_2 realmKaila = loginActivation.realmKaila;
                    if (realmKaila == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("realmKaila");
                        throw null;
                    }
                    RealmQuery query = realmKaila.k();
                    query.a("device_info");
                    // Stores the device info once, when no entry exists yet.
                    if (query.b().o() == 0) {
                        io.realm.d_2 transactionRealm = loginActivation.realmKaila;
                        if (transactionRealm == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("realmKaila");
                            throw null;
                        }
                        // The new entry comes from g(13) and gets its key and value between the
                        // a() and c() calls on realmKaila.
                        transactionRealm.a();
                        io.realm.s_2 realmKaila2 = loginActivation.realmKaila;
                        if (realmKaila2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("realmKaila");
                            throw null;
                        }
                        ChatHistoryEntry chatHistoryEntry = (ChatHistoryEntry) realmKaila2.g(13);
                        chatHistoryEntry.setKey("device_info");
                        chatHistoryEntry.setValue(deviceInfo);
                        io.realm.d_2 commitRealm = loginActivation.realmKaila;
                        if (commitRealm == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("realmKaila");
                            throw null;
                        }
                        commitRealm.c();
                    }
                    // A long toast (duration 1) asking the user to wait while the request runs.
                    Toast.makeText(loginActivation, "Mohon Tunggu, Kaila sedang proses", 1).show();
                    // Rebuilt from the same Build values, so it equals the deviceInfo written
                    // above.
                    String requestDeviceInfo = model + "_" + buildId;
                    DialogInputBinding dialogInputBinding4 = loginActivation.binding;
                    if (dialogInputBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Disabling the button and making it unclickable blocks repeat submits until
                    // LoginActivationResponseHandler turns both back on.
                    dialogInputBinding4.buttonSubmit.setEnabled(false);
                    DialogInputBinding dialogInputBinding5 = loginActivation.binding;
                    if (dialogInputBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogInputBinding5.buttonSubmit.setClickable(false);
                    RequestDispatcher requestQueue = RequestDispatcher.get(loginActivation);
                    // Separate handler objects for success and error, both tied to this screen;
                    // either one restores the button.
                    LoginActivationResponseHandler responseHandler = new LoginActivationResponseHandler(loginActivation);
                    LoginActivationResponseHandler errorHandler = new LoginActivationResponseHandler(loginActivation);
                    requestQueue.add(new ApiRequest(loginActivation, requestDeviceInfo, responseHandler, errorHandler));
                    return;
                }
                // Reached only when the email check fails.
                DialogInputBinding dialogInputBinding6 = loginActivation.binding;
                if (dialogInputBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view4 = dialogInputBinding6.actErrorEmail;
                view4.setVisibility(0);
                return;
            }
            case 2: {
                int marker = LoginActivation.marker;
                DialogInputBinding dialogInputBinding7 = loginActivation.binding;
                if (dialogInputBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Action 2 shows the signup page and hides the activation page; the default branch
                // does the reverse.
                View view5 = dialogInputBinding7.pagesSignup;
                view5.setVisibility(0);
                DialogInputBinding dialogInputBinding8 = loginActivation.binding;
                if (dialogInputBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view6 = dialogInputBinding8.pagesLoginAct;
                view6.setVisibility(8);
                return;
            }
            case 3: {
                int marker = LoginActivation.marker;
                loginActivation.contactSupport("\nsaya ingin daftar menjadi anggota Serikat Sejahtera.");
                return;
            }
            default: {
                int marker = LoginActivation.marker;
                // Any code other than 0 to 3 returns to the activation page.
                DialogInputBinding dialogInputBinding9 = loginActivation.binding;
                if (dialogInputBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view7 = dialogInputBinding9.pagesSignup;
                view7.setVisibility(8);
                DialogInputBinding dialogInputBinding10 = loginActivation.binding;
                if (dialogInputBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view8 = dialogInputBinding10.pagesLoginAct;
                view8.setVisibility(0);
                return;
            }
        }
    }
}

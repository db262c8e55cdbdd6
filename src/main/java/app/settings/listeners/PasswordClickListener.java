/*
 * Click handler for the PengaturanPassword screen, with its branch chosen by the int given at
 * construction. 0 stores nik and queues an ApiRequest carrying the pinInput text. 1 calls
 * PengaturanPassword.handleClick. Any other value opens ActivityPengaturan without animation.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import network.RequestDispatcher;

import com.cybenix.kaila.ActivityPengaturan;
import com.cybenix.kaila.R;
import com.cybenix.kaila.pengaturan.PengaturanPassword;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.s_2;

import com.android.volley.RequestQueue;

import app.binding.PinEntryBinding;
import app.handlers.ApiRequest;
import callbacks.RequestErrorListener;
import settings.update.SettingsUpdateCallback;
import app.model.ChatHistoryEntry;

public final class PasswordClickListener implements View.OnClickListener {
    /**
     * Values other than 0 and 1 all fall to the default branch.
     */
    public final int activityType;
    public final PengaturanPassword password;

    public PasswordClickListener(PengaturanPassword instance, int type) {
        this.activityType = type;
        this.password = instance;
    }

    @Override
    public final void onClick(View view) {
        PengaturanPassword pengaturanPassword = this.password;
        switch (this.activityType) {
            case 0: {
                int classInit = PengaturanPassword.$r8$clinit;
                Intrinsics.checkNotNullParameter(pengaturanPassword, "this$0");
                s_2 realm = pengaturanPassword.realmKaila;
                if (realm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("realmKaila");
                    throw null;
                }
                RealmQuery realmQuery = realm.k();
                realmQuery.a("nik");
                RealmResults results = realmQuery.b();
                // Nothing is sent unless results.o() is positive; otherwise a short toast joins
                // the server_error and error_text strings.
                if (results.o() > 0) {
                    ChatHistoryEntry entry = (ChatHistoryEntry) results.c.a();
                    // String.valueOf makes nik the text "null" when the entry or its value is
                    // missing, so nik is never null here.
                    pengaturanPassword.nik = String.valueOf(entry != null ? entry.getValue() : null);
                    PinEntryBinding binding = pengaturanPassword.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The pin text is sent as typed, with no length or format check in this
                    // handler.
                    String pass = binding.pinInput.getText().toString();
                    RequestQueue queue = RequestDispatcher.get(pengaturanPassword);
                    SettingsUpdateCallback settingsUpdateCallback = new SettingsUpdateCallback("", 6, pengaturanPassword);
                    RequestErrorListener errorListener = new RequestErrorListener(17, pengaturanPassword);
                    // The request gets the screen, the pin and both listeners; the numbers 6 and
                    // 17 pass unchanged into the callback and error listener constructors.
                    queue.add(new ApiRequest(pengaturanPassword, pass, settingsUpdateCallback, errorListener));
                } else {
                    Toast.makeText(pengaturanPassword, pengaturanPassword.getString(R.string.server_error) + pengaturanPassword.getString(R.string.error_text), 0)
                            .show();
                }
                return;
            }
            case 1:
                PengaturanPassword.handleClick(pengaturanPassword);
                return;
            default: {
                int classInit = PengaturanPassword.$r8$clinit;
                Intrinsics.checkNotNullParameter(pengaturanPassword, "this$0");
                pengaturanPassword.startActivity(new Intent(pengaturanPassword, ActivityPengaturan.class));
                // Zero ids for both animations make the switch instant; this screen is not
                // finished.
                pengaturanPassword.overridePendingTransition(0, 0);
                return;
            }
        }
    }
}

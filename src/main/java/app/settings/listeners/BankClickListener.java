/*
 * Click handler for the PengaturanBank screen; the int given at construction picks the behavior. 0
 * stores nik on the screen and queues an ApiRequest carrying the text of inputNorek. 1 calls
 * PengaturanBank.handleClick. Every other value opens ActivityPengaturan with no transition
 * animation.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import network.RequestDispatcher;

import com.cybenix.kaila.ActivityPengaturan;
import com.cybenix.kaila.R;
import com.cybenix.kaila.pengaturan.PengaturanBank;

import app.binding.PengaturanBankBinding;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.s_2;

import app.handlers.ApiRequest;
import callbacks.RequestErrorListener;
import settings.update.SettingsUpdateCallback;
import app.model.ChatHistoryEntry;

import com.android.volley.RequestQueue;

public final class BankClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so one class serves several buttons; any value other than 0 or 1 takes
     * the default branch.
     */
    public final int activityType;
    public final PengaturanBank bank;

    public BankClickListener(PengaturanBank activityInstance, int viewType) {
        this.activityType = viewType;
        this.bank = activityInstance;
    }

    @Override
    public final void onClick(View it) {
        PengaturanBank bank = this.bank;
        switch (this.activityType) {
            case 0: {
                int classInit = PengaturanBank.$r8$clinit;
                Intrinsics.checkNotNullParameter(bank, "this$0");
                s_2 realm = bank.realmKaila;
                // realmKaila and binding are late-initialized; if either is unset, the handler
                // throws instead of sending anything.
                if (realm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("realmKaila");
                    throw null;
                }
                RealmQuery realmQuery = realm.k();
                realmQuery.a("nik");
                RealmResults results = realmQuery.b();
                // The request is only built when results.o() is positive; otherwise a short toast
                // joins the two error strings and nothing is sent.
                if (results.o() > 0) {
                    ChatHistoryEntry entry = (ChatHistoryEntry) results.c.a();
                    // Set before the request is queued. String.valueOf turns a missing entry or
                    // value into the text "null" rather than failing.
                    bank.nik = String.valueOf(entry != null ? entry.getValue() : null);
                    PengaturanBankBinding binding = bank.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String input = binding.inputNorek.getText().toString();
                    RequestQueue queue = RequestDispatcher.get(bank);
                    SettingsUpdateCallback settingsUpdateCallback = new SettingsUpdateCallback("", 4, bank);
                    RequestErrorListener errorListener = new RequestErrorListener(15, bank);
                    queue.add(new ApiRequest(bank, input, settingsUpdateCallback, errorListener));
                } else {
                    Toast.makeText(bank, bank.getString(R.string.server_error) + bank.getString(R.string.error_text), 0)
                            .show();
                }
                return;
            }
            case 1:
                PengaturanBank.handleClick(bank);
                return;
            default: {
                int classInit = PengaturanBank.$r8$clinit;
                Intrinsics.checkNotNullParameter(bank, "this$0");
                Intent intent = new Intent(bank, ActivityPengaturan.class);
                bank.startActivity(intent);
                // Zero resource ids for enter and exit turn off the transition animation; this
                // screen is not finished.
                bank.overridePendingTransition(0, 0);
                return;
            }
        }
    }
}

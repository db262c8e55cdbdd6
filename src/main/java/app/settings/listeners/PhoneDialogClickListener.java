/*
 * Handles clicks for the phone-number settings screen, and the type given at construction picks
 * the action. Submitting reads the stored nik and the typed number, then queues an ApiRequest
 * through RequestDispatcher. The request's success and error callbacks both report back to the
 * screen.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import network.RequestDispatcher;

import com.cybenix.kaila.ActivityPengaturan;
import com.cybenix.kaila.R;
import com.cybenix.kaila.pengaturan.PengaturanTelp;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import app.handlers.ApiRequest;
import app.model.ChatHistoryEntry;
import callbacks.RequestErrorListener;
import settings.update.SettingsUpdateCallback;

/**
 * One listener class serves the PengaturanTelp views. Type 0 submits the number, 1 goes back, and
 * any other value (the success dialog's button) opens ActivityPengaturan.
 */
public final class PhoneDialogClickListener implements View.OnClickListener {
    public final int activityType;
    public final PengaturanTelp screen;

    public PhoneDialogClickListener(PengaturanTelp screen, int type) {
        this.activityType = type;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        PengaturanTelp telp = this.screen;
        switch (this.activityType) {
            case 0: {
                RealmQuery realmQuery = telp.realmKaila.k();
                realmQuery.a("nik");
                RealmResults results = realmQuery.b();
                // A request is sent only when a "nik" record exists.
                if (results.o() > 0) {
                    ChatHistoryEntry entry = (ChatHistoryEntry) results.c.a();
                    // A null entry is never dereferenced; String.valueOf receives null in its
                    // place.
                    telp.nik = String.valueOf(entry != null ? entry.getValue() : null);
                    // The number is sent exactly as typed, without trimming.
                    String phone = telp.inputTelp.getText().toString();
                    // SettingsUpdateCallback code 7 and RequestErrorListener code 18 both receive
                    // the screen, so success and failure are reported on it. The request joins the
                    // screen's RequestDispatcher queue.
                    RequestDispatcher.get(telp).add(new ApiRequest(telp, phone, new SettingsUpdateCallback("", 7, telp), new RequestErrorListener(18, telp)));
                } else {
                    // Without a stored nik, the member sees the same server-error toast that
                    // RequestErrorListener shows for a failed request.
                    Toast.makeText(telp, telp.getString(R.string.server_error) + telp.getString(R.string.error_text), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1:
                // Type 1 behaves like the system back key.
                telp.onBackPressed();
                return;
            default:
                // The settings screen opens with no animation. PengaturanTelp is not finished
                // here, so it stays in the back stack.
                telp.startActivity(new Intent(telp, ActivityPengaturan.class));
                telp.overridePendingTransition(0, 0);
        }
    }
}

/*
 * Handles the server's reply to the set-password request, with one class serving as both the
 * success and the error listener. A status of "failed", a body that is not JSON and a network
 * error all end the same way: an error toast, with the save button enabled again. Any other reply
 * sets the entry read by the "set_pass" query to "yes" and then routes by the
 * "penawaran_biometric" query. With no result, an entry valued "belum_memilih" is created and the
 * biometric-offer screen opens; "yes" goes to home; any other value goes to the offer screen. Each
 * route finishes the activity without a transition animation.
 */
package app.handlers;

import android.content.Intent;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

import app.model.ChatHistoryEntry;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybenix.kaila.ActivityHome;
import com.cybenix.kaila.ActivityPenBio;
import com.cybenix.kaila.ActivitySetpassword;
import com.cybenix.kaila.R;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetPasswordCallback implements Response.Listener<String>, Response.ErrorListener {
    public final ActivitySetpassword activity;

    public SetPasswordCallback(ActivitySetpassword activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        ActivitySetpassword act = activity;
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.optString("status");
            jsonObject.optString("msg");
            // Only the exact string "failed" counts as failure; a missing status gives "" from
            // optString and takes the success path.
            if (Intrinsics.areEqual(status, "failed")) {
                Toast.makeText(act, act.getString(R.string.server_error) + act.getString(R.string.error_text), Toast.LENGTH_SHORT).show();
                act.binding.buttonSave.setEnabled(true);
                act.binding.buttonSave.setClickable(true);
            } else {
                RealmQuery setPassQuery = act.getRealm().k();
                setPassQuery.a("set_pass");
                RealmResults setpasInList = setPassQuery.b();
                if (setpasInList.o() >= 0) {
                    act.getRealm().a();
                    ChatHistoryEntry setpas = (ChatHistoryEntry) setpasInList.c.a();
                    // If the entry read is null, nothing is set, but a() and c() are still called
                    // around the block.
                    if (setpas != null) {
                        setpas.setValue("yes");
                    }
                    act.getRealm().c();
                }
                RealmQuery swQuery = act.getRealm().k();
                swQuery.a("penawaran_biometric");
                RealmResults resultsSet = swQuery.b();

                if (resultsSet.o() == 0) {
                    // Rekam status awal pada ChatHistory
                    RealmQuery swQuery2 = act.getRealm().k();
                    swQuery2.a("penawaran_biometric");
                    RealmResults hasilAwal = swQuery2.b();
                    if (hasilAwal.o() == 0) {
                        act.getRealm().a();
                        // The new row from g(2) gets both its key and value while between the a()
                        // and c() calls.
                        ChatHistoryEntry row = (ChatHistoryEntry) act.getRealm().g(2);
                        row.setKey("penawaran_biometric");
                        row.setValue("belum_memilih");
                        act.getRealm().c();
                    }
                    Intent intent = new Intent(act, ActivityPenBio.class);
                    act.startActivity(intent);
                    act.overridePendingTransition(0, 0);
                    act.finish();
                } else {
                    Object currentPenawaran = resultsSet.c.a();
                    // An absent entry makes checkNotNull throw NullPointerException, which the
                    // JSONException handler below does not catch.
                    Intrinsics.checkNotNull(currentPenawaran);
                    // Only the exact value "yes" leads home; "belum_memilih" or anything else
                    // reopens the offer screen.
                    if (Intrinsics.areEqual(((ChatHistoryEntry) currentPenawaran).getValue(), "yes")) {
                        Intent intent = new Intent(act, ActivityHome.class);
                        act.startActivity(intent);
                        act.overridePendingTransition(0, 0);
                        act.finish();
                    } else {
                        Intent intent = new Intent(act, ActivityPenBio.class);
                        act.startActivity(intent);
                        act.overridePendingTransition(0, 0);
                        act.finish();
                    }
                }
            }
        } catch (JSONException th) {
            // A body that is not JSON is handled like a failed request.
            onErrorResponse(null);
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ActivitySetpassword act = activity;
        // error is never read, which is why onResponse can pass null. Making the button enabled
        // and clickable again undoes what SetPasswordClickListener did before sending, so the user
        // can retry.
        Toast.makeText(act, act.getString(R.string.server_error) + act.getString(R.string.error_text), Toast.LENGTH_SHORT).show();
        act.binding.buttonSave.setEnabled(true);
        act.binding.buttonSave.setClickable(true);
    }

    // melempar ulang exception checked tanpa membungkusnya
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

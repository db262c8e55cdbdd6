/*
 * Handles two controls on the set-password screen. Mode 0 switches both password fields between
 * plain and masked text. Any other mode disables the save button, loads the stored "nik" value
 * into the activity and queues a KailaRequest whose replies go to SetPasswordCallback.
 */
package app.handlers;

import android.view.View;
import network.RequestDispatcher;

import app.model.ChatHistoryEntry;

import com.cybenix.kaila.ActivitySetpassword;

import io.realm.RealmQuery;
import io.realm.RealmResults;

public final class SetPasswordClickListener implements View.OnClickListener {
    public final ActivitySetpassword activity;
    public final int mode; // 0: visibilitas password, lainnya: kirim password baru

    public SetPasswordClickListener(ActivitySetpassword activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // logika visibility password
                ActivitySetpassword act = activity;
                if (act.binding.checkShowPassword.isChecked()) {
                    // 1 is InputType.TYPE_CLASS_TEXT (visible text), and 129 adds
                    // TYPE_TEXT_VARIATION_PASSWORD (128) to mask it. Both fields change together
                    // so they always match.
                    act.binding.inputPassword.setInputType(1);
                    act.binding.inputConfirmPassword.setInputType(1);
                } else {
                    act.binding.inputPassword.setInputType(129);
                    act.binding.inputConfirmPassword.setInputType(129);
                }
                break;
            }

            default: {
                // kirim password baru ke server
                ActivitySetpassword act = activity;
                // Disabling the button first blocks a second submit while a request is pending;
                // SetPasswordCallback enables it again on failure, and on success the activity
                // finishes.
                act.binding.buttonSave.setEnabled(false);
                act.binding.buttonSave.setClickable(false);

                RealmQuery nikQuery = act.getRealm().k();
                nikQuery.a("nik");
                RealmResults nikResult = nikQuery.b();
                // When nikResult.o() is not positive, act.nik keeps its earlier value; a null
                // entry sets it to the string "null".
                if (nikResult.o() > 0) {
                    ChatHistoryEntry nikEntry = (ChatHistoryEntry) nikResult.c.a();
                    act.nik = String.valueOf(nikEntry != null ? nikEntry.getValue() : null);
                }

                // Success and error get separate callback instances; each holds only the activity,
                // so they behave the same.
                SetPasswordCallback listener = new SetPasswordCallback(act);
                SetPasswordCallback errorListener = new SetPasswordCallback(act);
                KailaRequest request = new KailaRequest(act, listener, errorListener);
                RequestDispatcher.get(act).add(request);
                break;
            }
        }
    }
}

/*
 * Click handler for the PengaturanEmail screen, one instance per button, with the branch chosen by
 * the int given at construction. Values 0, 1 and 2 append the text of firstDomain, thirdDomain or
 * secondDomain to the typed address and write the result back into emailInput. They then enable
 * the save button only when PengaturanEmail.isValidEmail accepts the address. Value 3 stores nik
 * and queues an ApiRequest with the current emailInput text, 4 acts like Back, and any other value
 * opens ActivityPengaturan without animation.
 */
package app.settings.listeners;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import network.RequestDispatcher;

import com.android.volley.RequestQueue;
import com.cybenix.kaila.ActivityPengaturan;
import com.cybenix.kaila.R;
import com.cybenix.kaila.pengaturan.PengaturanEmail;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.s_2;

import app.handlers.ApiRequest;
import callbacks.RequestErrorListener;
import settings.update.EmailSettingsBinding;
import settings.update.SettingsUpdateCallback;
import app.model.ChatHistoryEntry;

public final class EmailClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; 1 maps to thirdDomain and 2 to secondDomain.
     */
    public final int activityType;
    public final PengaturanEmail screen;

    public EmailClickListener(PengaturanEmail instance, int type) {
        this.activityType = type;
        this.screen = instance;
    }

    @Override
    public final void onClick(View view) {
        PengaturanEmail pengaturanEmail = this.screen;
        switch (this.activityType) {
            case 0: {
                int classInit = PengaturanEmail.$r8$clinit;
                Intrinsics.checkNotNullParameter(pengaturanEmail, "this$0");
                // binding is re-read and null-checked before every use below; each check throws
                // UninitializedPropertyAccessException if the view binding was never assigned.
                EmailSettingsBinding binding = pengaturanEmail.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The typed text and the domain are joined with no separator and stored in email.
                // Example: typed "abc" and domain text "@d" give "abc@d". Because the joined text
                // is written back into the field, a second tap appends the domain again, giving
                // "abc@d@d".
                Editable typed = ((EditText) binding.emailInput).getText();
                EmailSettingsBinding binding1 = pengaturanEmail.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence domain = ((TextView) binding1.firstDomain).getText();
                String email = pengaturanEmail.email = "" + typed + domain;
                EmailSettingsBinding binding2 = pengaturanEmail.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) binding2.emailInput).setText(email);
                // Enabled and clickable are set together from one isValidEmail result, so a
                // rejected address leaves the save button both disabled and unclickable.
                if (PengaturanEmail.isValidEmail(pengaturanEmail.email)) {
                    EmailSettingsBinding binding3 = pengaturanEmail.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding3.saveButton).setEnabled(true);
                    EmailSettingsBinding binding4 = pengaturanEmail.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding4.saveButton).setClickable(true);
                } else {
                    EmailSettingsBinding binding3 = pengaturanEmail.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding3.saveButton).setEnabled(false);
                    EmailSettingsBinding binding4 = pengaturanEmail.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding4.saveButton).setClickable(false);
                }
                return;
            }
            case 1: {
                int classInit = PengaturanEmail.$r8$clinit;
                Intrinsics.checkNotNullParameter(pengaturanEmail, "this$0");
                EmailSettingsBinding binding = pengaturanEmail.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same steps as case 0, with the domain taken from thirdDomain.
                Editable typed = ((EditText) binding.emailInput).getText();
                EmailSettingsBinding binding1 = pengaturanEmail.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence domain = ((TextView) binding1.thirdDomain).getText();
                String email = pengaturanEmail.email = "" + typed + domain;
                EmailSettingsBinding binding2 = pengaturanEmail.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) binding2.emailInput).setText(email);
                // Validation runs on the stored email field, which equals the text just written
                // into emailInput.
                if (PengaturanEmail.isValidEmail(pengaturanEmail.email)) {
                    EmailSettingsBinding binding3 = pengaturanEmail.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding3.saveButton).setEnabled(true);
                    EmailSettingsBinding binding4 = pengaturanEmail.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding4.saveButton).setClickable(true);
                } else {
                    EmailSettingsBinding binding3 = pengaturanEmail.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding3.saveButton).setEnabled(false);
                    EmailSettingsBinding binding4 = pengaturanEmail.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding4.saveButton).setClickable(false);
                }
                return;
            }
            case 2: {
                int classInit = PengaturanEmail.$r8$clinit;
                Intrinsics.checkNotNullParameter(pengaturanEmail, "this$0");
                EmailSettingsBinding binding = pengaturanEmail.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same steps as case 0, with the domain taken from secondDomain.
                Editable typed = ((EditText) binding.emailInput).getText();
                EmailSettingsBinding binding1 = pengaturanEmail.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence domain = ((TextView) binding1.secondDomain).getText();
                String email = pengaturanEmail.email = "" + typed + domain;
                EmailSettingsBinding binding2 = pengaturanEmail.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) binding2.emailInput).setText(email);
                // Both flags follow this result, so a later tap can disable a save button that an
                // earlier tap enabled.
                if (PengaturanEmail.isValidEmail(pengaturanEmail.email)) {
                    EmailSettingsBinding binding3 = pengaturanEmail.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding3.saveButton).setEnabled(true);
                    EmailSettingsBinding binding4 = pengaturanEmail.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding4.saveButton).setClickable(true);
                } else {
                    EmailSettingsBinding binding3 = pengaturanEmail.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding3.saveButton).setEnabled(false);
                    EmailSettingsBinding binding4 = pengaturanEmail.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding4.saveButton).setClickable(false);
                }
                return;
            }
            case 3: {
                int classInit = PengaturanEmail.$r8$clinit;
                Intrinsics.checkNotNullParameter(pengaturanEmail, "this$0");
                s_2 realm = pengaturanEmail.realmKaila;
                if (realm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("realmKaila");
                    throw null;
                }
                RealmQuery realmQuery = realm.k();
                realmQuery.a("nik");
                RealmResults results = realmQuery.b();
                // The request is sent only when results.o() is positive. Otherwise a short toast
                // (duration 0 is Toast.LENGTH_SHORT) shows the two joined error strings, and
                // neither nik nor email changes.
                if (results.o() > 0) {
                    ChatHistoryEntry entry = (ChatHistoryEntry) results.c.a();
                    // String.valueOf yields the text "null" if the entry or its value is null, so
                    // nik is never null after this line.
                    pengaturanEmail.nik = String.valueOf(entry != null ? entry.getValue() : null);
                    EmailSettingsBinding binding = pengaturanEmail.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The address is read straight from emailInput, so it includes any domain that
                    // a tap in cases 0 to 2 appended.
                    String email = pengaturanEmail.email = ((EditText) binding.emailInput).getText().toString();
                    RequestQueue queue = RequestDispatcher.get(pengaturanEmail);
                    SettingsUpdateCallback settingsUpdateCallback = new SettingsUpdateCallback("", 5, pengaturanEmail);
                    RequestErrorListener errorListener = new RequestErrorListener(16, pengaturanEmail);
                    // The queue comes from RequestDispatcher.get with the screen as context. The
                    // ApiRequest carries the screen, the address and both listeners, and its
                    // outcome is reported through those listeners.
                    queue.add(new ApiRequest(pengaturanEmail, email, settingsUpdateCallback, errorListener));
                } else {
                    Toast.makeText(pengaturanEmail, pengaturanEmail.getString(R.string.server_error) + pengaturanEmail.getString(R.string.error_text), 0)
                            .show();
                }
                return;
            }
            case 4: {
                int classInit = PengaturanEmail.$r8$clinit;
                Intrinsics.checkNotNullParameter(pengaturanEmail, "this$0");
                // Delegates to onBackPressed, so the screen leaves the same way the system Back
                // key would.
                pengaturanEmail.onBackPressed();
                return;
            }
            default: {
                int classInit = PengaturanEmail.$r8$clinit;
                Intrinsics.checkNotNullParameter(pengaturanEmail, "this$0");
                // Starts ActivityPengaturan without finishing this screen; zero enter and exit
                // animations make the switch instant.
                pengaturanEmail.startActivity(new Intent(pengaturanEmail, ActivityPengaturan.class));
                pengaturanEmail.overridePendingTransition(0, 0);
                return;
            }
        }
    }
}

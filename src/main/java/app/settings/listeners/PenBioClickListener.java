/*
 * Click handler for the PengaturanPenBio screen, with the branch picked by the int given at
 * construction. Branches 0 to 2 switch between the fingerprintBox and fingerprintWrap views and
 * set the checkbox and nowButton together. Branch 3 shows a biometric prompt. Branch 4 writes two
 * stored entries before opening PengaturanBiometric, and the default branch opens that screen
 * directly. Visibility values are View constants: 0 is VISIBLE and 8 is GONE.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import com.cybenix.kaila.pengaturan.PengaturanBiometric;
import com.cybenix.kaila.pengaturan.PengaturanPenBio;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import app.binding.FingerprintActivationBinding;
import app.model.ChatHistoryEntry;

public final class PenBioClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; values above 4 take the default.
     */
    public final int activityType;
    public final PengaturanPenBio penBio;

    public PenBioClickListener(PengaturanPenBio pengaturanPenbio, int type) {
        this.activityType = type;
        this.penBio = pengaturanPenbio;
    }

    @Override
    public final void onClick(View view) {
        PengaturanPenBio pengaturanPenBio = this.penBio;
        switch (this.activityType) {
            case 0: {
                int classInit = PengaturanPenBio.$r8$clinit;
                Intrinsics.checkNotNullParameter(pengaturanPenBio, "this$0");
                // binding is re-read before each use; an unset binding throws
                // UninitializedPropertyAccessException.
                FingerprintActivationBinding binding = pengaturanPenBio.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View fingerprintBox = binding.fingerprintBox;
                // Hides the box and shows the wrap; cases 1 and 2 do the reverse.
                fingerprintBox.setVisibility(8);
                FingerprintActivationBinding binding1 = pengaturanPenBio.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View fingerprintWrap = binding1.fingerprintWrap;
                fingerprintWrap.setVisibility(0);
                return;
            }
            case 1: {
                int classInit = PengaturanPenBio.$r8$clinit;
                Intrinsics.checkNotNullParameter(pengaturanPenBio, "this$0");
                // When biometricStatus is 2, only a long toast with biometricMessage appears
                // (duration 1 is Toast.LENGTH_LONG) and no view changes. Any other status checks
                // the box, swaps the views back and turns nowButton on.
                if (pengaturanPenBio.biometricStatus == 2) {
                    Toast.makeText(pengaturanPenBio, pengaturanPenBio.biometricMessage, 1).show();
                } else {
                    FingerprintActivationBinding binding = pengaturanPenBio.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.checkBox.setChecked(true);
                    FingerprintActivationBinding binding1 = pengaturanPenBio.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View fingerprintBox = binding1.fingerprintBox;
                    fingerprintBox.setVisibility(0);
                    FingerprintActivationBinding binding2 = pengaturanPenBio.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View fingerprintWrap = binding2.fingerprintWrap;
                    fingerprintWrap.setVisibility(8);
                    FingerprintActivationBinding binding3 = pengaturanPenBio.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Enabled and clickable are changed as a pair, here and in case 2, so
                    // nowButton's two flags stay in step.
                    binding3.nowButton.setEnabled(true);
                    FingerprintActivationBinding binding4 = pengaturanPenBio.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.nowButton.setClickable(true);
                }
                return;
            }
            case 2: {
                int classInit = PengaturanPenBio.$r8$clinit;
                Intrinsics.checkNotNullParameter(pengaturanPenBio, "this$0");
                FingerprintActivationBinding binding = pengaturanPenBio.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mirror of the else branch of case 1, except the checkbox is cleared and
                // nowButton is switched off; no biometricStatus check is made.
                binding.checkBox.setChecked(false);
                FingerprintActivationBinding binding1 = pengaturanPenBio.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View fingerprintBox = binding1.fingerprintBox;
                fingerprintBox.setVisibility(0);
                FingerprintActivationBinding binding2 = pengaturanPenBio.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View fingerprintWrap = binding2.fingerprintWrap;
                fingerprintWrap.setVisibility(8);
                FingerprintActivationBinding binding3 = pengaturanPenBio.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.nowButton.setEnabled(false);
                FingerprintActivationBinding binding4 = pengaturanPenBio.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.nowButton.setClickable(false);
                return;
            }
            case 3: {
                int classInit = PengaturanPenBio.$r8$clinit;
                Intrinsics.checkNotNullParameter(pengaturanPenBio, "this$0");
                // biometricManager must be set by the screen before this button is clicked;
                // otherwise the handler throws.
                BiometricManager biometricManager = pengaturanPenBio.biometricManager;
                if (biometricManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("biometricManager");
                    throw null;
                }
                // The prompt is shown only when canAuthenticate() returns 0. Any other result does nothing and
                // shows no message.
                if (biometricManager.canAuthenticate() == 0) {
                    // biometricPrompt is late-initialized and throws if unset, but this is only
                    // reached after canAuthenticate has succeeded.
                    BiometricPrompt biometricPrompt = pengaturanPenBio.biometricPrompt;
                    if (biometricPrompt == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
                        throw null;
                    }
                    BiometricPrompt.PromptInfo.Builder promptBuilder = new BiometricPrompt.PromptInfo.Builder();
                    promptBuilder.setTitle("Kaila");
                    promptBuilder.setDescription("Scan sidik jari.");
                    // The negative button text is required: PromptInfo.Builder.build() throws
                    // IllegalArgumentException when it is empty and device credentials are not
                    // allowed.
                    promptBuilder.setNegativeButtonText("Batal");
                    // The scan result arrives through the callback registered with this
                    // BiometricPrompt, not through this handler.
                    biometricPrompt.authenticate(promptBuilder.build());
                }
                return;
            }
            case 4: {
                int classInit = PengaturanPenBio.$r8$clinit;
                Intrinsics.checkNotNullParameter(pengaturanPenBio, "this$0");
                // If offerResults.o() is not negative, getRealm().a() and getRealm().c() run
                // around the update. When c.a() yields an entry, its value becomes "yes"; with no
                // entry, nothing is written between them.
                RealmQuery offerQuery = pengaturanPenBio.getRealm().k();
                offerQuery.a("penawaran_biometric");
                RealmResults offerResults = offerQuery.b();
                if (offerResults.o() >= 0) {
                    pengaturanPenBio.getRealm().a();
                    ChatHistoryEntry entry = (ChatHistoryEntry) offerResults.c.a();
                    if (entry != null) {
                        entry.setValue("yes");
                    }
                    pengaturanPenBio.getRealm().c();
                }
                RealmQuery biometricQuery = pengaturanPenBio.getRealm().k();
                biometricQuery.a("biometric");
                // A biometric entry is created only when this query finds none. getRealm().g(7)
                // supplies the object, which gets key "biometric" and value "no", so an existing
                // value is left alone.
                if (biometricQuery.b().o() == 0) {
                    pengaturanPenBio.getRealm().a();
                    ChatHistoryEntry entry = (ChatHistoryEntry) pengaturanPenBio.getRealm().g(7);
                    entry.setKey("biometric");
                    entry.setValue("no");
                    pengaturanPenBio.getRealm().c();
                }
                // Navigation happens after both writes, so PengaturanBiometric opens with these
                // entries in place; this screen is not finished.
                pengaturanPenBio.startActivity(new Intent(pengaturanPenBio, PengaturanBiometric.class));
                pengaturanPenBio.overridePendingTransition(0, 0);
                return;
            }
            default: {
                int classInit = PengaturanPenBio.$r8$clinit;
                Intrinsics.checkNotNullParameter(pengaturanPenBio, "this$0");
                // Opens PengaturanBiometric with no writes and no animation.
                pengaturanPenBio.startActivity(new Intent(pengaturanPenBio, PengaturanBiometric.class));
                pengaturanPenBio.overridePendingTransition(0, 0);
                return;
            }
        }
    }
}

/*
 * Handles clicks on the fingerprint activation screen, with the constructor's action choosing the
 * behaviour. Actions 0 to 2 only change which of two boxes is visible, the checkbox and the
 * nowButton state. Action 3 writes "yes" settings to Realm and shows the biometric prompt. Any
 * other action writes the biometric setting as "no" when absent and moves on to ActivityHome.
 * Views are read through host.binding, which is re-checked on every access, so an unbound screen
 * throws on the first read.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import app.binding.FingerprintActivationBinding;
import app.model.ChatHistoryEntry;

import com.cybenix.kaila.ActivityHome;
import com.cybenix.kaila.ActivityPenBio;

import io.realm.RealmQuery;
import io.realm.RealmResults;

// Click handlers for ActivityPenBio; the action selects which one runs.

public final class PenBioClickListener implements View.OnClickListener {
  public final ActivityPenBio activity;
  /**
   * 0 to 3 have their own cases; every other value takes the path to ActivityHome.
   */
  public final int action;
  public PenBioClickListener(ActivityPenBio activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Passed unchanged to createObject in both Realm branches.
    Integer objectId = 7;
    final int REQUEST = ActivityPenBio.REQUEST;
    ActivityPenBio host = activity;
    // Checked once, before any action runs.
    Intrinsics.checkNotNullParameter(host, "this$0");
    switch (action)
    {
      case 0: {
          FingerprintActivationBinding binding = host.binding;
          if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          View boxFinger = binding.fingerprintBox;
          Intrinsics.checkNotNullExpressionValue(boxFinger, "binding.boxFinger");
          // Action 0 swaps the boxes: fingerprintBox is hidden and fingerprintWrap is shown.
          boxFinger.setVisibility(View.GONE);
          binding = host.binding;
          if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          View boxSyaratFinger = binding.fingerprintWrap;
          Intrinsics.checkNotNullExpressionValue(boxSyaratFinger, "binding.boxSyaratFinger");
          boxSyaratFinger.setVisibility(View.VISIBLE);
          break;
      }

      case 1: {
          // A biometricStatus of 2 blocks activation and only shows host.errorMessage as a long
          // toast; every other status proceeds.
          if (host.biometricStatus == 2) {
              Toast.makeText(host, host.errorMessage, 1).show();
          } else {
            FingerprintActivationBinding binding = host.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Ticks the checkbox, shows fingerprintBox, hides fingerprintWrap and enables
            // nowButton.
            binding.checkBox.setChecked(true);

            binding = host.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View boxFinger = binding.fingerprintBox;
            Intrinsics.checkNotNullExpressionValue(boxFinger, "binding.boxFinger");
            boxFinger.setVisibility(View.VISIBLE);

            binding = host.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View boxSyaratFinger = binding.fingerprintWrap;
            Intrinsics.checkNotNullExpressionValue(boxSyaratFinger, "binding.boxSyaratFinger");
            boxSyaratFinger.setVisibility(View.GONE);

            binding = host.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
              // nowButton is enabled and clickable only through this branch; action 2 turns both
              // off again.
              binding.nowButton.setEnabled(true);
              binding = host.binding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.nowButton.setClickable(true);
          }
        break;
      }
      case 2: {
          FingerprintActivationBinding binding = host.binding;
          if(binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          // The inverse of action 1 for the checkbox and nowButton, with the same box visibility
          // and no biometricStatus check.
          binding.checkBox.setChecked(false);
          binding = host.binding;
          if(binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          View boxFinger = binding.fingerprintBox;
          Intrinsics.checkNotNullExpressionValue(boxFinger, "binding.boxFinger");
          boxFinger.setVisibility(View.VISIBLE);
          binding = host.binding;
          if(binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          View boxSyaratFinger = binding.fingerprintWrap;
          Intrinsics.checkNotNullExpressionValue(boxSyaratFinger, "binding.boxSyaratFinger");
          boxSyaratFinger.setVisibility(View.GONE);
          binding = host.binding;
          if(binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          binding.nowButton.setEnabled(false);
          binding = host.binding;
          if(binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
          }
          binding.nowButton.setClickable(false);
          break;
      }

      case 3: {
          // Sets the "penawaran_biometric" entry to "yes" inside a transaction, as Realm requires
          // for writes.
          RealmQuery query = host.getRealm().where();
          query.equalTo("penawaran_biometric");
          RealmResults results = query.findAll();
          if (results.size() >= 0) {
              host.getRealm().beginTransaction();
              ChatHistoryEntry chat_entry = (ChatHistoryEntry)results.items.first();
              if(chat_entry != null) chat_entry.setValue("yes");
              host.getRealm().commitTransaction();
          }

          query = host.getRealm().where();
          query.equalTo("biometric");
          results = query.findAll();
          // The biometric entry is created as "yes" only when none exists; an existing entry keeps
          // its value.
          if (results.size() == 0) {
              host.getRealm().beginTransaction();
              ChatHistoryEntry chat_entry = (ChatHistoryEntry)host.getRealm().createObject(objectId);
              chat_entry.setKey("biometric");
              chat_entry.setValue("yes");
              host.getRealm().commitTransaction();
          }

          BiometricManager biometricManager = host.biometricManager;
          if (biometricManager == null) {
              Intrinsics.throwUninitializedPropertyAccessException("biometricManager");
              throw null;
          }
          // canAuthenticate returns 0 only when biometrics can be used; any other result ends the
          // click here, with the settings already saved and no prompt or navigation.
          if (biometricManager.canAuthenticate() != 0)
              break;

          BiometricPrompt promptwrapper = host.biometricPrompt;
          if (promptwrapper == null) {
              Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
              throw null;
          }

          BiometricPrompt.PromptInfo.Builder infobuilder = new BiometricPrompt.PromptInfo.Builder();
          infobuilder.setTitle("Kaila");
          infobuilder.setDescription("Scan sidik jari.");
          // The builder requires a negative button text when device credentials are not allowed;
          // without it, build would throw.
          infobuilder.setNegativeButtonText("Batal");

          BiometricPrompt.PromptInfo promptinfo = infobuilder.build();
          BiometricPrompt this_promptwrap = promptwrapper;
          // The result goes to the callback host.biometricPrompt was built with; this listener
          // neither waits for it nor navigates.
          this_promptwrap.authenticate(promptinfo);
          break;
      }
      default: {
          // The same first write as action 3, but a missing biometric entry is created with "no".
          RealmQuery query = host.getRealm().where();
          query.equalTo("penawaran_biometric");
          RealmResults results = query.findAll();
          if (results.size() >= 0) {
              host.getRealm().beginTransaction();
              ChatHistoryEntry chat_entry = (ChatHistoryEntry)results.items.first();
              if(chat_entry != null) chat_entry.setValue("yes");
              host.getRealm().commitTransaction();
          }

          query = host.getRealm().where();
          query.equalTo("biometric");
          results = query.findAll();
          if (results.size() == 0) {
              host.getRealm().beginTransaction();
              ChatHistoryEntry chat_entry = (ChatHistoryEntry)host.getRealm().createObject(objectId);
              chat_entry.setKey("biometric");
              chat_entry.setValue("no");
              host.getRealm().commitTransaction();
          }
          Intent i = new Intent(host, ActivityHome.class);
          host.startActivity(i);
          host.overridePendingTransition(0, 0);
          // Finishing keeps the activation screen off the back stack; the zero resources above
          // suppress the transition animation.
          host.finish();
      }
    }
  }
}

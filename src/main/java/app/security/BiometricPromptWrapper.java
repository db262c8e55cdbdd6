package app.security;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

/** androidx's BiometricPrompt for the fingerprint offer. */
public class BiometricPromptWrapper extends BiometricPrompt {
    public BiometricPromptWrapper(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        super(activity, executor, callback);
    }
}

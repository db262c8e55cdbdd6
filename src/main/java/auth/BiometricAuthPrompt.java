package auth;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

/** androidx's BiometricPrompt for the login screen. */
public class BiometricAuthPrompt extends BiometricPrompt {
    public BiometricAuthPrompt(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        super(activity, executor, callback);
    }
}

package v5;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

/** androidx's BiometricPrompt; x() is authenticate(). */
public class c_2 extends BiometricPrompt {
    public c_2(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        super(activity, executor, callback);
    }

    public void x(PromptInfo info) {
        authenticate(info);
    }
}

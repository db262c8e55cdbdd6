package androidx.biometric;

import android.content.Context;

/** BiometricManager: c() is from(), a() is canAuthenticate(). */
public final class r_2 {
    private final BiometricManager manager;

    private r_2(BiometricManager manager) {
        this.manager = manager;
    }

    public static r_2 c(Context context) {
        return new r_2(BiometricManager.from(context));
    }

    @SuppressWarnings("deprecation")
    public int a() {
        return manager.canAuthenticate();
    }
}

package androidx.biometric;

/** BiometricPrompt.PromptInfo.Builder: title a, description c, negative text d, confirmation e. */
public final class t_2 {
    public CharSequence a;
    public CharSequence c;
    public CharSequence d;
    public boolean e = true;

    public BiometricPrompt.PromptInfo a() {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(a)
                .setDescription(c)
                .setNegativeButtonText(d)
                .setConfirmationRequired(e)
                .build();
    }
}

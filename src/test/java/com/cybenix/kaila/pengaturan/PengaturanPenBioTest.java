/*
 * Checks the fingerprint login flow. PengaturanBiometric shows a status line and opens
 * PengaturanPenBio. PengaturanPenBio records the choice under the stored key biometric and returns
 * to settings. Robolectric's biometric shadows stand in for the sensor: the manager can be told no
 * fingerprint is usable, and the prompt can be told to succeed.
 */
package com.cybenix.kaila.pengaturan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.widget.TextView;

import com.cybenix.kaila.AppTest;
import com.cybenix.kaila.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

public class PengaturanPenBioTest extends AppTest {
    /**
     * Launches a fresh settings screen on each call, so the status reflects whatever is stored at
     * that moment.
     */
    private static String status() {
        return ((TextView) launch(PengaturanBiometric.class).findViewById(R.id.statusBiometric)).getText().toString();
    }

    private static void assertBackToSettings(Activity page) {
        assertEquals(PengaturanBiometric.class.getName(), started(page).getComponent().getClassName());
    }

    @Test
    public void settingsShowStatusAndOpenOffer() {
        // With nothing stored the status reads tidak aktif.
        assertEquals("Masuk dengan sidik jari: tidak aktif", status());
        PengaturanBiometric settings = launch(PengaturanBiometric.class);
        settings.findViewById(R.id.btnAturBiometric).performClick();
        assertEquals(PengaturanPenBio.class.getName(), started(settings).getComponent().getClassName());
    }

    @Test
    public void laterRecordsNoAndReturns() {
        PengaturanPenBio page = launch(PengaturanPenBio.class);
        page.binding.laterButton.performClick();
        assertEquals("no", stored("biometric"));
        assertBackToSettings(page);
    }

    @Test
    public void agreeWithoutUsableFingerprintToasts() {
        BiometricManager manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(manager)).setCanAuthenticate(false);
        // With authentication marked unavailable, agreeing only toasts biometricMessage and
        // nowButton stays disabled.
        PengaturanPenBio page = launch(PengaturanPenBio.class);
        page.binding.agreeButton.performClick();
        assertEquals(page.biometricMessage, ShadowToast.getTextOfLatestToast());
        assertFalse(page.binding.nowButton.isEnabled());
    }

    @Test
    public void recognisedFingerTurnsLoginOnAndReturns() {
        // Starting from a stored no shows the flow changes it to yes.
        store("biometric", "no");
        PengaturanPenBio page = launch(PengaturanPenBio.class);
        page.findViewById(R.id.aktifkanFinger).performClick();
        page.binding.agreeButton.performClick();
        page.binding.nowButton.performClick();
        // The first idle lets the prompt show before success is reported; the second runs the
        // success callback, which stores yes and starts the settings screen.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("yes", stored("biometric"));
        assertBackToSettings(page);
        assertEquals("Masuk dengan sidik jari: aktif", status());
    }
}

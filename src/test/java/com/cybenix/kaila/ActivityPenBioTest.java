/*
 * Drives the biometric-offer screen under Robolectric. It toggles the consent panel, accepts or
 * refuses the terms and turns on fingerprint login, with the local store seeded through
 * AppTest.store and read back through stored. The first test walks the whole path from the offer
 * to the home screen. The second makes the shadow BiometricManager report no capability and checks
 * that consent is then refused.
 */
package com.cybenix.kaila;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

public class ActivityPenBioTest extends AppTest {
    @Test
    public void agreeingAndScanningAFingerGoesHome() {
        // Seeds the offer as still undecided, so the screen starts in its unanswered state.
        store("penawaran_biometric", "belum_memilih");
        ActivityPenBio screen = launch(ActivityPenBio.class);
        screen.findViewById(R.id.aktifkanFinger).performClick();
        assertEquals(View.VISIBLE, screen.binding.fingerprintWrap.getVisibility());
        assertEquals(View.GONE, screen.binding.fingerprintBox.getVisibility());
        screen.binding.disagreeButton.performClick();
        // Refusing must leave the checkbox clear and the now button disabled; if either one is
        // set, the check fails.
        assertFalse(screen.binding.checkBox.isChecked() || screen.binding.nowButton.isEnabled());
        assertEquals(View.VISIBLE, screen.binding.fingerprintBox.getVisibility());
        screen.binding.agreeButton.performClick();
        assertTrue(screen.binding.checkBox.isChecked() && screen.binding.nowButton.isEnabled());

        screen.binding.nowButton.performClick();
        // The prompt is shown through the main looper, so the looper is drained before the stored
        // flags are read and before the shadow prompt can be answered.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("yes", stored("penawaran_biometric"));
        assertEquals("yes", stored("biometric"));
        // Simulates a recognised finger for the prompt that the now button opened; the screen
        // moves to ActivityHome only after this callback has run on the looper.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityHome.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void deviceWithoutFingerprintCannotAgree() {
        ShadowBiometricManager manager = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        // Set before launch, so the screen sees a device that cannot authenticate from its very
        // first check.
        manager.setCanAuthenticate(false);
        ActivityPenBio screen = launch(ActivityPenBio.class);
        screen.binding.agreeButton.performClick();
        assertEquals("Perangkat ini tidak dapat memakai sidik jari", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.binding.checkBox.isChecked() || screen.binding.nowButton.isEnabled());
    }
}

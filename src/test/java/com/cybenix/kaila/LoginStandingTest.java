/*
 * Tests login for a member already stored on the device. It covers password login to home, the
 * help footer link, the toasts for empty, wrong or unreachable logins, the password-reset dialog,
 * the unknown-nik reply, and fingerprint login. open stores member 3201001 with tanpasandi set to
 * no and fills the password field. toastAfter clears earlier toasts, clicks, and waits for a new
 * toast, so each message checked belongs to its own click.
 */
package com.cybenix.kaila;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginStandingTest extends AppTest {
    private LoginStanding open(String password) {
        storeMember("3201001", "budi@example.org", false);
        LoginStanding login = launch(LoginStanding.class);
        login.binding.inputField.setText(password);
        return login;
    }

    private static String toastAfter(View button) {
        // Without the reset, a toast left from an earlier click would end the wait at once.
        ShadowToast.reset();
        button.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void passwordLoginOpensHome() throws Exception {
        // The password holds &, + and %, which change meaning in form or URL encoding, so login
        // succeeds only if the screen sends it unchanged.
        server.data().getJSONArray("members").getJSONObject(0).put("password", "rahasia&1+2%");
        LoginStanding login = open("rahasia&1+2%");
        login.binding.actionButton.performClick();
        // The screen finishes itself after starting home, so waiting on isFinishing covers the
        // server round trip.
        waitFor(login::isFinishing);
        assertEquals(ActivityHome.class.getName(), started(login).getComponent().getClassName());
    }

    @Test
    public void footerOpensWhatsAppHelp() {
        LoginStanding login = open("");
        login.binding.footer.performClick();
        assertEquals("https://api.whatsapp.com/send?phone=6281100000000&text=Halo admin, saya butuh bantuan.\n",
                started(login).getData().toString());
    }

    @Test
    public void emptyOrWrongPasswordOrNoServerStays() {
        LoginStanding login = open("");
        // The fingerprint icon is hidden because biometric is not set to yes for this member.
        assertEquals(View.GONE, login.binding.icon.getVisibility());
        assertEquals("masukan kata sandi", toastAfter(login.binding.actionButton));
        login.binding.inputField.setText("salah");
        assertEquals("Email atau kata sandi salah", toastAfter(login.binding.actionButton));
        // With the server stopped, the third attempt gets the plain server_error toast; after all
        // three attempts the screen has neither finished nor started another.
        server.stop();
        assertEquals(login.getString(R.string.server_error), toastAfter(login.binding.actionButton));
        assertFalse(login.isFinishing());
        assertNull(started(login));

        ShadowToast.reset();
        // A success reply with no data is handled as a server error.
        new app.handlers.LoginResponseCallback(login, 2).onResponse("{\"status\":\"success\"}");
        assertEquals(login.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resetShowsDialogOrUnknownNik() {
        LoginStanding login = open("");
        // hintText sends the reset for the stored nik, and the dialog names the stored email.
        login.binding.hintText.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.reset_title_sukses), ((TextView) dialog.findViewById(R.id.msgTitleDialog)).getText().toString());
        assertEquals("Tautan atur ulang kata sandi telah dikirim ke email budi@example.org",
                ((TextView) dialog.findViewById(R.id.msgDialog)).getText().toString());
        dialog.findViewById(R.id.tutupDialog).performClick();
        assertFalse(dialog.isShowing());
        // The nik is changed without relaunching, which shows that the reset reads the stored nik
        // at click time.
        store("nik", "999");
        assertEquals("maaf, nik 999 tidak ditemukan, hubungi wa center untuk info lebih lanjut", toastAfter(login.binding.hintText));
    }

    @Test
    public void recognisedFingerprintOpensHome() {
        // With biometric set to yes, the fingerprint icon is shown and can be clicked.
        store("biometric", "yes");
        LoginStanding login = open("");
        ShadowBiometricManager device = Shadow.extract(login.getSystemService(BiometricManager.class));
        // On a device that cannot authenticate, the icon gives a toast instead of a prompt.
        device.setCanAuthenticate(false);
        assertEquals("Maaf. Sepertinya perangkat Anda tidak memiliki perangkat keras biometrik", toastAfter(login.binding.icon));
        device.setCanAuthenticate(true);
        login.binding.icon.performClick();
        // The prompt is opened through the looper, so the looper is drained before the shadow can
        // answer the prompt.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitFor(login::isFinishing);
        assertEquals(ActivityHome.class.getName(), started(login).getComponent().getClassName());
    }
}

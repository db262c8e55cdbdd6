/*
 * Tests the password-setting screen. The save button is enabled only while both fields are
 * non-empty and equal, the show-password checkbox switches the input type of both fields, and
 * saving goes through the server with an error path and a retry. typed launches the screen and
 * fills both fields; every later setText re-runs the screen's check.
 */
package com.cybenix.kaila;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.InputType;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ActivitySetpasswordTest extends AppTest {
    private ActivitySetpassword typed(String password, String confirmation) {
        ActivitySetpassword screen = launch(ActivitySetpassword.class);
        screen.binding.inputPassword.setText(password);
        screen.binding.inputConfirmPassword.setText(confirmation);
        return screen;
    }

    @Test
    public void saveNeedsTwoEqualPasswordsAndShowSwitchesBoth() {
        // kunci456 and kunci457 differ by one character, which is enough to keep save disabled.
        ActivitySetpassword screen = typed("kunci456", "kunci457");
        assertFalse(screen.binding.buttonSave.isEnabled());
        screen.binding.inputConfirmPassword.setText("kunci456");
        assertTrue(screen.binding.buttonSave.isEnabled());
        // Clearing the first field disables save again, even though the confirmation still holds
        // text.
        screen.binding.inputPassword.setText("");
        assertFalse(screen.binding.buttonSave.isEnabled());

        screen.binding.checkShowPassword.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT, screen.binding.inputPassword.getInputType());
        assertEquals(InputType.TYPE_CLASS_TEXT, screen.binding.inputConfirmPassword.getInputType());
        screen.binding.checkShowPassword.performClick();
        // A second click moves the type away from plain text again; only the confirmation field's
        // value is asserted here.
        assertEquals(129, screen.binding.inputConfirmPassword.getInputType());
    }

    @Test
    public void answeredOfferGoesHomeAndRefusalLetsRetry() throws Exception {
        // The server refuses nik 3201099. The button comes back enabled, the toast joins
        // server_error and error_text, and no screen starts.
        store("nik", "3201099");
        store("penawaran_biometric", "yes");
        ActivitySetpassword screen = typed("kunci456", "kunci456");
        screen.binding.buttonSave.performClick();
        // Save is disabled while the request runs, so its being enabled again marks the arrival of
        // the answer.
        waitFor(() -> screen.binding.buttonSave.isEnabled());
        assertEquals(screen.getString(R.string.server_error) + screen.getString(R.string.error_text), ShadowToast.getTextOfLatestToast());
        assertNull(started(screen));

        // Disabled by hand first so that the callback's re-enabling can be seen; a non-JSON body
        // must be handled as a failure.
        screen.binding.buttonSave.setEnabled(false);
        new app.handlers.SetPasswordCallback(screen).onResponse("<html>Bad Gateway</html>");
        assertTrue(screen.binding.buttonSave.isEnabled());
        assertNull(started(screen));

        // With a member the server knows, the same typed passwords now succeed. Because the
        // biometric offer was already answered yes, the screen goes straight to ActivityHome.
        store("nik", "3201002");
        screen.binding.buttonSave.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ActivityHome.class.getName(), started(screen).getComponent().getClassName());
        // members index 1 is the record for nik 3201002, and it now holds the saved password.
        assertEquals("kunci456", server.data().getJSONArray("members").getJSONObject(1).getString("password"));
    }
}

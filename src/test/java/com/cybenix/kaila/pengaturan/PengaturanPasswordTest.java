/*
 * Checks that the typed password reaches the first member on the server unchanged.
 */
package com.cybenix.kaila.pengaturan;

import static com.cybenix.kaila.ActivityPengaturanTest.assertSaved;
import static org.junit.Assert.assertEquals;

import com.cybenix.kaila.AppTest;

import org.junit.Test;

public class PengaturanPasswordTest extends AppTest {
    @Test
    public void savesPassword() throws Exception {
        storeMember("3201001", "budi@example.org", false);
        PengaturanPassword screen = launch(PengaturanPassword.class);
        // The password holds &, + and %, which URL and form encoding treat specially, so the
        // stored value shows it was sent intact.
        screen.binding.pinInput.setText("sandi&Baru+9%");
        screen.binding.submitButton.performClick();
        assertSaved(screen, "Update kata sandi berhasil");
        assertEquals("sandi&Baru+9%", server.data().getJSONArray("members").getJSONObject(0).getString("password"));
    }
}

/*
 * Checks the email screen, where domain buttons append a domain to the typed text and save is
 * enabled only for a single well-formed address.
 */
package com.cybenix.kaila.pengaturan;

import static com.cybenix.kaila.ActivityPengaturanTest.assertSaved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cybenix.kaila.AppTest;

import org.junit.Test;

public class PengaturanEmailTest extends AppTest {
    @Test
    public void savesEmail() throws Exception {
        storeMember("3201001", "budi@example.org", false);
        PengaturanEmail screen = launch(PengaturanEmail.class);
        screen.binding.emailInput.setText("budi.baru");
        screen.binding.secondDomain.performClick();
        screen.binding.saveButton.performClick();
        assertSaved(screen, "Update email berhasil");
        assertEquals("budi.baru@yahoo.com", server.data().getJSONArray("members").getJSONObject(0).getString("email"));
    }

    @Test
    public void saveOnlyForValidAddress() {
        // No member is stored; whether save is enabled depends only on the typed text.
        PengaturanEmail screen = launch(PengaturanEmail.class);
        assertFalse(screen.binding.saveButton.isEnabled());
        screen.binding.emailInput.setText("budi");
        screen.binding.firstDomain.performClick();
        assertTrue(screen.binding.saveButton.isEnabled());
        screen.binding.thirdDomain.performClick();
        assertEquals("budi@gmail.com@outlook.com", screen.binding.emailInput.getText().toString());
        assertFalse(screen.binding.saveButton.isEnabled() || screen.binding.saveButton.isClickable());
    }
}

/*
 * Checks that the phone screen saves a number for a stored member. Without a stored member it
 * sends nothing and shows a server-error toast.
 */
package com.cybenix.kaila.pengaturan;

import static com.cybenix.kaila.ActivityPengaturanTest.assertSaved;
import static org.junit.Assert.assertEquals;

import com.cybenix.kaila.AppTest;
import com.cybenix.kaila.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PengaturanTelpTest extends AppTest {
    /**
     * Stores no member itself; each test decides whether one exists before launching.
     */
    private PengaturanTelp save(String phone) {
        PengaturanTelp screen = launch(PengaturanTelp.class);
        screen.inputTelp.setText(phone);
        screen.findViewById(R.id.saveButton).performClick();
        return screen;
    }

    @Test
    public void savesPhone() throws Exception {
        storeMember("3201001", "budi@example.org", false);
        assertSaved(save("081299998888"), "Update no handphone berhasil");
        assertEquals("081299998888", server.data().getJSONArray("members").getJSONObject(0).getString("telp"));
    }

    @Test
    public void withoutNikToastsAndSendsNothing() throws Exception {
        // Without storeMember the screen's nik is empty, the save shows the generic error toast,
        // and the member's telp on the server keeps its earlier value.
        PengaturanTelp screen = save("081299998888");
        assertEquals("Maaf, terjadi gangguan pada server. Silahkan coba beberapa saat lagi.", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.nik);
        assertEquals("081200000001", server.data().getJSONArray("members").getJSONObject(0).getString("telp"));
    }
}

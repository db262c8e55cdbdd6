/*
 * Checks that choosing a bank on the spinner and typing an account number saves both to the first
 * member on the server. It also checks that a failed request shows the generic server-error toast.
 */
package com.cybenix.kaila.pengaturan;

import static com.cybenix.kaila.ActivityPengaturanTest.assertSaved;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cybenix.kaila.AppTest;
import com.cybenix.kaila.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PengaturanBankTest extends AppTest {
    /**
     * Idles the main looper after the spinner selection so its listener runs before the account
     * number is typed and saved; position 2 is saved as BRI.
     */
    private PengaturanBank save(int bank, String norek) {
        storeMember("3201001", "budi@example.org", false);
        PengaturanBank screen = launch(PengaturanBank.class);
        screen.binding.bankSpinner.setSelection(bank);
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.inputNorek.setText(norek);
        screen.binding.saveButton.performClick();
        return screen;
    }

    @Test
    public void savesBankAndAccount() throws Exception {
        assertSaved(save(2, "9876543210"), "Update Bank & Nomor Rekening berhasil");
        JSONObject member = server.data().getJSONArray("members").getJSONObject(0);
        assertEquals("BRI 9876543210", member.getString("bank") + " " + member.getString("norek"));
    }

    @Test
    public void requestErrorToasts() {
        // Points api.base at a local port the request cannot reach, so the save fails.
        System.setProperty("api.base", "http://127.0.0.1:1");
        PengaturanBank screen = save(1, "9876543210");
        // The error toast arrives asynchronously, so the test waits for any toast before
        // comparing.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.server_error) + screen.getString(R.string.error_text), ShadowToast.getTextOfLatestToast());
    }
}

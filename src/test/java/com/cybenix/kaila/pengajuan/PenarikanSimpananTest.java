/*
 * Drives the withdrawal screen against the test server and reads the results from titleText,
 * toasts, the next started activity and the server's stored applications. The tests show two
 * limits. The type shown as Simpanan is held to the 12.500.000 in secondLabel. Any other type is
 * held to the 14.600.000 total in footerText. The response handler is also fed a non-JSON body
 * directly.
 */
package com.cybenix.kaila.pengajuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cybenix.kaila.ActivityPengajuan;
import com.cybenix.kaila.AppTest;
import com.cybenix.kaila.R;

import app.handlers.PengajuanItem;
import app.pengajuan.request.PenarikanSimpananResponseHandler;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PenarikanSimpananTest extends AppTest {
    /**
     * Reads the first member's applications from the server's data; after one successful send the
     * new one is expected at index 3.
     */
    private JSONArray applications() throws Exception {
        return server.data().getJSONArray("members").getJSONObject(0).getJSONArray("applications");
    }

    /**
     * Returns only after submitButton is enabled, since every test reads the loaded balances or
     * submits straight away.
     */
    private PenarikanSimpanan loaded() {
        storeMember("3201001", "budi@example.org", true);
        PenarikanSimpanan screen = launch(PenarikanSimpanan.class);
        waitFor(() -> screen.binding.submitButton.isEnabled());
        return screen;
    }

    /**
     * Types the amount into phoneInput, which is the field the form sends as nominal, then clicks
     * submit.
     */
    private void submit(PenarikanSimpanan screen, String nominal) {
        screen.binding.phoneInput.setText(nominal);
        screen.binding.submitButton.performClick();
    }

    @Test
    public void withdrawalWithinLastYearIsSentAndListed() throws Exception {
        PenarikanSimpanan screen = loaded();
        assertEquals("Rp. 12.500.000", screen.binding.secondLabel.getText().toString());
        assertEquals("Rp. 2.100.000", screen.binding.firstLabel.getText().toString());
        // The footer is the sum of the two labels: 12.500.000 + 2.100.000 = 14.600.000.
        assertEquals("Rp. 14.600.000", screen.binding.footerText.getText().toString());
        assertEquals("Simpanan", screen.tipePenarikan);

        // 13.000.000 is below the 14.600.000 total but above the 12.500.000 in secondLabel, so
        // this refusal shows the Simpanan type is capped at that figure.
        submit(screen, "13.000.000");
        assertEquals("Mohon maaf untuk penarikan simpanan nominal tidak bisa melebihi saldo tahun lalu",
                screen.binding.titleText.getText().toString());

        // emailInput, addressInput and nameInput hold what the form sends as bank, norek and
        // anbank.
        screen.binding.emailInput.setText("BCA");
        screen.binding.addressInput.setText("1234567890");
        screen.binding.nameInput.setText("Budi Santoso");
        submit(screen, "1.500.000");
        // A valid amount clears the earlier refusal from titleText.
        assertEquals("", screen.binding.titleText.getText().toString());
        waitFor(() -> "Pengajuan berhasil terkirim".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ActivityPengajuan.class.getName(), started(screen).getComponent().getClassName());
        JSONObject form = applications().getJSONObject(3).getJSONObject("form");
        assertEquals("Simpanan 1.500.000 BCA 1234567890 Budi Santoso", form.getString("tipe_penarikan") + " "
                + form.getString("nominal") + " " + form.getString("bank") + " " + form.getString("norek") + " " + form.getString("anbank"));

        // The list shows the newest application first: it is index 3 on the server but item 0
        // here.
        ActivityPengajuan list = launch(ActivityPengajuan.class);
        waitFor(() -> list.items.size() == 4);
        PengajuanItem first = (PengajuanItem) list.items.get(0);
        assertEquals("Penarikan Simpanan Menunggu Verifikasi", first.tipe + " " + first.statusText);
    }

    @Test
    public void unreadableRefusedOrMalformedSubmissionsStay() {
        PenarikanSimpanan screen = loaded();
        submit(screen, "");
        assertEquals("Mohon isi nominal dengan angka", screen.binding.titleText.getText().toString());
        submit(screen, "3.000.000.000");
        assertEquals("Mohon maaf untuk penarikan simpanan nominal tidak bisa melebihi saldo tahun lalu",
                screen.binding.titleText.getText().toString());
        submit(screen, "0");
        waitFor(() -> "Nominal penarikan harus diisi".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(started(screen));

        // With second argument 0 a non-JSON body toasts server_error followed by error_text; with
        // 2 it leaves submitButton disabled; neither starts a screen.
        new PenarikanSimpananResponseHandler(screen, 0).onResponse("<html>Bad Gateway</html>");
        assertEquals(screen.getString(R.string.server_error) + screen.getString(R.string.error_text), ShadowToast.getTextOfLatestToast());
        new PenarikanSimpananResponseHandler(screen, 2).onResponse("<html>Bad Gateway</html>");
        assertFalse(screen.binding.submitButton.isEnabled());
        assertNull(started(screen));
    }

    @Test
    public void otherTypesAreHeldOnlyToTheTotal() throws Exception {
        PenarikanSimpanan screen = loaded();
        screen.binding.genderSpinner.setSelection(1);
        // Spinner selections reach their listener through the main looper, so it is idled before
        // submitting.
        shadowOf(Looper.getMainLooper()).idle();
        // 15.000.000 exceeds the 14.600.000 total and gets the total-balance message; 14.000.000,
        // though above 12.500.000, is sent, with the type going out as Pensiun.
        submit(screen, "15.000.000");
        assertEquals("Mohon maaf, nominal tidak bisa melebihi total saldo", screen.binding.titleText.getText().toString());
        submit(screen, "14.000.000");
        waitFor(() -> "Pengajuan berhasil terkirim".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject form = applications().getJSONObject(3).getJSONObject("form");
        assertEquals("Pensiun 14.000.000", form.getString("tipe_penarikan") + " " + form.getString("nominal"));
    }
}

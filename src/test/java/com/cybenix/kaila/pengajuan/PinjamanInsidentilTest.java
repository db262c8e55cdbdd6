/*
 * Checks the incidental loan screen for the second stored member. A tenor is chosen on
 * tenorSpinner and an amount typed in valueInput. The outcome is read from messageText, toasts,
 * the next activity and the server's data. The maximum is 20.000.000 inclusive. The second test
 * walks the refusal paths and feeds the response handler a non-JSON body.
 */
package com.cybenix.kaila.pengajuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cybenix.kaila.ActivityPengajuan;
import com.cybenix.kaila.AppTest;
import com.cybenix.kaila.R;

import app.pengajuan.request.PinjamanInsidentilResponseHandler;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PinjamanInsidentilTest extends AppTest {
    @Test
    public void loanOverTheMaximumIsRefusedAndOneWithinIsSent() throws Exception {
        storeMember("3201002", "siti@example.org", true);
        PinjamanInsidentil screen = launch(PinjamanInsidentil.class);
        ((Spinner) screen.findViewById(R.id.tenorSpinner)).setSelection(2);
        // The spinner is found by R.id.tenorSpinner; idling the main looper lets its selection
        // take effect before the submit.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.binding.valueInput).setText("20.000.001");
        // 20.000.001 is refused with a message naming 20000000 without separators, while exactly
        // 20.000.000 later passes, so the cap is inclusive.
        screen.binding.submitButton.performClick();
        assertEquals("Mohon maaf untuk maksimal pinjaman 20000000", ((TextView) screen.binding.messageText).getText().toString());

        ((EditText) screen.binding.valueInput).setText("20.000.000");
        ((EditText) screen.binding.inputBank).setText("BNI");
        ((EditText) screen.binding.inputNorek).setText("2233445566");
        ((EditText) screen.binding.inputAnbank).setText("Siti Rahayu");
        screen.binding.submitButton.performClick();
        assertEquals("", ((TextView) screen.binding.messageText).getText().toString());
        waitFor(() -> "Pengajuan berhasil terkirim".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ActivityPengajuan.class.getName(), started(screen).getComponent().getClassName());
        // This member is expected to have had no applications, so the new one sits at index 0.
        JSONArray applications = server.data().getJSONArray("members").getJSONObject(1).getJSONArray("applications");
        JSONObject form = applications.getJSONObject(0).getJSONObject("form");
        // Tenor position 2 is sent as 12 bulan.
        assertEquals("12 bulan 20.000.000 BNI 2233445566 Siti Rahayu", form.getString("jangka_waktu_insidentil") + " "
                + form.getString("nominal_pinjaman_insidentil") + " " + form.getString("bank") + " "
                + form.getString("norek") + " " + form.getString("anbank"));
    }

    @Test
    public void unreadableRefusedOrMalformedSubmissionsStay() {
        storeMember("3201002", "siti@example.org", true);
        PinjamanInsidentil screen = launch(PinjamanInsidentil.class);
        // Submitting with nothing typed gives the number message before any limit check.
        screen.binding.submitButton.performClick();
        assertEquals("Mohon isi nominal dengan angka", ((TextView) screen.binding.messageText).getText().toString());
        ((EditText) screen.binding.valueInput).setText("3.000.000.000");
        screen.binding.submitButton.performClick();
        assertEquals("Mohon maaf untuk maksimal pinjaman 20000000", ((TextView) screen.binding.messageText).getText().toString());
        ((EditText) screen.binding.valueInput).setText("0");
        // Zero passes the message-line checks but draws a toast after waiting, and no next screen
        // starts.
        screen.binding.submitButton.performClick();
        waitFor(() -> "Nominal pinjaman harus diisi".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(started(screen));

        // This handler takes only the screen; a non-JSON body toasts server_error followed by
        // error_text.
        new PinjamanInsidentilResponseHandler(screen).onResponse("<html>Bad Gateway</html>");
        assertEquals(screen.getString(R.string.server_error) + screen.getString(R.string.error_text), ShadowToast.getTextOfLatestToast());
        assertNull(started(screen));
    }
}

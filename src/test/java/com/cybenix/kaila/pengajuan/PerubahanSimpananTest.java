/*
 * Checks the savings change screen. Once submitButton is enabled it shows a current amount of Rp.
 * 175.000. Picking a band and typing an amount then sends an application that the server stores
 * for the first member. The second test feeds PerubahanSimpananResponseHandler bodies directly to
 * show what a refusal and a non-JSON answer do.
 */
package com.cybenix.kaila.pengajuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cybenix.kaila.ActivityPengajuan;
import com.cybenix.kaila.AppTest;
import com.cybenix.kaila.R;

import app.pengajuan.request.PerubahanSimpananResponseHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PerubahanSimpananTest extends AppTest {
    @Test
    public void changeIsSubmittedWithBandAndAmount() throws Exception {
        storeMember("3201001", "budi@example.org", true);
        PerubahanSimpanan screen = launch(PerubahanSimpanan.class);
        waitFor(() -> screen.binding.submitButton.isEnabled());
        assertEquals("Rp. 175.000", ((TextView) screen.binding.valueInput).getText().toString());
        ((Spinner) screen.binding.bandSpinner).setSelection(2);
        // The band selection is delivered through the main looper, so it is idled before the
        // amount is typed and submitted.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.binding.nominalInput).setText("150.000");
        screen.binding.submitButton.performClick();
        waitFor(() -> "Pengajuan berhasil terkirim".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ActivityPengajuan.class.getName(), started(screen).getComponent().getClassName());
        // Index 3 is the fourth application of the first member, where the new one is expected.
        JSONObject form = server.data().getJSONArray("members").getJSONObject(0).getJSONArray("applications")
                .getJSONObject(3).getJSONObject("form");
        // Band position 2 and the typed 150.000 must come back as band and nominal joined to this
        // text.
        assertEquals("Band III, 150.000 150.000", form.getString("band") + " " + form.getString("nominal"));
    }

    @Test
    public void refusedOrMalformedAnswersAreShown() {
        storeMember("3201001", "budi@example.org", true);
        PerubahanSimpanan screen = launch(PerubahanSimpanan.class);
        waitFor(() -> screen.binding.submitButton.isEnabled());
        // A failed status shows the server's msg as the toast word for word and starts no screen.
        new PerubahanSimpananResponseHandler(screen, 2).onResponse("{\"status\":\"failed\",\"msg\":\"Band dan nominal simpanan harus diisi\"}");
        assertEquals("Band dan nominal simpanan harus diisi", ShadowToast.getTextOfLatestToast());
        assertNull(started(screen));
        // Here the argument values are the reverse of the withdrawal test. With second argument 2
        // a non-JSON body toasts server_error followed by error_text. With 0 it leaves
        // submitButton disabled.
        new PerubahanSimpananResponseHandler(screen, 2).onResponse("<html>Bad Gateway</html>");
        assertEquals(screen.getString(R.string.server_error) + screen.getString(R.string.error_text), ShadowToast.getTextOfLatestToast());
        new PerubahanSimpananResponseHandler(screen, 0).onResponse("<html>Bad Gateway</html>");
        assertFalse(screen.binding.submitButton.isEnabled());
        assertNull(started(screen));
    }
}

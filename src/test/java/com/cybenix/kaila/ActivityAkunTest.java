/*
 * Checks the account screen against the test server. With the member's NIK stored, the screen
 * loads the account and fills its fields, and the loading spinner is hidden afterwards. When the
 * request fails, the failed view shows until a reload succeeds. The second test also passes a
 * success answer with an empty data array straight to the response handler, and then checks that
 * the back button finishes the screen.
 */
package com.cybenix.kaila;

import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;

public class ActivityAkunTest extends AppTest {
    @Test
    public void showsTheMembersAccount() {
        store("nik", "3201001");
        ActivityAkun screen = launch(ActivityAkun.class);
        waitFor(() -> screen.binding.pagesAkun.getVisibility() == View.VISIBLE);
        assertEquals("Budi Santoso", screen.binding.name.getText().toString());
        assertEquals("Band II", screen.binding.bandName.getText().toString());
        assertEquals("Rp. 175.000", screen.binding.bandValue.getText().toString());
        assertEquals("Rp. 12.500.000", screen.binding.saldoSimpananTahunLalu.getText().toString());
        assertEquals("Rp. 14.600.000", screen.binding.totalSaldoSimpanan.getText().toString());
        assertEquals("Aktif", screen.binding.statusKeanggotaan.getText().toString());
        assertEquals("BCA", screen.binding.bank.getText().toString());
        assertEquals(View.GONE, screen.binding.progressLoading.getVisibility());
    }

    @Test
    public void failedRequestShowsFailedViewAndReloadRetries() {
        store("nik", "3201001");
        // setProperty returns the previous base URL, which is kept so it can be restored before
        // the reload. Nothing answers on port 1 of the loopback address, so the first load fails.
        String base = System.setProperty("api.base", "http://127.0.0.1:1");
        ActivityAkun screen = launch(ActivityAkun.class);
        waitFor(() -> screen.binding.progressFailed.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.binding.pagesAkun.getVisibility());

        System.setProperty("api.base", base);
        screen.findViewById(R.id.reloadAkun).performClick();
        waitFor(() -> screen.binding.pagesAkun.getVisibility() == View.VISIBLE);
        assertEquals("3201001", screen.binding.nik.getText().toString());

        // A success status alone is not enough. With an empty data array the handler switches back
        // to the failed view and hides the page.
        new app.handlers.AkunResponseHandler(screen).onResponse("{\"status\":\"success\",\"data\":[]}");
        assertEquals(View.VISIBLE, screen.binding.progressFailed.getVisibility());
        assertEquals(View.GONE, screen.binding.pagesAkun.getVisibility());

        screen.findViewById(R.id.backAkun).performClick();
        assertTrue(screen.isFinishing());
    }
}

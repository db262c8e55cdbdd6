/*
 * Checks the applications list screen against the server's data for two members. It covers row
 * binding for each status colour, the detail dialog, bottom navigation, the empty and failed
 * states, and the bottom sheet that opens the request forms. Each test stores a member with
 * AppTest.storeMember, launches the screen and waits until the loading indicator is gone. Rows are
 * bound by hand through the adapter instead of being laid out by the RecyclerView.
 */
package com.cybenix.kaila;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.adapter.PengajuanViewHolder;
import app.ui.SheetDialog;
import com.cybenix.kaila.pengajuan.PerubahanSimpanan;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ActivityPengajuanTest extends AppTest {
    /**
     * Builds a holder of view type 2 against the list and binds it to the given position, so row
     * texts can be read without measuring or laying out the list. The cast throws
     * ClassCastException if the adapter builds another holder class for that type.
     */
    private static PengajuanViewHolder row(ActivityPengajuan screen, int position) {
        PengajuanViewHolder holder = (PengajuanViewHolder) screen.adapter.createViewHolder(screen.binding.listPengajuan, 2);
        screen.adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static ActivityPengajuan loaded(String nik) {
        storeMember(nik, "a@example.org", true);
        ActivityPengajuan screen = launch(ActivityPengajuan.class);
        // The failure path also hides progressLoading, as the stopped-server case below shows, so
        // this wait covers both outcomes; waitFor fails the test after ten seconds.
        waitFor(() -> screen.binding.progressLoading.getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void listShowsEachStatusColourAndDetail() {
        ActivityPengajuan screen = loaded("3201001");
        // Member 3201001 has three applications in the server data, in the order processing,
        // rejected, accepted, and the local names orange, red and green follow that order.
        assertEquals(3, screen.adapter.getItemCount());
        PengajuanViewHolder orange = row(screen, 0), red = row(screen, 1), green = row(screen, 2);
        assertEquals("Perubahan Simpanan", orange.getTipe().getText().toString());
        assertEquals("2024-05-20", orange.getTanggal().getText().toString());
        assertEquals("Sedang Diproses", orange.getStatusOrange().getText().toString());
        assertEquals(View.GONE, orange.getStatusGreen().getVisibility());
        assertEquals("Ditolak", red.getStatusRed().getText().toString());
        assertEquals(View.GONE, red.getStatusOrange().getVisibility());
        assertEquals(View.VISIBLE, green.getStatusGreen().getVisibility());
        // The content joins withdrawal type, amount and account with newline separators; the
        // amount uses dots as thousand separators, so 1000000 reads as Rp. 1.000.000.
        assertEquals("Jenis penarikan: Simpanan\nNominal: Rp. 1.000.000\nRekening: BCA 1234567890 a.n. Budi Santoso",
                green.getContent().getText().toString());

        green.getDetail().performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        // The detail dialog is an AppCompat alert, so its title sits in androidx.appcompat's
        // alertTitle view and its body in android.R.id.message.
        assertEquals("PGJ-101", ((TextView) detail.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) detail.findViewById(android.R.id.message)).getText().toString().contains("Rp. 1.000.000"));

        ((BottomNavigationView) screen.findViewById(R.id.navigation)).setSelectedItemId(R.id.navHome);
        assertEquals(ActivityHome.class.getName(), started(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noApplicationsOrNoServerShowTheirViews() {
        ActivityPengajuan screen = loaded("3201002");
        assertEquals("Pengajuan Anda belum tersedia", screen.binding.emptyData.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.emptyData.getVisibility());
        assertEquals(View.GONE, screen.binding.rlMain.getVisibility());

        // Feeds the listener a success reply whose only item carries nothing but an id; that
        // incomplete entry must switch the screen to its failed view rather than show a row.
        new app.handlers.PengajuanListener(screen).onResponse("{\"status\":\"success\",\"data\":[{\"pengajuanid\":1}]}");
        assertEquals(View.VISIBLE, screen.binding.progressFailed.getVisibility());
        assertEquals(View.GONE, screen.binding.pagesPengajuan.getVisibility());

        // With the server stopped the request fails, so the same member who had three rows now
        // gets the failed view.
        server.stop();
        screen = loaded("3201001");
        assertEquals(View.VISIBLE, screen.binding.progressFailed.getVisibility());
        assertEquals(View.GONE, screen.binding.pagesPengajuan.getVisibility());
    }

    @Test
    public void bottomSheetOpensFormsAndCloses() {
        ActivityPengajuan screen = loaded("3201001");
        screen.findViewById(R.id.buatPengajuan).performClick();
        SheetDialog sheet = (SheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.perubahanSimpanan).performClick();
        assertEquals(PerubahanSimpanan.class.getName(), started(screen).getComponent().getClassName());
        // The close control dismisses the sheet, while the form it opened was started as a
        // separate activity.
        sheet.findViewById(R.id.closeDetailBuatPengajuan).performClick();
        assertFalse(sheet.isShowing());
    }
}

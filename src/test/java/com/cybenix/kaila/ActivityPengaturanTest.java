/*
 * Tests the settings list screen and offers a shared check for the settings pages it opens.
 * rowsOpenTheirScreens clicks each row in turn and reads the intent that click started.
 * assertSaved is public and static, so any test can call it with a screen it launched.
 */
package com.cybenix.kaila;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.cybenix.kaila.pengaturan.PengaturanBank;
import com.cybenix.kaila.pengaturan.PengaturanBiometric;
import com.cybenix.kaila.pengaturan.PengaturanEmail;
import com.cybenix.kaila.pengaturan.PengaturanPassword;
import com.cybenix.kaila.pengaturan.PengaturanTelp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ActivityPengaturanTest extends AppTest {
    @Test
    public void rowsOpenTheirScreens() {
        ActivityPengaturan list = launch(ActivityPengaturan.class);
        // rows and screens are parallel arrays: the click on rows[i] must start screens[i], so
        // both arrays must be edited together; btnBack leads to ActivityMenu.
        int[] rows = {R.id.menuAkun, R.id.menuEmail, R.id.menuTelp, R.id.menuBank, R.id.menuBiometric, R.id.menuPassword, R.id.btnBack};
        Class<?>[] screens = {ActivityAkun.class, PengaturanEmail.class, PengaturanTelp.class, PengaturanBank.class,
                PengaturanBiometric.class, PengaturanPassword.class, ActivityMenu.class};
        for (int i = 0; i < rows.length; i++) {
            list.findViewById(rows[i]).performClick();
            // started takes the intent off the shadow's queue, so each pass reads only the start
            // caused by its own click.
            assertEquals(screens[i].getName(), started(list).getComponent().getClassName());
        }
    }

    /** Waits for a settings page's success dialog, checks its title and that its button returns to the list. */
    public static void assertSaved(Activity screen, String title) {
        // The success dialog appears only after a server answer has run on the main looper, hence
        // the wait before reading it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.msgTitleDialog)).getText().toString());
        dialog.findViewById(R.id.tutupDialog).performClick();
        assertEquals(ActivityPengaturan.class.getName(), started(screen).getComponent().getClassName());
    }
}

/*
 * Checks the home screen for a stored member with balance display switched on. The balance shows
 * or hides, and the choice is kept in the showhide_saldo preference across launches. The event
 * pager and news list fill from the server, and menu entries and bottom navigation start their
 * screens. The push token is written onto the member on the server, a failed token upload toasts,
 * and refusing the notification permission toasts too. The click helper taps the menu child at a
 * given index, so the tests depend on the menu's child order.
 */
package com.cybenix.kaila;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adapter.NewsViewHolder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

public class ActivityHomeTest extends AppTest {
    private ActivityHome home(String nik) {
        storeMember(nik, "budi@example.org", false);
        // "yes" makes every test start with the balance visible.
        store("showhide_saldo", "yes");
        return launch(ActivityHome.class);
    }

    private static void click(ActivityHome home, int menuIndex) {
        ((ViewGroup) home.findViewById(R.id.homeMenu)).getChildAt(menuIndex).performClick();
    }

    @Test
    public void balanceShownHiddenAndKept() {
        ActivityHome home = home("3201001");
        waitFor(() -> home.binding.saldoAnggota.getText().toString().equals("Rp. 14.600.000"));
        assertEquals("Rp. *******", home.binding.saldoAnggotaHide.getText().toString());
        assertEquals("Kegiatan Koperasi", home.binding.eventText.getText().toString());
        assertEquals("Berita Terbaru", home.binding.newsText.getText().toString());
        // eyeOpen hides the balance and stores "no". A new launch reads that value and starts
        // hidden, and eyeClose stores "yes" and shows it again.
        home.binding.eyeOpen.performClick();
        assertEquals("no", stored("showhide_saldo"));
        ActivityHome again = launch(ActivityHome.class);
        assertEquals(View.GONE, again.binding.saldoAnggota.getVisibility());
        assertEquals(View.VISIBLE, again.binding.saldoAnggotaHide.getVisibility());
        again.binding.eyeClose.performClick();
        assertEquals("yes", stored("showhide_saldo"));
        assertEquals(View.VISIBLE, again.binding.saldoAnggota.getVisibility());
    }

    @Test
    public void unknownMemberShowsZeroBalance() {
        ActivityHome home = home("999");
        // A NIK with no account behind it shows a zero balance instead of an error.
        waitFor(() -> home.binding.saldoAnggota.getText().toString().equals("Rp. 0"));
    }

    @Test
    public void eventsAndNewsFilledAndNewsOpensDetail() throws Exception {
        // Blanking the icon of news item 1 makes row 1 the iconless row for the holder check
        // below.
        server.data().getJSONArray("news").getJSONObject(1).put("icon", "");
        ActivityHome home = home("3201001");
        // Waits until both the event pager has an adapter and the news list holds both rows.
        waitFor(() -> home.binding.pager.getAdapter() != null && home.newsAdapter.getItemCount() == 2);
        assertEquals(2, home.binding.pager.getAdapter().getCount());
        // A holder that showed the row without an icon shows the next row's icon again.
        NewsViewHolder holder = (NewsViewHolder) home.newsAdapter.createViewHolder(home.binding.listNews, 1);
        home.newsAdapter.bindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.icon.getVisibility());
        home.newsAdapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.icon.getVisibility());
        // Idling lets the RecyclerView lay out its rows, so child 0 exists to be clicked.
        shadowOf(home.getMainLooper()).idle();
        home.binding.listNews.getChildAt(0).performClick();
        Intent detail = started(home);
        assertEquals(ActivityDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("news", detail.getStringExtra("type"));
        assertEquals(12, detail.getIntExtra("id", 0));
        assertTrue(detail.getStringExtra("uri_detail").endsWith("newsdetail?id=12&apikey=API_KEY"));
    }

    @Test
    public void eventPagesOpenTheirTargets() {
        ActivityHome home = home("3201001");
        // Page order in the pager is not assumed. Each page is identified by its title: the SHU
        // page opens the news detail, and the other opens a web link with ACTION_VIEW.
        waitFor(() -> home.binding.pager.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View page = home.binding.pager.getChildAt(i);
            page.performClick();
            Intent opened = started(home);
            if (((TextView) page.findViewById(R.id.eventTitle)).getText().toString().equals("Pembagian SHU 2023")) {
                assertEquals(ActivityDetail.class.getName(), opened.getComponent().getClassName());
                assertEquals("news", opened.getStringExtra("type"));
                assertTrue(opened.getStringExtra("uri_detail").endsWith("newsdetail?id=12&apikey=API_KEY"));
            } else {
                assertEquals(Intent.ACTION_VIEW, opened.getAction());
                assertEquals("https://www.cooperative.example/jalan-sehat", opened.getDataString());
            }
        }
    }

    @Test
    public void menuOpensFormsAndReadsUnitPages() {
        ActivityHome home = home("3201001");
        // Index 13 opens the savings change form. Index 1 opens a sheet and reads the unit's text
        // aloud.
        click(home, 13);
        assertEquals(com.cybenix.kaila.pengajuan.PerubahanSimpanan.class.getName(), started(home).getComponent().getClassName());
        click(home, 1);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ShadowTextToSpeech speech = shadowOf(home.speech);
        // Speech may start only after the sheet is shown, so the test polls for it.
        waitFor(() -> speech.getLastSpokenText() != null);
        assertTrue(speech.getLastSpokenText().startsWith("Unit Simpan Pinjam. Melayani simpanan"));
        sheet.findViewById(R.id.tutupDialog).performClick();
        // Closing the sheet stops speech as well as dismissing it.
        assertTrue(speech.isStopped());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void bottomNavigationOpensScreens() {
        ActivityHome home = home("3201001");
        BottomNavigationView nav = home.findViewById(R.id.navBottom);
        assertEquals(BottomNavigationView.LABEL_VISIBILITY_LABELED, nav.getLabelVisibilityMode());
        // Chat opens on top of home, which stays alive; Pengaturan replaces home, which finishes.
        nav.setSelectedItemId(R.id.navChat);
        assertEquals(ActivityChat.class.getName(), started(home).getComponent().getClassName());
        assertFalse(home.isFinishing());
        nav.setSelectedItemId(R.id.navPengaturan);
        assertEquals(ActivityPengaturan.class.getName(), started(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void pushTokenReachesServer() throws Exception {
        home("3201001");
        JSONObject member = server.data().getJSONArray("members").getJSONObject(0);
        // The token reaches the server after launch, so the test waits until the member record has
        // a non-empty token_firebase before comparing it with Firebase's token.
        waitFor(() -> !member.optString("token_firebase").isEmpty());
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), member.getString("token_firebase"));
    }

    @Test
    public void unsentTokenToasts() {
        // Nothing answers on this loopback port, so the token upload fails and its toast appears.
        System.setProperty("api.base", "http://127.0.0.1:1");
        home("3201001");
        waitFor(() -> "token tidak terkirim".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refusedNotificationPermissionToasts() {
        ActivityHome home = home("3201001");
        // The home screen asks for the notification permission on launch. The test answers that
        // same request code with a denial.
        PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Mohon berikan akses Notifikasi"));
    }
}

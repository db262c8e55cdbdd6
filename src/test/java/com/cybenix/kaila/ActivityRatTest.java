/*
 * Checks the RAT list screen, which loads entries for the nik held in the local store. It covers
 * row texts and counters, opening an entry's image link, the failed view with a server-error
 * toast, and the failed view for an unknown member or an incomplete entry. It reuses
 * ActivityPengurusTest.row; on this screen the list is also held in listPengurus.
 */
package com.cybenix.kaila;

import static com.cybenix.kaila.ActivityPengurusTest.row;
import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ActivityRatTest extends AppTest {
    @Test
    public void showsRatsOfTheMember() {
        store("nik", "3201001");
        ActivityRat screen = launch(ActivityRat.class);
        waitFor(() -> screen.binding.pagesPengurus.getVisibility() == View.VISIBLE);
        assertEquals(3, screen.ratList.size());
        assertEquals("RAT Tahun Buku 2023", row(screen.binding.listPengurus, 0, R.id.ratTitle));
        assertEquals("Tumbuh Bersama Anggota", row(screen.binding.listPengurus, 0, R.id.ratTema));
        // Counts are written into fixed phrases. Row 2 shows dilihat 0x, so a zero count is
        // printed rather than hidden.
        assertEquals("dilihat 128x", row(screen.binding.listPengurus, 0, R.id.ratView));
        assertEquals("2x disukai", row(screen.binding.listPengurus, 0, R.id.ratTotalLike));
        assertEquals("dilihat 0x", row(screen.binding.listPengurus, 2, R.id.ratView));

        // Clicking the card body of row 1 starts an intent whose data string is that entry's image
        // URL.
        screen.binding.listPengurus.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardBody).performClick();
        assertEquals("https://cdn.cooperative.example/rat/2022.jpg", started(screen).getDataString());
    }

    @Test
    public void failedRequestShowsFailedViewAndToast() {
        // Overrides the base URL that AppTest.startServer set, pointing it at a loopback port
        // where the test server is not listening, so the request fails.
        System.setProperty("api.base", "http://127.0.0.1:1");
        ActivityRat screen = launch(ActivityRat.class);
        waitFor(() -> screen.binding.progressFailed.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.binding.pagesPengurus.getVisibility());
        // Only the prefix is checked, so any detail that follows R.string.server_error in the
        // toast is accepted.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(screen.getString(R.string.server_error)));
    }

    @Test
    public void unknownMemberOrBadEntryShowsFailedView() {
        // A nik the server does not know yields no entries, and the screen treats that as a
        // failure rather than as an empty page.
        store("nik", "999");
        ActivityRat screen = launch(ActivityRat.class);
        waitFor(() -> screen.binding.progressFailed.getVisibility() == View.VISIBLE);
        assertEquals(0, screen.ratList.size());

        // A success reply whose only item has just an id must still end in the failed view.
        new app.handlers.RatResponseHandler(screen).onResponse("{\"status\":\"success\",\"data\":[{\"ratid\":1}]}");
        assertEquals(View.VISIBLE, screen.binding.progressFailed.getVisibility());
        assertEquals(View.GONE, screen.binding.pagesPengurus.getVisibility());
    }
}

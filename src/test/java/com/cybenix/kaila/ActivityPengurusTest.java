/*
 * Checks the board members screen: its list is filled from the server's pengurus data, and a
 * failed load shows a reload button that retries. row reads one text cell of any RecyclerView and
 * is shared with ActivityRatTest through a static import.
 */
package com.cybenix.kaila;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.Test;

public class ActivityPengurusTest extends AppTest {
    /** The text of view id in row position of the screen's list. */
    static String row(RecyclerView list, int position, int id) {
        // The RecyclerView creates holders only after measure and layout. The 1000 by 5000 frame
        // is large enough for the three rows used here; a position that is not laid out gives a
        // null holder and a NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBoardMembers() {
        ActivityPengurus screen = launch(ActivityPengurus.class);
        waitFor(() -> screen.binding.pagesPengurus.getVisibility() == View.VISIBLE);
        assertEquals(3, screen.binding.listPengurus.getAdapter().getItemCount());
        assertEquals("Dewi Lestari", row(screen.binding.listPengurus, 1, R.id.pengurusNama));
        assertEquals("Bendahara", row(screen.binding.listPengurus, 1, R.id.pengurusJabatan));
        assertEquals("3100002", row(screen.binding.listPengurus, 1, R.id.pengurusNik));
        assertEquals(View.GONE, screen.binding.progressLoading.getVisibility());
    }

    @Test
    public void failedLoadShowsReloadThatRetries() throws Exception {
        // Keeps the real array so it can be put back. Replacing it with a string makes the load
        // fail, as the wait on progressFailed shows.
        JSONArray members = server.data().getJSONArray("pengurus");
        server.data().put("pengurus", "none");
        ActivityPengurus screen = launch(ActivityPengurus.class);
        waitFor(() -> screen.binding.progressFailed.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.binding.pagesPengurus.getVisibility());

        server.data().put("pengurus", members);
        screen.findViewById(R.id.reloadPengurus).performClick();
        // The reload click shows the loading view at once, before any answer arrives.
        assertEquals(View.VISIBLE, screen.binding.progressLoading.getVisibility());
        waitFor(() -> screen.binding.pagesPengurus.getVisibility() == View.VISIBLE);
        // The retried load fills pengurusList with the three restored members.
        assertEquals(3, screen.pengurusList.size());

        screen.findViewById(R.id.backPengurus).performClick();
        assertTrue(screen.isFinishing());
    }
}

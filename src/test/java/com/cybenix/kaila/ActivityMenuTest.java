/*
 * Checks the menu screen. Each entry is clicked and the intent it starts is matched through its
 * URI string. The location container is clicked only after it has turned visible. In the bottom
 * navigation, Chat opens over the menu while Home replaces it, and the back button finishes the
 * screen.
 */
package com.cybenix.kaila;

import static org.junit.Assert.*;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

public class ActivityMenuTest extends AppTest {
    private static String open(ActivityMenu menu, int id) {
        menu.findViewById(id).performClick();
        // toUri(0) flattens action, data, package and component into one string, so a single
        // contains or startsWith check covers whichever the entry sets.
        return started(menu).toUri(0);
    }

    @Test
    public void entriesOpenTheirPages() {
        ActivityMenu menu = launch(ActivityMenu.class);
        assertTrue(open(menu, R.id.menuVideo).startsWith("vnd.youtube:h85xRZorA7k"));
        assertTrue(open(menu, R.id.menuPengurus).contains("ActivityPengurus"));
        assertTrue(open(menu, R.id.menuAdart).contains("adart"));
        assertTrue(open(menu, R.id.menuAbout).contains("about"));
        assertTrue(open(menu, R.id.menuRat).contains("ActivityRat"));
        assertTrue(open(menu, R.id.menuWa).startsWith("https://api.whatsapp.com/send?phone=6281100000000"));
        assertTrue(open(menu, R.id.menuEmail).contains("package=com.google.android.gm"));

        // The location container becomes visible only later, so it is waited for before being
        // clicked.
        waitFor(() -> menu.binding.container.getVisibility() == View.VISIBLE);
        assertTrue(open(menu, R.id.container).startsWith("http://maps.google.com/maps?q=loc:-6.914744,107.609810"));

        // Labels stay shown on every bottom navigation item.
        assertEquals(BottomNavigationView.LABEL_VISIBILITY_LABELED, ((BottomNavigationView) menu.findViewById(R.id.navBottom)).getLabelVisibilityMode());
        ((BottomNavigationView) menu.findViewById(R.id.navBottom)).setSelectedItemId(R.id.navChat);
        assertTrue(started(menu).toUri(0).contains("ActivityChat"));
        assertFalse(menu.isFinishing());
        ((BottomNavigationView) menu.findViewById(R.id.navBottom)).setSelectedItemId(R.id.navHome);
        assertTrue(started(menu).toUri(0).contains("ActivityHome"));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void backCloses() {
        ActivityMenu menu = launch(ActivityMenu.class);
        menu.binding.backButton.performClick();
        assertTrue(menu.isFinishing());
    }
}

/*
 * Checks the news detail screen, which is started directly from an intent carrying the detail URI.
 * For id 12 the page fills with title and description and the bottom wrap stays hidden. Collapsing
 * the app bar moves the title into the toolbar, and expanding it leaves a single space. Tapping
 * the image starts the zoom screen with the image URL, and the action button finishes the screen.
 * For id 404 the answer fails and only the top wrap is shown.
 */
package com.cybenix.kaila;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ActivityDetailTest extends AppTest {
    private static ActivityDetail open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetail.class)
                .putExtra("uri_detail", "https://api.cooperative.example/kaila/newsdetail?id=" + id + "&apikey=API_KEY");
        // setup drives the activity through create, start and resume, so the request is already
        // under way when the test starts waiting.
        return Robolectric.buildActivity(ActivityDetail.class, intent).setup().get();
    }

    @Test
    public void pageFilledAndImageZoomed() {
        ActivityDetail detail = open("12");
        waitFor(() -> detail.binding.coordinator.getVisibility() == View.VISIBLE);
        assertEquals("Pembagian SHU 2023", detail.detailTitleCollapsing.getText().toString());
        assertTrue(detail.detailDesc.getText().toString().startsWith("Sisa hasil usaha tahun buku 2023"));
        assertEquals(View.GONE, detail.binding.bottomWrap.getVisibility());
        CollapsingToolbarLayout bar = detail.findViewById(R.id.collapsingToolbar);
        detail.binding.appBar.setExpanded(false, false);
        // Idling lets the app bar's new state reach the toolbar title before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Pembagian SHU 2023", bar.getTitle().toString());
        detail.binding.appBar.setExpanded(true, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Expanded, the toolbar title is a single space, not an empty string.
        assertEquals(" ", bar.getTitle().toString());
        detail.binding.imageView.performClick();
        Intent zoom = started(detail);
        assertEquals("https://cdn.cooperative.example/news/12.jpg", zoom.getStringExtra("images"));
        // The zoom screen is set up from the exact intent it was given, to check that it accepts
        // the images extra.
        Robolectric.buildActivity(ActivityZoomImages.class, zoom).setup();
        detail.binding.actionButton.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void failedAnswerShowsFailedView() {
        ActivityDetail detail = open("404");
        waitFor(() -> detail.binding.topWrap.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.binding.coordinator.getVisibility());
        assertEquals(View.GONE, detail.binding.bottomWrap.getVisibility());
    }
}

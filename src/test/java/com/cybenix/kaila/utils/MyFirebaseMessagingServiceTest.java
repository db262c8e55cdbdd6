/*
 * Feeds push messages to the messaging service and inspects the notification it posts: title,
 * text, the high-importance channel 0 and the activity its content intent opens. Both data
 * messages and notification payloads are covered.
 */
package com.cybenix.kaila.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.cybenix.kaila.ActivityHome;
import com.cybenix.kaila.ActivityPengajuan;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * Each call sets up a new service but reads the app's single NotificationManager; the count
     * must be 1 and the notification is taken by id 0.
     */
    private static Notification post(RemoteMessage message) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("0").getImportance());
        return shadowOf(manager).getNotification(0);
    }

    private static String opens(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void dataMessageOpensPengajuan() {
        Notification n = post(new RemoteMessage(Map.of("title", "Pengajuan", "body", "Disetujui", "clickAction", "pengajuan"), null));
        assertEquals("Pengajuan", shadowOf(n).getContentTitle().toString());
        assertEquals("Disetujui", shadowOf(n).getContentText().toString());
        assertEquals(ActivityPengajuan.class.getName(), opens(n));
        // The second post still leaves one notification, so a later message replaces the first
        // under the same id; a body with no title still sets the text.
        Notification later = post(new RemoteMessage(Map.of("body", "Tanpa judul"), null));
        assertEquals("Tanpa judul", shadowOf(later).getContentText().toString());
    }

    @Test
    public void notificationMessageOpensHome() {
        // With an empty data map the payload's title and body are used; clickAction news opens
        // ActivityHome, where pengajuan in data opened ActivityPengajuan.
        Notification n = post(new RemoteMessage(Map.of(), new RemoteMessage.Notification("Berita", "SHU dibagikan", "news")));
        assertEquals("Berita", shadowOf(n).getContentTitle().toString());
        assertEquals(ActivityHome.class.getName(), opens(n));
    }
}

/*
 * Every channel createChannel builds has the same id, so all of them are one channel to the
 * system; a null title becomes an empty name.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager

/** The push notifications' channel (id "0", high importance). */
object NotificationChannelHelper {
    /** Nothing needs setting up before the channel is made. */
    fun prepare() {
    }

    fun createChannel(title: String?): NotificationChannel =
        NotificationChannel("0", title.orEmpty(), NotificationManager.IMPORTANCE_HIGH)
}

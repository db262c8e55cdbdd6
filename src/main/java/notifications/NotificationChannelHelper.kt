package notifications

import android.app.NotificationChannel

object NotificationChannelHelper {
    fun prepare() {
        TODO("issue 6")
    }

    fun createChannel(title: String?): NotificationChannel {
        TODO("issue 6")
    }
}

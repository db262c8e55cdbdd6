package app.util

import com.cybenix.kaila.ActivityChat

fun showDialog(activity: ActivityChat, title: String, message: String, button: String, action: String) {
    TODO("issue 9")
}

fun saveLastChatId(activity: ActivityChat, id: String) {
    TODO("issue 9")
}

fun getSpeakChat(activity: ActivityChat): String {
    TODO("issue 9")
}

/*
 * Chat helpers over the activity's local store and UI. One shows a modal notice, one stores the
 * last parent chat id, and one reads the speakchat flag.
 */
package app.util

import android.app.Dialog
import android.content.Intent
import android.view.Window
import android.widget.Button
import android.widget.TextView
import app.model.ChatHistoryEntry
import com.cybenix.kaila.ActivityChat
import com.cybenix.kaila.ActivityHome
import com.cybenix.kaila.R

/** The server's notice; "act_home" takes the member home on closing, "CLOSE" just closes. */
fun showDialog(activity: ActivityChat, title: String, message: String, button: String, action: String) {
    val dialog = Dialog(activity)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // The dialog cannot be cancelled with back or an outside tap, so its button is the only way to
    // close it.
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.vmodal_dialog)
    dialog.findViewById<TextView>(R.id.msgTitleDialog).text = title
    dialog.findViewById<TextView>(R.id.msgDialog).text = message
    val tutupDialog = dialog.findViewById<Button>(R.id.tutupDialog)
    tutupDialog.text = button
    tutupDialog.setOnClickListener {
        dialog.dismiss()
        // Any action other than "act_home" only dismisses the dialog.
        if (action == "act_home") {
            activity.startActivity(Intent(activity, ActivityHome::class.java))
            activity.finish()
        }
    }
    dialog.show()
}

fun saveLastChatId(activity: ActivityChat, id: String) {
    val realm = activity.getRealm()
    val query = realm.k()
    query.a("parent_chat_id")
    // When entry is null, the object returned by realm.g(10) is given the key parent_chat_id and
    // receives the id instead.
    val entry = query.b().c.a() as ChatHistoryEntry?
    realm.a()
    (entry ?: (realm.g(10) as ChatHistoryEntry).also { it.setKey("parent_chat_id") }).setValue(id)
    realm.c()
}

fun getSpeakChat(activity: ActivityChat): String {
    val query = activity.getRealm().k()
    query.a("speakchat")
    // Returns "0" when no speakchat entry exists or when its value is null.
    return (query.b().c.a() as ChatHistoryEntry?)?.value ?: "0"
}

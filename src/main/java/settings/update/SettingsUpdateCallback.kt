/*
 * Bundles several unrelated callbacks into one class whose target and argument are cast to
 * whatever the called method and type expect. As a task, execute either deletes event rows by id
 * (type 0) or records one event per map entry (other types). removeEntry and dispatchIntent act as
 * result callbacks that drop a handle from an EntryStore or launch a stored Intent. As a Volley
 * listener, onResponse shows a fixed success dialog for the bank, email, password or phone
 * settings screen, chosen by type.
 */
package settings.update

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Window
import android.widget.Button
import android.widget.TextView
import app.settings.listeners.BankClickListener
import app.settings.listeners.EmailClickListener
import app.settings.listeners.PasswordClickListener
import app.settings.listeners.PhoneDialogClickListener
import com.android.volley.Response
import com.cybenix.kaila.R
import com.cybenix.kaila.pengaturan.PengaturanBank
import com.cybenix.kaila.pengaturan.PengaturanEmail
import com.cybenix.kaila.pengaturan.PengaturanPassword
import com.cybenix.kaila.pengaturan.PengaturanTelp
import s2.PayloadStatus
import s3.ErrorCallback
import s3.Result
import s3.ResultCallback
import t5.EntryStore
import t5.IntentLauncher
import v2.EventDatabase
import w2.ResultTask

/**
 * Nothing is checked at construction, so a mismatch between type, target and argument surfaces as
 * a ClassCastException only when a method runs.
 */
class SettingsUpdateCallback(
    private val target: Any,
    private val type: Int,
    private val argument: Any
) : ResultTask, ResultCallback, ErrorCallback, Response.Listener<String> {

    override fun execute(): Any? {
        when (type) {
            0 -> {
                val holder = target as SettingsHolder
                val ids = argument as Iterable<Long>
                val database = holder.database
                // With no ids, no statement is built or run.
                if (ids.iterator().hasNext()) {
                    // The ids are Long values turned into an SQL IN list by EventDatabase.toInList
                    // and appended to the statement text.
                    val sql = "DELETE FROM events WHERE _id in " + EventDatabase.toInList(ids)
                    database.writableDatabase().compileStatement(sql).execute()
                }
                // Both branches return null as the task result.
                return null
            }
            else -> {
                val holder = target as SettingsHolder
                val envelopeIds = argument as Map<String, Int>
                // Each entry becomes one record, in the map's iteration order: {"k": 3} adds
                // EventRecord("k", PayloadStatus.INVALID_PAYLOD, 3L).
                for ((key, value) in envelopeIds) {
                    holder.eventDatabase.add(
                        EventRecord(
                            key,
                            PayloadStatus.INVALID_PAYLOD,
                            value.toLong()
                        )
                    )
                }
                return null
            }
        }
    }

    override fun removeEntry(result: Result): Any? {
        val store = target as EntryStore
        val handle = argument as String
        // Locking on the store itself keeps the removal from interleaving with other code that
        // synchronizes on the same store, and the given result is returned unchanged.
        synchronized(store) {
            store.entries.remove(handle)
            return result
        }
    }

    override fun dispatchIntent(result: Result) {
        val launcher = target as IntentLauncher
        // The incoming result is ignored, and the Intent fixed at construction is launched
        // instead.
        val intent = argument as Intent
        launcher.launch(intent)
    }

    /**
     * Type picks the screen: 4 is bank, 5 email, 6 password, and any other value phone. Target
     * must be a String and argument the matching settings activity, or the cast fails. The dialog
     * text is fixed, and the response body is only logged, in every branch but bank.
     */
    override fun onResponse(message: String) {
        when (type) {
            4 -> {
                val title = target as String
                val activity = argument as PengaturanBank

                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // The dialog cannot be cancelled, so the Oke button's BankClickListener is the
                // only way out of it.
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.vmodal_dialog)
                val textView = dialog.findViewById<TextView>(R.id.msgTitleDialog)
                textView.text = "Update Bank & Nomor Rekening berhasil"
                val textMessage = dialog.findViewById<TextView>(R.id.msgDialog)
                textMessage.text = "update Bank & Nomor Rekening telah terkirim, kami akan segera memprosesnya."
                val tutupDialog = dialog.findViewById<Button>(R.id.tutupDialog)
                tutupDialog.text = "Oke"
                tutupDialog.setOnClickListener(BankClickListener(activity, 2))
                dialog.show()
            }
            5 -> {
                val title = target as String
                val activity = argument as PengaturanEmail
                val message = message.toString()

                Log.d("debugDev", "update email $message")
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.vmodal_dialog)
                val textView = dialog.findViewById<TextView>(R.id.msgTitleDialog)
                textView.text = "Update email berhasil"
                val textMessage = dialog.findViewById<TextView>(R.id.msgDialog)
                textMessage.text = "update email telah terkirim, kami akan segera memprosesnya."
                val tutupDialog = dialog.findViewById<Button>(R.id.tutupDialog)
                tutupDialog.text = "Oke"
                // The email screen's listener is built with 5, where the other screens pass 2.
                tutupDialog.setOnClickListener(EmailClickListener(activity, 5))
                dialog.show()
            }
            6 -> {
                val title = target as String
                val activity = argument as PengaturanPassword
                val message = message.toString()

                Log.d("debugDev", "update Pass $message")
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.vmodal_dialog)
                val textView = dialog.findViewById<TextView>(R.id.msgTitleDialog)
                textView.text = "Update kata sandi berhasil"
                val textMessage = dialog.findViewById<TextView>(R.id.msgDialog)
                textMessage.text = "update kata sandi berhasil diubah."
                val tutupDialog = dialog.findViewById<Button>(R.id.tutupDialog)
                tutupDialog.text = "Oke"
                tutupDialog.setOnClickListener(PasswordClickListener(activity, 2))
                dialog.show()
            }
            else -> {
                val title = target as String
                val activity = argument as PengaturanTelp
                val message = message.toString()

                Log.d("debugDev", "update telp $message")
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.vmodal_dialog)
                val textView = dialog.findViewById<TextView>(R.id.msgTitleDialog)
                textView.text = "Update no handphone berhasil"
                val textMessage = dialog.findViewById<TextView>(R.id.msgDialog)
                textMessage.text = "update no handphone telah terkirim, kami akan segera memprosesnya."
                val tutupDialog = dialog.findViewById<Button>(R.id.tutupDialog)
                tutupDialog.text = "Oke"
                tutupDialog.setOnClickListener(PhoneDialogClickListener(activity, 2))
                dialog.show()
            }
        }
    }
}

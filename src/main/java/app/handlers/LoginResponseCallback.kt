/*
 * Handles the server's reply for the login screen in two modes picked by type: 0 treats the body
 * as a login result, and any other value treats it as a lookup for the NIK held on the activity.
 * Both parse the body as JSON and test its "status". A value of "failed" shows a toast, and
 * anything else opens the home screen or a message dialog. A JSONException is routed into
 * onErrorResponse, so a malformed body ends in the same server_error toast as a network failure.
 */
package app.handlers

import android.app.Dialog
import android.content.Intent
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.android.volley.Response
import com.android.volley.VolleyError
import com.cybenix.kaila.ActivityHome
import com.cybenix.kaila.LoginStanding
import com.cybenix.kaila.R
import androidx.core.text.HtmlCompat
import org.json.JSONException
import org.json.JSONObject

class LoginResponseCallback(private val activity: LoginStanding, private val type: Int) : Response.Listener<String>, Response.ErrorListener {

    override fun onResponse(response: String) {
        try {
            when (type) {
                0 -> {
                    val resp = response.toString()
                    val jsonObject = JSONObject(resp)
                    // optString gives an empty string for a missing key, so a body with no
                    // "status" field counts as success and opens the home screen.
                    if (jsonObject.optString("status") == "failed") {
                        Toast.makeText(activity, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show()
                    } else {
                        activity.startActivity(Intent(activity, ActivityHome::class.java))
                        // Passing 0 for both animations switches the transition off, and finish
                        // then drops the login screen from the back stack.
                        activity.overridePendingTransition(0, 0)
                        activity.finish()
                    }
                }
                else -> {
                    val resp = response.toString()
                    val jsonObject = JSONObject(resp)
                    if (jsonObject.optString("status") == "failed") {
                        Toast.makeText(activity, "maaf, nik " + activity.nik + " tidak ditemukan, hubungi wa center untuk info lebih lanjut", Toast.LENGTH_SHORT).show()
                    } else {
                        // The record is not kept, but the call throws JSONException when "data" is
                        // missing or an empty array, so the dialog appears only when at least one
                        // record came back.
                        jsonObject.getJSONArray("data").getJSONObject(0)
                        val message = jsonObject.optString("msg")
                        val dialog = Dialog(activity)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        // Back presses and outside taps are ignored, so only the close button
                        // wired below dismisses it.
                        dialog.setCancelable(false)
                        dialog.setContentView(R.layout.vmodal_dialog)
                        val textView = dialog.findViewById<TextView>(R.id.msgTitleDialog)
                        textView.text = activity.getString(R.string.reset_title_sukses)
                        val textMessage = dialog.findViewById<TextView>(R.id.msgDialog)
                        // The server's msg is rendered as HTML, so tags inside it format the shown
                        // text.
                        textMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        val tutupDialog = dialog.findViewById<Button>(R.id.tutupDialog)
                        tutupDialog.setOnClickListener { dialog.dismiss() }
                        dialog.show()
                    }
                }
            }
        } catch (e: JSONException) {
            // A body that is not JSON, or lacks its data, is shown as a failed request.
            onErrorResponse(VolleyError())
        }
    }

    /**
     * Every type ends in the same server_error toast.
     */
    override fun onErrorResponse(error: VolleyError) {
        when (type) {
            1 -> {
                Toast.makeText(activity, activity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(activity, activity.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

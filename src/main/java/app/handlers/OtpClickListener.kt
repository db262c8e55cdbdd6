/*
 * Handles clicks on the OTP screen: type 0 submits the code, and any other type only hides the
 * soft keyboard. Submission disables the confirm button, copies the stored device_info value onto
 * the activity's deviceInfo, and queues a KailaRequest whose success and error paths both go to
 * OtpResponseHandler instances.
 */
package app.handlers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.cybenix.kaila.ActivityOtp
import app.model.ChatHistoryEntry
import network.RequestDispatcher

class OtpClickListener(private val activity: ActivityOtp, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // The button is disabled before the request is queued, so repeated taps cannot
                // send it twice.
                activity.binding.confirmButton.setEnabled(false)
                activity.binding.confirmButton.setClickable(false)

                var deviceID: String? = null
                val query = activity.getRealm().k()
                query.a("device_info")
                val cursor = query.b()
                if (cursor.o() > 0) {
                    val data = cursor.c.a() as ChatHistoryEntry?
                    deviceID = data?.value
                    // A null entry or value yields the string "null" here, since toString is
                    // called on a nullable String.
                    activity.deviceInfo = deviceID.toString()
                }

                val onRespopnse = OtpResponseHandler(activity)
                val onError = OtpResponseHandler(activity)
                val otpRequestCallback = KailaRequest(activity, onRespopnse, onError)

                RequestDispatcher.get(activity).add(otpRequestCallback)
            }
            else -> {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.frameLayoutRoot.windowToken, 0)
            }
        }
    }
}

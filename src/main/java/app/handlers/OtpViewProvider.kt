/*
 * Supplies views and the assembled code for the six-box OTP entry, with one behaviour per type
 * value. Types 0–5 return one of the digit fields through findOtpField, type 6 returns the root
 * pagesLoginAct layout, and any other type joins the six trimmed fields into the code. Only a
 * joined code of exactly six characters is stored in the shared ActivityOtp.postOtp, re-enables
 * the confirm button and hides the keyboard. Shorter input returns Unit and changes nothing.
 */
package app.handlers

import kotlin.jvm.internal.Lambda
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import com.cybenix.kaila.ActivityOtp
import com.cybenix.kaila.R
import app.model.OtpFieldsSource

class OtpViewProvider(private val activity: ActivityOtp, private val type: Int) : Lambda<Any>(0), OtpFieldsSource {

    override fun getOtpCode(): Any {
        when (type) {
            0 -> return findOtpField()
            1 -> return findOtpField()
            2 -> return findOtpField()
            3 -> return findOtpField()
            4 -> return findOtpField()
            5 -> return findOtpField()
            6 -> return activity.findViewById<RelativeLayout>(R.id.pagesLoginAct)
            else -> {
                val otp = activity.otpOne.getText().toString().trim() +
                        activity.otpTwo.getText().toString().trim() +
                        activity.otpThree.getText().toString().trim() +
                        activity.otpFour.getText().toString().trim() +
                        activity.otpFive.getText().toString().trim() +
                        activity.otpSix.getText().toString().trim()
                // The server checks the typed code (a wrong one is cleared in OtpResponseHandler).
                if (6 == otp.length) {
                    // Length is counted after joining, so boxes holding "12", "", "3", "4", "5",
                    // "6" still give "123456" and pass.
                    ActivityOtp.postOtp = otp
                    activity.binding.confirmButton.setEnabled(true)
                    activity.binding.confirmButton.setClickable(true)
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.frameLayoutRoot.windowToken, 0)
                }
                return Unit
            }
        }
    }

    /**
     * Maps type to a field: 0 gives five, 1 four, 2 one, 3 six, 4 three, and every other value,
     * including 5, gives two.
     */
    fun findOtpField(): EditText {
        when (type) {
            0 -> return activity.findViewById<EditText>(R.id.otp_five)
            1 -> return activity.findViewById<EditText>(R.id.otp_four)
            2 -> return activity.findViewById<EditText>(R.id.otp_one)
            3 -> return activity.findViewById<EditText>(R.id.otp_six)
            4 -> return activity.findViewById<EditText>(R.id.otp_three)
            else -> return activity.findViewById<EditText>(R.id.otp_two)
        }
    }
}

package app.handlers

import app.collections.f_2
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import com.cybenix.kaila.ActivityOtp
import com.cybenix.kaila.R
import g7.StringUtils
import app.model.OtpFieldsSource

class OtpViewProvider(private val activity: ActivityOtp, private val type: Int) : f_2(0), OtpFieldsSource {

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
                val otp = StringUtils.trimText(activity.otpOne.getText().toString()).toString() +
                        StringUtils.trimText(activity.otpTwo.getText().toString()).toString() +
                        StringUtils.trimText(activity.otpThree.getText().toString()).toString() +
                        StringUtils.trimText(activity.otpFour.getText().toString()).toString() +
                        StringUtils.trimText(activity.otpFive.getText().toString()).toString() +
                        StringUtils.trimText(activity.otpSix.getText().toString()).toString()
                // The server checks the typed code (a wrong one is cleared in OtpResponseHandler).
                if (6 == otp.length) {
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

package com.cybenix.kaila

import android.view.View
import android.widget.EditText
import app.binding.SimpleDialogBinding
import base.OtpActivityHost

class ActivityOtp : OtpActivityHost() {
    lateinit var binding: SimpleDialogBinding
    @JvmField var deviceInfo = ""
    lateinit var frameLayoutRoot: View
    lateinit var otpOne: EditText
    lateinit var otpTwo: EditText
    lateinit var otpThree: EditText
    lateinit var otpFour: EditText
    lateinit var otpFive: EditText
    lateinit var otpSix: EditText

    fun resetButtons() {
    }

    fun resetOtpInput() {
    }

    fun saveUser(nik: String, name: String, email: String, password: String) {
    }

    fun inputField(): View = otpOne

    companion object {
        const val TAG = "ActivityOtp"
        @JvmField var otpCode: String? = null
        @JvmField var postEmail: String? = null
        @JvmField var postOtp: String? = null
    }
}

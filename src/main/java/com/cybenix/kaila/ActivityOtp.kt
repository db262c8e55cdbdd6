package com.cybenix.kaila

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.PostedTask
import app.binding.SimpleDialogBinding
import app.handlers.EditTextBackspaceListener
import app.handlers.OtpClickListener
import app.handlers.OtpTextWatcher
import app.handlers.OtpViewProvider
import app.model.ChatHistoryEntry
import base.OtpActivityHost

class ActivityOtp : OtpActivityHost() {
    lateinit var binding: SimpleDialogBinding
    @JvmField var deviceInfo = ""
    val frameLayoutRoot by lazy { OtpViewProvider(this, 6).getOtpCode() as View }
    val otpOne by lazy { OtpViewProvider(this, 2).getOtpCode() as EditText }
    val otpTwo by lazy { OtpViewProvider(this, 5).getOtpCode() as EditText }
    val otpThree by lazy { OtpViewProvider(this, 4).getOtpCode() as EditText }
    val otpFour by lazy { OtpViewProvider(this, 1).getOtpCode() as EditText }
    val otpFive by lazy { OtpViewProvider(this, 0).getOtpCode() as EditText }
    val otpSix by lazy { OtpViewProvider(this, 3).getOtpCode() as EditText }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.votp_pages)
        binding = SimpleDialogBinding(findViewById(R.id.rootOtp), findViewById(R.id.confirmButton), findViewById(R.id.messageText))
        postEmail = intent.getStringExtra("email")
        binding.messageText.text = intent.getStringExtra("msg_otp")

        // Each field hands on to the next; the last one checks the code. Delete steps back.
        val fields = listOf(otpOne, otpTwo, otpThree, otpFour, otpFive, otpSix)
        for (i in fields.indices) {
            val check = if (i == 5) OtpViewProvider(this, 7) else null
            fields[i].addTextChangedListener(OtpTextWatcher(fields.getOrNull(i + 1), this, fields[i], check))
            if (i > 0) fields[i].setOnKeyListener(EditTextBackspaceListener(fields[i - 1], fields[i]))
        }
        binding.confirmButton.setOnClickListener(OtpClickListener(this, 0))
        frameLayoutRoot.setOnClickListener(OtpClickListener(this, 1))
        frameLayoutRoot.post(PostedTask(17, this))
    }

    fun resetButtons() {
        binding.confirmButton.isEnabled = true
        binding.confirmButton.isClickable = true
    }

    /** Clears the code and starts again at the first field. */
    fun resetOtpInput() {
        for (field in listOf(otpOne, otpTwo, otpThree, otpFour, otpFive, otpSix)) {
            field.setText("")
            field.isEnabled = false
        }
        otpOne.isEnabled = true
        otpOne.requestFocus()
    }

    /** Stores the activated member, updating the entries a former member left. */
    fun saveUser(nik: String, name: String, email: String, password: String) {
        val realm = getRealm()
        realm.beginTransaction()
        for ((key, value) in listOf("nik" to nik, "name" to name, "email" to email, "password" to password, "is_regist" to "yes")) {
            val query = realm.where()
            query.equalTo(key)
            val entry = query.findAll().items.first() as ChatHistoryEntry?
                ?: (realm.createObject(4) as ChatHistoryEntry).also { it.key = key }
            entry.value = value
        }
        realm.commitTransaction()
    }

    fun inputField(): View = otpOne

    companion object {
        const val TAG = "ActivityOtp"
        @JvmField var postEmail: String? = null
        @JvmField var postOtp: String? = null
    }
}

package com.cybenix.kaila

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.binding.DialogInputBinding
import app.handlers.LoginActivationClickListener
import base.OtpActivityHost
import io.realm.s_2

class LoginActivation : OtpActivityHost() {
    lateinit var binding: DialogInputBinding
    lateinit var textEmail: String
    lateinit var realmKaila: s_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vlogin_activation)
        binding = DialogInputBinding(
            findViewById(R.id.rootActivation), findViewById(R.id.icon), findViewById(R.id.titleText),
            findViewById(R.id.inputEmail), findViewById(R.id.actErrorEmail), findViewById(R.id.actErrorLogin),
            findViewById(R.id.buttonSubmit), findViewById(R.id.negativeButton), findViewById(R.id.neutralButton),
            findViewById(R.id.pagesLoginAct), findViewById(R.id.pagesSignup)
        )
        realmKaila = getRealm()
        binding.neutralButton.setOnClickListener(LoginActivationClickListener(this, 0))
        binding.buttonSubmit.setOnClickListener(LoginActivationClickListener(this, 1))
        binding.negativeButton.setOnClickListener(LoginActivationClickListener(this, 2))
        findViewById<View>(R.id.signupContact).setOnClickListener(LoginActivationClickListener(this, 3))
        findViewById<View>(R.id.signupBack).setOnClickListener(LoginActivationClickListener(this, 4))
    }

    /** Opens a WhatsApp chat with the help centre, the standard text followed by the given one. */
    fun contactSupport(text: String) {
        val message = Uri.encode(getString(R.string.text_to_wacenter) + text)
        val uri = Uri.parse("https://api.whatsapp.com/send?phone=" + getString(R.string.number_wacenter) + "&text=" + message)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    companion object {
        const val marker = 0
    }
}

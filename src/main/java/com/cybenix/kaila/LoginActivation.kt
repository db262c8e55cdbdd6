package com.cybenix.kaila

import app.binding.DialogInputBinding
import base.OtpActivityHost
import io.realm.s_2

class LoginActivation : OtpActivityHost() {
    lateinit var binding: DialogInputBinding
    lateinit var textEmail: String
    lateinit var realmKaila: s_2

    fun contactSupport(text: String) {
    }

    companion object {
        const val marker = 0
    }
}

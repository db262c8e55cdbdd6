package com.cybenix.kaila

import androidx.biometric.BiometricPrompt
import androidx.biometric.r_2
import app.binding.FormDialogBinding
import auth.BiometricAuthPrompt
import base.OtpActivityHost
import io.realm.s_2

class LoginStanding : OtpActivityHost() {
    lateinit var biometricManager: r_2
    @JvmField var biometricPrompt: BiometricAuthPrompt? = null
    @JvmField val authCallback = object : BiometricPrompt.AuthenticationCallback() {}
    lateinit var binding: FormDialogBinding
    @JvmField var password = ""
    lateinit var realmKaila: s_2
    @JvmField var email = ""
    @JvmField var nik = ""

    companion object {
        const val marker = 0
    }
}

package com.cybenix.kaila.pengaturan

import androidx.biometric.r_2
import app.binding.FingerprintActivationBinding
import base.OtpActivityHost

class PengaturanPenBio : OtpActivityHost() {
    lateinit var binding: FingerprintActivationBinding
    @JvmField var biometricStatus = 0
    @JvmField var biometricMessage = ""
    lateinit var biometricManager: r_2
    lateinit var biometricPrompt: v5.c_2

    companion object {
        const val `$r8$clinit` = 0
    }
}

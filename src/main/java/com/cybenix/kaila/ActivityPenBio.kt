package com.cybenix.kaila

import androidx.biometric.BiometricManager
import app.binding.FingerprintActivationBinding
import app.security.BiometricPromptWrapper
import base.OtpActivityHost

class ActivityPenBio : OtpActivityHost() {
    lateinit var binding: FingerprintActivationBinding
    @JvmField var biometricStatus = 0
    @JvmField var errorMessage = ""
    lateinit var biometricManager: BiometricManager
    lateinit var biometricPrompt: BiometricPromptWrapper

    companion object {
        const val REQUEST = 0
    }
}

package com.cybenix.kaila

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.binding.FingerprintActivationBinding
import app.handlers.PenBioClickListener
import base.OtpActivityHost

class ActivityPenBio : OtpActivityHost() {
    lateinit var binding: FingerprintActivationBinding
    @JvmField var biometricStatus = 0
    @JvmField var errorMessage = ""
    lateinit var biometricManager: BiometricManager
    lateinit var biometricPrompt: BiometricPrompt

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FingerprintActivationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        biometricManager = BiometricManager.from(this)
        val can = biometricManager.canAuthenticate()
        if (can != BiometricManager.BIOMETRIC_SUCCESS) {
            biometricStatus = 2
            errorMessage = if (can == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) "Belum ada sidik jari yang terdaftar di perangkat ini"
            else "Perangkat ini tidak dapat memakai sidik jari"
        }
        biometricPrompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                startActivity(Intent(this@ActivityPenBio, ActivityHome::class.java))
                overridePendingTransition(0, 0)
                finish()
            }
        })

        binding.root.findViewById<View>(R.id.aktifkanFinger).setOnClickListener(PenBioClickListener(this, 0))
        binding.agreeButton.setOnClickListener(PenBioClickListener(this, 1))
        binding.disagreeButton.setOnClickListener(PenBioClickListener(this, 2))
        binding.nowButton.setOnClickListener(PenBioClickListener(this, 3))
        binding.laterButton.setOnClickListener(PenBioClickListener(this, 4))
    }

    companion object {
        const val REQUEST = 0
    }
}

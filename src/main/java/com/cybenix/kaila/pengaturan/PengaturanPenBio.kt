/*
 * Fingerprint activation screen. onCreate inflates the view binding, notes in biometricStatus and
 * biometricMessage when BiometricManager reports that the device cannot authenticate, builds a
 * BiometricPrompt that calls authCallback on the main executor, and gives each button its
 * PenBioClickListener code. A successful scan stores "yes" in a ChatHistoryEntry under the key
 * "biometric", the same key string PengaturanBiometric reads through stored. It then passes
 * control to code 5 as though nowButton had been clicked. biometricPrompt is lateinit and is set
 * in onCreate before the buttons are wired, so no click can reach it unset.
 */
package com.cybenix.kaila.pengaturan

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import app.binding.FingerprintActivationBinding
import app.model.ChatHistoryEntry
import app.settings.listeners.PenBioClickListener
import base.OtpActivityHost
import com.cybenix.kaila.R

class PengaturanPenBio : OtpActivityHost() {
    lateinit var binding: FingerprintActivationBinding
    @JvmField var biometricStatus = 0
    @JvmField var biometricMessage = ""
    lateinit var biometricManager: BiometricManager
    lateinit var biometricPrompt: BiometricPrompt

    /** A recognised finger turns fingerprint login on and returns to the fingerprint settings. */
    private val authCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            val realm = getRealm()
            val query = realm.k()
            query.a("biometric")
            realm.a()
            // An entry that already has the key is reused, so repeat activations update one
            // record; when the lookup gives null, the object from realm.g(7) is cast to
            // ChatHistoryEntry and given the key.
            val entry = query.b().c.a() as ChatHistoryEntry? ?: (realm.g(7) as ChatHistoryEntry).apply { setKey("biometric") }
            entry.setValue("yes")
            realm.c()
            PenBioClickListener(this@PengaturanPenBio, 5).onClick(binding.nowButton)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FingerprintActivationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        biometricManager = BiometricManager.from(this)
        // canAuthenticate returns 0 only on success, so any other result sets status 2 with the
        // message; on success both fields keep their defaults, 0 and empty.
        if (biometricManager.canAuthenticate() != 0) {
            biometricStatus = 2
            biometricMessage = "Sidik jari belum terdaftar atau tidak didukung perangkat ini."
        }
        biometricPrompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this), authCallback)
        // PenBioClickListener: 0 the terms, 1 agree, 2 disagree, 3 scan now, 4 later.
        findViewById<View>(R.id.aktifkanFinger).setOnClickListener(PenBioClickListener(this, 0))
        binding.agreeButton.setOnClickListener(PenBioClickListener(this, 1))
        binding.disagreeButton.setOnClickListener(PenBioClickListener(this, 2))
        binding.nowButton.setOnClickListener(PenBioClickListener(this, 3))
        binding.laterButton.setOnClickListener(PenBioClickListener(this, 4))
    }

    companion object {
        const val `$r8$clinit` = 0
    }
}

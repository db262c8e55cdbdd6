package com.cybenix.kaila

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.FormDialogBinding
import app.handlers.LoginStandingClickListener
import base.OtpActivityHost
import io.realm.s_2

class LoginStanding : OtpActivityHost() {
    lateinit var biometricManager: BiometricManager
    @JvmField var biometricPrompt: BiometricPrompt? = null
    @JvmField val authCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            startActivity(Intent(this@LoginStanding, ActivityHome::class.java))
            overridePendingTransition(0, 0)
            finish()
        }
    }
    lateinit var binding: FormDialogBinding
    @JvmField var password = ""
    lateinit var realmKaila: s_2
    @JvmField var email = ""
    @JvmField var nik = ""

    companion object {
        const val marker = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.vlogin_standing, null) as CoordinatorLayout
        setContentView(root)
        binding = FormDialogBinding(root, root.findViewById(R.id.header), root.findViewById(R.id.actionButton),
            root.findViewById(R.id.labelText), root.findViewById(R.id.icon), root.findViewById(R.id.inputField),
            root.findViewById(R.id.hintText), root.findViewById(R.id.footer))
        realmKaila = getRealm()

        // fingerprint login is offered once the member has switched it on ("biometric" = "yes")
        if (stored("biometric") != "yes") binding.icon.visibility = View.GONE

        binding.footer.setOnClickListener(LoginStandingClickListener(this, 0))
        binding.icon.setOnClickListener(LoginStandingClickListener(this, 1))
        binding.actionButton.setOnClickListener(LoginStandingClickListener(this, 2))
        binding.hintText.setOnClickListener(LoginStandingClickListener(this, 3))
    }
}

/*
 * E-mail settings screen: it keeps what getRealm returns, binds the page through
 * EmailSettingsBinding and gives each domain choice, save and back its own EmailClickListener
 * code. isValidEmail is a static check, callable from Java as PengaturanEmail.isValidEmail, that
 * tests the whole string against Android's Patterns.EMAIL_ADDRESS.
 */
package com.cybenix.kaila.pengaturan

import android.os.Bundle
import android.util.Patterns
import android.view.View
import app.settings.listeners.EmailClickListener
import base.OtpActivityHost
import com.cybenix.kaila.R
import io.realm.s_2
import settings.update.EmailSettingsBinding

class PengaturanEmail : OtpActivityHost() {
    lateinit var binding: EmailSettingsBinding
    @JvmField var email = ""
    lateinit var realmKaila: s_2
    @JvmField var nik = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vpengaturan_email)
        realmKaila = getRealm()
        binding = EmailSettingsBinding(window.decorView)
        // EmailClickListener: 0 first domain, 1 third, 2 second, 3 save, 4 back.
        binding.firstDomain.setOnClickListener(EmailClickListener(this, 0))
        binding.thirdDomain.setOnClickListener(EmailClickListener(this, 1))
        binding.secondDomain.setOnClickListener(EmailClickListener(this, 2))
        binding.saveButton.setOnClickListener(EmailClickListener(this, 3))
        findViewById<View>(R.id.btnBack).setOnClickListener(EmailClickListener(this, 4))
    }

    companion object {
        const val `$r8$clinit` = 0

        /**
         * matches() needs the entire string to fit the pattern, so leading or trailing spaces,
         * extra text or an empty string all give false.
         */
        @JvmStatic
        fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}

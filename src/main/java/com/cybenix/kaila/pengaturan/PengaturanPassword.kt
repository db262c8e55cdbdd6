/*
 * Password settings screen: it keeps what getRealm returns, gathers the page, submit button, PIN
 * input and keypad into a PinEntryBinding, and sends submit and back to PasswordClickListener
 * codes 0 and 1; handleClick finishes the screen given to it.
 */
package com.cybenix.kaila.pengaturan

import android.os.Bundle
import android.view.View
import app.binding.PinEntryBinding
import app.settings.listeners.PasswordClickListener
import base.OtpActivityHost
import com.cybenix.kaila.R
import io.realm.s_2

class PengaturanPassword : OtpActivityHost() {
    lateinit var realmKaila: s_2
    lateinit var binding: PinEntryBinding
    @JvmField var nik = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vpengaturan_password)
        realmKaila = getRealm()
        // Each view is looked up only after setContentView, so each one exists in this layout when
        // the binding takes it.
        binding = PinEntryBinding(findViewById(R.id.pagesPassword), findViewById(R.id.submitButton),
            findViewById(R.id.pinInput), findViewById(R.id.keypad), 0)
        binding.submitButton.setOnClickListener(PasswordClickListener(this, 0))
        findViewById<View>(R.id.btnBack).setOnClickListener(PasswordClickListener(this, 1))
    }

    companion object {
        const val `$r8$clinit` = 0

        @JvmStatic
        fun handleClick(screen: PengaturanPassword) {
            screen.finish()
        }
    }
}

/*
 * Phone number settings screen: it keeps what getRealm returns and sends save and back to
 * PhoneDialogClickListener codes 0 and 1. inputTelp is kept as a field so code outside onCreate
 * can reach the typed number.
 */
package com.cybenix.kaila.pengaturan

import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.settings.listeners.PhoneDialogClickListener
import base.OtpActivityHost
import com.cybenix.kaila.R
import io.realm.s_2

class PengaturanTelp : OtpActivityHost() {
    @JvmField var nik = ""
    lateinit var realmKaila: s_2
    lateinit var inputTelp: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vpengaturan_telp)
        realmKaila = getRealm()
        inputTelp = findViewById(R.id.inputTelp)
        findViewById<View>(R.id.saveButton).setOnClickListener(PhoneDialogClickListener(this, 0))
        findViewById<View>(R.id.btnBack).setOnClickListener(PhoneDialogClickListener(this, 1))
    }
}

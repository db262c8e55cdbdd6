package com.cybenix.kaila

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.handlers.PengaturanClickListener
import base.OtpActivityHost

class ActivityPengaturan : OtpActivityHost() {
    @JvmField var intent: Intent? = null

    fun createIntent(): Intent = intent!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vpengaturan)
        // Rows by PengaturanClickListener's index: 0-5 the settings pages, 6 and 7 close the app, 8 the menu.
        listOf(R.id.menuAkun, R.id.menuEmail, R.id.menuTelp, R.id.menuBank, R.id.menuBiometric, R.id.menuPassword,
            R.id.menuKeluar, R.id.menuTutup, R.id.btnBack).forEachIndexed { index, id ->
            findViewById<View>(id).setOnClickListener(PengaturanClickListener(this, index))
        }
    }
}

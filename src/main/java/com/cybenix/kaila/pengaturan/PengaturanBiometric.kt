package com.cybenix.kaila.pengaturan

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.d_2
import app.model.ChatHistoryEntry
import base.OtpActivityHost
import com.cybenix.kaila.R

class PengaturanBiometric : OtpActivityHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vpengaturan_biometric)
        val query = getRealm().k()
        query.a("biometric")
        val entry = query.b().c.a() as ChatHistoryEntry?
        findViewById<TextView>(R.id.statusBiometric).text =
            if (entry?.getValue() == "yes") "Masuk dengan sidik jari: aktif" else "Masuk dengan sidik jari: tidak aktif"
        // d_2's last branch opens the fingerprint offer page.
        findViewById<View>(R.id.btnAturBiometric).setOnClickListener { d_2(3, this).run() }
    }
}

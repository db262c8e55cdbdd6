/*
 * Shows whether fingerprint login is on, from the stored "biometric" value, and the set-up button
 * runs PostedTask code 3 with this screen as owner.
 */
package com.cybenix.kaila.pengaturan

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.PostedTask
import base.OtpActivityHost
import com.cybenix.kaila.R

class PengaturanBiometric : OtpActivityHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vpengaturan_biometric)
        // Only the exact string "yes" counts as active; any other stored value, an empty one
        // included, shows inactive.
        findViewById<TextView>(R.id.statusBiometric).text =
            if (stored("biometric") == "yes") "Masuk dengan sidik jari: aktif" else "Masuk dengan sidik jari: tidak aktif"
        // PostedTask's last branch opens the fingerprint offer page.
        findViewById<View>(R.id.btnAturBiometric).setOnClickListener { PostedTask(3, this).run() }
    }
}

/*
 * A savings-change form screen: back and submit go to PerubahanSimpananClickListener codes 0 and
 * 1, the stored nik is read, and a PerubahanSimpananRequest is queued at once on the shared
 * request queue, with its two PerubahanSimpananResponseHandler instances taking codes 0 and 1.
 * iuranSimpanan, band and nik start empty and, through @JvmField, are plain fields reachable
 * without getters.
 */
package com.cybenix.kaila.pengajuan

import android.os.Bundle
import android.view.View
import app.pengajuan.request.PerubahanSimpananClickListener
import app.pengajuan.request.PerubahanSimpananRequest
import app.pengajuan.request.PerubahanSimpananResponseHandler
import base.OtpActivityHost
import com.cybenix.kaila.R
import net.ScreenBinding
import network.RequestDispatcher

class PerubahanSimpanan : OtpActivityHost() {
    lateinit var binding: ScreenBinding
    @JvmField var iuranSimpanan = ""
    @JvmField var band = ""
    @JvmField var nik = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_perubahan_simpanan)
        // ScreenBinding searches the content root, so it must be built after setContentView; built
        // earlier, every view it holds would be null.
        binding = ScreenBinding(findViewById(android.R.id.content))
        findViewById<View>(R.id.backButton).setOnClickListener(PerubahanSimpananClickListener(this, 0))
        binding.submitButton.setOnClickListener(PerubahanSimpananClickListener(this, 1))
        // nik is filled before the request is added, so anything reading it from this screen
        // during the request sees the stored value.
        nik = stored("nik")
        RequestDispatcher.get(this).add(PerubahanSimpananRequest(this,
            PerubahanSimpananResponseHandler(this, 0), PerubahanSimpananResponseHandler(this, 1), 0))
    }

    companion object {
        const val REQUEST_CODE = 0

        /**
         * Only finishes the given screen.
         */
        @JvmStatic
        fun goBack(screen: PerubahanSimpanan) {
            screen.finish()
        }
    }
}

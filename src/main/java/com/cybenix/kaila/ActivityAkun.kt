package com.cybenix.kaila

import app.binding.ActivityAkunBinding
import base.OtpActivityHost

class ActivityAkun : OtpActivityHost() {
    lateinit var binding: ActivityAkunBinding
    @JvmField var nik = ""

    fun loadAkun() {
    }

    override fun onPostCreate(savedInstanceState: android.os.Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Loads the account again when the connection returns after a failed load.
        app.network.NetworkStateViewModel(application).observe(this, app.handlers.ForwardingObserver { if (it == true && binding.progressFailed.visibility == android.view.View.VISIBLE) loadAkun() })
    }

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun onBackClick(akun: ActivityAkun) {
            akun.finish()
        }
    }
}

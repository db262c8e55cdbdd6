package com.cybenix.kaila

import android.os.Bundle
import android.view.View
import app.binding.ActivityAkunBinding
import app.handlers.AkunClickListener
import app.handlers.AkunResponseHandler
import app.handlers.ForwardingObserver
import app.handlers.KailaRequest
import app.network.NetworkStateViewModel
import base.OtpActivityHost
import network.RequestDispatcher

class ActivityAkun : OtpActivityHost() {
    lateinit var binding: ActivityAkunBinding
    @JvmField var nik = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_akun)
        binding = ActivityAkunBinding(window.decorView)
        nik = stored("nik")
        findViewById<View>(R.id.reloadAkun).setOnClickListener(AkunClickListener(this, 0))
        findViewById<View>(R.id.backAkun).setOnClickListener(AkunClickListener(this, 1))
        loadAkun()
        // Loads the account again when the connection returns after a failed load.
        NetworkStateViewModel(application).observe(this, ForwardingObserver { if (it == true && binding.progressFailed.visibility == View.VISIBLE) loadAkun() })
    }

    fun loadAkun() {
        binding.progressFailed.visibility = View.GONE
        binding.progressLoading.visibility = View.VISIBLE
        val handler = AkunResponseHandler(this)
        // Kind 0 posts this screen's nik to the akun endpoint.
        RequestDispatcher.get(this).add(KailaRequest(this, handler, handler, 0))
    }

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun onBackClick(akun: ActivityAkun) {
            akun.finish()
        }
    }
}

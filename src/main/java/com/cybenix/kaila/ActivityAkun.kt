package com.cybenix.kaila

import android.os.Bundle
import android.view.View
import app.binding.ActivityAkunBinding
import app.handlers.AkunClickListener
import app.handlers.AkunResponseHandler
import app.handlers.KailaRequest
import app.model.ChatHistoryEntry
import base.OtpActivityHost
import g4.requestQueue

class ActivityAkun : OtpActivityHost() {
    lateinit var binding: ActivityAkunBinding
    @JvmField var nik = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_akun)
        binding = ActivityAkunBinding(window.decorView)
        nik = (getRealm().where().equalTo("nik").findAll().items.first() as ChatHistoryEntry?)?.value ?: ""
        findViewById<View>(R.id.reloadAkun).setOnClickListener(AkunClickListener(this, 0))
        findViewById<View>(R.id.backAkun).setOnClickListener(AkunClickListener(this, 1))
        loadAkun()
    }

    fun loadAkun() {
        binding.progressFailed.visibility = View.GONE
        binding.progressLoading.visibility = View.VISIBLE
        val handler = AkunResponseHandler(this)
        // Kind 0 posts this screen's nik to the akun endpoint.
        requestQueue(this).add(KailaRequest(this, handler, handler, 0))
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

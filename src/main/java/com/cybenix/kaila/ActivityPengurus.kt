package com.cybenix.kaila

import android.os.Bundle
import android.view.View
import app.adapter.ContentAdapter
import app.binding.ActivityPengurusBinding
import app.handlers.PengurusClickListener
import app.handlers.PengurusResponseHandler
import base.OtpActivityHost
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import network.RequestDispatcher

class ActivityPengurus : OtpActivityHost() {
    lateinit var binding: ActivityPengurusBinding
    @JvmField val pengurusList = ArrayList<Any>()
    lateinit var adapterPengurus: ContentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pengurus)
        binding = ActivityPengurusBinding(window.decorView)
        adapterPengurus = ContentAdapter(this, pengurusList, 3)
        binding.listPengurus.adapter = adapterPengurus
        findViewById<View>(R.id.backPengurus).setOnClickListener(PengurusClickListener(this, 0))
        findViewById<View>(R.id.reloadPengurus).setOnClickListener(PengurusClickListener(this, 1))
        loadPengurus()
    }

    fun loadPengurus() {
        binding.progressFailed.visibility = View.GONE
        binding.progressLoading.visibility = View.VISIBLE
        val handler = PengurusResponseHandler(this)
        RequestDispatcher.get(this).add(
            StringRequest(Request.Method.POST, "https://api.backend.example/kaila/pengurus?apikey=API_KEY", handler, handler)
        )
    }

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun onBackClick(pengurus: ActivityPengurus) {
            pengurus.finish()
        }
    }
}

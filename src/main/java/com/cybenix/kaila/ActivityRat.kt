package com.cybenix.kaila

import android.os.Bundle
import app.adapter.ContentAdapter
import app.binding.ActivityPengurusBinding
import app.handlers.KailaRequest
import app.handlers.RatResponseHandler
import base.OtpActivityHost
import network.RequestDispatcher

class ActivityRat : OtpActivityHost() {
    lateinit var binding: ActivityPengurusBinding
    @JvmField val ratList = ArrayList<Any>()
    lateinit var adapterRat: ContentAdapter
    @JvmField var nik = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rat)
        binding = ActivityPengurusBinding(window.decorView)
        adapterRat = ContentAdapter(this, ratList, 4)
        binding.listPengurus.adapter = adapterRat
        nik = stored("nik")
        val handler = RatResponseHandler(this)
        RequestDispatcher.get(this).add(KailaRequest(this, handler, handler))
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}

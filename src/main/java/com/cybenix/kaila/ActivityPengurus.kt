package com.cybenix.kaila

import app.adapter.ContentAdapter
import app.binding.ActivityPengurusBinding
import base.OtpActivityHost

class ActivityPengurus : OtpActivityHost() {
    lateinit var binding: ActivityPengurusBinding
    @JvmField val pengurusList = ArrayList<Any>()
    lateinit var adapterPengurus: ContentAdapter

    fun loadPengurus() {
    }

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun onBackClick(pengurus: ActivityPengurus) {
            pengurus.finish()
        }
    }
}

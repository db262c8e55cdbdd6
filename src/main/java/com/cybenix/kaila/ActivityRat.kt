package com.cybenix.kaila

import app.adapter.ContentAdapter
import app.binding.ActivityPengurusBinding
import base.OtpActivityHost

class ActivityRat : OtpActivityHost() {
    lateinit var binding: ActivityPengurusBinding
    @JvmField val ratList = ArrayList<Any>()
    lateinit var adapterRat: ContentAdapter
    @JvmField var nik = ""

    companion object {
        const val REQUEST_CODE = 0
    }
}

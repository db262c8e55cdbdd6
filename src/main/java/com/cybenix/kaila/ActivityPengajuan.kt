package com.cybenix.kaila

import app.adapter.ContentAdapter
import app.binding.ActivityPengajuanBinding
import base.OtpActivityHost

class ActivityPengajuan : OtpActivityHost() {
    lateinit var binding: ActivityPengajuanBinding
    @JvmField val items = ArrayList<Any>()
    lateinit var adapter: ContentAdapter
    @JvmField var nik = ""

    companion object {
        const val REQUEST = 0
    }
}

package com.cybenix.kaila

import app.binding.ActivityAkunBinding
import base.OtpActivityHost

class ActivityAkun : OtpActivityHost() {
    lateinit var binding: ActivityAkunBinding
    @JvmField var nik = ""

    fun loadAkun() {
    }

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun onBackClick(akun: ActivityAkun) {
            akun.finish()
        }
    }
}

package com.cybenix.kaila

import app.binding.ActivitySetpasswordBinding
import base.OtpActivityHost

class ActivitySetpassword : OtpActivityHost() {
    lateinit var binding: ActivitySetpasswordBinding
    @JvmField var nik = ""

    fun validateForm() {
    }
}

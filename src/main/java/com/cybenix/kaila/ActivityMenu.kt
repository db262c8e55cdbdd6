package com.cybenix.kaila

import app.binding.NavigationBarBinding
import base.OtpActivityHost

class ActivityMenu : OtpActivityHost() {
    lateinit var binding: NavigationBarBinding
    @JvmField var location = ""

    companion object {
        const val REQUEST = 0

        @JvmStatic
        fun openMenu(menu: ActivityMenu) {
        }
    }
}

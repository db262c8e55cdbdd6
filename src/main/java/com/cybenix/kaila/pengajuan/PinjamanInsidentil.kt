package com.cybenix.kaila.pengajuan

import base.OtpActivityHost
import net.ScreenBinding

class PinjamanInsidentil : OtpActivityHost() {
    lateinit var binding: ScreenBinding
    @JvmField var tenor = ""
    @JvmField var nik = ""

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun goBack(screen: PinjamanInsidentil) {
            screen.finish()
        }
    }
}

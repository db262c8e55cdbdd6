package com.cybenix.kaila.pengajuan

import base.OtpActivityHost
import net.ScreenBinding

class PerubahanSimpanan : OtpActivityHost() {
    lateinit var binding: ScreenBinding
    @JvmField var iuranSimpanan = ""
    @JvmField var band = ""
    @JvmField var nik = ""

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun goBack(screen: PerubahanSimpanan) {
            screen.finish()
        }
    }
}

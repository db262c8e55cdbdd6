package com.cybenix.kaila.pengajuan

import app.binding.FormScreenBinding
import base.OtpActivityHost

class PenarikanSimpanan : OtpActivityHost() {
    lateinit var binding: FormScreenBinding
    @JvmField var saldoTahunLalu = ""
    @JvmField var saldoTahunIni = ""
    @JvmField var totalSaldo = ""
    @JvmField var tipePenarikan = ""
    @JvmField var nik = ""

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun goBack(screen: PenarikanSimpanan) {
            screen.finish()
        }
    }
}

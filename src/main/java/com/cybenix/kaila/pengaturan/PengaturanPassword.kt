package com.cybenix.kaila.pengaturan

import app.binding.PinEntryBinding
import base.OtpActivityHost
import io.realm.s_2

class PengaturanPassword : OtpActivityHost() {
    lateinit var realmKaila: s_2
    lateinit var binding: PinEntryBinding
    @JvmField var nik = ""

    companion object {
        const val `$r8$clinit` = 0

        @JvmStatic
        fun handleClick(screen: PengaturanPassword) {
            screen.finish()
        }
    }
}

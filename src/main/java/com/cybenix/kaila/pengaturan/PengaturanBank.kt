package com.cybenix.kaila.pengaturan

import base.OtpActivityHost
import i.f4_2
import io.realm.s_2

class PengaturanBank : OtpActivityHost() {
    lateinit var realmKaila: s_2
    lateinit var binding: f4_2
    @JvmField var nik = ""
    @JvmField var bank = ""

    companion object {
        const val `$r8$clinit` = 0

        @JvmStatic
        fun handleClick(screen: PengaturanBank) {
            screen.finish()
        }
    }
}

package com.cybenix.kaila.pengaturan

import android.util.Patterns
import base.OtpActivityHost
import io.realm.s_2
import settings.update.EmailSettingsBinding

class PengaturanEmail : OtpActivityHost() {
    lateinit var binding: EmailSettingsBinding
    @JvmField var email = ""
    lateinit var realmKaila: s_2
    @JvmField var nik = ""

    companion object {
        const val `$r8$clinit` = 0

        @JvmStatic
        fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}

package com.cybenix.kaila.pengaturan

import base.OtpActivityHost

class PengaturanTelp : OtpActivityHost() {
    @JvmField var nik = ""
}

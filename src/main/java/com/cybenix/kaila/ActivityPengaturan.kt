package com.cybenix.kaila

import android.content.Intent
import base.OtpActivityHost

class ActivityPengaturan : OtpActivityHost() {
    @JvmField var intent: Intent? = null

    fun createIntent(): Intent = intent!!
}

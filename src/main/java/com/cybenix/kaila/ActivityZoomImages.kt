package com.cybenix.kaila

import base.OtpActivityHost

class ActivityZoomImages : OtpActivityHost() {
    companion object {
        const val marker = 0
    }
}

package com.cybenix.kaila

import android.widget.TextView
import app.binding.ToolbarLayoutBinding
import base.OtpActivityHost

class ActivityDetail : OtpActivityHost() {
    lateinit var binding: ToolbarLayoutBinding
    @JvmField var title = ""
    @JvmField var content = ""
    @JvmField var images = ""
    lateinit var detailDesc: TextView
    lateinit var detailTitleCollapsing: TextView

    fun handleSecondaryClick() {
    }

    companion object {
        const val REQUEST_CODE = 0
        const val marker = 0

        @JvmStatic
        fun handlePrimaryClick(detail: ActivityDetail) {
            detail.finish()
        }
    }
}

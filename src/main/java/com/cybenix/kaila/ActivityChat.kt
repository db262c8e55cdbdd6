package com.cybenix.kaila

import android.content.Intent
import android.speech.tts.TextToSpeech
import androidx.activity.result.ActivityResultLauncher
import app.adapter.ContentAdapter
import app.binding.ActivityChatBinding
import base.OtpActivityHost
import java.text.SimpleDateFormat
import java.util.Date

class ActivityChat : OtpActivityHost() {
    lateinit var binding: ActivityChatBinding
    lateinit var adapterChat: ContentAdapter
    @JvmField val chatList = ArrayList<Any>()
    @JvmField var botStatus = 0
    @JvmField var typingState = 2
    lateinit var speech: TextToSpeech
    lateinit var speechLauncher: ActivityResultLauncher<Intent>
    @JvmField var message = ""
    @JvmField var time = ""
    lateinit var dateTime: String
    @JvmField var nik = ""

    fun currentTime(): String = SimpleDateFormat("HH:mm").format(Date())
}

package com.cybenix.kaila

import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.activity.PostedTask
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ContentAdapter
import app.binding.ActivityChatBinding
import app.handlers.ChatActivityCallback
import app.handlers.ChatClickListener
import base.OtpActivityHost
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.vchat_pages, null)
        setContentView(root)
        binding = ActivityChatBinding(root)
        nik = stored("nik")

        adapterChat = ContentAdapter(this, chatList, 0)
        binding.listChat.layoutManager = LinearLayoutManager(this).also { it.stackFromEnd = true }
        binding.listChat.adapter = adapterChat
        adapterChat.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = binding.listChat.scrollToPosition(adapterChat.itemCount - 1)
        })
        speech = TextToSpeech(this) { speech.language = Locale("id", "ID") }
        speechLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChatActivityCallback(this, 0))

        findViewById<View>(R.id.chatWaCenter).setOnClickListener(ChatClickListener(this, 0))
        findViewById<View>(R.id.chatMic).setOnClickListener(ChatClickListener(this, 1))
        findViewById<View>(R.id.chatSend).setOnClickListener(ChatClickListener(this, 2))
        findViewById<View>(R.id.chatReload).setOnClickListener(ChatClickListener(this, 3))
        PostedTask(16, this).run()
    }

    override fun onDestroy() {
        speech.shutdown()
        super.onDestroy()
    }
}

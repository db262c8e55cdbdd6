package com.cybenix.kaila

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ContentAdapter
import app.binding.ActivityPengajuanBinding
import app.handlers.KailaRequest
import app.handlers.PengajuanClickListener
import app.handlers.PengajuanListener
import base.OtpActivityHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import network.RequestDispatcher

class ActivityPengajuan : OtpActivityHost() {
    lateinit var binding: ActivityPengajuanBinding
    @JvmField val items = ArrayList<Any>()
    lateinit var adapter: ContentAdapter
    @JvmField var nik = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pengajuan)
        binding = ActivityPengajuanBinding(findViewById(android.R.id.content))
        adapter = ContentAdapter(this, items, 2)
        binding.listPengajuan.layoutManager = LinearLayoutManager(this)
        binding.listPengajuan.adapter = adapter
        findViewById<View>(R.id.buatPengajuan).setOnClickListener(PengajuanClickListener(this, 0))
        findViewById<View>(R.id.menuPengajuan).setOnClickListener(PengajuanClickListener(this, 4))
        val listener = PengajuanListener(this)
        val navigation = findViewById<BottomNavigationView>(R.id.navigation)
        navigation.selectedItemId = R.id.navPengajuan
        navigation.setOnItemSelectedListener { listener.onNavigationItemSelected(it); true }
        nik = stored("nik")
        RequestDispatcher.get(this).add(KailaRequest(this, listener, listener))
    }

    companion object {
        const val REQUEST = 0
    }
}

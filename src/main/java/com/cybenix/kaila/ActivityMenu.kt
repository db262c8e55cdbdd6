package com.cybenix.kaila

import android.os.Bundle
import android.view.View
import app.binding.NavigationBarBinding
import app.handlers.ActivityMenuCallback
import app.handlers.ActivityMenuClickListener
import base.OtpActivityHost
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import toolbar.ToolbarBinding
import network.RequestDispatcher

class ActivityMenu : OtpActivityHost() {
    lateinit var binding: NavigationBarBinding
    @JvmField var location = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu)
        // The menu has no forward or refresh button.
        binding = NavigationBarBinding(
            findViewById(R.id.menuRoot), ToolbarBinding(findViewById(R.id.toolbar)),
            findViewById(R.id.backButton), null, null, findViewById(R.id.logoImage), findViewById(R.id.container)
        )
        binding.backButton.setOnClickListener(ActivityMenuClickListener(this, 0))
        listOf(R.id.menuVideo, R.id.menuPengurus, R.id.menuAdart, R.id.menuAbout, R.id.menuRat, R.id.menuWa, R.id.menuEmail)
            .forEachIndexed { i, id -> findViewById<View>(id).setOnClickListener(ActivityMenuClickListener(this, i + 1)) }
        binding.container.setOnClickListener(ActivityMenuClickListener(this, 8))

        val callback = ActivityMenuCallback(this)
        findViewById<BottomNavigationView>(R.id.navBottom)
            .setOnItemSelectedListener { callback.onNavigationItemSelected(it); true }
        // The answer shows the location button (binding.container) and keeps the coordinates.
        RequestDispatcher.get(this).add(
            StringRequest(Request.Method.POST, "https://api.backend.example/kaila/location?apikey=API_KEY", callback, null)
        )
    }

    companion object {
        const val REQUEST = 0

        @JvmStatic
        fun openMenu(menu: ActivityMenu) {
            menu.finish()
        }
    }
}

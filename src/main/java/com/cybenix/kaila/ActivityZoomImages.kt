package com.cybenix.kaila

import android.os.Bundle
import android.widget.ImageView
import app.handlers.ZoomImagesClickListener
import base.OtpActivityHost
import com.bumptech.glide.Glide

/** Shows the one image it is given (extra "images"). */
class ActivityZoomImages : OtpActivityHost() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vzoom_images)
        val image = findViewById<ImageView>(R.id.zoomImage)
        image.setOnClickListener(ZoomImagesClickListener())
        Glide.with(this).load(intent.getStringExtra("images")).into(image)
    }

    companion object {
        const val marker = 0
    }
}

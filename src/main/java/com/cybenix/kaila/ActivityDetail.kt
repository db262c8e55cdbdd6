package com.cybenix.kaila

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.binding.ToolbarLayoutBinding
import app.collections.BooleanHolder
import app.collections.IntHolder
import app.handlers.AppBarOffsetListener
import app.handlers.DetailClickListener
import app.handlers.DetailResponseHandler
import base.OtpActivityHost
import com.android.volley.toolbox.StringRequest
import network.RequestDispatcher

class ActivityDetail : OtpActivityHost() {
    lateinit var binding: ToolbarLayoutBinding
    @JvmField var title = ""
    @JvmField var content = ""
    @JvmField var images = ""
    lateinit var detailDesc: TextView
    lateinit var detailTitleCollapsing: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vdetail)
        binding = ToolbarLayoutBinding(findViewById(R.id.rootDetail), findViewById(R.id.appBar), findViewById(R.id.actionButton),
            findViewById(R.id.imageView), findViewById(R.id.pagesDetail), findViewById(R.id.progressFailed), findViewById(R.id.progressLoading))
        detailDesc = findViewById(R.id.detailDesc)
        detailTitleCollapsing = findViewById(R.id.detailTitleCollapsing)
        binding.actionButton.setOnClickListener(DetailClickListener(this, 0))
        binding.imageView.setOnClickListener(DetailClickListener(this, 1))
        val scrollRange = IntHolder().apply { value = -1 }
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(scrollRange, findViewById(R.id.collapsingToolbar), this, findViewById(R.id.toolbar), BooleanHolder()))
        val handler = DetailResponseHandler(this)
        RequestDispatcher.get(this).add(StringRequest(intent.getStringExtra("uri_detail"), handler, handler))
    }

    /** Opens the page's image in ActivityZoomImages. */
    fun handleSecondaryClick() {
        startActivity(Intent(this, ActivityZoomImages::class.java).putExtra("images", images))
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

/*
 * An incidental-loan form screen: back and submit go to PinjamanInsidentilClickListener codes 0
 * and 1, a spinner shows the jangka_waktu_insidentil string array through the vpenarikanlist row
 * layout, and SpinnerSelectionListener with code 2 gets the selection. nik comes from the stored
 * values, while tenor starts empty.
 */
package com.cybenix.kaila.pengajuan

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.pengajuan.request.PinjamanInsidentilClickListener
import app.pengajuan.request.SpinnerSelectionListener
import base.OtpActivityHost
import com.cybenix.kaila.R
import net.ScreenBinding

class PinjamanInsidentil : OtpActivityHost() {
    lateinit var binding: ScreenBinding
    @JvmField var tenor = ""
    @JvmField var nik = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pinjaman_insidentil)
        binding = ScreenBinding(findViewById(android.R.id.content))
        findViewById<View>(R.id.backButton).setOnClickListener(PinjamanInsidentilClickListener(this, 0))
        binding.submitButton.setOnClickListener(PinjamanInsidentilClickListener(this, 1))
        val tenors = resources.getStringArray(R.array.jangka_waktu_insidentil)
        val spinner = findViewById<Spinner>(R.id.tenorSpinner)
        // Adapter and listener are given the same tenors array, so a selected position maps back
        // to the string that was shown.
        spinner.adapter = ArrayAdapter(this, R.layout.vpenarikanlist, tenors)
        spinner.onItemSelectedListener = SpinnerSelectionListener(this, tenors, 2)
        nik = stored("nik")
    }

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun goBack(screen: PinjamanInsidentil) {
            screen.finish()
        }
    }
}

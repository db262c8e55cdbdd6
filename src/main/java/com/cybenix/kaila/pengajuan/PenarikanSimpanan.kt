package com.cybenix.kaila.pengajuan

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.FormScreenBinding
import app.pengajuan.request.PenarikanSimpananClickListener
import app.pengajuan.request.PenarikanSimpananRequest
import app.pengajuan.request.PenarikanSimpananResponseHandler
import base.OtpActivityHost
import com.cybenix.kaila.R
import network.RequestDispatcher

class PenarikanSimpanan : OtpActivityHost() {
    lateinit var binding: FormScreenBinding
    @JvmField var saldoTahunLalu = ""
    @JvmField var saldoTahunIni = ""
    @JvmField var totalSaldo = ""
    @JvmField var tipePenarikan = ""
    @JvmField var nik = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_penarikan_simpanan)
        binding = FormScreenBinding(
            findViewById<CoordinatorLayout>(R.id.pagesPenarikan),
            findViewById<EditText>(R.id.inputAnbank),
            findViewById<EditText>(R.id.inputBank),
            findViewById<Button>(R.id.submitButton),
            findViewById<TextView>(R.id.messageText),
            findViewById<EditText>(R.id.nominalInput),
            findViewById<EditText>(R.id.inputNorek),
            findViewById<TextView>(R.id.saldoSimpananTahunIni),
            findViewById<TextView>(R.id.saldoSimpananTahunLalu),
            findViewById<Spinner>(R.id.tipeSpinner),
            findViewById<RelativeLayout>(R.id.wrapper),
            findViewById<TextView>(R.id.totalSaldoSimpanan)
        )
        findViewById<android.view.View>(R.id.backButton).setOnClickListener(PenarikanSimpananClickListener(this, 0))
        binding.submitButton.setOnClickListener(PenarikanSimpananClickListener(this, 1))
        nik = stored("nik")
        RequestDispatcher.get(this).add(PenarikanSimpananRequest(this,
            PenarikanSimpananResponseHandler(this, 2), PenarikanSimpananResponseHandler(this, 3), 0))
    }

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun goBack(screen: PenarikanSimpanan) {
            screen.finish()
        }
    }
}

/*
 * Bank settings screen: it keeps what getRealm returns, binds the page through
 * PengaturanBankBinding over the window's decor view, fills the bank spinner from the bank_list
 * array and sends selections to SpinnerSelectionListener with code 3. Save and back go to
 * BankClickListener codes 0 and 1, and handleClick finishes the screen given to it.
 */
package com.cybenix.kaila.pengaturan

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import app.pengajuan.request.SpinnerSelectionListener
import app.settings.listeners.BankClickListener
import base.OtpActivityHost
import com.cybenix.kaila.R
import app.binding.PengaturanBankBinding
import io.realm.s_2

class PengaturanBank : OtpActivityHost() {
    lateinit var realmKaila: s_2
    lateinit var binding: PengaturanBankBinding
    @JvmField var nik = ""
    @JvmField var bank = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vpengaturan_bank)
        realmKaila = getRealm()
        // The decor view spans the whole window, so the views set by setContentView are found
        // through it.
        binding = PengaturanBankBinding(window.decorView)
        val banks = resources.getStringArray(R.array.bank_list)
        binding.bankSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, banks)
        binding.bankSpinner.onItemSelectedListener = SpinnerSelectionListener(this, banks, 3)
        binding.saveButton.setOnClickListener(BankClickListener(this, 0))
        findViewById<View>(R.id.btnBack).setOnClickListener(BankClickListener(this, 1))
    }

    companion object {
        const val `$r8$clinit` = 0

        @JvmStatic
        fun handleClick(screen: PengaturanBank) {
            screen.finish()
        }
    }
}

package com.cybenix.kaila

import android.os.Bundle
import app.binding.ActivitySetpasswordBinding
import app.handlers.PasswordTextWatcher
import app.handlers.SetPasswordClickListener
import base.OtpActivityHost

class ActivitySetpassword : OtpActivityHost() {
    lateinit var binding: ActivitySetpasswordBinding
    @JvmField var nik = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vsetpassword_pages)
        binding = ActivitySetpasswordBinding(window.decorView)
        binding.inputPassword.addTextChangedListener(PasswordTextWatcher(this, 0))
        binding.inputConfirmPassword.addTextChangedListener(PasswordTextWatcher(this, 1))
        binding.checkShowPassword.setOnClickListener(SetPasswordClickListener(this, 0))
        binding.buttonSave.setOnClickListener(SetPasswordClickListener(this, 1))
    }

    /** Save is possible only while both fields are filled and equal. */
    fun validateForm() {
        val password = binding.inputPassword.text.toString()
        val valid = password.isNotEmpty() && password == binding.inputConfirmPassword.text.toString()
        binding.buttonSave.isEnabled = valid
        binding.buttonSave.isClickable = valid
    }
}

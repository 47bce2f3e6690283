/*
 * Builds the About screen with a back button, a fixed version label and an update status that
 * SelfUpdateHelper's callback fills in. When the callback reports an update, the screen shows the
 * new version and reveals an update button. That button starts the download and then disables
 * itself.
 */
package com.midazo.threeheros.ui.main.mycenter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import base.BaseActivity
import app.ui.binding.AboutBinding
import com.midazo.threeheros.download.update.SelfUpdateHelper

class AboutActivity : BaseActivity() {
    private lateinit var binding: AboutBinding
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        binding.back.setOnClickListener { this.finish() }
        binding.version.text = "v1.0.15"
        // The callback has three outcomes. If an update is needed, data is dereferenced with !!,
        // so it must be non-null in that case. Otherwise a null data and a non-null data each set
        // their own status string.
        SelfUpdateHelper.attach(this) { helper, data, needUpdate ->
            if (needUpdate) {
                binding.status.text = "v${data!!.version}"
                binding.update.visibility = View.VISIBLE
                binding.update.setOnClickListener {
                    helper.startDownload(this@AboutActivity)
                    // The button is disabled once the download starts, so further taps cannot
                    // start it again.
                    binding.update.isEnabled = false
                    binding.update.text = getString(2131820659)
                }
            } else if (data == null) {
                binding.status.setText(2131820636)
            } else {
                binding.status.setText(2131820719)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and must be assigned here before initViews() uses it.
        binding = AboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }
}

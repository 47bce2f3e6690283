/*
 * Opens a screen that holds one HomeGameCollectFragment and passes it the starting position from
 * the launching Intent.
 */
package com.midazo.threeheros.ui.main.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import app.home.HomeGameCollectFragment
import app.util.FragmentSwitcher
import app.util.StatusBarUtils
import com.midazo.threeheros.R

class HomeGameCollectActivity : BaseActivity() {
    companion object {
        /**
         * The position goes out as the "position" extra, which the position property reads back.
         */
        fun start(context: Context, position: Int) {
            val intent = Intent(context, HomeGameCollectActivity::class.java)
            intent.putExtra("position", position)
            context.startActivity(intent)
        }
    }

    private val collectFragments by lazy {
        FragmentSwitcher(
            supportFragmentManager, R.id.main_content, "HomeGameCollectFragment"
        ) { HomeGameCollectFragment() }
    }

    /**
     * Falls back to 0 when the activity is started without the extra.
     */
    private val position: Int by lazy { intent.getIntExtra("position", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, 2131099923)
        setContentView(2131492900)
        // The position is handed to the fragment before show(), so it is already set when the
        // fragment is displayed.
        collectFragments.current().setPendingPosition(position)
        collectFragments.show()
    }
}

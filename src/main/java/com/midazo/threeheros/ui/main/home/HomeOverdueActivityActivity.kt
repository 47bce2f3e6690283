/*
 * Shows a list of HomeActivityData in a HomeActivityFragment under a card header with a title and
 * a back image. The list does not travel in the Intent. start() stores it in a StateData that the
 * registry keeps under a fixed key, and onCreate observes that same StateData with this activity
 * as owner. Each list it delivers is passed to the fragment, and only then is the fragment shown.
 */
package com.midazo.threeheros.ui.main.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import app.home.HomeActivityFragment
import app.ui.binding.FrameCardBinding
import app.util.FragmentSwitcher
import app.util.StatusBarUtils
import com.midazo.threeheros.R
import com.midazo.threeheros.data.home.circle.HomeActivityData
import com.midazo.threeheros.tool.statedata.StateData
import com.midazo.threeheros.tool.statedata.StateDataRegistry

class HomeOverdueActivityActivity : BaseActivity() {
    companion object {
        // Looked up by key so the list passed to start() reaches the new activity
        private val stateData: StateData<List<HomeActivityData>>
            get() = StateDataRegistry.getInstance().getStateData("HomeOverdueActivityActivity_")

        /**
         * The list is stored before the activity is launched, so it is already held by the
         * StateData when onCreate starts observing. A later call replaces it.
         */
        fun start(context: Context, values: List<HomeActivityData>) {
            stateData.setValue(values)
            context.startActivity(Intent(context, HomeOverdueActivityActivity::class.java))
        }
    }

    private val binding by lazy { FrameCardBinding.inflate(layoutInflater) }

    private val fragments by lazy {
        FragmentSwitcher(
            supportFragmentManager, R.id.main_content, "HomeActivityFragment"
        ) { HomeActivityFragment() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, 2131099923)
        setContentView(binding.root)
        binding.label.text = "已过期活动"
        // Tapping the header image closes the screen.
        binding.image.setOnClickListener { finish() }
        stateData.observe(this) {
            // The same list goes in as both the second and the fourth argument, with an empty
            // string and false for the other two.
            fragments.current().setData("", it, false, it)
            // Because show() runs inside the observer, the fragment is not displayed until a list
            // has been delivered.
            fragments.show()
        }
    }
}

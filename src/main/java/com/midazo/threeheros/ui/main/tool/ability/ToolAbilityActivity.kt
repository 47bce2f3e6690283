/*
 * Shows either an AbilityFragment or an OnlyListFragment under a header with a title, depending on
 * the isOnlyList flag in the Intent. Each public starter assigns the ToolsInfo to the instance()
 * of its fragment class and does not put it in the Intent. The title and the flag travel as
 * extras. Both switchers target the same container id, and onCreate shows exactly one of them.
 */
package com.midazo.threeheros.ui.main.tool.ability

import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import app.tool.AbilityFragment
import app.tool.OnlyListFragment
import app.ui.binding.FramedImageBinding
import app.util.FragmentSwitcher
import app.util.StatusBarUtils
import com.midazo.threeheros.data.ToolsInfo

class ToolAbilityActivity : BaseActivity() {
    companion object {

        fun startAbility(context: Context, title: String?, info: ToolsInfo?) {
            AbilityFragment.instance().info = info
            start(context, title,false)
        }

        fun startOnlyList(context: Context, title: String?, info: ToolsInfo?) {
            OnlyListFragment.instance().info = info
            start(context,title, true)
        }

        /**
         * This is the shared launcher. It writes the extras that the title and isOnlyList
         * properties read back.
         */
        private fun start(context: Context, title: String?,isOnlyList: Boolean) {
            val intent = Intent(context, ToolAbilityActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("isOnlyList", isOnlyList)
            context.startActivity(intent)
        }
    }

    private val binding by lazy { FramedImageBinding.inflate(layoutInflater) }
    /**
     * Because the switcher is lazy, it is only created when onCreate picks the ability branch.
     */
    private val abilityFragment by lazy {
        FragmentSwitcher(
            supportFragmentManager, 2131296566, "toolAbilityFragment"
        ) { AbilityFragment() }
    }

    private val listFragment by lazy {
        FragmentSwitcher(
            supportFragmentManager, 2131296566, "ToolOnlyListFragment"
        ) { OnlyListFragment() }
    }
    private val title: String? by lazy { intent.getStringExtra("title") }

    /**
     * Defaults to false, so an Intent without this extra shows the ability fragment.
     */
    private val isOnlyList: Boolean by lazy { intent.getBooleanExtra("isOnlyList", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, 2131099923)
        setContentView(binding.root)
        // The title is null when the activity was started without the extra.
        binding.title.text = title
        binding.image.setOnClickListener { this.finish() }
        if (isOnlyList) {
            listFragment.show()
        } else {
            abilityFragment.show()
        }

    }
}

/*
 * Hosts a navigation graph whose action bar follows the current destination. A floating animated
 * image opens a popup that is handed the same NavController.
 */
package com.briritra.live.ui.worldcup.ui

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.base.AbsVBActivity
import com.briritra.live.databinding.ActivityWorldCupTopicBinding
import com.briritra.live.ui.worldcup.ui.match.WorldCupFloatPopWindow

class WorldCupTopicActivity : AbsVBActivity<ActivityWorldCupTopicBinding>() {

    override fun wrapWithTitleBar() {}

    override fun initView() {
        val navController = findNavController(R.id.nav_host_fragment_activity_world_cup_topic)
        // Destinations in this set count as top level, so the action bar shows no Up arrow on
        // them. navigation_match is listed twice, but the Set keeps it once.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navigation_match,
                R.id.navigation_guessing,
                R.id.navigation_match,
                R.id.navigation_integral,
                R.id.navigation_promotion
            )
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        mBinding.ivFloatView.setOnClickListener { view -> onFloatViewClicked(navController, view) }
        Glide.with(this).asGif()
            .load(R.mipmap.bg_world_cup_float_view).into(mBinding.ivFloatView)
    }

    private fun onFloatViewClicked(navController: NavController, view: View) {
        // Each tap builds a new popup and shows it below ivFloatView1, not below the tapped view.
        val worldCupFloatPopWindow = WorldCupFloatPopWindow(this).init(navController)
        worldCupFloatPopWindow.showAsDropDown(mBinding.ivFloatView1)

    }
}

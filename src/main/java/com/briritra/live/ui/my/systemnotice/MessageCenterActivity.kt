/*
 * Shows a preview of the latest notice, fetched once on creation, and opens SystemNoticeActivity
 * when the preview is tapped. loadLastNotice switches between three panes (loading, error and
 * notice) and hides the other two each time. On failure it wires the reload button to call itself
 * again.
 */
package com.briritra.live.ui.my.systemnotice

import android.os.Bundle
import android.view.View
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityMessageListBinding
import com.briritra.live.network.Api
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.SystemUtil

class MessageCenterActivity:BaseActivity() {
    private lateinit var binding: ActivityMessageListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageListBinding.inflate(layoutInflater)
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.container.setPadding(0, SystemUtil.getStatusBarHeight(this), 0, 0)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        loadLastNotice()
    }

    private fun loadLastNotice() {
        binding.loadingView.setStatus(1)
        binding.loadingView.visibility = View.VISIBLE
        binding.llError.visibility = View.GONE
        binding.rlNotice.visibility = View.GONE
        // The reload listener is cleared here and set again only on failure, so it exists only
        // while the error pane is shown.
        binding.btnReload.setOnClickListener(null)
        request({ Api.userServerInterface.fetchLastNotice() }) {
            if (it.succeed()) {
                binding.loadingView.setStatus(2)
                binding.loadingView.visibility = View.GONE
                binding.llError.visibility = View.GONE
                binding.rlNotice.visibility = View.VISIBLE
                // If data is null, both text views get null and show empty.
                binding.tvNoticeLast.text = it.data?.content
                // create_time is in seconds
                binding.tvTimeNotice.text =
                    it.data?.let { it1 -> DateFormatUtil.formatMonthDayTime(it1.create_time * 1000L) }
                binding.rlNotice.setOnClickListener {
                    startActivity(SystemNoticeActivity::class.java)
                }
            } else {
                binding.loadingView.setStatus(2)
                binding.loadingView.visibility = View.GONE
                binding.llError.visibility = View.VISIBLE
                binding.rlNotice.visibility = View.GONE
                // Each retry runs the whole cycle again, starting from the loading state.
                binding.btnReload.setOnClickListener {
                    loadLastNotice()
                }
            }
        }
    }
}

/*
 * Lists the user's roulette prizes. onCreate sets up the list, observes the history LiveData of
 * RouletteViewModel and then asks for the history; each answer either replaces the whole list or
 * shows its message as a toast. A header button opens the customer service page when a user config
 * is present.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.base.BaseActivity
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityPrizeHistoryLayoutBinding
import com.briritra.live.databinding.ItemRouletteHistoryBinding
import com.briritra.live.ui.roulette.AwardHistory
import com.briritra.live.ui.roulette.RouletteViewModel
import com.briritra.live.utils.ToastUtils
import com.rendatra.live.app.R

/**
 * Every prize the user has won on the roulette, newest first.
 */
class ActivityRouletteHistory : BaseActivity() {

    private lateinit var binding: ActivityPrizeHistoryLayoutBinding
    private val adapter = HistoryAdapter()

    val rViewModel: RouletteViewModel by lazy {
        createViewModel(RouletteViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrizeHistoryLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = "中奖记录"
        binding.ivBack.setOnClickListener { finish() }
        binding.ivService.setOnClickListener {
            // Without a loaded user config, or without its config part, the button does nothing.
            MyUserInstance.getUserConfig()?.config?.let { config ->
                startActivity(WebViewActivity.withIntent(this, config.service_url, "在线客服"))
            }
        }
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.rvHistory.adapter = adapter
        // The observer is registered before the request below. A failed answer, or a successful
        // one with no data, only shows the message and leaves the current list as it is.
        rViewModel.lotteryHistory.observe(this) { response ->
            if (response.succeed() && response.data != null) {
                adapter.setNewInstance(response.data)
            } else {
                ToastUtils.showMessage(response.msg)
            }
        }
        rViewModel.getRouletteHistory()
    }

    inner class HistoryAdapter : BaseBindingAdapter<AwardHistory, ItemRouletteHistoryBinding>() {
        override fun onBinding(viewBinding: ItemRouletteHistoryBinding, item: AwardHistory) {
            // Glide is bound to the activity, so loads follow its lifecycle; a missing or failing
            // picture shows the default avatar.
            Glide.with(this@ActivityRouletteHistory)
                .load(item.awardPic)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(viewBinding.ivImg)
            // The prize and its count are joined by an asterisk, such as "name*2" for a count of
            // 2.
            viewBinding.tvName.text = "${item.name}*${item.lottNum}"
            viewBinding.tvTime.text = item.giveTime
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ActivityRouletteHistory::class.java))
        }
    }
}

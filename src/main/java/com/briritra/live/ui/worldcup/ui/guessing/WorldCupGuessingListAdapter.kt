/*
 * Shows rows of World Cup teams, one row per list of WorldCupGame, where the first game's
 * groupCode labels the row and its background. Up to four slots tv1 to tv4 show "team@odds" and
 * are enabled only when that game's status is 1. onBinding first attaches a click listener per
 * present game, then setTextViewContent fills the slots. A tap is forwarded to onGroupClick with
 * that slot's game, but only if the callback has been assigned.
 */
package com.briritra.live.ui.worldcup.ui.guessing

import android.view.View
import androidx.viewbinding.ViewBinding
import com.rendatra.live.app.R
import com.briritra.live.LiveApp
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.databinding.ItemWorldCupGuessingBinding
import com.briritra.live.ui.schedule.adapter.LattersBackgroundHolder
import com.briritra.live.utils.formatNumber

class WorldCupGuessingListAdapter :
    BaseBindingAdapter<List<WorldCupGame>, ItemWorldCupGuessingBinding>(context = LiveApp.context) {
    /**
     * Must be assigned by the owner before taps do anything; until then, clicks are silently
     * ignored.
     */
    lateinit var onGroupClick: (WorldCupGame) -> Unit

    init {
        // Shown in place of rows when there is no data.
        enableDefaultEmptyView(LiveApp.context, R.mipmap.ic_empty_data_qatar, "暂无数据")
    }

    /**
     * Each slot is filled only when the list reaches that index; the second to fourth slots beyond
     * a shorter list are cleared, disabled and lose their click listener.
     */
    private fun setTextViewContent(binding: ItemWorldCupGuessingBinding, item: List<WorldCupGame>): ItemWorldCupGuessingBinding {
        if (!item.isEmpty()) {
            // For example, teamName "Qatar" with odds 2.5 shows as "Qatar@" followed by "2.5"
            // passed through formatNumber.
            binding.tv1.text = "${item[0].teamName}@${item[0].odds.toString().formatNumber()}"
            binding.tv1.isEnabled = item[0].status == 1
        }
        if (item.size > 1) {
            binding.tv2.text = "${item[1].teamName}@${item[1].odds.toString().formatNumber()}"
            binding.tv2.isEnabled = item[1].status == 1

        } else {
            binding.tv2.text = ""
            binding.tv2.isEnabled = false
            binding.tv2.setOnClickListener(null)
        }
        if (item.size > 2) {
            binding.tv3.text = "${item[2].teamName}@${item[2].odds.toString().formatNumber()}"
            binding.tv3.isEnabled = item[2].status == 1

        } else {
            binding.tv3.text = ""
            binding.tv3.isEnabled = false
            binding.tv3.setOnClickListener(null)
        }
        if (item.size > 3) {
            binding.tv4.text = "${item[3].teamName}@${item[3].odds.toString().formatNumber()}"

            binding.tv4.isEnabled = item[3].status == 1
        } else {
            binding.tv4.text = ""
            binding.tv4.isEnabled = false
            binding.tv4.setOnClickListener(null)
        }
        return binding
    }

    /**
     * Holds the game for one slot, so each tap reports the game bound to that view at bind time.
     */
    inner class WorldCupGuessClickListener(val item: WorldCupGame) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Checking isInitialized avoids the exception a lateinit property throws when read
            // unassigned.
            if (this@WorldCupGuessingListAdapter::onGroupClick.isInitialized) {
                onGroupClick.invoke(item)
            }
        }
    }

    override fun onBinding(viewBinding: ItemWorldCupGuessingBinding, item: List<WorldCupGame>) {
        // A null groupCode falls back to group "A" for both the label and its background.
        val groupCode = item[0].groupCode ?: "A"
        viewBinding.tvGroupNumber.text = "${groupCode}组"
        // The colour is chosen from the group code by the shared holder.
        LattersBackgroundHolder.setWorldCupTipsBackground(groupCode, viewBinding.tvGroupNumber, true)
        if (item.isNotEmpty()) {
            viewBinding.tv1.setOnClickListener(
                WorldCupGuessClickListener(
                    item[0]
                )
            )
        }
        if (item.size > 1) {
            viewBinding.tv2.setOnClickListener(
                WorldCupGuessClickListener(
                    item[1]
                )
            )
        }
        if (item.size > 2) {
            viewBinding.tv3.setOnClickListener(
                WorldCupGuessClickListener(
                    item[2]
                )
            )
        }
        if (item.size > 3) {
            viewBinding.tv4.setOnClickListener(
                WorldCupGuessClickListener(
                    item[3]
                )
            )
        }
        // Listeners are attached before text is set; listeners beyond the list size are removed
        // when the text is set.
        setTextViewContent(viewBinding, item)
    }

}

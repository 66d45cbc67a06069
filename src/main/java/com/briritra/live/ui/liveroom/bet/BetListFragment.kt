/*
 * Shows a live room's bet choices in a list, reading them from the bet manager owned by the
 * hosting LiveRoomActivity. onCreateView builds the adapter and calls load(), which copies the
 * manager's current choices into the adapter and registers a change listener that rebuilds the
 * adapter data and refreshes one row or every row. onDestroyView unregisters that listener. Each
 * row binds one BetChoiceBean, showing two choices with odds, head counts, amounts and either a
 * status label or a per-second countdown kept in the time view's tag. Tapping a choice checks its
 * status and the user's earlier choice before asking the manager to open the bet window.
 */
package com.briritra.live.ui.liveroom.bet

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendatra.live.app.R
import com.calroro.skin.SkinManager
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.base.BaseFragment2
import com.briritra.live.databinding.FragmentRecyclerviewBinding
import com.briritra.live.databinding.ItemLiveBetListBinding
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.ui.my.bet.BetHistoryActivity
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.LogFileManager
import com.briritra.live.utils.ToastUtils

class BetListFragment : BaseFragment2() {

    /**
     * Set in onCreateView. It is dereferenced with !! there, and with safe calls in showData and
     * showEmpty.
     */
    var binding: FragmentRecyclerviewBinding? = null

    /**
     * Taken from LiveRoomActivity.betManager in load(). Rows are only added after load() has
     * checked it for null, so the !! uses in binding and in the click handlers rely on that order.
     */
    var liveBetManager: LiveBetManager? = null
    var betListAdapter: BetListAdapter? = null

    /**
     * Inner, so that onBindHolder can reach the fragment's liveBetManager through
     * this@BetListFragment.
     */
    inner class BetListAdapter(val layoutInflater: LayoutInflater) :
        BaseLoadMoreAdapter<BetListVH>(layoutInflater) {

        /**
         * Mirrors the manager's list in the same order, and is replaced wholesale through clear
         * followed by an add.
         */
        var dataList = arrayListOf<BetChoiceBean>()

        override fun onCreateItemVH(parent: ViewGroup?, viewType: Int): BetListVH {
            val itemBinding = ItemLiveBetListBinding.inflate(layoutInflater, parent, false)
            return BetListVH(itemBinding)
        }

        /**
         * The checks run in a fixed order: status must be 1, then g_id must be present, then an
         * earlier choice of 2 blocks this side, then the fast-click guard. Only after all of them
         * does it pass side 1 and min_bet to showBetWindow.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun onChoiceAClicked(bean: BetChoiceBean, fragment: BetListFragment, view: View) {
            if (bean.status != 1) {
                ToastUtils.showOneLine(fragment.context, "这个鹰选不可以参与了，下次请赶早")
                return
            }
            val gid = bean.g_id ?: return
            if (fragment.liveBetManager!!.getLastChoice(gid) == 2) {
                ToastUtils.showOneLine(
                    fragment.context, StringBuilder("对不起，您之前已选择:")
                        .append(bean.contentB).toString()
                )
                return
            }
            if (DensityUtils.isFastClick()) return
            fragment.liveBetManager!!.showBetWindow(gid, 1, bean.min_bet)
        }

        /**
         * Mirror of the A handler, passing side 2 and blocking an earlier choice of 1. Here a null
         * g_id returns silently before the status check, so that toast is skipped for beans
         * without an id.
         */
        private fun onChoiceBClicked(bean: BetChoiceBean, fragment: BetListFragment, view: View) {
            val gid = bean.g_id ?: return
            if (bean.status != 1) {
                ToastUtils.showOneLine(fragment.context, "这个鹰选不可以参与了，下次请赶早")
                return
            }
            if (fragment.liveBetManager!!.getLastChoice(gid) == 1) {
                ToastUtils.showOneLine(
                    fragment.context, StringBuilder("对不起，您之前已选择:")
                        .append(bean.contentA).toString()
                )
                return
            }
            if (DensityUtils.isFastClick()) return
            fragment.liveBetManager!!.showBetWindow(gid, 2, bean.min_bet)
        }

        /**
         * Appending to a non-empty list notifies only the new range. For example, 3 existing rows
         * plus 2 new ones gives notifyItemRangeInserted(3, 2). Appending to an empty list triggers
         * a full refresh.
         */
        fun addData(list: ArrayList<BetChoiceBean>) {
            if (list.size > 0) {
                val size = dataList.size
                dataList.addAll(list)
                if (size == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(size, list.size)
                }
            }
        }

        fun addDataWithoutNotify(list: ArrayList<BetChoiceBean>) {
            if (list.size > 0) {
                val size = dataList.size
                dataList.addAll(list)
                if (size == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(size, list.size)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBindHolder(holder: BetListVH, position: Int) {
            val binding = holder.binding
            val fragment = this@BetListFragment
            val bean = dataList[position]

            // Any status other than 1 disables both choices and sets the whole row's saturation to
            // 0, which greys it out.
            if (bean.status != 1) {
                binding.rlChoiceA.isEnabled = false
                binding.rlChoiceB.isEnabled = false
                LogFileManager.getInstance().setSaturation(binding.root, 0f)
            } else {
                binding.rlChoiceA.isEnabled = true
                binding.rlChoiceB.isEnabled = true
                LogFileManager.getInstance().setSaturation(binding.root, 1f)
            }

            // Listeners are set again on every bind so that each one captures the current bean,
            // and a recycled holder never acts on an earlier row's bean.
            binding.rlChoiceA.setOnClickListener { view ->
                onChoiceAClicked(bean, fragment, view)
            }
            binding.rlChoiceB.setOnClickListener {
                onChoiceBClicked(bean, fragment, it)
            }

            // These are the defaults for a non-open row. The status 1 branch below reverses them
            // to show the countdown instead.
            binding.tvOnGoing.visibility = View.GONE
            binding.tvTimeLeft.visibility = View.GONE
            binding.tvEnded.visibility = View.VISIBLE

            when (bean.status) {
                2 -> binding.tvEnded.text = "已封盘"
                3, 5, 6 -> binding.tvEnded.text = "已取消"
                4 -> binding.tvEnded.text = "已开奖"
                1 -> {
                    // 如果是在即将封盘状态则显示竞猜剩余时间
                    binding.tvOnGoing.visibility = View.VISIBLE
                    binding.tvTimeLeft.visibility = View.VISIBLE
                    binding.tvEnded.visibility = View.GONE
                    // end_time is compared in seconds. For example, end_time 1000 at a current
                    // time of 940 s gives 60. A null end_time yields a negative value and falls to
                    // the expired branch.
                    val end = (bean.end_time ?: 0L) - System.currentTimeMillis() / 1000
                    if (end > 0) {
                        binding.tvOnGoing.visibility = View.VISIBLE
                        binding.tvTimeLeft.visibility = View.VISIBLE
                        binding.tvEnded.visibility = View.GONE
                        binding.tvTimeLeft.text = StringBuilder("剩余")
                            .append(DateFormatUtil.formatDuration(end)).toString()
                        // A recycled view may still hold a countdown from its previous row, so it
                        // is cancelled first to keep two countdowns from updating the same text.
                        val lastRunnable = binding.tvTimeLeft.tag
                        if (lastRunnable is Runnable) {
                            binding.tvTimeLeft.tag = null
                            binding.tvTimeLeft.removeCallbacks(lastRunnable)
                        }
                        // Recomputes the remaining time on each tick and posts again one second
                        // later, but only while the view's tag still holds a Runnable. Clearing
                        // the tag, whether on expiry here or on rebind, ends the chain.
                        val runnable = object : Runnable {
                            override fun run() {
                                val end = (bean.end_time ?: 0L) - System.currentTimeMillis() / 1000
                                if (end > 0) {
                                    binding.tvTimeLeft.text = StringBuilder("剩余")
                                        .append(DateFormatUtil.formatDuration(end)).toString()
                                    val runnable = binding.tvTimeLeft.tag
                                    if (runnable is Runnable) {
                                        binding.tvTimeLeft.postDelayed(runnable, 1000)
                                    }
                                } else {
                                    binding.tvTimeLeft.tag = null
                                    binding.tvTimeLeft.text = "剩余0:0:0"
                                }
                            }
                        }
                        // The tag must be set before posting, because run() reads the tag to
                        // schedule its next tick.
                        binding.tvTimeLeft.tag = runnable
                        binding.tvTimeLeft.postDelayed(runnable, 1000)
                    } else {
                        // Already expired: the zero text is fixed and any leftover countdown from
                        // a previous bind is cancelled.
                        binding.tvTimeLeft.text = "剩余0:0:0"
                        val lastRunnable = binding.tvTimeLeft.tag
                        if (lastRunnable is Runnable) {
                            binding.tvTimeLeft.tag = null
                            binding.tvTimeLeft.removeCallbacks(lastRunnable)
                        }
                    }
                }
            }
            binding.tvTitle.text = bean.title
            // pot is stored in hundredths. For example, 12345 becomes 123.45f before formatOdds.
            binding.tvRewardPool.text = StringBuilder("总奖池：")
                .append(DensityUtils.formatOdds((bean.pot ?: 0L) * 1f / 100))
                .append("鹰钻").toString()

            // INVISIBLE keeps the label's layout space even when nothing is shown.
            binding.tvAppend.visibility = View.INVISIBLE
            val gid = bean.g_id
            if (gid != null) {
                val appendTimes = fragment.liveBetManager!!.getAppendTimes(gid)
                Log.d("LiveBetManager", "appendTimes=" + appendTimes + ",gid=" + gid)
                // The count shown is appendTimes minus 1, so 3 displays 2. A value of exactly 1
                // shows the plain label, and 0 keeps the label hidden.
                if (appendTimes > 0) {
                    binding.tvAppend.visibility = View.VISIBLE
                    if (appendTimes > 1) {
                        binding.tvAppend.text = StringBuilder("已追单")
                            .append(appendTimes - 1)
                            .append('次')
                            .toString()
                    } else {
                        binding.tvAppend.text = "我已投注"
                    }
                }
            }

            binding.tvChoiceA.text = bean.contentA?.trim()
            // Only choice A's color depends on the skin; choice B uses the same color in both
            // branches.
            if (SkinManager.getIsDefault()) {
                binding.tvChoiceA.setTextColor(Color.parseColor("#3C9CFE"))
                binding.tvChoiceB.setTextColor(Color.parseColor("#02A8A2"))
            } else {
                binding.tvChoiceA.setTextColor(Color.parseColor("#A8032B"))
                binding.tvChoiceB.setTextColor(Color.parseColor("#02A8A2"))
            }

            val oddsList = bean.odds_list
            // Index 0 belongs to choice A and index 1 to choice B. A missing entry becomes 0,
            // which is shown as "--" rather than a multiplier. Values are in hundredths, so 150
            // becomes 1.5f.
            val odds1 = if (oddsList != null && oddsList.size > 0) oddsList[0] else 0L
            val odds2 = if (oddsList != null && oddsList.size > 1) oddsList[1] else 0L
            binding.tvOddsA.text = StringBuilder("倍数 ").append(
                if (odds1 == 0L) "--" else StringBuilder("")
                    .append(DensityUtils.formatOdds(odds1 * 1f / 100))
                    .toString()
            ).toString()

            binding.tvChoiceB.text = bean.contentB?.trim()
            binding.tvOddsB.text = StringBuilder("倍数 ").append(
                if (odds2 == 0L) "--" else StringBuilder("")
                    .append(DensityUtils.formatOdds(odds2 * 1f / 100))
                    .toString()
            ).toString()

            // Both bars use total_people as their max, so their lengths can be compared directly.
            // Long.toInt keeps only the low 32 bits of each count.
            binding.pbChoiceA.max = (bean.total_people ?: 0L).toInt()
            val peopleNumList = bean.people_num_list
            val num1 = if (peopleNumList != null && peopleNumList.size > 0) peopleNumList[0] else 0L
            val num2 = if (peopleNumList != null && peopleNumList.size > 1) peopleNumList[1] else 0L
            binding.pbChoiceA.progress = num1.toInt()
            binding.pbChoiceB.max = binding.pbChoiceA.max
            binding.pbChoiceB.progress = num2.toInt()

            val amountList = bean.amount_list
            val amount1 = if (amountList != null && amountList.size > 0) amountList[0] else 0L
            val amount2 = if (amountList != null && amountList.size > 1) amountList[1] else 0L
            // Amounts are in hundredths, like pot and odds. A missing list entry shows 0 people
            // and 0 for the amount.
            binding.tvTipA.text = num1.toString() + "人/" + DensityUtils.formatOdds(amount1 * 1f / 100) + "鹰钻"
            binding.tvTipB.text = num2.toString() + "人/" + DensityUtils.formatOdds(amount2 * 1f / 100) + "鹰钻"
        }

        /**
         * Clears without notifying the RecyclerView. Callers follow it with addData, a notify
         * call, or showEmpty, which hides the list.
         */
        fun clear() {
            dataList.clear()
        }

        override fun getItemsCount() = dataList.size
    }

    /**
     * Holds the generated item binding so that onBindHolder can reach every view in the row.
     */
    class BetListVH(val binding: ItemLiveBetListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecyclerviewBinding.inflate(layoutInflater, container, false)

        betListAdapter = BetListAdapter(layoutInflater)
        binding!!.rvList.setBackgroundColor(requireContext().getColor(R.color.background_default))
        binding!!.rvList.layoutManager = LinearLayoutManager(context)
        binding!!.rvList.adapter = betListAdapter

        binding!!.loadingView.emptyImg = R.mipmap.ic_empty_data
        binding!!.loadingView.emptyText = R.string.empty_bet_list

        /**
         * Status 1 is set before load(), which may then switch to the list or call showEmpty with
         * status 4.
         */
        binding!!.loadingView.setStatus(1)

        load()

        // 投注历史
        binding!!.btnBetHistory.setOnClickListener {
            startActivity(BetHistoryActivity::class.java)
        }

        return binding!!.root
    }

    /**
     * Requires the host to be LiveRoomActivity and throws otherwise. If the manager is null, the
     * empty view is shown and no listener is registered.
     */
    private fun load() {
        if (activity !is LiveRoomActivity) {
            throw RuntimeException("要给到LiveBetManager这里才能运作")
        }
        liveBetManager = (activity as LiveRoomActivity).betManager
        if (liveBetManager == null) {
            showEmpty()
            return
        }

        val dataList = liveBetManager!!.dataList
        if (dataList.size == 0) {
            showEmpty()
        } else {
            showData()
            // Clearing first leaves the adapter empty, so addData takes its full-refresh path.
            betListAdapter?.clear()
            betListAdapter?.addData(dataList)
        }

        liveBetManager!!.setOnDataChangedListener(object :
            LiveBetManager.OnDataChangedListener {
            // Each change rebuilds the adapter data. A changedIndex of 0 or more refreshes just
            // that row, and a negative value refreshes every row.
            override fun onDataChanged(choiceList: ArrayList<BetChoiceBean>, changedIndex: Int) {
                if (choiceList.size == 0) {
                    betListAdapter?.clear()
                    showEmpty()
                } else {
                    showData()
                    betListAdapter?.clear()
                    betListAdapter?.addDataWithoutNotify(dataList)

                    if (changedIndex >= 0) {
                        betListAdapter?.notifyItemChanged(changedIndex)
                    } else {
                        betListAdapter?.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        // onCreateView runs load() again, which registers a fresh listener for the new view.
        liveBetManager?.setOnDataChangedListener(null)
        super.onDestroyView()
    }

    /**
     * Switches between the list and the loading view, using safe calls because binding is
     * nullable.
     */
    private fun showData() {
        binding?.rvList?.visibility = View.VISIBLE
        binding?.loadingView?.visibility = View.GONE
    }

    /**
     * Status 4 is paired with the empty image and text that were set on the loading view in
     * onCreateView.
     */
    private fun showEmpty() {
        binding?.rvList?.visibility = View.GONE
        binding?.loadingView?.visibility = View.VISIBLE
        binding?.loadingView?.setStatus(4)
    }
}

/*
 * Shows a growing list of expert picks, each row built from an ExpertBean and bound into an
 * ItemExpertListBinding. Callers append pages with addData, drop one row by id with remove, and
 * empty the list with clearData. The base load-more adapter calls onCreateItemVH and onBindHolder
 * for each row. Each bind sets every view's state again: avatar, grade, win rate, match teams and
 * score, play-type icon, result badge and fee label. Clicks go to static companion helpers that
 * open the expert, pick-detail or live-match screens, unless an item click listener has been set.
 */
package com.briritra.live.ui.expertplan

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.databinding.ItemExpertListBinding
import com.briritra.live.ui.expertor.ExpertorBean
import com.briritra.live.ui.expertor.ExpertorDetailActivity
import com.briritra.live.ui.matches.SportsMatchLivingActivity
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.extensions.GlideLoadPlace

class ExpertListAdapter(
    layoutInflater: LayoutInflater,
    private val hasUserInfo: Boolean = true,
    private val jumpToLive: Boolean = true,
) : BaseLoadMoreAdapter<RecyclerView.ViewHolder>(layoutInflater) {
    /**
     * Stays null until setItemClickListener is called; while null, a row tap opens the pick detail
     * screen instead.
     */
    private var itemClickListener: ItemRootClickListener? = null

    fun interface ItemRootClickListener {
        fun onItemClick(bean: ExpertBean)
    }

    /**
     * The single list behind getItemsCount and onBindHolder; the starting capacity of 20 only
     * sizes the array and does not cap it.
     */
    private var dataList: ArrayList<ExpertBean> = ArrayList(20)

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<ExpertBean>) {
        if (list.isEmpty()) return
        val originSize = dataList.size
        dataList.addAll(list)
        // Example: with 20 rows already shown and 10 added, this notifies an insert of 10 rows
        // starting at position 20. With an empty list it redraws everything instead.
        if (originSize > 0) {
            notifyItemRangeInserted(originSize, list.size) //不会影响原有的内容
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Only ExpertVH holders are bound, reading dataList at the same position the adapter reported
     * through getItemsCount.
     */
    override fun onBindHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExpertVH) {
            val binding = holder.binding
            val bean = dataList[position]
            binding.ivAvatar.setOnClickListener {
                onUserClick(binding, bean, it)
            }
            binding.root.setOnClickListener {
                onRootClick(this, bean, binding, it)
            }
            // Both branches set the listener, clickable, focusable and ripple state, because a
            // recycled holder may still carry the state from its previous bind.
            if (jumpToLive) {
                binding.clScore.setOnClickListener {
                    onScoreClick(bean, it)
                }
                binding.clScore.isClickable = true
                // setFocusable(Int) exists only from API 26, so older devices use the Boolean
                // property.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    binding.clScore.setFocusable(View.FOCUSABLE)
                } else {
                    binding.clScore.isFocusable = true
                }
                binding.clScore.foreground =
                    ContextCompat.getDrawable(binding.clScore.context, R.drawable.fg_ripple)
            } else {
                binding.clScore.setOnClickListener(null)
                binding.clScore.isClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    binding.clScore.setFocusable(View.NOT_FOCUSABLE)
                } else {
                    binding.clScore.isFocusable = false
                }
                binding.clScore.foreground = null
            }
            // A null grade is shown as 0.
            binding.tvGrade.setGrade(bean.grade ?: 0)
            binding.ivAvatar.GlideLoadPlace(
                holder.itemView.context,
                bean.profile,
                R.mipmap.avatar_default
            )
            binding.clUser.visibility = if (hasUserInfo) View.VISIBLE else View.GONE
            binding.tvUserName.text = bean.nick_name
            // For example, win_rate 65 shows "65%"; a rate of 0 uses INVISIBLE, so the view is
            // hidden but its layout space is kept.
            binding.tvRate.text = "${bean.win_rate}%"
            if (bean.win_rate == 0) {
                binding.tvRate.visibility = View.INVISIBLE
            } else {
                binding.tvRate.visibility = View.VISIBLE
            }
            binding.tvContent.text = bean.title
            binding.tvMatchName.text = bean.comp
            // match_time is multiplied by 1000L, which gives a Long, before formatting;
            // create_time below is passed as it is.
            binding.tvMatchTime.text =
                DateFormatUtil.formatMonthDayTime(bean.match_time * 1000L)
            binding.tvTeam1.text = bean.home
            binding.tvTeam2.text = bean.away
            binding.tvTime.text =
                DateFormatUtil.formatRelativeTime(bean.create_time)
            // Status 2 shows the VS icon with no score; every other status shows the home and away
            // scores with the divider.
            when (bean.match_status) {
                2 -> {
                    binding.ivVs.visibility = View.VISIBLE
                    binding.tvScoreHome.visibility = View.GONE
                    binding.tvScoreAway.visibility = View.GONE
                    binding.tvScoreDivider.visibility = View.GONE
                }
                else -> {
                    binding.ivVs.visibility = View.GONE
                    binding.tvScoreHome.visibility = View.VISIBLE
                    binding.tvScoreAway.visibility = View.VISIBLE
                    binding.tvScoreDivider.visibility = View.VISIBLE
                    binding.tvScoreHome.text = "${bean.home_score}"
                    binding.tvScoreAway.text = "${bean.away_score}"
                }
            }
            // A sport_id of "1" picks one icon set for play types 2 and 3, and any other sport
            // picks the other set; play type 1 uses the same icon in both. Other play_type values
            // leave the image as it is.
            when (bean.sport_id) {
                "1" -> {
                    when (bean.play_type) {
                        1 -> binding.ivExpertType.setImageResource(R.mipmap.ic_ouzhi)
                        2 -> binding.ivExpertType.setImageResource(R.mipmap.ic_rangqiu)
                        3 -> binding.ivExpertType.setImageResource(R.mipmap.ic_daxiao)
                    }
                }
                else -> {
                    when (bean.play_type) {
                        1 -> binding.ivExpertType.setImageResource(R.mipmap.ic_ouzhi)
                        2 -> binding.ivExpertType.setImageResource(R.mipmap.ic_rangfen)
                        3 -> binding.ivExpertType.setImageResource(R.mipmap.ic_zongfen)
                    }
                }
            }
            // The result badge can appear only for status 3. Inside that case, is_win 0 hides it
            // again, and values 1 to 3 choose the loss, win or zou image.
            if (bean.match_status == 3) {
                binding.ivExpertPredict.visibility = View.VISIBLE
                when (bean.is_win) {
                    0 -> binding.ivExpertPredict.visibility = View.GONE
                    1 -> binding.ivExpertPredict.setImageResource(R.mipmap.ic_expert_loss)
                    2 -> binding.ivExpertPredict.setImageResource(R.mipmap.ic_expert_win)
                    3 -> binding.ivExpertPredict.setImageResource(R.mipmap.ic_expert_zou)
                }
            } else {
                binding.ivExpertPredict.visibility = View.GONE
            }
            // All three fee labels are hidden first, so at most one shows: free for 0, or payNum()
            // text for 1 or 2. Any other fee_type leaves all three hidden.
            binding.tvFree.visibility = View.GONE
            binding.tvChargeKela.visibility = View.GONE
            binding.tvChargeDuye.visibility = View.GONE
            when (bean.fee_type) {
                0 -> {
                    binding.tvFree.visibility = View.VISIBLE
                }
                1 -> {
                    binding.tvChargeDuye.visibility = View.VISIBLE
                    binding.tvChargeDuye.text = bean.payNum()
                }
                2 -> {
                    binding.tvChargeKela.visibility = View.VISIBLE
                    binding.tvChargeKela.text = bean.payNum()
                }
            }
        }
    }

    /**
     * Scans the whole list, so index and target end at the last row whose id matches. When no row
     * matches, nothing is removed or notified.
     */
    fun remove(deletedId: Int) {
        var target: ExpertBean? = null
        var index = -1
        dataList.forEachIndexed { i, expertBean ->
            if (deletedId == expertBean.id) {
                index = i
                target = expertBean
            }
        }
        target?.let {
            dataList.remove(it)
            notifyItemRemoved(index)
        }
    }

    /**
     * Only empties the list. The next addData then finds originSize 0 and takes the full-redraw
     * branch.
     */
    fun clearData() {
        dataList.clear()
    }

    override fun getItemsCount(): Int = dataList.size

    override fun onCreateItemVH(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding = ItemExpertListBinding.inflate(mLayoutInflater, parent, false)
        return ExpertVH(binding)
    }

    fun setItemClickListener(c: ItemRootClickListener) {
        this.itemClickListener = c
    }

    /**
     * These helpers live in the companion and hold no adapter reference, so onRootClick gets the
     * adapter passed in to read its listener.
     */
    companion object {
        @JvmStatic
        private fun onRootClick(
            adapter: ExpertListAdapter,
            bean: ExpertBean,
            binding: ItemExpertListBinding,
            view: View
        ) {
            if (adapter.itemClickListener != null) {
                adapter.itemClickListener?.onItemClick(bean)
            } else {
                ExpertDetailActivity.start(binding.root.context, bean)
            }
        }

        @JvmStatic
        private fun onScoreClick(bean: ExpertBean, view: View) {
            SportsMatchLivingActivity.go(view.context, bean, true)
        }

        @JvmStatic
        private fun onUserClick(binding: ItemExpertListBinding, bean: ExpertBean, view: View) {
            // The row's bean is converted with ExpertorBean.fromExpertBean before it is handed to
            // the expert profile screen.
            ExpertorDetailActivity.start(binding.clUser.context, ExpertorBean.fromExpertBean(bean))
        }
    }

    /**
     * Keeps the inflated binding, so onBindHolder can reach the row's views directly.
     */
    inner class ExpertVH(val binding: ItemExpertListBinding) :
        RecyclerView.ViewHolder(binding.root)
}

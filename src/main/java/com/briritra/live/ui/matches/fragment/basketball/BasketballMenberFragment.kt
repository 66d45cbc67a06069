/*
 * Shows one team's basketball box score as rows, each with a player name on the left and a
 * horizontally scrolling strip of ten stat cells on the right. initData turns a lineup bean into a
 * header row, the home or away players (chosen by type), and a totals row built from the team
 * timeline. It runs in onStart and again for every BasketBallEvent received on the main thread,
 * and both paths read stored lineup data through BasketBallDataHelper.getMenberDataFromSp.
 * LeftAdapter binds each row and registers the row's inner RecyclerView in observerList, so
 * scrolling one strip moves all the others by the same dx. firstPos and firstOffset let newly
 * bound rows start at the shared column position.
 */
package com.briritra.live.ui.matches.fragment.basketball

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import eventbus.EventBusHelper
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.base.BaseFragment2
import com.briritra.live.databinding.FragmentTeammenberLayoutBinding
import com.briritra.live.databinding.LayoutItemContentBinding
import com.briritra.live.databinding.LayoutItemScrollBinding
import com.briritra.live.im.bean.BasketLineupBean
import com.briritra.live.im.bean.BasketballMemberBean
import com.briritra.live.ui.matches.bean.BasketBallEvent

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class BasketballMenberFragment : BaseFragment2() {
    lateinit var binding: FragmentTeammenberLayoutBinding
    var adapter: LeftAdapter? = null

    /**
     * Index of the first visible stat column and its left edge in pixels, both written by the last
     * onScrolled call of any row. They stay -1 until some row has scrolled, and initRecyclerView
     * restores nothing in that state.
     */
    private var firstPos = -1
    private var firstOffset = -1
    var mid = 0
    var testid = 0
    var type = 0

    /**
     * Inner RecyclerViews of the bound rows that scroll together. Because it is a HashSet,
     * re-binding a recycled row adds its RecyclerView only once.
     */
    private val observerList = HashSet<RecyclerView>()
    /**
     * Column headings in display order. onBinding appends the ten stat values in this same order,
     * so the header and data cells line up only while both orders match.
     */
    val titleData: MutableList<String> = mutableListOf("得分", "篮板", "助攻", "投篮", "三分", "罚球", "抢断", "盖帽", "失误", "犯规")
    var listData: MutableList<BasketballMemberBean> = mutableListOf()

    /**
     * A null lineup leaves everything unchanged. type 1 selects home and home_time_line, and any
     * other value selects away. With 12 players the list has 14 rows: the header at 0, players at
     * 1 to 12 and totals at 13. Every call builds a new LeftAdapter.
     */
    fun initData(ballineup: BasketLineupBean?) {
        ballineup?.apply {
            if (type == 1) {
                listData.clear()
                // Header placeholder: it has no player fields and no timeline, and only leftTitel
                // is shown when it is bound at position 0.
                listData.add(0, BasketballMemberBean(0, "", "", "", "", null, "号码/球员"))
                val home1 = this.home?.toMutableList()
                if (home1 != null) {
                    listData.addAll(home1)
                }

                Log.e("zzz", "id ===> " + this.home?.firstOrNull()?.id)

                // The totals row carries the team timeline, so the same stat formatting in
                // onBinding renders the team sums.
                listData.add(BasketballMemberBean(0, "", "", "", "", this.home_time_line, "总计"))

                // toMutableList hands the adapter its own copy, so a later clear of listData does
                // not empty the rows on screen.
                adapter = LeftAdapter(listData.toMutableList())
                binding.recyclerContent.adapter = adapter
                adapter?.notifyDataSetChanged()
                Log.e("mmm", " ==>条数  ${listData.size}")
            } else {
                listData.clear()
                listData.add(0, BasketballMemberBean(0, "", "", "", "", null, "号码/球员"))
                val away = this.away?.toMutableList()
                if (away != null) {
                    listData.addAll(away)
                }
                listData.add(BasketballMemberBean(0, "", "", "", "", this.away_time_line, "总计"))
                adapter = LeftAdapter(listData.toMutableList())
                binding.recyclerContent.adapter = adapter
                adapter?.notifyDataSetChanged()
                Log.e("mmm", " ==>条数  ${listData.size}")
            }
        } ?: return
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballEvent(e: BasketBallEvent) {
        // When no lineup is stored, the event is ignored and the current rows stay.
        BasketBallDataHelper.getMenberDataFromSp()?.apply {
            initData(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A missing "type" argument means home (1). requireArguments throws if the fragment was
        // created without arguments.
        type = requireArguments().getInt("type", 1)
        binding = FragmentTeammenberLayoutBinding.inflate(inflater, container, false)
        EventBusHelper.register(this)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBusHelper.unregister(this)
    }

    override fun onStart() {
        super.onStart()

        // The layout manager is set on every start, before either branch below attaches an
        // adapter.
        binding.recyclerContent.layoutManager = LinearLayoutManager(binding.root.context)

        BasketBallDataHelper.getMenberDataFromSp()?.apply {
            initData(this)
        } ?: apply {
            adapter = LeftAdapter(listData.toMutableList())
            binding.recyclerContent.adapter = adapter
        }
    }

    inner class LeftAdapter(list: List<BasketballMemberBean>?) :
        BaseBindingAdapter<BasketballMemberBean, LayoutItemContentBinding>(list) {
        /**
         * appColor and grayColor paint odd rows, WhiteColor paints even rows, and greenColor
         * paints the header title and the totals row.
         */
        val appColor: Int = SkinCompatResources.getColor(R.color.color_02a8a2_alpha)
        val WhiteColor = "#FFFFFF".toColorInt()
        val grayColor = "#F4F4F4".toColorInt()
        val greenColor: Int = SkinCompatResources.getColor(R.color.color_02a8a2)
        val fontColor = "#333333".toColorInt()

        /**
         * The count comes from dataList, which the init block fills from the constructor list.
         */
        override fun getDefItemCount(): Int {
            return dataList!!.size
        }

        /**
         * Row count fixed at construction. Position totalItme - 1 marks the totals row.
         */
        var totalItme = 0
        var dataList: MutableList<BasketballMemberBean>? = null

        init {
            totalItme = list!!.size
            // Clearing here drops the previous adapter's rows, so they stop following scrolls of
            // the new ones.
            observerList.clear()
            dataList = ArrayList()
            enableDefaultEmptyView(requireContext(), R.mipmap.ic_empty_score, "暂无阵容")
            dataList?.clear()
            dataList?.addAll(list)
        }

        override fun onBinding(viewBinding: LayoutItemContentBinding, item: BasketballMemberBean) {
            // Row kind is decided by position: 0 is the header and totalItme - 1 is the totals
            // row.
            val itemPosition = getItemPosition(item)

            if (itemPosition == 0) {
                viewBinding?.tvLeftTitle?.text = item?.leftTitel
                viewBinding?.teamLogo?.visibility = View.INVISIBLE
                viewBinding?.tvLeftTitle?.setTextColor(greenColor)
            } else {
                viewBinding?.tvLeftTitle?.setTextColor(fontColor)
                viewBinding?.teamLogo?.visibility = View.VISIBLE

                // The name falls back to name_en when name_zh is empty, and an empty number shows
                // as "-".
                if (TextUtils.isEmpty(item?.name_zh)) {
                    viewBinding?.tvLeftTitle?.text = item?.name_en
                } else {
                    viewBinding?.tvLeftTitle?.text = item?.name_zh
                }

                if (TextUtils.isEmpty(item?.number)) {
                    viewBinding?.leftNameNumber?.text = "-"
                } else {
                    viewBinding?.leftNameNumber?.text = item?.number
                }
            }

            // Backgrounds: the header gets a light tint. The last row turns green with white text
            // and a hidden logo, and it replaces the player title set above with leftTitel. Other
            // rows alternate. With 14 rows, row 13 is green, row 12 white and row 11 tinted.
            if (itemPosition == 0) {
                viewBinding?.rvItemRight?.setBackgroundColor("#FAFFFE".toColorInt())
                viewBinding?.llContent?.setBackgroundColor("#FAFFFE".toColorInt())
            } else if (itemPosition == totalItme - 1) {
                viewBinding?.tvLeftTitle?.setTextColor(WhiteColor)
                viewBinding?.teamLogo?.visibility = View.INVISIBLE
                viewBinding?.tvLeftTitle?.text = item?.leftTitel

                viewBinding?.llContent?.setBackgroundColor(greenColor)
                viewBinding?.rvItemRight?.setBackgroundColor(greenColor)
            } else if (itemPosition % 2 == 0) {
                viewBinding?.llContent?.setBackgroundColor(WhiteColor)
                viewBinding?.rvItemRight?.setBackgroundColor(WhiteColor)
            } else {
                viewBinding?.llContent?.setBackgroundColor(appColor)
                viewBinding?.rvItemRight?.setBackgroundColor(grayColor)
            }
            // Each bind gets a fresh layout manager, so the strip starts at column 0 until
            // initRecyclerView restores the shared position.
            val manager = LinearLayoutManager(context)
            manager.orientation = RecyclerView.HORIZONTAL
            viewBinding?.rvItemRight?.layoutManager = manager
            viewBinding?.rvItemRight?.setHasFixedSize(true)

            val list1: MutableList<String> = mutableListOf()
            val timeLine = item?.timeline
            // The header shows the titles. Other rows get ten values from their timeline, and a
            // null timeline leaves the strip empty.
            if (itemPosition == 0) {
                list1.addAll(titleData)
            } else {
                timeLine?.apply {
                    list1.add("" + total_score)
                    list1.add("" + total_rebounds)
                    list1.add("" + assists)

                    // Ratio columns show made/attempted: hit_count 5 and shot_count 12 give
                    // "5/12". Zero attempts show "0" instead of "0/0".
                    if (shot_count == 0) {
                        list1.add("0")
                    } else {
                        list1.add("" + hit_count + "/" + shot_count)
                    }

                    if (goal_3_score_count == 0) {
                        list1.add("0")
                    } else {
                        list1.add("" + goal_3_score + "/" + goal_3_score_count)
                    }

                    if (fq_count == 0) {
                        list1.add("0")
                    } else {
                        list1.add("" + fq_hit_count + "/" + fq_count)
                    }

                    list1.add("" + steals)
                    list1.add("" + caps)
                    list1.add("" + mistake_count)
                    list1.add("" + fouls)
                }
            }

            // Totals cells use white text so they stay readable on the green background.
            val adapter = if (itemPosition == totalItme - 1) {
                ItemRightAdapter(list1, true)
            } else {
                ItemRightAdapter(list1, false)
            }

            viewBinding?.rvItemRight?.adapter = adapter

            viewBinding?.rvItemRight?.let {
                initRecyclerView(it)
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        fun initRecyclerView(rightRc: RecyclerView) {
            rightRc.setHasFixedSize(true)
            val layoutManager = rightRc.layoutManager as LinearLayoutManager?
            if (layoutManager != null && firstPos >= 0) {
                // Restores the column position saved by the last scrolled row so a freshly bound
                // row lines up with the others; nothing is restored while firstPos is still
                // below 0.
                layoutManager.scrollToPositionWithOffset(firstPos, firstOffset)
            }
            // The set is emptied whenever a new adapter is created, so only rows of the current
            // adapter receive stopScroll and scrollBy.
            observerList.add(rightRc)

            // A new touch stops every row that is still scrolling
            rightRc.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                        for (v in observerList) {
                            v.stopScroll()
                        }
                    }
                    else -> {}
                }
                // Returning false leaves the touch unconsumed, so this RecyclerView still handles
                // the drag itself.
                false
            }
            rightRc.clearOnScrollListeners()
            rightRc.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Remember the scroll position and move the other rows along with this one
                    val manager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                    val position = manager.findFirstVisibleItemPosition()
                    // The position is saved only when its view is laid out. The offset is that
                    // view's left edge, which is zero or negative once the column is partly
                    // scrolled off.
                    manager.findViewByPosition(position)?.let {
                        firstPos = position
                        firstOffset = it.left
                    }
                    // Only a row that is being dragged or flung forwards its movement. scrollBy
                    // does not change the other rows' scroll state, so their own onScrolled calls
                    // see IDLE and do not send the movement back.
                    if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        for (other in observerList) {
                            if (other !== recyclerView) {
                                other.scrollBy(dx, dy)
                            }
                        }
                    }
                }
            })
        }

        /**
         * whiteText is fixed per row by LeftAdapter and is true only for the totals row.
         */
        inner class ItemRightAdapter(list: List<String>?, var whiteText: Boolean) : BaseBindingAdapter<String, LayoutItemScrollBinding>(list) {

            override fun onBinding(viewBinding: LayoutItemScrollBinding, item: String) {
                viewBinding?.tvLineupCount?.text = item

                // Both branches set a color because cell views are reused between rows, and a
                // stale white would otherwise carry over.
                if (whiteText) {
                    viewBinding?.tvLineupCount?.setTextColor("#FFFFFF".toColorInt())
                } else {
                    viewBinding?.tvLineupCount?.setTextColor("#333333".toColorInt())
                }
            }
        }
    }
}

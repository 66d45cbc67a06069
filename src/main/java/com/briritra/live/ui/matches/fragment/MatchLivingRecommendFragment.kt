/*
 * Shows a paged, pull-to-refresh list of live streams for one match, taken from the match id and
 * sport id in the "data" argument. It lets the user follow or unfollow each anchor, and opens a
 * live room when a row or the header button is tapped. Pages come from
 * MatchScheduleVM.getMatchLiveList, and the matchLiveList observer advances the page counter and
 * closes the refresh layout. isRefresh records whether the pending request was a refresh or a
 * load-more. Follow taps flip the item at once, and the changedAttention observer then applies
 * server values or flips it back. Both lateinit view models are set in onStartLifeScope and must
 * exist before load or getAnchorDetails runs.
 */
package com.briritra.live.ui.matches.fragment

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentRecomendMatchlivingBinding
import com.briritra.live.databinding.ItemRecomendMatchLivingBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.network.socket.ChatRoomVMOwner
import com.briritra.live.ui.event.AttentionAnchorEvent
import com.briritra.live.ui.expertplan.ExpertBean
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.ui.liveroom.LiveRoomModel
import com.briritra.live.ui.schedule.bean.MatchLiveEntity
import com.briritra.live.ui.schedule.vm.MatchScheduleVM
import com.briritra.live.utils.NumberFormatUtils
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.extensions.GlideLoadPlace
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe

/**
 * @description 根据赛时查询相关的直播列表
 */
class MatchLivingRecommendFragment : AbsVBFragment<FragmentRecomendMatchlivingBinding>() {
    /**
     * The non-null assertion makes the first access throw if the "data" parcelable is missing.
     */
    val expertBean by lazy { requireArguments().getParcelable<ExpertBean>("data")!! }
    /**
     * One-based page number sent with the next request. refresh resets it to 1, and only a
     * successful response advances it.
     */
    private var pageIndex = 1
    private val pageSize = 20
    /**
     * Set by refresh, then read and cleared by the matchLiveList observer to choose between
     * replacing the list and appending to it.
     */
    var isRefresh = false

    /**
     * Passed to visitorIsLogin with every login check. It is 0 when the argument is absent.
     */
    private var fromAnchorId = 0L
    val adapter by lazy { MatchLivingAdapter() }
    lateinit var liveViewModle: LiveRoomModel
    lateinit var viewModle: MatchScheduleVM
    private fun getAnchorDetails(anchorid: Long) {
        // The anchorDetailsData observer dismisses this loading indicator on both success and
        // failure.
        showLoading()
        liveViewModle.getAnchorDetails(anchorid)
    }

    private fun refresh() {
        pageIndex = 1
        isRefresh = true
        load()
    }


    /**
     * Keeps follow state in line with changes posted on the event bus. It walks a copy of the list
     * and updates only the first item whose anchor id matches.
     */
    @Subscribe
    fun onAttentionChanged(event: AttentionAnchorEvent) {
        if (adapter.itemCount == 0) return
        for ((index, data) in adapter.data.toList().withIndex()) {
            if (event.anchorId == data.anchorid.toLong()) {
                // 1：已关注，2：未关注
                data.isattent = if (event.attentioned) 1 else 2
                adapter.notifyItemChanged(index)
                break
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call at the end of onVieweInflated.
        EventBusHelper.unregister(this)
    }

    override fun onStartLifeScope() {
        liveViewModle = createViewModel(this, LiveRoomModel::class.java)
        viewModle = createViewModel(this, MatchScheduleVM::class.java)
        obserLiveBean()
        observe()
    }


    override fun onVieweInflated(view: View) {
        fromAnchorId = arguments?.getLong("fromAnchorId", 0) ?: 0
        mViewBinding.tvLive.setOnClickListener {
            // When visitorIsLogin returns false, the click ends without fetching anchor details.
            if (!MyUserInstance.visitorIsLogin(requireActivity(), fromAnchorId)) return@setOnClickListener
            getAnchorDetails(expertBean.anchor_id.toLong())
        }
        SkinCompatResources.getDrawable(R.mipmap.ic_living_recomendmatch)?.let {
            mViewBinding.ivTv.setImageDrawable(it)
        }
        mViewBinding.liveList.refreshLayout.setBackgroundColor(Color.WHITE)
        mViewBinding.liveList.rvList.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.liveList.rvList.adapter = adapter
        // 加载更多
        mViewBinding.liveList.refreshLayout.setOnLoadMoreListener {
            load()
        }
        // 下拉刷新
        mViewBinding.liveList.refreshLayout
            .setOnRefreshListener(OnRefreshListener { refresh() })
        // This fires the refresh listener, so the first page is loaded through refresh() with
        // pageIndex 1.
        mViewBinding.liveList.refreshLayout.autoRefresh()
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            val item = adapter.getItem(position)
            getAnchorDetails(item.anchorid.toLong())
        }
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            if (!MyUserInstance.visitorIsLogin(requireActivity(), fromAnchorId)) return@setOnItemChildClickListener
            val item = adapter.getItem(position)
            // isActioning blocks a second toggle on the same item until the changedAttention
            // observer clears it.
            if (item.isActioning) {
                ToastUtils.showMessage("操作太频繁，稍后再试")
                return@setOnItemChildClickListener
            }
            item.isActioning = true
            // The item is flipped before the request is sent. The observer flips it back if the
            // request fails or returns no data.
            item.changeAttention()
            viewModle.changedAttenAnchor(item)
        }
        EventBusHelper.register(this)
    }

    private fun load() {
        viewModle.getMatchLiveList(
            expertBean.match_id,
            expertBean.sportID,
            pageSize,
            pageIndex
        )

    }

    private fun obserLiveBean() {
        // On success with a live object, it copies the match id from bean.math (0 if absent) and
        // releases the host activity's chat room when it is a ChatRoomVMOwner. It then finishes
        // the current activity and starts LiveRoomActivity. A response without live shows its
        // message.
        liveViewModle.anchorDetailsData.observeForever {
            dismissLoading()
            if (!it.succeed()) {
                ToastUtils.showMessage(it.msg)
            } else {
                val bean = it.data
                bean?.live?.let {
                    it.match_id = bean.math?.match_id ?: 0
                    if (requireActivity() is ChatRoomVMOwner) {
                        (requireActivity() as ChatRoomVMOwner).chatRoomVM.release()
                    }
                    requireActivity().finish()
                    LiveRoomActivity.start(requireContext(), it)
                } ?: ToastUtils.showMessage(it.msg)
            }
        }
    }

    private fun observe() {
        viewModle.matchLiveList.observe(this) {
            // The flag is captured and cleared first, so both the failure and success paths know
            // the request kind, and later load-more calls are not treated as refreshes.
            val isRefresh = this.isRefresh
            this.isRefresh = false
            if (!it.first) {
                if (isRefresh) {
                    mViewBinding.liveList.refreshLayout.finishRefresh(false)
                } else {
                    mViewBinding.liveList.refreshLayout.finishLoadMore(false)
                }
                return@observe
            }
            // After a successful refresh pageIndex goes from 1 to 2, so the next load-more asks
            // for page 2. A failed request leaves it unchanged so the same page is retried.
            pageIndex++
            var arrayList =
                if (it.second.isNullOrEmpty()) arrayListOf() else it.second!!.toMutableList()
            if (isRefresh) {
                adapter.setNewInstance(arrayList)
                // A short page ends paging: for example, 12 items with pageSize 20 closes the
                // refresh with no more data.
                if (arrayList.size < pageSize) {
                    mViewBinding.liveList.refreshLayout.finishRefreshWithNoMoreData()
                } else {
                    mViewBinding.liveList.refreshLayout.finishRefresh()
                }
            } else {
                // An empty load-more page adds nothing but still ends paging below.
                if (arrayList.size > 0) {
                    adapter.addData(arrayList)
                }
                if (arrayList.size < pageSize) {
                    mViewBinding.liveList.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.liveList.refreshLayout.finishLoadMore(true)
                }
            }
        }
        // it.first is the server response and it.second is the item whose follow state was
        // toggled.
        viewModle.changedAttention.observe(this) {
            val data = it.second
            data.isActioning = false
            if (!it.first.succeed()) {
                val msg = it.first.msg
                ToastUtils.showMessage(if (msg.isNullOrEmpty()) "请重试" else msg)
                // Undoes the flip made in the child click listener, so the row shows its previous
                // state again.
                data.changeAttention()
                // The position is -1 when the item is no longer in the list. The bounds check
                // skips the refresh in that case.
                adapter.getItemPosition(data).let { pos ->
                    if (pos >= 0 && pos < adapter.itemCount) adapter.notifyItemChanged(pos)
                }
                return@observe
            }
            val bean = it.first.data
            if (bean == null) {
                data.changeAttention()
            } else {
                // The server's type replaces the follow flag, and fans_count replaces hot, which
                // the row shows as the fan count.
                data.isattent = bean.type
                data.hot = bean.fans_count
            }
            adapter.getItemPosition(data).let {
                if (it >= 0 && it < adapter.itemCount) {
                    adapter.notifyItemChanged(it)
                }
            }
        }
    }

    /**
     * Declared as an inner class so its init block can call the fragment's requireContext.
     */
    inner class MatchLivingAdapter :
        BaseBindingAdapter<MatchLiveEntity, ItemRecomendMatchLivingBinding>() {
        init {
            enableDefaultEmptyView(
                requireContext(),
                R.mipmap.ic_empty_live,
                "暂无相关直播"
            )
            // Taps on flFoucs reach the fragment's item child click listener, which toggles
            // follow.
            addChildClickViewIds(
                R.id.flFoucs,
            )
        }

        override fun onBinding(viewBinding: ItemRecomendMatchLivingBinding, item: MatchLiveEntity) {
            viewBinding.apply {
                ivHeader.GlideLoadPlace(
                    root.context,
                    item.anchor_avatar,
                    R.mipmap.avatar_default
                )
                tvName.text = item.anchor_name
                tvFansNum.text = "粉丝：${NumberFormatUtils.formatWan(item.hot.toLong())}"
                // The selected state, label and icon all follow attented(), so the row stays
                // consistent after changeAttention or server updates.
                flFoucs.isSelected = item.attented()
                if (item.attented()) {
                    tvGuanzhu.text = "已关注"
                    ivAddImge.setImageResource(R.mipmap.ic_tick_withe)
                } else {
                    tvGuanzhu.text = "关注"
                    ivAddImge.setImageResource(R.mipmap.ic_add_withe)
                }
            }

        }

    }
}

/*
 * Shows one TalentType ranking as a pull-to-refresh list, with the first three entries in a podium
 * header and the rest as rows below. A refresh calls loadData, and the view model answers through
 * LiveData. handleTalentListResponse then stores the entries in viewPagerList, and initAdapter
 * pads them with updateList and rebuilds the header and adapter. Tapping a live entry asks
 * LiveRoomModel for anchor details, and handleAnchorDetails opens LiveRoomActivity. Follow taps go
 * to the view model, and AttentionAnchorEvent messages from EventBus repaint the matching follow
 * icons in the header and rows.
 */
package com.briritra.live.ui.talentlist

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import eventbus.EventBusHelper
import com.bumptech.glide.Glide
import com.calroro.skin.SkinManager
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentTalentListBinding
import com.briritra.live.databinding.ItemViewPagerTalentListBinding
import com.briritra.live.databinding.ViewPagerTalentHeaderBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.network.socket.ChatRoomVMOwner
import com.briritra.live.ui.event.AttentionAnchorEvent
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.ui.liveroom.LiveRoomModel
import com.briritra.live.ui.liveroom.bean.LiveRoomAnchorDetails
import com.briritra.live.ui.liveroom.chat.utils.NumberUtils
import com.briritra.live.ui.my.noble.NobleCommonUtils
import com.briritra.live.ui.talentlist.data.DateSelectEvent
import com.briritra.live.ui.talentlist.data.TalentListData
import com.briritra.live.ui.talentlist.data.TopUserData
import com.briritra.live.ui.talentlist.view.ImageViewWithFrame
import com.briritra.live.ui.talentlist.viewmodel.TalentListViewModel
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.extensions.gone
import com.briritra.live.utils.extensions.inVisible
import com.briritra.live.utils.extensions.setBg
import com.briritra.live.utils.extensions.setBgSrc
import com.briritra.live.utils.extensions.visible

/**
 * The fragment passes itself to TalentListAdapter as the OnItemClick target, so row taps arrive in
 * onClickItem.
 */
class TalentListPagerFragment : AbsVBFragment<FragmentTalentListBinding>(), OnItemClick {

    private val TAG = "TalentListPagerFragment"
    private val viewModel by lazy { createViewModel(TalentListViewModel::class.java) }
    /**
     * Category id from the "talentTypeId" argument, replaced by refreshView; it is compared with
     * TalentType constants to pick stat labels, follow visibility and stat scaling.
     */
    private var type = 1
    lateinit var rcvInner: RecyclerView
    /**
     * Sent with each list request. onVieweInflated sets 2 for bet and 3 otherwise, and loadData
     * forces 3 for any non-bet type, so only bet keeps a value given through refreshView.
     */
    var dateType: Int = 1
    /**
     * Inflated anew by each initAdapter call; onAttentionChanged reads it only once viewPagerList
     * holds entries, which happens only on the path that runs initAdapter.
     */
    private lateinit var headerView: ViewPagerTalentHeaderBinding

    /**
     * The latest successful ranking, padded by updateList; indices 0 to 2 feed the header and the
     * remainder feeds the adapter.
     */
    private var viewPagerList = mutableListOf<TopUserData>()


    override fun onVieweInflated(view: View) {
        // Registered here and unregistered in onDestroyView, so onAttentionChanged only runs while
        // the view exists.
        EventBusHelper.register(this)
        type = requireArguments().getInt("talentTypeId", 1)
        Log.e("ccfff" , "talentTypeId:${type}")
        // For example, bet gives dateType 2, and any other category gives 3.
        if (type == TalentType.bet) {
            dateType = 2
        }else{
            dateType = 3
        }
        Log.e("cccff" , "dateType:${dateType}")
        // The refresh listener below is the only path to loadData; load-more stays off because
        // each response replaces the whole list.
        mViewBinding.rcvTalent.refreshLayout.autoRefresh()
        mViewBinding.rcvTalent.refreshLayout.setEnableLoadMore(false)
        mViewBinding.rcvTalent.refreshLayout.setOnRefreshListener { loadData() }
        // List responses drive the UI rebuild, while the anchor details observed next drive
        // navigation into a live room.
        viewModel.getTalentListAction().observe(
            viewLifecycleOwner,
            { handleTalentListResponse(it) },
        )
        liveRoomModel.anchorDetailsData.observe(
            viewLifecycleOwner,
            { handleAnchorDetails(it ) },
        )
    }

    /**
     * Only the bet category re-requests its rule text; the observer set in initAdapter then
     * rewrites the header description and countdown.
     */
    fun refreshTime() {
        if (type==TalentType.bet){
            viewModel.getTalentListRuleAction(type)
        }
    }

    /**
     * Switches category and period from a DateSelectEvent; with isRefresh false the new values
     * wait for the next pull, and loadData still resets dateType to 3 unless the new type is bet.
     */
    fun refreshView(event: DateSelectEvent, isRefresh: Boolean) {
        type = event.type
        dateType = event.dateType
        if (isRefresh) {
            mViewBinding.rcvTalent.refreshLayout.autoRefresh()
        }
    }

    private fun loadData() {
        // The if has no braces, so it governs only the next assignment; logging and both requests
        // run for every type.
        if (type !=TalentType.bet)
        dateType = 3
        Log.e("uuu", "type:${type}")
        Log.e("uuu", "dateType:${dateType}")
        // Rule text and list are requested together but answer through separate LiveData
        // observers.
        viewModel.getTalentListRuleAction(type)
        viewModel.getTalentListAction(type, dateType)
    }


    private fun handleTalentListResponse(response: BaseResponse<TalentListData>?) {
        // Ends the refresh animation for success and failure alike.
        mViewBinding.rcvTalent.refreshLayout.finishRefresh()
        if (response != null && response.succeed()) {
            val topUser = response.data?.top_user
            // A successful response with a null or empty top_user changes nothing, so the previous
            // ranking stays on screen.
            if (topUser.isNullOrEmpty().not()) {
                viewPagerList = topUser!!.toMutableList()
                Log.e("uuxx", "" + viewPagerList.size)
                initAdapter()
            }
        } else {
            // The list is emptied, but the adapter and header keep their old content until a later
            // successful load rebuilds them.
            viewPagerList.clear()
        }
    }

    /**
     * Builds a fresh adapter, header and layout manager on every successful load instead of
     * updating the old ones.
     */
    private fun initAdapter() {
        val context = requireContext()
        val adapter = TalentListAdapter(type, context, this)
        // Padding must come before the split: initAdapter runs only with a non-empty list, and
        // updateList raises it to at least 20 entries, so subList(3, size) and the header's
        // indices 0 to 2 stay in range. For example, 5 entries become 20, the header takes 3 and
        // the rows take 17.
        updateList()

        // The first three entries are shown in the header, the rest in the list
        if (viewPagerList.isEmpty())
            adapter.setList(viewPagerList)
        else
            adapter.setList(viewPagerList.subList(3, viewPagerList.size))

        // Row follow taps use the same login-checked focusAnchor path as the header buttons.
        adapter.focusAnchor = {
            focusAnchor(it)
        }
        headerView = ViewPagerTalentHeaderBinding.inflate(LayoutInflater.from(context))

        // Only bet shows the countdown to the next statistics time; other categories hide the date
        // line.
        when (type) {
            TalentType.bet -> {
                headerView.run {
                    tvDate.visibility=  View.VISIBLE
                    tvDate.text = "距离下次榜单统计时间：${DateFormatUtil.getTimeUntilWeekend()}"
                    tvDescription.text ="竞猜达人榜活动即将开启，更多福利敬请期待！"
                }
            }
            else -> {
                headerView.run {
                    tvDate.visibility=  View.GONE
                }
            }
        }

        adapter.addHeaderView(headerView.root)
        // Fills the three podium slots from viewPagerList and wires their follow buttons.
        updateHeaderView(headerView)

        rcvInner = mViewBinding.rcvTalent.rvList
        rcvInner.apply {
            // The previous adapter is dropped here, so rows always reflect the newest
            // viewPagerList.
            layoutManager = LinearLayoutManager(context)
            setAdapter(adapter)
        }


        // The observer writes through the headerView property, so it updates the newest header;
        // failed responses leave the text set above, and blank content falls back to the default
        // announcement.
        viewModel.getTalentListRuleAction().observe(viewLifecycleOwner) {
            if (it.succeed()) {
                if (it.data?.content.isNullOrEmpty())
                    headerView.tvDescription.text ="竞猜达人榜活动即将开启，更多福利敬请期待！"
                else
                    headerView.tvDescription.text = it.data?.content?.trim()
                // tvDate is written for every category, but only bet leaves it visible.
                headerView.tvDate.text = "距离下次榜单统计时间：${DateFormatUtil.getTimeUntilWeekend()}"
            }
        }
    }

    /**
     * Entries flagged isTure get a full card from setRealUi, and the others get the empty-seat
     * look from setFakeUi.
     */
    private fun updateHeaderView(headerView: ViewPagerTalentHeaderBinding) {
        // Indices 1 and 2 are in range because updateList has padded any non-empty list to at
        // least 20.
        if (viewPagerList.isNotEmpty()) {
            val first = viewPagerList[0]
            val second = viewPagerList[1]
            val third = viewPagerList[2]

            if (first.isTure) {
                setRealUi(
                    headerView.constraint1,
                    headerView.ivHeader1,
                    headerView.ivFollow1,
                    headerView.tvName1,
                    headerView.tvFansCount1,
                    headerView.tvLevel1,
                    headerView.ivLevelImg1,
                    first,
                    headerView.group1,
                    headerView.ivLive1,
                    headerView.tvFans1,
                    1
                )
            } else {
                setFakeUi(
                    headerView.ivHeader1,
                    headerView.ivFollow1,
                    headerView.tvName1,
                    headerView.tvFans1,
                    headerView.headerGroup1,
                    headerView.group1,
                    1,
                )
            }


            if (second.isTure) {
                setRealUi(
                    headerView.constraint2,
                    headerView.ivHeader2,
                    headerView.ivFollow2,
                    headerView.tvName2,
                    headerView.tvFansCount2,
                    headerView.tvLevel2,
                    headerView.ivLevelImg2,
                    second,
                    headerView.group2,
                    headerView.ivLive2,
                    headerView.tvFans2,
                    2
                )
            } else {
                setFakeUi(
                    headerView.ivHeader2,
                    headerView.ivFollow2,
                    headerView.tvName2,
                    headerView.tvFans2,
                    headerView.headerGroup2,
                    headerView.group2,
                    2,
                )
            }

            if (third.isTure) {
                setRealUi(
                    headerView.constraint3,
                    headerView.ivHeader3,
                    headerView.ivFollow3,
                    headerView.tvName3,
                    headerView.tvFansCount3,
                    headerView.tvLevel3,
                    headerView.ivLevelImg3,
                    third,
                    headerView.group3,
                    headerView.ivLive3,
                    headerView.tvFans3,
                    3
                )
            } else {
                setFakeUi(
                    headerView.ivHeader3,
                    headerView.ivFollow3,
                    headerView.tvName3,
                    headerView.tvFans3,
                    headerView.headerGroup3,
                    headerView.group3,
                    3,
                )
            }

            // Listeners are attached to every slot, including placeholder and non-talent slots,
            // where setFakeUi and setRealUi make the button invisible.
            headerView.ivFollow1.setOnClickListener {
                focusAnchor(first.uid)
            }

            headerView.ivFollow2.setOnClickListener {
                focusAnchor(second.uid)
            }

            headerView.ivFollow3.setOnClickListener {
                focusAnchor(third.uid)
            }
        }
    }

    /**
     * Renders an empty podium seat: placeholder avatar in the slot's frame, hidden follow button,
     * grey placeholder name, a dash for the stat, and both groups gone.
     */
    private fun setFakeUi(
        ivHeader: ImageViewWithFrame,
        ivFollow: ImageView,
        tvName: TextView,
        tvFans: TextView,
        headerGroup: Group,
        group: Group,
        slot: Int,
    ) {
        ivHeader.run {
            setIvHeaderView(com.rendatra.live.app.R.mipmap.icon_place_holder_head)
            when (slot) {
                1 -> {
                    setIvHeaderFrameView(com.rendatra.live.app.R.mipmap.bg_talent_list_top1)
                }

                2 -> {
                    setIvHeaderFrameView(com.rendatra.live.app.R.mipmap.bg_talent_list_top2)
                }

                3 -> {
                    setIvHeaderFrameView(com.rendatra.live.app.R.mipmap.bg_talent_list_top3)
                }
            }
        }

        ivFollow.inVisible()
        tvName.setTextColor(requireContext().resources.getColor(com.rendatra.live.app.R.color.color_999999))
        tvName.text = "虚位以待"
        tvFans.text = "——"
        headerGroup.gone()
        group.gone()
    }

    /**
     * Fills one podium slot from a real entry: stat label by category; avatar, frame and follow
     * icon by slot; then name, formatted stat, level, noble badge and live indicator.
     */
    private fun setRealUi(
        constraint: ViewGroup,
        ivHeader: ImageViewWithFrame,
        ivFollow: ImageView,
        tvName: TextView,
        tvFansCount: TextView,
        tvLevel: TextView,
        ivLevelImg: ImageView,
        user: TopUserData,
        group: Group,
        ivLive: ImageView,
        tvFans: TextView,
        slot: Int,
    ) {
        // The label and the follow button use this.type, the list category, while the slot
        // parameter is the header slot 1 to 3 and picks the frame and icon set.
        when (this.type) {
            TalentType.talent -> {
                tvFans.text = "粉丝"
            }
            TalentType.rich -> {
                tvFans.text = "贡献"
            }
            TalentType.bet -> {
                tvFans.text = "盈利"
            }
        }

        // A null or empty avatar skips loading, leaving whatever image the freshly inflated header
        // shows.
        val avatarValid = if (user.avatar.isNullOrEmpty()) {
            false
        } else {
            true
        }
        if (avatarValid) {
            ivHeader.setIvHeaderView(user.avatar.toString())
        }
        tvName.setTextColor(requireContext().resources.getColor(com.rendatra.live.app.R.color.color_333333))

        when (slot) {
            1 -> {
                ivHeader.setIvHeaderFrameView(com.rendatra.live.app.R.mipmap.bg_talent_list_top1)
            }

            2 -> {
                ivHeader.setIvHeaderFrameView(com.rendatra.live.app.R.mipmap.bg_talent_list_top2)
            }

            3 -> {
                ivHeader.setIvHeaderFrameView(com.rendatra.live.app.R.mipmap.bg_talent_list_top3)
            }
        }
        // Only the talent category offers following from the header; the others keep the button
        // invisible.
        if (this.type == TalentType.talent) {
            ivFollow.visible()
        } else {
            ivFollow.inVisible()
        }

        // is_follow 1 shows the followed icon. Any other value, including the 2 that
        // onAttentionChanged writes on unfollow, shows the unfollowed icon.
        if (user.is_follow == 1) {
            when (slot) {
                1 -> {
                    ivFollow.setBgSrc(com.rendatra.live.app.R.mipmap.icon_talent_list_1followed)
                }

                2 -> {
                    ivFollow.setBgSrc(com.rendatra.live.app.R.mipmap.icon_talent_list_2followed)
                }

                3 -> {
                    ivFollow.setBgSrc(com.rendatra.live.app.R.mipmap.icon_talent_list_3followed)
                }
            }
        } else {
            when (slot) {
                1 -> {
                    ivFollow.setBgSrc(com.rendatra.live.app.R.mipmap.icon_talent_list_1unfollowed)
                }

                2 -> {
                    ivFollow.setBgSrc(com.rendatra.live.app.R.mipmap.icon_talent_list_2unfollowed)
                }

                3 -> {
                    ivFollow.setBgSrc(com.rendatra.live.app.R.mipmap.icon_talent_list_3unfollowed)
                }
            }
        }

        tvName.text = user.nickname

        // Bet stats are divided by 100 with whole-number division before formatting, so 12345 is
        // shown as formatNum(123). A zero stat skips the division, and other categories show the
        // raw value.
        if (this.type==TalentType.bet&&user.stat!=0)
            tvFansCount.text = NumberUtils.formatNum(user.stat/100)
        else
            tvFansCount.text = NumberUtils.formatNum(user.stat)
        NobleCommonUtils.userLevelIcon(user.level,tvLevel)
        // noble_id 0 hides the badge group; any other id shows it with the matching background.
        if (user.noble_id == 0) {
            group.gone()
        } else {
            group.visible()
            ivLevelImg.setBg(NobleCommonUtils.talentIconBg(user.noble_id))
        }
        // Only live entries get a click listener on their slot; since the header is freshly
        // inflated, tapping other slots does nothing.
        if (user.is_live == 1) {
            ivLive.visible()

            // The default skin and other skins each get their own live GIF.
            if (SkinManager.getIsDefault()) {
                Glide.with(requireContext()).asGif().load(com.rendatra.live.app.R.mipmap.gif_on_live).into(ivLive)
            } else {
                Glide.with(requireContext()).asGif().load(com.rendatra.live.app.R.mipmap.gif_on_live_cup)
                    .into(ivLive)
            }

            constraint.run {
                setOnClickListener {
                    fetchLiveData(user.uid)
                }
            }


        } else {
            ivLive.gone()
        }
    }

    /**
     * Row taps from TalentListAdapter go to the same live-room lookup as header slot taps.
     */
    override fun onClickItem(uid: Long) {
        fetchLiveData(uid)
    }

    /**
     * Lazily created, but onVieweInflated touches it when registering its observer, so it exists
     * from view creation on.
     */
    private val liveRoomModel by lazy { createViewModel(LiveRoomModel::class.java) }

    /**
     * The loading state is dismissed by handleAnchorDetails whatever the outcome.
     */
    private fun fetchLiveData(uid: Long) {
        showLoading()
        liveRoomModel.getAnchorDetails(uid)
    }

    /**
     * The request is sent only if visitorIsLogin passes for the current activity; icons here
     * change only in onAttentionChanged, not in this method.
     */
    private fun focusAnchor(uid: Long) {
        if (MyUserInstance.visitorIsLogin(requireActivity(), 0L)) {
            viewModel.focusAnchor(uid)
        }
    }

    private fun handleAnchorDetails(response: BaseResponse<LiveRoomAnchorDetails>) {
        dismissLoading()
        // Opening a room needs data.live; a success without it falls through to the toast with the
        // response message.
        if (response.succeed() && response.data?.live != null) {
            // Copies the match id from the math part into the live object before the room starts,
            // using 0 when it is absent.
            response.data?.live?.match_id = response.data?.math?.match_id ?: 0
            (requireActivity() as? ChatRoomVMOwner)?.chatRoomVM?.release()
            // The line above releases the chat room view model of a host implementing
            // ChatRoomVMOwner before the new room starts; the !! holds because live was checked
            // non-null for this branch.
            LiveRoomActivity.start(requireContext(), response.data?.live!!)
        } else {
            ToastUtils.showMessage(response.msg)
        }
    }

    /**
     * Reflects a follow or unfollow of event.anchorId in both the podium header and the row list.
     */
    @Subscribe
    fun onAttentionChanged(event: AttentionAnchorEvent) {
        // The podium needs three entries, and reaching this size also means initAdapter has
        // inflated headerView.
        if (viewPagerList.size >= 3) {
            val first = viewPagerList[0]
            val second = viewPagerList[1]
            val third = viewPagerList[2]

            // Slots are checked in order, and only the first matching uid is repainted; an anchor
            // found in slot 1 never reaches the slot 2 and 3 checks.
            when (first.uid) {
                event.anchorId -> {
                    if (event.attentioned) {
                        headerView.ivFollow1.setBgSrc(com.rendatra.live.app.R.mipmap.icon_talent_list_1followed)
                    } else {
                        headerView.ivFollow1.setBgSrc(com.rendatra.live.app.R.mipmap.icon_talent_list_1unfollowed)
                    }
                }

                else -> {
                    when (second.uid) {
                        event.anchorId -> {
                            if (second.uid == event.anchorId) {
                                if (event.attentioned) {
                                    headerView.ivFollow2.setBgSrc(com.rendatra.live.app.R.mipmap.icon_talent_list_2followed)
                                } else {
                                    headerView.ivFollow2.setBgSrc(com.rendatra.live.app.R.mipmap.icon_talent_list_2unfollowed)
                                }
                            }
                        }

                        else -> {
                            when (third.uid) {
                                event.anchorId -> {
                                    if (event.attentioned) {
                                        headerView.ivFollow3.setBgSrc(com.rendatra.live.app.R.mipmap.icon_talent_list_3followed)
                                    } else {
                                        headerView.ivFollow3.setBgSrc(com.rendatra.live.app.R.mipmap.icon_talent_list_3unfollowed)
                                    }
                                }
                            }

                        }
                    }

                }
            }
        }

        // rcvInner is set by initAdapter; an event arriving before the first successful load
        // returns here with nothing to update.
        if (!::rcvInner.isInitialized) {
            return
        }
        val adapter = rcvInner.adapter as BaseBindingAdapter<TopUserData, ItemViewPagerTalentListBinding>
        if (adapter.itemCount == 0) {
            return
        }

        // Updates only the first row whose uid matches: its is_follow becomes 1 or 2, that row
        // alone is redrawn, and the method returns.
        adapter.data.forEachIndexed { index, bean ->
            if (event.anchorId == bean.uid) {
                bean.is_follow = if (event.attentioned) {
                    1
                } else {
                    2
                }
                // Position 0 is taken by the header view
                adapter.notifyItemChanged(index + 1)
                return
            }
        }
    }

    /**
     * Marks each entry with a non-zero stat as real through isTure, then pads non-empty lists
     * shorter than 20 with placeholder items.
     */
    private fun updateList(){
        // Entries with stat 0 keep whatever isTure value they arrived with.
        var realEntries =  mutableListOf<TopUserData>()
        viewPagerList.forEach {
            if (it.stat!=0){
                realEntries.add(it)
            }
        }
        realEntries.forEach {
            it.isTure = true
        }
        // Pad the ranking with placeholder entries up to 20 items
        if (viewPagerList.isNotEmpty()&&viewPagerList.size<20){
            var num = 20-viewPagerList.size
            for (i in 0 until num){
                val data = TopUserData("", 1, 1, 1, "", 1, 0, 1L, false)
               Log.e("uuu","00000" )
                viewPagerList.add(data)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onVieweInflated, so each view lifetime registers once.
        EventBusHelper.unregister(this)
    }

}

/*
 * Builds an anchor's profile page from one anchor-profile response: a header with the anchor's
 * details, a follow button and a list of the anchor's fan groups. loadData attaches an observer to
 * the GroupViewModel's anchor data and then requests the profile by id. Each successful response
 * rebuilds the header, the group adapter, the cached profile ap and the follow button. Following
 * the anchor, joining a group and an ExitGroupEvent all request the same profile again, so the
 * observer refreshes the whole page. The binding must be inflated before any view method runs, and
 * the fragment stays on the event bus from onCreateView to onDestroyView.
 */
package com.briritra.live.groupchat

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import eventbus.EventBusHelper
import com.rendatra.live.app.R
import org.greenrobot.eventbus.Subscribe
import com.briritra.live.LiveApp
import com.briritra.live.base.BaseFragment2
import com.briritra.live.data.MyUserInstance
import com.briritra.live.data.UserTips
import com.briritra.live.databinding.FragmentAnchorinformationDetailBinding
import com.briritra.live.privatechat.PrivateChatActivity
import com.briritra.live.privatechat.PrivateChatPersonBean
import com.briritra.live.ui.front.RecommendViewModel
import com.briritra.live.ui.liveroom.LiveRoomModel
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.login.LoginEvent
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.extensions.GlideLoadPlace
import com.briritra.live.utils.NumberFormatUtils
import com.briritra.live.utils.ToastUtils
import org.greenrobot.eventbus.ThreadMode

/**
 * anchorid is the anchor shown here; it is also compared with the signed-in user's id to stop
 * anchors from entering their own groups.
 */
class AnchorInformationFragment(val anchorid: Long) : BaseFragment2() {
    lateinit var binding: FragmentAnchorinformationDetailBinding
    val groupViewModel by lazy {
        createViewModel(GroupViewModel::class.java)
    }
    /**
     * Holds the profile from the latest successful load and is null before that. Because the join
     * check below reads ap?.is_attend, a null profile does not block joining.
     */
    var ap: AnchorProfileBean? = null
    /**
     * Copy of anchorid that is converted with toInt for every profile request.
     */
    var uid = anchorid
    var adapterGroup: AdapterGroupItem? = null
    /**
     * Backing list shared with the adapter; initListGroup clears and refills this same instance.
     */
    var list = ArrayList<GroupItem>()
    private val liveRoomModel by lazy {
        createViewModel(LiveRoomModel::class.java)
    }
    private val recommendViewModel by lazy {
        ViewModelProvider(this).get(RecommendViewModel::class.java)
    }
    /**
     * A new adapter is built on every call, with a listener that handles entering, joining and
     * opening a group. A null listList leaves the list empty.
     */
    private fun initListGroup(listList: List<GroupItem>?) {
        list.clear()
        if (listList != null) {
            list.addAll(listList)
        }
        adapterGroup = AdapterGroupItem(list, context, object : AdapterGroupItem.Listener {
            override fun onIntoTaking(item: GroupItem) {
                // Entering a group is blocked when the page's anchor is the signed-in user.
                if (anchorid == MyUserInstance.getIdIntOr0()) {
                    ToastUtils.showMessage("主播不能进自己的粉丝群哦，您可以换一个号进去")
                    return
                }

                GroupChatActivity.start(
                    requireContext(),
                    GroupChatRoomBean(item.group_id, item.fans_group_id ?: "", item.user_num, item.name)
                )
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onJoinGroup(item: GroupItem, position: Int) {
                // Joining requires following only when the profile says is_attend is 0.
                if (ap?.is_attend == 0) {
                    ToastUtils.showMessage("加入群组,需要先关注主播")
                    return
                }
                if (anchorid == MyUserInstance.getIdIntOr0()) {
                    ToastUtils.showMessage("主播不能进自己的粉丝群哦，您可以换一个号进去")
                    return
                }
                request({
                    joinGroupRequest(item)
                }) {
                    // On success the item is marked joined locally and the list is redrawn at
                    // once. The profile is then reloaded, the chat room opens, and an
                    // EnterGroupEvent is posted for other listeners.
                    if (it.succeed()) {
                        item.is_joined = true
                        adapterGroup?.notifyDataSetChanged()
                        loadData()
                        GroupChatActivity.start(
                            requireContext(),
                            GroupChatRoomBean(item.group_id, item.fans_group_id ?: "", item.user_num, item.name)
                        )
                        EventBusHelper.post(EnterGroupEvent())
                    } else {
                        ToastUtils.showMessage(it.getMsg())
                    }
                }
            }

            override fun onItemClick(item: GroupItem) {
                ActivityGroupDetail.start(requireContext(), item.group_id)
            }
        })

        // The layout manager and adapter are replaced each time the list is rebuilt.
        binding.rvGroup.layoutManager = LinearLayoutManager(context)
        binding.rvGroup.adapter = adapterGroup
        adapterGroup?.notifyDataSetChanged()
    }

    private fun initView() {
        binding?.ivBack?.setOnClickListener {
            requireActivity().finish()
        }
    }
    /**
     * Shows the followed icon when is_attend is 1 and the follow icon for any other value. It then
     * sets a click listener that replaces the one from any earlier call.
     */
    fun followAnchor(ap: AnchorProfileBean) {
        if (ap.is_attend == 1) {
            binding.ivFollow.setImageResource(R.mipmap.ic_follow_al)
        } else {
            binding.ivFollow.setImageResource(R.mipmap.ic_follow_expert)
        }
        binding.ivFollow.setOnClickListener {
            // Rapid repeat taps are ignored.
            if (DensityUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (!MyUserInstance.isLogin()) {
                Toast.makeText(context, "请登录", Toast.LENGTH_SHORT).show()
                LiveApp.topActivity?.let { it1 -> LoginActivity.startActivity(it1) }
                return@setOnClickListener
            }
           // The loading animation stays until the attention request returns.
           binding.ivFollow.setImageResource(R.drawable.anim_loading)
            recommendViewModel.addAttention("${ap.anchor_profile?.id}") {
                if (it.succeed()) {
                    // The response's type becomes the new is_attend, and missing data counts as 0.
                    // For example, type 1 switches the icon to the followed state.
                    ap.is_attend = it.data?.type ?: 0
                    if (ap.is_attend == 1) {
                        binding.ivFollow.setImageResource(R.mipmap.ic_follow_al)
                    } else {
                        binding.ivFollow.setImageResource(R.mipmap.ic_follow_expert)
                    }
                    // Requests the profile again so the observer in loadData redraws the header
                    // and group list with fresh counts.
                    groupViewModel.getAnchorBean(uid.toInt())
                } else {
                    // On failure the icon falls back to the follow state, whatever the state was
                    // before the tap.
                    binding.ivFollow.setImageResource(R.mipmap.ic_follow_expert)
                    ToastUtils.showMessage(it.getMsg())
                }
            }

        }
    }
    /**
     * Fills the header from the profile. Fan and hot counts are formatted with formatWanPrecise
     * after toLong, and the chat button opens a private chat with this anchor.
     */
    fun initTopView(anchorBean: AnchorProfile) {
        binding.ivAvatar.GlideLoadPlace(
            requireContext(),
            anchorBean.avatar,
            R.mipmap.avatar_default
        )
        binding.tvUserName.text = anchorBean.name
        binding.tvId.text = StringBuilder("星河直播ID: ").append(anchorBean.id).toString()
        binding.tvLevel.text = StringBuilder("LV ").append(anchorBean.user_level).toString()
        binding.tvLevel.setBackgroundResource(UserTips.getUserLevelBg(anchorBean.user_level))
        // A null or empty introduction shows placeholder text instead.
        if (anchorBean.introduce.isNullOrEmpty()) {
            binding.tvIntroduce.text = "暂无主播简介"
        } else {
            binding.tvIntroduce.text = anchorBean.introduce
        }
        binding.tvFans.text = StringBuilder("").append(NumberFormatUtils.formatWanPrecise(anchorBean.fans_count.toLong())).toString()
        binding.tvHot.text = StringBuilder("").append(NumberFormatUtils.formatWanPrecise(anchorBean.high_hot.toLong())).toString()
        binding.tvType.text = StringBuilder("").append(anchorBean.category_name).toString()
        binding?.ivBntIm?.setOnClickListener {
            PrivateChatActivity.start(requireContext(), PrivateChatPersonBean(anchorBean.avatar, anchorBean.id, anchorBean.name))
        }
    }



    fun loadData() {
        // The observer is bound to the view lifecycle and is attached before the fetch below
        // starts.
        groupViewModel.getAnchorbean().observe(viewLifecycleOwner) {
            if (it.succeed() && it.data != null) {
                it.data.anchor_profile?.let { it1 -> initTopView(it1) }
                initListGroup(it.data.groups)
                // ap is set before followAnchor, so later join checks see the latest follow state.
                ap = it.data
                followAnchor(it.data)
            }else{
                // On failure or empty data a copy of the list is passed into initListGroup, so
                // clearing the list does not empty the copy. The adapter is therefore rebuilt
                // with the last good groups.
                initListGroup(ArrayList(list))
            }
        }
        groupViewModel.getAnchorBean(uid.toInt())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registration here is paired with unregistering in onDestroyView, which ties event
        // delivery to the view's lifetime.
        EventBusHelper.register(this)
        binding = FragmentAnchorinformationDetailBinding.inflate(layoutInflater)
        initView()
        loadData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onLoginEvent(event: LoginEvent) {

    }

    /**
     * Leaving a group requests the profile again, so the observer rebuilds the group list with
     * updated join states.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitGroup(event: ExitGroupEvent) {
        groupViewModel.getAnchorBean(uid.toInt())
    }
}

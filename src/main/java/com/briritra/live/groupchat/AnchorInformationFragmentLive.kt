/*
 * Shows an anchor's profile header and fan-group list, loaded from GroupViewModel for the anchorId
 * passed in the arguments. initData subscribes to anchorbean and then calls getAnchorBean. Each
 * response fills the header and rebuilds the list adapter over the shared list. The list's
 * callbacks post a chat-opening event, join a group and then reload, or open group detail. Data is
 * requested again from onCreateView, onResume, after a successful join and on ExitGroupEvent.
 */
package com.briritra.live.groupchat

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendatra.live.app.R
import com.briritra.live.base.BaseFragment2
import com.briritra.live.data.MyUserInstance
import com.briritra.live.data.UserTips
import com.briritra.live.databinding.FragmentAnchorinformationDetailLiveBinding
import com.briritra.live.ui.liveroom.LiveRoomGroupChatHolderFragment
import com.briritra.live.ui.login.LoginEvent
import com.briritra.live.utils.NumberFormatUtils
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.extensions.GlideLoadPlace
import eventbus.EventBusHelper
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class AnchorInformationFragmentLive : BaseFragment2() {
    lateinit var binding: FragmentAnchorinformationDetailLiveBinding
    /**
     * Set from the "anchorId" argument in onCreateView and stays 0 without arguments; also
     * compared with the current user's id to block joining one's own groups.
     */
    private var anchorId: Long = 0L
    var adapterGroup: AdapterGroupItem? = null
    /**
     * Backing list given to every new AdapterGroupItem; it is cleared and refilled in place on
     * each response.
     */
    var list: ArrayList<GroupItem> = ArrayList()
    val groupViewModel by lazy { createViewModel(GroupViewModel::class.java) }

    companion object {
        /**
         * The key must match the one onCreateView reads, or anchorId stays 0.
         */
        fun getBundle(anchorId: Long): Bundle {
            val bundle = Bundle()
            bundle.putLong("anchorId", anchorId)
            return bundle
        }
    }

    fun initData() {
        // On success both header and groups update; on failure or null data only the list is
        // emptied and the header keeps its earlier values.
        groupViewModel.anchorbean.observe(viewLifecycleOwner) { response ->
            if (response.succeed() && response.data != null) {
                response.data!!.anchor_profile?.let { initTopView(it) }
                initListGroup(response.data!!.groups)
            } else {
                initListGroup(null)
            }
        }
        // The result arrives through the observer above; the Long id is narrowed to Int for the
        // request.
        groupViewModel.getAnchorBean(anchorId.toInt())
    }

    private fun initListGroup(groups: List<GroupItem>?) {
        list.clear()
        groups?.let { list.addAll(it) }
        // A new adapter is built for each response and set on rvGroup below, so item state such as
        // is_joined comes from the latest data.
        adapterGroup = AdapterGroupItem(list, context, object : AdapterGroupItem.Listener {
            override fun onIntoTaking(item: GroupItem) {
                // When the shown anchor is the logged-in user, a toast is shown and no event is
                // posted.
                if (anchorId == MyUserInstance.idIntOr0) {
                    ToastUtils.showMessage("主播不能进自己的粉丝群哦，您可以换一个号进去")
                    return
                }
                // A missing fans_group_id is sent as an empty string.
                EventBusHelper.post(
                    LiveRoomGroupChatHolderFragment.OpenGroupChatEvent(
                        item.group_id,
                        item.fans_group_id ?: "",
                        item.user_num
                    )
                )
            }

            override fun onJoinGroup(item: GroupItem, position: Int) {
                if (anchorId == MyUserInstance.idIntOr0) {
                    ToastUtils.showMessage("主播不能进自己的粉丝群哦，您可以换一个号进去")
                    return
                }
                // On success the item is marked joined for immediate display, anchor data is
                // reloaded and EnterGroupEvent is posted; otherwise the server message is shown.
                request({ joinGroupRequest(item) }) {
                    if (it.succeed()) {
                        //加入成功
                        item.is_joined = true
                        adapterGroup?.notifyDataSetChanged()
                        initData()
                        EventBusHelper.post(EnterGroupEvent())
                    } else {
                        ToastUtils.showMessage(it.msg)
                    }
                }
            }

            override fun onItemClick(item: GroupItem) {
                ActivityGroupDetail.start(requireContext(), item.group_id)
            }
        })
        binding.rvGroup.layoutManager = LinearLayoutManager(context)
        binding.rvGroup.adapter = adapterGroup
        adapterGroup?.notifyDataSetChanged()
    }

    private fun initTopView(anchorProfile: AnchorProfile) {
        GlideLoadPlace(
            binding.ivAvatar,
            requireContext(),
            anchorProfile.avatar,
            R.mipmap.avatar_default
        )
        // Text and background are both derived from user_level.
        binding.tvLevel.text = "LV ${anchorProfile.user_level}"
        binding.tvLevel.setBackgroundResource(UserTips.getUserLevelBg(anchorProfile.user_level))
        // Hot and fan counts are widened to Long before formatting.
        binding.tvHot.text = NumberFormatUtils.formatWanPrecise(anchorProfile.high_hot.toLong())
        binding.tvFans.text = NumberFormatUtils.formatWanPrecise(anchorProfile.fans_count.toLong())
        binding.tvType.text = "${anchorProfile.category_name}"
        binding.tvName.text = anchorProfile.name
        binding.tvLiveId.text = "示例平台ID: ${anchorProfile.id}"
        // A null or empty introduction falls back to placeholder text.
        if (anchorProfile.introduce.isNullOrEmpty()) {
            binding.tvIntroduce.text = "暂无主播简介"
        } else {
            binding.tvIntroduce.text = anchorProfile.introduce
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Paired with unregister in onDestroyView, so events arrive only while the view exists.
        EventBusHelper.register(this)
        binding = FragmentAnchorinformationDetailLiveBinding.inflate(layoutInflater)
        // Must run before initData so the request uses the passed id and not 0.
        arguments?.let { bundle ->
            anchorId = bundle.getLong("anchorId")
        }
        initData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so the profile and groups reflect changes made while the
        // fragment was in the background.
        initData()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitGroup(event: ExitGroupEvent) {
        // Only requests again; the observer set in initData applies the new response.
        groupViewModel.getAnchorBean(anchorId.toInt())
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
    }

}

/*
 * Shows the detail screen for one group, whose id comes from the arguments built by getBundle.
 * Each load requests the group's info together with its first page of members, then fills the
 * header, member count and a five-column member grid. The clear-history and exit buttons each ask
 * for confirmation before calling the network. On success they post ClearChatHistoryEvent or
 * ExitGroupEvent; exiting also finishes the host activity. The fragment is registered on EventBus
 * in onCreateView and unregistered in onDestroyView, so a DeleteMemberEvent reloads the data only
 * while a view exists.
 */
package com.briritra.live.groupchat

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import eventbus.EventBusHelper
import com.rendatra.live.app.R
import com.briritra.live.base.BaseFragment2
import com.briritra.live.databinding.FragmentGroupDetailBinding
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.dialog.ConfirmDialogBuilder
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.extensions.GlideLoadPlace
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class GoupDetailFragment : BaseFragment2() {
    lateinit var binding: FragmentGroupDetailBinding

    companion object{
        /**
         * The "groupId" key must match the key read in onCreateView.
         */
        fun getBundle(groupId:Long):Bundle{
            return Bundle().apply {
                putLong("groupId",groupId)
            }
        }
    }
    /**
     * This stays 0 when the fragment has no arguments. Bundle.getLong also returns 0 when the key
     * is missing.
     */
    var groupId = 0L
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registration here pairs with the unregister in onDestroyView, so each view creation is
        // subscribed once.
        EventBusHelper.register(this)
        binding = FragmentGroupDetailBinding.inflate(layoutInflater)
        arguments?.let { groupId = it.getLong("groupId") }
        initListener()
        initData()
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
    }

    private fun initListener() {
        binding.llAllMember.setOnClickListener {
            ActivityGroupMember.startActivity(requireContext(), groupId)
        }
        binding.tvClearAll.setOnClickListener {
            // The lambda runs only when the user confirms. It closes the dialog before sending the
            // request.
            ConfirmDialogBuilder(requireContext()) { dialog ->
                dialog.dismiss()
                request({ NetworkDataSource.clearChatHistory(groupId) }) {
                    if (it.succeed()) {
                        ToastUtils.showMessage("清除成功")
                        // Other screens listening for this event are told that the history was
                        // cleared. On failure, only the server's message is shown.
                        EventBusHelper.post(ClearChatHistoryEvent())
                    } else {
                        ToastUtils.showMessage(it.msg)
                    }
                }
            }.apply {
                titleText = "温馨提示"
                messageText = "确定想要清空聊天记录？"
                build()
                reshow()
            }
        }

        binding.tvCancle.setOnClickListener {
            ConfirmDialogBuilder(requireContext()) { dialog ->
                dialog.dismiss()
                // Leaving the group is a separate server call. On success, the event is posted
                // before the activity finishes.
                request({ NetworkDataSource.exitGroup(groupId) }) {
                    if (it.succeed()) {
                        ToastUtils.showMessage("删除成功")
                        EventBusHelper.post(ExitGroupEvent())
                        requireActivity().finish()
                    } else {
                        ToastUtils.showMessage(it.msg)
                    }
                }
            }.apply {
                titleText = "温馨提示"
                messageText = "确定想要清空聊天记录\n并退出群聊？"
                build()
                reshow()
            }
        }
    }
    /**
     * The event is delivered on the main thread, and initData updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteMemberEvent(e: DeleteMemberEvent) {
        initData()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // This requests page 1 with 5 members. The grid has 5 columns, so it shows at most one row
        // here.
        request({ NetworkDataSource.getGroupMemberList(groupId, 1, 5) }) {
            if (it.succeed() && it.data != null) {
                binding.ivAvatar.GlideLoadPlace(requireContext(),it.data!!.avatar,R.mipmap.avatar_default)
                binding.tvName.text = it.data!!.name
                // A null or empty introduce falls back to the "暂无介绍" text.
                if (it.data!!.introduce.isNullOrEmpty()) {
                    binding.tvContent.text = "暂无介绍"
                } else {
                    binding.tvContent.text = it.data!!.introduce
                }
                // For example, user_num 12 and limit_num 500 display as "12/500".
                binding.tvMemberNum.text = StringBuilder("").append(it.data!!.user_num)
                    .append('/').append(it.data!!.limit_num).toString()
                binding.tvGroupId.text = StringBuilder("群聊号码:").append(it.data!!.id).toString()
                // Every load, including a reload after a member is deleted, installs a new layout
                // manager and adapter. These replace the previous ones.
                binding.rvMember.layoutManager = GridLayoutManager(requireContext(), 5)
                val groupItemAdapter = GroupItemAdapter()
                binding.rvMember.adapter = groupItemAdapter
                groupItemAdapter.updateStatus(it.data!!.members)

            } else {
                ToastUtils.showMessage(it.msg)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

    }
}

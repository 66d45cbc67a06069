/*
 * Hosts one content slot in the live room, which shows the anchor information view by default and
 * swaps in a group chat when event bus events arrive. Anchor details come from the fragment
 * arguments in onCreateView. The fragment registers with EventBusHelper there and unregisters in
 * onDestroyView, so the handlers only run while a view exists. Open and close events each replace
 * whatever is in flContent with a newly built child fragment.
 */
package com.briritra.live.ui.liveroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import com.rendatra.live.app.R
import com.briritra.live.base.BaseFragment2
import com.briritra.live.databinding.HolderFramelayoutBinding
import com.briritra.live.groupchat.AnchorInformationFragmentLive
import com.briritra.live.groupchat.GroupChatFragment
import com.briritra.live.groupchat.GroupChatRoomBean

class LiveRoomGroupChatHolderFragment : BaseFragment2() {

    private var anchorId: Long = 0
    private var anchorName: String = ""
    private var anchorAvatar: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = HolderFramelayoutBinding.inflate(inflater, container, false)

        // Missing arguments leave anchorId at 0 and both strings empty.
        arguments?.let {
            anchorId = it.getLong("anchorId")
            anchorName = it.getString("anchorName") ?: ""
            anchorAvatar = it.getString("anchorAvatar") ?: ""
        }

        childFragmentManager.commit {
            replace(R.id.flContent, AnchorInformationFragmentLive().apply {
                arguments = AnchorInformationFragmentLive.getBundle(anchorId)
            })
        }

        EventBusHelper.register(this)
        return binding.root
    }

    class CloseGroupChatEvent // 关闭群聊

    @Subscribe
    fun onCloseGroupChat(event: CloseGroupChatEvent) {
        // Rebuilds the information fragment from the stored anchorId instead of popping the back
        // stack, and uses the close transition.
        childFragmentManager.commit {
            replace(R.id.flContent, AnchorInformationFragmentLive().apply {
                arguments = AnchorInformationFragmentLive.getBundle(anchorId)
            })
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
        }
    }

    /**
     * Carries the values that onOpenGroupChat copies into the GroupChatRoomBean it hands to
     * GroupChatFragment.
     */
    class OpenGroupChatEvent(val groupId: Long, val fansGroupId: String, val groupMemberCount: Int)

    @Subscribe
    fun onOpenGroupChat(event: OpenGroupChatEvent) {
        val groupChatFragment = GroupChatFragment().apply {
            arguments = Bundle().apply {
                // The room title is the anchor name followed by 的群, so an empty anchorName gives
                // just 的群.
                putParcelable(
                    "groupChatRoomBean", GroupChatRoomBean(
                        event.groupId,
                        event.fansGroupId,
                        event.groupMemberCount,
                        "${anchorName}的群",
                        true
                    )
                )
            }
        }
        childFragmentManager.commit {
            replace(R.id.flContent, groupChatFragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
    }
}

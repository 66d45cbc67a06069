/*
 * Shows every member of one group, whose id comes from the fragment arguments built by getBundle,
 * and lets a group manager remove members. loadData fetches the full member list into allData, and
 * the adapter shows either all of it or a filtered copy. The search box filters that copy locally
 * by nick_name. Manage mode adds select-all and a confirm-then-kick path, which reloads the list
 * and posts DeleteMemberEvent. EventBus is registered across the view's lifetime, and an IM
 * private-chat listener is registered only between onResume and onPause.
 */
package com.briritra.live.groupchat

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import eventbus.EventBusHelper
import com.rendatra.live.app.R
import com.briritra.live.base.BaseFragment2
import com.briritra.live.databinding.FragmentGroupMemberLayoutBinding
import com.briritra.live.im.IMManager
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.privatechat.ChatRecordClearEvent
import com.briritra.live.privatechat.ManageChatActivity
import com.briritra.live.privatechat.PrivateChatPersonBean
import com.briritra.live.ui.dialog.ConfirmDialogBuilder
import com.briritra.live.utils.ToastUtils
import org.greenrobot.eventbus.Subscribe

class MemberFragment : BaseFragment2(), TextView.OnEditorActionListener {
    val groupViewModel by lazy { createViewModel(
        GroupViewModel::class.java) }
    lateinit var binding: FragmentGroupMemberLayoutBinding
    private var memberListAdapter: MemberListAdapter? = null

    private var pageIndex = 1

    private var pageSize = 20

    var reloadWhenResume = false

    /**
     * Full, unfiltered list from the last successful load; search results, select-all and the ids
     * for removal are all taken from here, so the adapter's filtered list is only a view of it.
     */
    var allData = kotlin.collections.ArrayList<Member>()

    /**
     * True while select-all is on; it drives the choice icon and is reset when manage mode is
     * left.
     */
    private var isChioce = false
    private fun initListener() {
        binding.searchEt.setOnEditorActionListener(this)
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Substring match is case-sensitive: "an" matches "Hannah" but not "Anna".
            override fun afterTextChanged(s: Editable?) {
                val lists = ArrayList<Member>()
                val text = s.toString()
                // An empty query restores the whole list, drops the highlight text and hides the
                // clear icon and empty state.
                if (TextUtils.isEmpty(s.toString())) {
                    memberListAdapter?.ClearTagStr()
                    memberListAdapter?.addData(allData)
                    binding.ivDelete.visibility = View.INVISIBLE
                    binding.statusView.visibility = View.GONE
                    return
                } else {
                    binding.ivDelete.visibility = View.VISIBLE
                    for (member in allData) {
                        // Members with a null nick_name never match a non-empty query.
                        if (member.nick_name?.contains(text) ?: false) {
                            lists.add(member)
                        }
                    }
                    memberListAdapter?.setTagStr(text)
                    memberListAdapter?.addData(lists)
                    // A query with no matches shows the empty state with a not-found message
                    // instead of a blank list.
                    if (lists.size == 0) {
                        binding.statusView.visibility = View.VISIBLE
                        binding.tvEmpty.setText("没有搜索到相关的群成员")
                        return
                    } else {
                        binding.statusView.visibility = View.GONE
                    }
                }


            }

        })
        // Clearing the text fires afterTextChanged with an empty value, which restores the full
        // list.
        binding.ivDelete.setOnClickListener {
            //clean edittext
            binding.searchEt.setText("")
        }
    }

    /**
     * Only the search action is consumed (true); any other action returns false so default
     * handling runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            pageIndex = 1
            true
        } else false
    }

    /**
     * The label text itself is the mode state: the manage label means manage mode is off. Leaving
     * manage mode clears every selection. Both branches clear the search so the whole list is
     * visible.
     */
    private fun onManageClick(view: View) {
        if (binding.tvRight.text == "管理") {
            binding.tvRight.text = "取消"
            binding.llBottomAction.visibility = View.VISIBLE
            memberListAdapter?.setMangerAdapter(true)
            binding.searchEt.setText("")
        } else {
            binding.tvRight.text = "管理"
            binding.llBottomAction.visibility = View.INVISIBLE
            memberListAdapter?.setMangerAdapter(false)
            binding.ivChoice.setImageResource(R.mipmap.ic_cast_choice)
            isChioce = false
            selectAllOrCancel(false)
            binding.searchEt.setText("")
        }
    }

    /**
     * Flips isChioce and applies the new value to every role 0 member.
     */
    private fun onChoiceClick(view: View) {
        if (isChioce) {
            binding.ivChoice.setImageResource(R.mipmap.ic_cast_choice)
            isChioce = !isChioce
            selectAllOrCancel(false)
        } else {
            binding.ivChoice.setImageResource(R.mipmap.ic_cast_choiced)
            isChioce = !isChioce
            selectAllOrCancel(true)
        }
    }

    /**
     * Ids come from allData, so chosen members hidden by the current search are included too. With
     * nothing chosen, a toast is shown and no dialog opens.
     */
    private fun onRemoveClick(view: View) {
        val ids = ArrayList<Long>()
        for (item in allData) {
            if (item.choice) {
                ids.add(item.id)
            }
        }
        if (ids.size == 0) {
            ToastUtils.showMessage("请选择需要删除的成员")
            return
        }
        // The dialog hands itself to the callback so it can be dismissed before the kick request
        // starts.
        val builder = ConfirmDialogBuilder(requireContext()) { onKickConfirmed(ids, it) }
        builder.apply {
            titleText = "温馨提示"
            messageText = "确定将已选中用户移除群聊？"
        }.build()
        builder.reshow()
    }

    private fun onKickConfirmed(ids: ArrayList<Long>, builder: ConfirmDialogBuilder) {
        builder.dismiss()
        kickUsers(ids)
    }

    /**
     * Shows the loading view, sends the kick request, and hides the loading view in the callback
     * whether or not the request succeeded. On success it reloads and posts DeleteMemberEvent; on
     * failure it shows the server's msg.
     */
    private fun kickUsers(ids: ArrayList<Long>) {
        binding?.loadingView?.visibility = View.VISIBLE
        binding.loadingView?.status = 1
        request(
            apiCall = { NetworkDataSource.kickUserOut(groupID, ids) },
            block = {
                loadData()
                if (it.succeed()) {
                    ToastUtils.showMessage("移除成功")
                    loadData()
                    EventBusHelper.post(DeleteMemberEvent())
                } else {
                    ToastUtils.showMessage(it.msg)
                }
                binding?.loadingView?.visibility = View.INVISIBLE
            }
        )
    }

    /**
     * Only role 0 members change; members with any other role keep their current choice value.
     */
    private fun selectAllOrCancel(flag: Boolean) {
        for (item in allData) {
            if (item.role == 0) {
                item.choice = flag
            }
        }
        memberListAdapter?.notifyDataSetChanged()
    }

    /**
     * Stays 0 when the arguments lack "groupID", since Bundle.getLong returns 0 for a missing key.
     */
    private var groupID: Long = 0

    private fun onBackClick(view: View) {
        requireActivity().finish()
    }

    /**
     * Counts allData, not the filtered list, so with 12 members loaded and 3 matching the search
     * the title still shows 12.
     */
    private fun showTitle() {
        binding.tvTitle.text = StringBuilder()
            .append("群成员(")
            .append(allData.size)
            .append(')')
            .toString()
    }

    fun initView() {
        binding.tvRight.setOnClickListener { onManageClick(it) }
        binding.llAll.setOnClickListener { onChoiceClick(it) }
        binding.llCancel.setOnClickListener { onRemoveClick(it) }
        binding.ivBack.setOnClickListener { onBackClick(it) }
        // A row's own remove action kicks that single member directly, with no confirm dialog.
        // Chat opens ManageChatActivity with the member's avatar, id and nick name and role set to
        // 1.
        memberListAdapter = MemberListAdapter(
            layoutInflater,
            object : MemberListAdapter.Listener {
                override fun onItemClick(it: Member) {
                }

                override fun onItemRemoved(member: Member) {
                    val list = ArrayList<Long>()
                    list.add(member.id)
                    kickUsers(list)
                }

                override fun onChatClick(item: Member) {
                    val bean = PrivateChatPersonBean(item?.avatar, item.id, item?.nick_name)
                    bean.role = 1
                    ManageChatActivity.start(requireContext(), bean)
                }
            },
        )

        binding?.rvMemeber?.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMemeber.adapter = memberListAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registration here is paired with the unregister in onDestroyView.
        EventBusHelper.register(this)
        // groupID must be read before loadData, which sends it in the request.
        binding = FragmentGroupMemberLayoutBinding.inflate(layoutInflater)
        arguments?.let {
            groupID = it.getLong("groupID")
        }
        initView()
        loadData()
        initListener()
        return binding.root
    }

    override fun onDestroyView() {
        EventBusHelper.unregister(this)
        super.onDestroyView()
    }

    /**
     * Resets the page index and reloads the list.
     */
    fun onFirstLoad() {
        pageIndex = 1
        loadData()
    }

    /**
     * Sets the image and text the loading view uses for its empty state.
     */
    fun onInitEmptyLayout() {
        binding.loadingView.apply {
            emptyImg = R.mipmap.ic_empty_group
            emptyText = R.string.empty_group
        }
    }

    fun onLoadMore() {
        pageIndex++
        loadData()
    }

    /**
     * Any incoming private message only redraws the list. runCatching swallows any exception
     * thrown by the redraw.
     */
    private val privateChatMsgListener = object : IMManager.PrivateChatMsgListener {
        override fun onPrivateChatMsg(
            anchorId: Long,
            content: String,
            sendTime: Long,
            anchorAvatar: String,
            nickName: String
        ) {


            kotlin.runCatching {
                memberListAdapter?.apply {
                    notifyDataSetChanged()
                }
            }

        }
    }

    /**
     * Paired with the add in onResume, so messages reach the list only while the fragment is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        IMManager.removePrivateChatListener(privateChatMsgListener)
    }

    override fun onResume() {
        super.onResume()
        kotlin.runCatching {
            memberListAdapter?.apply {
                notifyDataSetChanged()
            }
        }
        IMManager.addPrivateChatListener(privateChatMsgListener)
        // The flag is set by onClearRecord; here it is only cleared.
        if (reloadWhenResume) {
            reloadWhenResume = false
        }
    }

    companion object {
        /**
         * Builds the arguments that onCreateView reads for groupID.
         */
        fun getBundle(groupId: Long): Bundle {
            val bundle = Bundle()
            bundle.putLong("groupID", groupId)
            return bundle
        }
    }

    /**
     * A success with non-null members replaces allData and reapplies the current search text, so
     * the filter survives a reload. A failure or null members shows the empty state but leaves
     * allData and the adapter as they were.
     */
    private fun loadData() {

        request(
            apiCall = { NetworkDataSource.getAllGroupMember(groupID) },
            block = { response ->
                if (response.succeed() && response.data?.members != null) {
                    allData.clear()
                    allData.addAll(response.data.members)
                    val text = binding.searchEt.text.toString()
                    memberListAdapter?.addData(
                        if (TextUtils.isEmpty(text)) allData
                        else ArrayList(allData.filter { it.nick_name?.contains(text) ?: false })
                    )
                    showTitle()
                    // A nonzero role turns on the adapter's edit mode and shows the manage button.
                    // Role 0 or a missing user_info leaves both unchanged.
                    if (response.data?.user_info != null) {
                        val role = response.data?.user_info?.role ?: 0
                        if (role == 0) {
                        } else {
                            memberListAdapter?.setEditeAdapter(true)
                            binding.tvRight.visibility = View.VISIBLE
                        }
                    }
                    if (allData.size == 0) {
                        binding.statusView.visibility = View.VISIBLE
                        binding.tvEmpty.setText("暂无群成员")
                    } else {
                        binding.statusView.visibility = View.GONE
                    }
                } else {
                    binding.statusView.visibility = View.VISIBLE
                    binding.tvEmpty.setText("暂无群成员")
                }
            }
        )
    }

    /**
     * Only marks reloadWhenResume; the event is read while the fragment is registered.
     */
    @Subscribe
    fun onClearRecord(e: ChatRecordClearEvent) {
        reloadWhenResume = true
    }
}

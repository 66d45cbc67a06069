/*
 * Shows a group's members in sticky sections grouped by role, with a load-more footer under the
 * last section. addData splits a flat member list into owner, admin and ordinary-member sections
 * held in dataList, and the section callbacks read that list to size and bind headers, rows and
 * the footer. The edit flag, the manager flag and the highlight string tagS are read on every
 * bind. The mode setters trigger a full refresh, while setTagStr and ClearTagStr only take effect
 * on the next bind. Row actions go back to the caller through Listener.
 */
package com.briritra.live.groupchat

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.adapter.stiky.StickySectionAdapter
import com.briritra.live.base.SectionLoadMoreAdapter
import com.briritra.live.databinding.HeaderGroupMemberListBinding
import com.briritra.live.databinding.ItemGroupMemberBinding
import com.briritra.live.extend.loadWith

class MemberListAdapter(private val layoutInflater: LayoutInflater, private val listener: Listener) :
    StickySectionAdapter(), SectionLoadMoreAdapter {

    //是否正在编辑
    var isEdite = false
    /**
     * Manager mode shows the choice toggle on ordinary members; it is set through
     * setMangerAdapter, which also flips isEdite.
     */
    var isManger = false
    /**
     * Holds one entry per non-empty role section, in owner, admin, member order, and addData
     * rebuilds it wholesale.
     */
    var dataList: ArrayList<GroupMemberSectionBean> = ArrayList()
    /**
     * Substring to highlight in member names; empty means no highlighting.
     */
    var tagS = ""
    /**
     * Only the last section has a footer, so a change refreshes that footer alone. With dataList
     * empty there is no footer, so nothing is refreshed.
     */
    override var loadMoreStatus: Int = SectionLoadMoreAdapter.LOAD_FINISHED
        set(value) {
            field = value
            if (dataList.size > 0) notifySectionFooterChanged(numberOfSections - 1)
        }

    class MemberViewHolder(val binding: ItemGroupMemberBinding) : StickySectionAdapter.ItemViewHolder(binding.root)

    class HeaderViewHolder(val binding: HeaderGroupMemberListBinding) : StickySectionAdapter.HeaderViewHolder(binding.root)

    class FootHolder(itemView: View) : StickySectionAdapter.FooterViewHolder(itemView) {
        /**
         * These views come from R.layout.view_footer; the !! makes a layout missing any of these
         * ids fail when the holder is built.
         */
        var pbLoading: ProgressBar = itemView.findViewById<ProgressBar>(R.id.pb_loading)!!
        var tvLoading: TextView = itemView.findViewById<TextView>(R.id.tv_loading)!!
        var llEnd: FrameLayout = itemView.findViewById<FrameLayout>(R.id.ll_end)!!
    }

    /**
     * Replaces all sections rather than appending to them. Example: roles [0, 2, 0, 1] give a type
     * 2 section with one member, a type 1 section with one, and a type 0 section with two. Members
     * whose role is not 0, 1 or 2 are left out, and a role with no members gets no section, so
     * there are zero to three sections.
     */
    fun addData(list: List<Member>) {
        dataList.clear()
        val admin = ArrayList<Member>()
        val mange = ArrayList<Member>()
        val normal = ArrayList<Member>()
        //0-普通成员；1-管理员；2-群主
        list.forEachIndexed { _, item ->
            when (item.role) {
                0 -> {
                    normal.add(item);
                }
                1 -> {
                    mange.add(item);
                }
                2 -> {
                    admin.add(item);
                }
            }
        }
        if (admin.size > 0) {
            dataList.add(GroupMemberSectionBean(2, admin))
        }
        if (mange.size > 0) {
            dataList.add(GroupMemberSectionBean(1, mange))
        }
        if (normal.size > 0) {
            dataList.add(GroupMemberSectionBean(0, normal))
        }

        notifyAllSectionsDataSetChanged()
    }

    interface Listener {
        fun onItemRemoved(item: Member)
        fun onChatClick(item: Member)
        fun onItemClick(item: Member)
    }

    override fun getNumberOfSections(): Int {
        return dataList.size
    }

    fun calculateItemCount(): Int {
        var sum = 0
        for (item in dataList) {
            sum += item.dataList.size ?: 0
        }
        return sum
    }

    /**
     * Every section gets a header naming its role.
     */
    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return dataList.get(sectionIndex).dataList.size
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): StickySectionAdapter.ItemViewHolder {
        val binding: ItemGroupMemberBinding = ItemGroupMemberBinding.inflate(layoutInflater, parent, false)
        return MemberViewHolder(binding)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerType: Int): StickySectionAdapter.HeaderViewHolder {
        val binding: HeaderGroupMemberListBinding =
                HeaderGroupMemberListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )

        return HeaderViewHolder(binding)
    }

    /**
     * The header label follows the section's type, the same role code addData used to build the
     * section.
     */
    override fun onBindHeaderViewHolder(viewHolder: StickySectionAdapter.HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
        if (viewHolder is HeaderViewHolder) {
            val binding = viewHolder.binding
            when (dataList.get(sectionIndex).type) {
                0 -> {
                    binding.tvTime.text =
                            "群成员"
                }
                1 -> {
                    binding.tvTime.text =
                            "管理"
                }
                2 -> {
                    binding.tvTime.text =
                            "群主"
                }
            }


        }
    }

    /**
     * Holders are recycled, so every visibility and click listener is set on each bind rather than
     * once at creation; otherwise state from a previously shown member would carry over.
     */
    override fun onBindItemViewHolder(
            viewHolder: StickySectionAdapter.ItemViewHolder?,
            sectionIndex: Int,
            itemIndex: Int,
            itemUserType: Int
    ) {
        if (viewHolder is MemberViewHolder) {
            val binding = viewHolder.binding
            val data = dataList.get(sectionIndex).dataList.get(itemIndex)
            binding.ivAvatar.loadWith(data.avatar ?: "")
                    .placeholder(R.mipmap.avatar_default)
                    .into(
                            binding.ivAvatar
                    )
            binding.tvName.text = data.nick_name
            binding.llRoot.setOnClickListener {
                listener.onItemClick(data)
            }
            // Delete and chat buttons appear only in edit mode and only for ordinary members (role
            // 0); the owner and admins never get them.
            if (isEdite && data.role == 0) {
                binding.tvDel.visibility = View.VISIBLE
            } else {
                binding.tvDel.visibility = View.GONE
            }

            // The choice toggle likewise shows only for ordinary members, and only in manager
            // mode.
            if (isManger && data.role == 0) {
                binding.ivChoice.visibility = View.VISIBLE
            } else {
                binding.ivChoice.visibility = View.GONE
            }

            if (isEdite && data.role == 0) {
                binding.tvGoChat.visibility = View.VISIBLE
                binding.tvGoChat.setOnClickListener {
                    listener.onChatClick(data)
                }
            } else {
                binding.tvGoChat.visibility = View.GONE
            }

            // The choice flag lives on the Member itself, so a toggle survives scrolling and
            // rebinding, and the caller can read selections from the same objects.
            if (data.choice) {
                binding.ivChoice.setImageResource(R.mipmap.ic_cast_choiced)
            } else {
                binding.ivChoice.setImageResource(R.mipmap.ic_cast_choice)
            }
            binding.ivChoice.setOnClickListener {
                data.choice = !data.choice
                if (data.choice) {
                    binding.ivChoice.setImageResource(R.mipmap.ic_cast_choiced)
                } else {
                    binding.ivChoice.setImageResource(R.mipmap.ic_cast_choice)
                }
            }

            // Colors the first match of tagS in the name. Example: tagS "ab" and name "xaby" give
            // find 1 and a span over 1 to 3. A name without the substring is set again without a
            // span, and a null name keeps the plain text set above. Exceptions are printed and
            // leave the plain name.
            try {
                if (tagS.isNotEmpty()) {

                    val spannableString = SpannableString(data.nick_name)
                    val find = data.nick_name?.indexOf(tagS)

                    val length = tagS.length
                    if (find != null) {
                        if (find >= 0) {

                            spannableString.setSpan(
                                    ForegroundColorSpan(
                                            SkinCompatResources.getColor(
                                                    R.color.color_02a8a2
                                            )
                                    ), find, find + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        viewHolder.binding.tvName.setText(spannableString)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.tvDel.setOnClickListener {
                // The swipe menu is reset only when this row is the open one; quickClose also
                // forgets it. The removal callback runs either way.
                if (binding.llRoot == SwipeMenuLayout.getViewCache()) {
                    // 关闭当前展开的侧滑菜单
                    binding.llRoot.quickClose()
                }
                listener.onItemRemoved(data)
            }
        }
    }

    /**
     * Refreshes every section so the delete and chat buttons update on visible rows.
     */
    fun setEditeAdapter(edite: Boolean) {
        this.isEdite = edite
        notifyAllSectionsDataSetChanged()

    }

    /**
     * The two modes are exclusive here: turning manager mode on turns edit mode off, and turning
     * it off turns edit mode on.
     */
    fun setMangerAdapter(manger: Boolean) {
        this.isManger = manger
        this.isEdite = !manger
        notifyAllSectionsDataSetChanged()
    }

    /**
     * An empty string is ignored here, so clearing goes through ClearTagStr. No refresh is
     * triggered, so the highlight appears from the next bind.
     */
    fun setTagStr(tagStr: String) {
        if (tagStr.isEmpty()) return
        this.tagS = tagStr

    }

    fun ClearTagStr() {
        this.tagS = ""
    }


    /**
     * Empties the sections without any notify call.
     */
    fun clearData() {
        this.dataList.clear()
    }
    /**
     * The footer goes under the last section only; with three sections, only index 2 has one.
     */
    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        return sectionIndex == numberOfSections - 1
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup?, footerUserType: Int): StickySectionAdapter.FooterViewHolder {
        val footerView = layoutInflater.inflate(R.layout.view_footer, parent, false)
        return FootHolder(footerView)
    }

    /**
     * LOAD_FINISHED hides the spinner and text but keeps their space, while LOAD_NO_MORE removes
     * them and shows the end view. Any other status leaves the views as last bound.
     */
    override fun onBindFooterViewHolder(footViewHolder: StickySectionAdapter.FooterViewHolder?, sectionIndex: Int, footerUserType: Int) {
        if (footViewHolder is FootHolder) {
            if (loadMoreStatus == BaseLoadMoreAdapter.LOADING) {
                footViewHolder.pbLoading.visibility = View.VISIBLE
                footViewHolder.tvLoading.visibility = View.VISIBLE
                footViewHolder.llEnd.visibility = View.GONE
            } else if (loadMoreStatus == BaseLoadMoreAdapter.LOAD_FINISHED) {
                footViewHolder.pbLoading.visibility = View.INVISIBLE
                footViewHolder.tvLoading.visibility = View.INVISIBLE
                footViewHolder.llEnd.visibility = View.GONE
            } else if (loadMoreStatus == BaseLoadMoreAdapter.LOAD_NO_MORE) {
                footViewHolder.pbLoading.visibility = View.GONE
                footViewHolder.tvLoading.visibility = View.GONE
                footViewHolder.llEnd.visibility = View.VISIBLE
            }
        }
    }


}

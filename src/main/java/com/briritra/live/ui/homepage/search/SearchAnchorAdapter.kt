/*
 * Shows anchor search results as a RecyclerView list, where each row has an avatar, a name and a
 * follow button. updateDate replaces the whole list and redraws every row, and bind fills a row
 * from one LiveBean. Follow state is kept on the bean itself in isFollowProcess and isattent, so a
 * recycled holder draws the right icon when it binds that bean again. A tap on follow from a
 * logged-in user marks the bean busy and calls recommendViewModel.addAttention. The callback
 * writes the result back to the bean and refreshes whichever row holds it at that moment.
 */
package com.briritra.live.ui.homepage.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.LiveApp
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ItemMainLiveListBinding
import com.briritra.live.extend.loadIntoWithHolder
import com.briritra.live.groupchat.ActivityAnchorDetail
import com.briritra.live.ui.front.RecommendViewModel
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.extensions.setDrawableResource

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 搜索主播结果
 */
class SearchAnchorAdapter(
    private val layoutInflater: LayoutInflater,
    private val recommendViewModel: RecommendViewModel
) : RecyclerView.Adapter<SearchAnchorAdapter.AnchorVH>() {

    /**
     * Null until updateDate is first called, so getItemCount returns 0 and no row is bound.
     */
    private var mDataList: ArrayList<LiveBean>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateDate(data: ArrayList<LiveBean>?) {
        mDataList = data
        // All rows are rebound, because the new list may differ from the old one in size and
        // order.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AnchorVH, position: Int) {
        mDataList?.let {
            val data = it[position]
            // Only position 0 counts as the first row, which gets the wider start margin.
            holder.bind(data, position == 0, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnchorVH {
        val itemBinding = ItemMainLiveListBinding.inflate(layoutInflater, parent, false)
        return AnchorVH(itemBinding)
    }


    override fun getItemCount(): Int {
        return mDataList?.size ?: 0
    }


    inner class AnchorVH(val binding: ItemMainLiveListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bean: LiveBean, isFirstOne: Boolean, position: Int) {
            // The margin is set again on every bind because holders are reused across positions.
            val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            val context = binding.root.context
            // For example, row 0 gets 12pt and every other row gets 10pt, each converted to
            // pixels.
            params.marginStart = AutoSizeUtils.pt2px(context, if (isFirstOne) 12f else 10f)

            // The avatar background is only replaced when the skin lookup returns a drawable.
            SkinCompatResources.getDrawable(R.mipmap.bg_avatar_68)?.let {
                binding.ivHead.setBackgroundDrawable(it)
            }

            binding.ivHead.loadIntoWithHolder(
                "${bean.anchor_avatar}",
                R.mipmap.avatar_default
            )

            binding.tvUsername.text = bean.anchor_name

            // Opens the anchor's detail page
            binding.root.setOnClickListener {
                // If anchorid is null, the tap does nothing.
                bean.anchorid?.toLong()?.let {
                    ActivityAnchorDetail.start(context, it)
                }
            }
            // Clears the listener left over from the bean this holder showed before, so a row with
            // a pending request has no follow click handler.
            binding.btnFollow.setOnClickListener(null)
            if (bean.isFollowProcess) {
                binding.btnFollow.setImageResource(R.drawable.anim_loading)
            } else {
                // An isattent value of 1 shows the followed icon, and any other value shows the
                // follow icon.
                if (bean.isattent == 1) {
                    binding.btnFollow.setDrawableResource(R.mipmap.btn_rec_anchor_follow_al)
                } else {
                    binding.btnFollow.setDrawableResource(R.mipmap.btn_rec_anchor_follow)
                }
                binding.btnFollow.setOnClickListener {
                    if (!DensityUtils.isFastClick()) {
                        // A logged-out user gets a prompt and the login screen, if a top activity
                        // exists, and no request is sent.
                        if (!MyUserInstance.isLogin()) {
                            Toast.makeText(context, "请登录", Toast.LENGTH_SHORT).show()
                            LiveApp.topActivity?.let { activity ->
                                LoginActivity.startActivity(activity)
                            }
                        } else {
                            // The flag is set before the request, so if the row is rebound during
                            // the wait it shows loading and no listener.
                            bean.isFollowProcess = true
                            binding.btnFollow.setImageResource(R.drawable.anim_loading)
                            // The callback looks up the bean's current row and only changes the
                            // drawable while this holder still shows the same bean.
                            recommendViewModel.addAttention(bean.anchorid.toString()) {
                                bean.isFollowProcess = false
                                // adapterPosition can be -1 when the holder is detached, so
                                // getOrNull gives null and shown is false. The identity check also
                                // fails once the holder shows another bean.
                                val shown = mDataList?.getOrNull(adapterPosition) === bean
                                if (it.succeed()) {
                                    bean.isattent =
                                        it.data?.type ?: 0
                                    val current = mDataList?.indexOf(bean) ?: -1
                                    // indexOf finds the bean's current row even if it has moved.
                                    // It returns -1 when the list was replaced, and then no row is
                                    // refreshed.
                                    if (current >= 0) notifyItemChanged(current)
                                    if (bean.isattent == 1) {
                                        if (shown) binding.btnFollow.setDrawableResource(R.mipmap.btn_rec_anchor_follow_al)

                                        val title = context
                                            .getString(R.string.push_live_title)
                                        val message = context
                                            .getString(R.string.push_live_msg)
                                        // The two-line notice only appears when the result is
                                        // followed.
                                        ToastUtils.showTwoLine(title, message)
                                    } else {
                                        if (shown) binding.btnFollow.setDrawableResource(R.mipmap.btn_rec_anchor_follow)
                                    }
                                } else {
                                    // On failure the icon matches isattent as it was before the
                                    // request.
                                    if (shown) binding.btnFollow.setDrawableResource(
                                        if (bean.isattent == 1) R.mipmap.btn_rec_anchor_follow_al
                                        else R.mipmap.btn_rec_anchor_follow
                                    )
                                    ToastUtils.showMessage(it.msg)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

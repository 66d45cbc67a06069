/*
 * Shows recommended anchors, each with an avatar, a name and a follow button. updateDate replaces
 * the whole list, while notifyItem refreshes only the rows whose anchor id matches. A tap on
 * follow passes a fast-click guard and a login check, marks the bean as in progress and shows a
 * loading image. It then asks the view model to add the attention. The callback clears the
 * progress flag, changes the button image only if that button still shows the same bean, stores
 * the new follow state and re-binds the matching rows. A tap on the whole row is passed to the
 * item click listener.
 */
package com.briritra.live.ui.homepage.recommend

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.LiveApp
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ItemMainLiveListBinding
import com.briritra.live.ui.front.RecommendViewModel
import com.briritra.live.ui.front.listener.LiveItemClickListener
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils
import com.bumptech.glide.request.RequestOptions
import me.jessyan.autosize.utils.AutoSizeUtils

class RecAnchorAdapter(private val layoutInflater: LayoutInflater, private val recommendViewModel: RecommendViewModel) :
    RecyclerView.Adapter<RecAnchorAdapter.AnchorVH>() {

    /**
     * Stays null until updateDate is called, and getItemCount treats null as an empty list.
     */
    private var mDataList: ArrayList<LiveBean>? = null
    private var itemClickListener: LiveItemClickListener? = null

    /**
     * Any argument that is not a LiveBean is ignored. Every index with the same anchor id is
     * notified, so duplicate entries all refresh.
     */
    fun notifyItem(second: Any) {
        if (second is LiveBean) {
            mDataList?.forEachIndexed { index, it ->
                if (it.anchorid == second.anchorid) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDate(data: ArrayList<LiveBean>?) {
        // The list is kept by reference rather than copied, so later changes made by the caller
        // appear on the next bind.
        mDataList = data
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: AnchorVH, position: Int) {
        mDataList?.run {
            // Only the item at position 0 gets the wider start margin.
            holder.bind(get(position), position == 0, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnchorVH {
        val binding = ItemMainLiveListBinding.inflate(layoutInflater, parent, false)
        return AnchorVH(binding)
    }

    override fun getItemCount(): Int {
        return mDataList?.size ?: 0
    }

    fun setItemClickListener(itemClickListener: LiveItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    inner class AnchorVH(private val binding: ItemMainLiveListBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * position is captured at bind time and used later in the click callback, so it can be
         * stale if items move before it fires; the follow callback finds its row by the bean.
         */
        fun bind(bean: LiveBean, isFirstOne: Boolean, position: Int) {
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The margin is 12pt for the first item and 10pt for the others, converted to
                // pixels for the current density settings.
                marginStart = AutoSizeUtils.pt2px(binding.root.context, if (isFirstOne) 12f else 10f)
            }
            SkinCompatResources.getDrawable(R.mipmap.bg_avatar_68)?.let {
                binding.ivHead.setBackgroundDrawable(it)
            }

            val requestManager = Glide.with(binding.root.context)
            requestManager.applyDefaultRequestOptions(RequestOptions().placeholder(R.mipmap.avatar_default))
            requestManager.load(bean.anchor_avatar).into(binding.ivHead)
            binding.tvUsername.text = bean.anchor_name
            val btnFollowDrawable = SkinCompatResources.getDrawable(R.mipmap.btn_rec_anchor_follow)
            val btnFollowedDrawable = SkinCompatResources.getDrawable(R.mipmap.btn_rec_anchor_follow_al)
            // The listener from a previous bind is cleared because holders are recycled. While a
            // request is in progress no new listener is attached, so repeated taps do nothing.
            binding.btnFollow.setOnClickListener(null)
            // The tag records which bean this button currently shows. The request callback
            // compares it by identity to see whether the view still belongs to this bean.
            binding.btnFollow.tag = bean
            // The progress flag lives on the bean, so a holder that is recycled and rebound during
            // a request still shows the loading image.
            if (bean.isFollowProcess) {
                binding.btnFollow.setImageResource(R.drawable.anim_loading)
            } else {
                // An isattent value of 1 shows the followed image. Any other value, including
                // null, shows the follow image.
                if (bean.isattent != 1) {
                    binding.btnFollow.setImageDrawable(btnFollowDrawable)
                } else {
                    binding.btnFollow.setImageDrawable(btnFollowedDrawable)
                }
                binding.btnFollow.setOnClickListener {
                    if (!DensityUtils.isFastClick()) {
                        // A user who is not logged in only sees a toast and the login screen, and
                        // no request is sent.
                        if (!MyUserInstance.isLogin()) {
                            Toast.makeText(binding.root.context, "请登录", Toast.LENGTH_SHORT).show()
                            LiveApp.topActivity?.let {
                                LoginActivity.startActivity(it)
                            }
                            return@setOnClickListener
                        }
                        // The flag is set before the request, so any rebind while waiting shows
                        // the spinner and attaches no click listener.
                        bean.isFollowProcess = true
                        binding.btnFollow.setImageResource(R.drawable.anim_loading)
                        recommendViewModel.addAttention(bean.anchorid.toString()) { response ->
                            bean.isFollowProcess = false
                            val stillBound = binding.btnFollow.tag === bean
                            if (response.succeed()) {
                                if (stillBound) binding.btnFollow.setImageDrawable(btnFollowedDrawable)
                                // isattent becomes 1 only when the response type is 1, and 0 for
                                // any other type or for missing data.
                                bean.isattent = if (response.data?.type == 1) 1 else 0
                                // Re-binding by anchor id updates whichever holder now shows this
                                // bean, even if this view has since been reused.
                                notifyItem(bean)
                            } else {
                                // On failure the button shows the follow image and the server
                                // message, and the bean's isattent is left as it was.
                                if (stillBound) binding.btnFollow.setImageDrawable(btnFollowDrawable)
                                ToastUtils.showMessage(response.msg)
                                notifyItem(bean)
                            }
                        }
                    }
                }
            }
            binding.root.setOnClickListener {
                itemClickListener?.onItemClick(position, bean)
            }
        }

    }
}

/*
 * Shows a growing list of expert entries as RecyclerView rows with avatar, name, optional grade,
 * follow icon and resume. Callers append pages through addData, and onBindViewHolder reads
 * dataList by position. Tapping a row opens the expert detail screen. Tapping the follow icon
 * swaps it to a loading image, disables it and passes the bean and its bound position to the
 * listener set through setFollowListener.
 */
package com.briritra.live.ui.expertor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rendatra.live.app.R
import com.briritra.live.databinding.ItemFollowedExpertListBinding
import com.briritra.live.utils.ImageUtil
import com.briritra.live.utils.extensions.setDrawableResource

class FollowedExpertAdapter(val layoutInflater: LayoutInflater, val showGrade: Boolean = true) :
    RecyclerView.Adapter<FollowedExpertAdapter.FollowedExpertVH>() {

    val dataList: ArrayList<ExpertorBean> = ArrayList()

    fun addData(list: ArrayList<ExpertorBean>) {
        if (list.size > 0) {
            val oldSize = dataList.size
            dataList.addAll(list)
            // With 10 items already shown, adding 5 notifies an insert of 5 rows at position 10.
            // An empty list gets a full refresh instead.
            if (oldSize > 0) notifyItemRangeInserted(oldSize, list.size) else notifyDataSetChanged()
        }
    }
    fun clear(){
        dataList.clear()
    }

    class FollowedExpertVH(val binding: ItemFollowedExpertListBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: FollowedExpertVH, position: Int) {
        val binding: ItemFollowedExpertListBinding = holder.binding
        val bean: ExpertorBean = dataList.get(position)
        binding.root.setOnClickListener {
            openExpertDetail(binding, bean, it)
        }
        bean.profile?.let {
            val itemViewContext: Context = holder.itemView.context
            ImageUtil.GlideLoadPlace(
                itemViewContext, it, R.mipmap.avatar_default,
                binding.ivAvatar
            )
        }
        binding.tvName.text = bean.nick_name
        binding.tvGrade.visibility = if(showGrade) View.VISIBLE else View.GONE
        /**
         * A null grade is passed as 0.
         */
        binding.tvGrade.setGrade(bean.grade ?:0)
        /**
         * Only is_attention equal to 1 shows the followed icon. Any other value, including null,
         * shows the follow icon.
         */
        binding.ivFollow.setDrawableResource(if (bean.is_attention == 1) R.mipmap.ic_folled_expert else R.mipmap.ic_follow_expert)
        binding.tvResume.text = bean.resume
        /**
         * Holders are recycled and a follow tap disables the icon, so each bind turns it back on.
         */
        binding.ivFollow.isEnabled = true
        binding.ivFollow.setOnClickListener {
            binding.ivFollow.setImageResource(R.drawable.loading)
            binding.ivFollow.isEnabled = false
            onItemFollowClickListener?.onFollowClick(bean, position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowedExpertVH {
        return FollowedExpertVH(ItemFollowedExpertListBinding.inflate(layoutInflater, parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    interface OnItemFollowClickListener{
        fun onFollowClick(bean: ExpertorBean, position: Int)
    }
    var onItemFollowClickListener: OnItemFollowClickListener? =null

    fun setFollowListener(l : OnItemFollowClickListener?) {
        onItemFollowClickListener = l
    }


    companion object {
        private fun openExpertDetail(
            binding: ItemFollowedExpertListBinding,
            bean: ExpertorBean,
            view: View
        ) {
            // The avatar view's context launches the detail screen for this bean.
            ExpertorDetailActivity.start(binding.ivAvatar.context, bean)
        }
    }
}

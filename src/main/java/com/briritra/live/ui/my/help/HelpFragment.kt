/*
 * Shows a fixed list of help items, passed in through the fragment arguments, in a list that
 * cannot be refreshed or load more. Tapping a row expands it, and the first expansion asks the
 * view model for that item's content. Each item keeps its own load status, and the adapter maps
 * that status onto a Gloading holder stored in the content view's tag. Results come back through
 * one observer, which stores the content on the item, sets its status and redraws that row.
 */
package com.briritra.live.ui.my.help

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.ItemHelpBinding
import com.briritra.live.databinding.RefreshListBinding
import com.briritra.live.utils.DensityUtil
import com.briritra.live.view.DividerItemDecoration
import com.billy.android.loading.Gloading

class HelpFragment : AbsVBFragment<RefreshListBinding>() {

    companion object {
        /**
         * Builds the arguments Bundle, and its "type" and "data" keys must match what helpType and
         * onVieweInflated read back.
         */
        fun get(type: Int, data: List<HelpItemBean>): Bundle {
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putParcelableArray("data", data.toTypedArray())
            return bundle
        }
    }

    /**
     * Read lazily, so the first access must come after the arguments are set, or requireArguments
     * throws.
     */
    val helpType by lazy {
        requireArguments().getInt("type")
    }
    /**
     * The retry and click handlers both ask for content here, and the observer set up in
     * onVieweInflated receives every result.
     */
    private val helpViewModel: HelpViewModel by lazy { HelpViewModel() }


    inner class HelpAdapter(
        data: MutableList<HelpItemBean>?
    ) : BaseBindingAdapter<HelpItemBean, ItemHelpBinding>(data) {

        /**
         * A collapsed row uses GONE, so the hidden content takes up no space.
         */
        fun bindMoreStatu(viewBinding: ItemHelpBinding, item: HelpItemBean) {
            if (item.isExpanded) {
                viewBinding.ivMore.rotation = 90f
                viewBinding.tvContent.visibility = View.VISIBLE
            } else {
                viewBinding.ivMore.rotation = 0f
                viewBinding.tvContent.visibility = View.GONE
            }
        }


        fun getLoading(
            viewBinding: ItemHelpBinding,
            item: HelpItemBean
        ): Gloading.Holder {
            // The holder is cached in the tag, so each content view is wrapped only once and a
            // recycled view reuses its holder.
            var holder = viewBinding.tvContent.tag as Gloading.Holder?
            if (holder == null) {
                holder = Gloading.getDefault().wrap(viewBinding.tvContent)
                viewBinding.tvContent.tag = holder
            }
            return holder!!
        }

        override fun onBinding(
            viewBinding: ItemHelpBinding,
            item: HelpItemBean
        ) {
            viewBinding.tvTitle.text = item.title
            Glide.with(viewBinding.root.context).load(item.icon)
                .placeholder(R.mipmap.ic_help_wating)
                .into(viewBinding.ivIcon)

            // An expanded failed row shows the failed state with a retry that sets the item to
            // loading and asks again. Any other row that is not loading sets an existing holder to
            // success, so a recycled view drops the previous item's status.
            if (item.isExpanded && item.isFailed) {
                val holder = getLoading(viewBinding, item)
                holder.withRetry {
                    holder.showLoadingStatus(Gloading.STATUS_LOADING)
                    item.onLoading()
                    helpViewModel.loadHelpContent(item)
                }
                holder.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
            } else if (item.isLoading) {
                val holder = getLoading(viewBinding, item)
                holder.showLoadingStatus(Gloading.STATUS_LOADING)
            } else {
                val holder = viewBinding.tvContent.tag as Gloading.Holder?
                holder?.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
            }

            // The HTML is parsed only once and cached in spanned, and later binds reuse it, while
            // null or empty content leaves the text blank.
            var content:CharSequence  = ""
            var helpContent = item.helpContent
            if (helpContent != null) {
                if (helpContent.spanned != null) {
                    content = helpContent.spanned!!
                } else if (!TextUtils.isEmpty(helpContent.content)) {
                    helpContent.spanned = HtmlCompat.fromHtml(helpContent.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    if (helpContent.spanned != null) {
                        content = helpContent.spanned!!
                    }
                }
            }
            viewBinding.tvContent.text = content

            bindMoreStatu(viewBinding, item)

            // Collapsing resets the holder and stops there. Expanding scrolls to the row and picks
            // the status shown from the item's state, and only an idle item starts a request.
            viewBinding.frTitle.setOnClickListener {
                item.isExpanded = !item.isExpanded
                bindMoreStatu(viewBinding, item)
                if (!item.isExpanded) {
                    val holder = viewBinding.tvContent.tag as Gloading.Holder?
                    holder?.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
                    return@setOnClickListener
                }
                mViewBinding.rvList.scrollToPosition(data.indexOf(item))

                var holder = getLoading(viewBinding, item)
                if (item.isIdle) {
                    //没有加载过数据
                    item.onLoading()
                    holder.showLoadingStatus(Gloading.STATUS_LOADING)
                    helpViewModel.loadHelpContent(item)
                } else if (item.isLoading) {
                    holder.showLoadingStatus(Gloading.STATUS_LOADING)
                } else if (item.isFailed) {
                    holder.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
                } else {
                    holder.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
                }
            }
        }

    }

    lateinit var adapter: HelpAdapter

    override fun onVieweInflated(view: View) {
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        mViewBinding.refreshLayout.setEnableRefresh(false)
        // The cast works only if the array came from get and holds nothing but HelpItemBean.
        var data = requireArguments().getParcelableArray("data")!!.toMutableList()
        var dataList = data as MutableList<HelpItemBean>

        // Insets of 7dp on both sides.
        val divder = DividerItemDecoration()
        divder.leftInset = DensityUtil.dp2px(7)
        divder.rightInset = divder.leftInset
        divder.setDividerColor(Color.parseColor("#eeeeee"))
        mViewBinding.rvList.addItemDecoration(divder)
        mViewBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = HelpAdapter(dataList)
        mViewBinding.rvList.adapter = adapter

        // Each result pairs the content with its item. For example, content whose text is empty
        // marks the item failed, so its expanded row then offers a retry.
        helpViewModel.getHelpContent().observeForever {
            it.second.helpContent = it.first
            if (it.first != null && !TextUtils.isEmpty(it.first?.content)) {
                it.second.onLoadSuccessed()
            } else {
                it.second.onLoadFailed()
            }
            // indexOf uses the data-class equality, which compares only the constructor fields, so
            // two equal beans resolve to the first one.
            adapter.notifyItemChanged(adapter.data.indexOf(it.second))
        }
    }
}

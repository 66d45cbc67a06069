/*
 * Builds a category filter panel that the caller adds to a FrameLayout with show() and removes
 * with dismiss(). It lists the given categories in a four-column grid, and tapping one flips its
 * selected look and its ischoice flag. The label above the grid is recounted from pages after each
 * tap. Confirm gathers the chosen categories and rejects an empty choice with a toast. Otherwise
 * it stores their ids as JSON under PlayBackFragment.videoTag, dismisses the panel and passes the
 * chosen list to the listener.
 */
package com.briritra.live.ui.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.databinding.ItemFiltterChoiceBinding
import com.briritra.live.databinding.PwExpertFilterVideoBinding
import com.briritra.live.ui.front.bean.LiveCategoryBean
import com.briritra.live.utils.JsonUtil
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.ToastUtils

class ExpertFilterPWvideo(
    val context: Context,
    var sportId: Int,
    val pages: ArrayList<LiveCategoryBean>,
    private val confirmListener: OnConfirmListener
) {

    private var parent: FrameLayout? = null
    private val binding = PwExpertFilterVideoBinding.inflate(LayoutInflater.from(context))
    private var dismissListener: (() -> Unit)? = null

    init {
        initView()
        // Consume all touches so they don't reach the views underneath
        binding.root.setOnTouchListener { v, event -> true }
    }

    private fun initStatus() {
        binding.rcList.adapter = Adapter()
        binding.rcList.layoutManager = GridLayoutManager(context, 4)
        (binding.rcList.adapter as Adapter).setNewInstance(pages)
        updateSelectedCount()
    }

    private fun initView() {
        initStatus()
        bindEvent()
        bindConfirm()
    }

    /**
     * Counts from pages, so with 3 of 8 categories flagged the label embeds 3.
     */
    private fun updateSelectedCount() {
        var count = 0
        for(liveCategoryBean in pages){
            if(liveCategoryBean.ischoice){
                count+=1
            }
        }

        binding.tvTagNum.text = "已选中${count}项标签"
    }


    /**
     * If show() was never called there is nothing to remove, but the dismiss listener still runs.
     */
    fun dismiss() {
        parent?.removeView(binding.root)
        dismissListener?.invoke()
    }

    /**
     * Re-running initView installs a fresh adapter over pages and replaces the confirm click
     * handler.
     */
    fun rebindView(sport_id: Int) {
        this.sportId = sport_id
        initView()
    }

    fun show(parent: FrameLayout) {
        this.parent = parent
        parent.addView(binding.root, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Both lists are reused across confirm clicks and cleared at the start of each one, so a
     * listener that keeps the list it got sees it emptied on the next confirm.
     */
    private val data=ArrayList<LiveCategoryBean>()
    private val vids=ArrayList<Int>()

    private fun bindConfirm() {
        binding.btnConfirm.setOnClickListener {
            vids.clear()
            data.clear()
            pages.forEach {
                if(it.ischoice){
                    data.add(it)
                    vids.add(it.id)
                }
            }
            // With nothing chosen, nothing is stored and the panel stays open.
            if(data.size==0){
                ToastUtils.showMessage("至少要选择一个分类")
                return@setOnClickListener
            }

            // Ids are stored in pages order, so choosing ids 2 and 5 stores the JSON form of that
            // two-element list.
            KvUtils.put(PlayBackFragment.videoTag,JsonUtil.toJson(vids))

            // Dismissing first means the dismiss listener runs before onConfirm.
            dismiss()
            confirmListener.onConfirm(data)
        }
    }

    private fun bindEvent() {

    }

    private fun selectGame(view: View) {
        view.isSelected = true

    }

    private fun selectPrice(view: View) {

    }

    fun rootView(): View = binding.root

    fun setOnDismissListener(function: () -> Unit) {
        this.dismissListener = function
    }

    interface OnConfirmListener {
        fun onConfirm(pages: ArrayList<LiveCategoryBean>)
    }

    /**
     * An inner class, so a tap on an item can call updateSelectedCount on the panel.
     */
    inner class Adapter : BaseBindingAdapter<LiveCategoryBean, ItemFiltterChoiceBinding>(){
        override fun onBinding(binding: ItemFiltterChoiceBinding, bean: LiveCategoryBean) {
            binding.tvTitle.text = bean.name
            binding.tvTitle.setOnClickListener {
                // The view state and the bean flag are flipped together so that they stay in step.
                binding.tvTitle.isSelected = !binding.tvTitle.isSelected
                bean.ischoice=!bean.ischoice
                updateSelectedCount()
            }
            // This resets the selected look from the bean on every bind, so a recycled view
            // doesn't keep a previous item's state.
            binding.tvTitle.isSelected = bean.ischoice
        }

        fun clearData() {
            setNewInstance(null)
        }

        fun hasData(): Boolean {
            return getDefItemCount() > 0
        }

        fun updateStatus(list: List<LiveCategoryBean>) {
            this.notifyDataSetChanged()
        }

        fun getCount(): Int {
            return getDefItemCount()
        }
    }
}

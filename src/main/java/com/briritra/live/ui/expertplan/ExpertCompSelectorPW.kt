/*
 * Builds an in-layout panel where the user ticks the competitions of one sport in a four-column
 * grid, and it keeps a partial choice in KvUtils per sport. bind() fills the panel from the menu's
 * two parallel lists and any saved selection, then wires the "all" header and the confirm button.
 * The adapter, the header and updateSelection all read and change the same comps list; each change
 * is recounted to refresh the header, the count text and whether confirm is enabled. show() adds
 * the root view to a FrameLayout and dismiss() removes it, each calling its optional listener.
 */
package com.briritra.live.ui.expertplan

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendatra.live.app.R
import com.briritra.live.databinding.ItemExpertCompBinding
import com.briritra.live.databinding.PwExpertCompSelectorBinding
import com.briritra.live.utils.KvUtils

class ExpertCompSelectorPW(context: Context, private val confirmListener: OnConfirmListener) {
    private val mContext = context
    private val binding = PwExpertCompSelectorBinding.inflate(LayoutInflater.from(context))
    private var adapter: Adapter? = null
    /**
     * One wrapper per competition in menu order; the adapter reads it by position.
     */
    private var comps = ArrayList<CompWrapper>(32)
    /**
     * True only while every wrapper is selected; updateSelection recomputes it after each change.
     */
    private var containsAll = true
    private var dismissListener: (() -> Unit)? = null
    private var showingListener: (() -> Unit)? = null
    /**
     * Set by show and used by dismiss to remove the root view; before show, dismiss removes
     * nothing.
     */
    private var parent: FrameLayout? = null


    fun rootView(): View = binding.root


    @SuppressLint("NotifyDataSetChanged")
    fun bind(menu: ExpertCompMenuBean): ExpertCompSelectorPW {
        // The lists are parallel: index i of comps is the search value and index i of
        // comp_short_zhs its label, so any null or length mismatch leaves the panel unbound.
        if (menu.comps == null || menu.comp_short_zhs == null || menu.comps!!.size != menu.comp_short_zhs!!.size) {
            Log.e("ExpertCompSelector", "数组不一样")
            return this
        }

        binding.tvTitleAll.text = "全部" + menu.sport_name
        // The header's new state is copied to every wrapper: tapping it when all are selected
        // clears them all, otherwise it selects them all.
        binding.tvTitleAll.setOnClickListener {
            binding.tvTitleAll.isSelected = !binding.tvTitleAll.isSelected
            comps.forEach { it.selected = binding.tvTitleAll.isSelected }
            adapter?.notifyDataSetChanged()
            updateSelection()
        }
        // The key is a prefix plus sport_id, so each sport keeps its own saved selection.
        val savedSelected = KvUtils.decodeStringSet(ExpertFragment.kvKeyCompSelected + menu.sport_id)
        // Nothing saved means every competition starts selected.
        if (savedSelected.size == 0) {
            containsAll = true
            menu.comps!!.forEachIndexed { index, s ->
                comps.add(CompWrapper(compToSearch = s, compToShow = menu.comp_short_zhs!![index], selected = true))
            }
        } else {
            containsAll = true
            // Example: with competitions A, B, C and saved {A, C}, B starts unselected and
            // containsAll becomes false; saved names missing from the menu are ignored.
            menu.comps!!.forEachIndexed { index, s ->
                val selected = savedSelected.contains(s)
                if (!selected) {
                    containsAll = false
                }
                comps.add(CompWrapper(compToSearch = s, compToShow = menu.comp_short_zhs!![index], selected = selected))
            }
            // If the saved set covers every current competition, both keys are dropped, matching
            // confirm's rule that a full choice is not stored.
            if (containsAll) {
                KvUtils.removeKey(ExpertFragment.kvKeyCompSelected + menu.sport_id)
                KvUtils.removeKey(ExpertFragment.kvKeyCompAll + menu.sport_id)
            }
        }
        binding.tvTitleAll.isSelected = containsAll

        binding.rvList.layoutManager = GridLayoutManager(mContext, 4)
        adapter = Adapter()
        binding.rvList.adapter = adapter

        binding.btnConfirm.setOnClickListener {
            // Both keys are cleared first, so a full selection leaves nothing stored.
            KvUtils.removeKey(ExpertFragment.kvKeyCompSelected + menu.sport_id)
            KvUtils.removeKey(ExpertFragment.kvKeyCompAll + menu.sport_id)


            val selected = LinkedHashSet<String>(32)
            val all = LinkedHashSet<String>(32)
            // This local is counted from the wrappers at the moment of the tap.
            var containsAll = true
            comps.forEach {
                if (it.selected) {
                    selected.add(it.compToSearch)
                } else {
                    containsAll = false
                }
                // Every competition, selected or not, goes into all, which is stored beside the
                // selected set.
                all.add(it.compToSearch)
            }

            if (!containsAll) {
                // 只有部分的时候才会记录。若是全选，清空记录
                KvUtils.encodeSet(ExpertFragment.kvKeyCompSelected + menu.sport_id, selected)
                KvUtils.encodeSet(ExpertFragment.kvKeyCompAll + menu.sport_id, all)
            }

            dismiss()
            dismissListener?.invoke()
            // The listener gets the selected search values in menu order, since LinkedHashSet
            // keeps insertion order.
            confirmListener.onConfirm(selected)
        }
        updateSelection()
        updateEmptyContent()
        return this
    }

    private fun updateEmptyContent() {
        // With no competitions, the grid is hidden and the loading view is shown in an empty state
        // with its image and text.
        if (comps.size == 0) {
            binding.loadingView.visibility = View.VISIBLE
            binding.rvList.visibility = View.GONE
            binding.loadingView.emptyImg = R.mipmap.ic_empty_data
            binding.loadingView.emptyText = R.string.empty_data
            binding.loadingView.setStatus(4)
        } else {
            binding.loadingView.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        }
    }

    private fun updateSelection() {
        var selectedCount = 0
        containsAll = true
        comps.forEach {
            if (it.selected) {
                selectedCount++
            } else {
                containsAll = false
            }
        }

        binding.tvTitleAll.isSelected = containsAll
        binding.tvCount.text = "已选中${selectedCount}项鹰眼赛事"
        // With nothing selected, confirm is disabled, so it cannot be tapped with an empty choice.
        binding.btnConfirm.isEnabled = selectedCount != 0
    }

    fun dismiss() {
        parent?.removeView(binding.root)
        dismissListener?.invoke()
    }

    fun show(parent: FrameLayout) {
        this.parent = parent
        // The panel spans the parent's width and wraps its content height.
        parent.addView(binding.root, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        showingListener?.invoke()
    }

    fun setOnDismissListener(function: () -> Unit) {
        this.dismissListener = function
    }

    fun setOnShowListener(function: () -> Unit) {
        this.showingListener = function
    }

    /**
     * compToSearch is the value stored and passed on confirm, and compToShow is the label; taps
     * change selected.
     */
    data class CompWrapper(var compToSearch: String, var compToShow: String, var selected: Boolean)

    inner class Adapter : RecyclerView.Adapter<Adapter.CompVH>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompVH {
            return CompVH(ItemExpertCompBinding.inflate(LayoutInflater.from(mContext), parent, false))
        }

        override fun getItemCount(): Int {
            return comps.size
        }

        override fun onBindViewHolder(holder: CompVH, position: Int) {
            val compWrapper = comps[position]
            holder.binding.textview.text = compWrapper.compToShow
            holder.binding.textview.isSelected = compWrapper.selected
            // The view's state and the wrapper's flag are flipped together, so the row needs no
            // rebind; updateSelection then refreshes the header and count.
            holder.binding.textview.setOnClickListener {
                it.isSelected = !it.isSelected
                compWrapper.selected = it.isSelected
                updateSelection()
            }
        }

        inner class CompVH(val binding: ItemExpertCompBinding) : RecyclerView.ViewHolder(binding.root)

    }

    interface OnConfirmListener {
        fun onConfirm(selected: LinkedHashSet<String>)
    }
}

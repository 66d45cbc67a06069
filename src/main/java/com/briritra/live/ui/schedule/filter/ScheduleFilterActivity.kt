/*
 * Lets the user choose which competitions to keep in a schedule list, starting either from the
 * caller's earlier choice or from all of them. go() packs the sport, date, status and earlier
 * filters into the intent. bindData asks the view model for the list and, when it arrives, splits
 * every competition into the selected and unSelected maps keyed by comp. The select-all, invert
 * and per-item handlers move entries between those maps, set each item's selected flag and refresh
 * the count label. onConfirm posts the selected items as a FilterMatch on the event bus and
 * finishes.
 */
package com.briritra.live.ui.schedule.filter

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.rendatra.live.app.R
import eventbus.EventBusHelper
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.base.AbsVBActivity
import com.briritra.live.databinding.ActivityScheduleFilterBinding
import com.briritra.live.ui.schedule.adapter.FilterHeaderHolder
import com.briritra.live.ui.schedule.adapter.ScheduleFilterAdapter
import com.briritra.live.ui.schedule.bean.CompMenuItem
import com.briritra.live.ui.schedule.bean.CompMenuListBean
import com.briritra.live.ui.schedule.vm.ScheduleFilterVM
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.ViewUtil
import com.briritra.live.view.FixedStickyHeaderLayoutManager
import com.briritra.live.view.SideIndexBar
import com.billy.android.loading.Gloading
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class ScheduleFilterActivity : AbsVBActivity<ActivityScheduleFilterBinding>() {

    companion object {
        fun go(
            fragment: Fragment,
            sport_id: Int,
            date: String,
            match_status: Int,
            filters: List<CompMenuItem>?
        ) {
            val intent = Intent(fragment.context, ScheduleFilterActivity::class.java)
            intent.putExtra("sport_id", sport_id)
            intent.putExtra("date", date)
            intent.putExtra("match_status", match_status)

            // An empty list is not put in the intent, so lastSelected reads as null and the screen
            // starts with every competition selected.
            if (!filters.isNullOrEmpty()) {
                intent.putExtra("filters", filters.toTypedArray() as Serializable)
            }

            // The request code only matters to the caller's onActivityResult; the result itself
            // goes out through EventBusHelper.
            fragment.startActivityForResult(intent, 989)
        }
    }

    val viewModle by lazy { createViewModel(ScheduleFilterVM::class.java) }

    /**
     * A default of 1 applies when the extra is missing, and the value is both sent in the request
     * and echoed back in FilterMatch.
     */
    val sport_id by lazy { intent.getIntExtra("sport_id", 1) }
    val date by lazy { intent.getStringExtra("date") + "" }
    val match_status by lazy { intent.getIntExtra("match_status", 1) }
    val lastSelected by lazy { intent.getSerializableExtra("filters") as Array<CompMenuItem>? }

    val adapter: ScheduleFilterAdapter by lazy { ScheduleFilterAdapter() }

    val layoutManager: FixedStickyHeaderLayoutManager = FixedStickyHeaderLayoutManager()

    /**
     * Together with unSelected, this holds each loaded competition once under its comp key, and an
     * item's selected flag tells which map it is in. A duplicate comp keeps only the later item,
     * and insertion order sets the order of the posted matchFilter.
     */
    var selected: LinkedHashMap<String, CompMenuItem> = LinkedHashMap()

    var unSelected: LinkedHashMap<String, CompMenuItem> = LinkedHashMap()

    override fun bindData() {
        // Retry reruns the same request, and the single observer registered below handles every
        // response.
        val holder = Gloading.getDefault().wrap(mBinding.layoutContent)
        holder.withRetry { onBindRequested(holder) }

        viewModle.matchFilterList.observe(this) { onFilterListReceived(holder, it) }

        onBindRequested(holder)
    }

    private fun onBindRequested(
        holder: Gloading.Holder
    ) {
        viewModle.getMatchFilterList(sport_id, date, match_status)
        holder.showLoadingStatus(Gloading.STATUS_LOADING)
    }

    private fun onFilterListReceived(
        holder: Gloading.Holder,
        bean: CompMenuListBean?
    ) {

        // A null bean is treated as a failed load, while a bean whose list is null or empty shows
        // the empty state.
        if (bean == null) {
            holder.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
            return
        }

        if (bean.compMenuList.isNullOrEmpty()) {
            holder.showLoadingStatus(Gloading.STATUS_EMPTY_DATA)
            return
        }

        val noLastSelected = lastSelected.isNullOrEmpty()

        //初始化选择数据
        bean.compMenuList?.forEach {
            if (!it.comps.isNullOrEmpty()) {
                if (noLastSelected) {
                    it.comps?.forEach {
                        it.selected = true
                        selected[it.comp] = it
                    }
                } else {
                    it.comps?.forEach { unSelected[it.comp] = it }
                }
            }

        }

        //设置上一次选中的状态
        lastSelected?.forEach {
            // Earlier choices whose comp is missing from the loaded list are dropped. Example:
            // loaded A, B, C and lastSelected B, D give selected {B} and unSelected {A, C}.
            unSelected.remove(it.comp)?.let {
                it.selected = true
                selected[it.comp] = it
            }
        }
        onSelectedChange()


        holder.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
        adapter.setNewData(bean.compMenuList)
        // The side index letters are the adapter's section keys, which exist only after
        // setNewData, so this call must follow it.
        mBinding.sideIndex.setIndexItems(adapter.mData.keys.toMutableList())
        mBinding.sideIndex.setCurrentIndex(0)
        ViewUtil.setVisible(mBinding.sideIndex, mBinding.layoutAction)
    }

    override fun initView() {
        onSelectedChange()
        initSider()

        // All starts highlighted to match the default state in which everything is selected.
        mBinding.tvAll.isSelected = true
        mBinding.tvAll.setTextColor(
            SkinCompatResources.getColor(R.color.color_02a8a2)
        )
        mBinding.tvAll.setOnClickListener {
            onAllClick(it)
        }

        mBinding.tvRevert.setOnClickListener {
            onRevertClick(it)
        }


        mBinding.tvConfirm.setOnClickListener {
            onConfirm(it)
        }

        // Routes the clicked item by its current selected flag so that it stays in exactly one
        // map.
        adapter.itemClickListener = {
            if (it.selected) {
                selected[it.comp] = it
                unSelected.remove(it.comp)
            } else {
                unSelected[it.comp] = it
                selected.remove(it.comp)
            }
            onSelectedChange()
        }

        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = layoutManager
        // Whenever the sticky header changes, the side index highlights the entry whose text
        // matches the first visible header's title.
        layoutManager.setHeaderPositionChangedCallback { sectionIndex, header, oldPosition, newPosition ->
            val headerHolder = layoutManager.getFirstVisibleHeaderViewHolder(false)!!.itemView.tag as FilterHeaderHolder
            mBinding.sideIndex.setCurrentItem((headerHolder.titleText.text.toString()))
        }
    }


    private fun initSider() {
        mBinding.sideIndex.setItemHeight(DensityUtils.dp2px(17F))
        mBinding.sideIndex.setOverlayTextView(mBinding.overlay)
        mBinding.sideIndex.lockIndex()
        mBinding.sideIndex.setOnIndexChangedListener(object :
            SideIndexBar.OnIndexTouchedChangedListener {
            override fun onIndexChanged(letter: String, position: Int) {
                val gropPosition = adapter.getGropPosition(letter)
                    // A negative group position means no section exists for that letter, so
                    // nothing scrolls.
                    if (gropPosition >=0) {
                        layoutManager.scrollToPosition(gropPosition)
                    }
            }
        })
    }

    private fun onAllClick(view: View) {
        // When nothing is unselected there is nothing to add, and the button highlight is left
        // unchanged.
        if (unSelected.isEmpty()) return
        unSelected.forEach {
            it.value.selected = true
            selected[it.key] = it.value
        }
        mBinding.tvAll.isSelected = true
        mBinding.tvRevert.isSelected = false
        mBinding.tvAll.setTextColor(SkinCompatResources.getColor(R.color.color_02a8a2))
        mBinding.tvRevert.setTextColor(SkinCompatResources.getColor(R.color.color_999999))
        unSelected.clear()
        onSelectedChange()
        adapter.notifyAllSectionsDataSetChanged()
    }

    private fun onRevertClick(view: View) {
        if (selected.isEmpty() && unSelected.isEmpty()) return
        // Invert flips every flag and then swaps the two map references instead of copying
        // entries. Example: selected {A} and unSelected {B, C} become selected {B, C} and
        // unSelected {A}.
        selected.forEach { it.value.selected = false }
        unSelected.forEach { it.value.selected = true }

        selected.also {
            selected = unSelected
            unSelected = it
        }

        mBinding.tvAll.setTextColor(SkinCompatResources.getColor(R.color.color_999999))
        mBinding.tvRevert.setTextColor(SkinCompatResources.getColor(R.color.color_02a8a2))

        mBinding.tvAll.isSelected = false
        mBinding.tvRevert.isSelected = true
        onSelectedChange()
        adapter.notifyAllSectionsDataSetChanged()
    }
    private fun onConfirm(view: View) {
        // Confirming with no competition selected is blocked with a toast asking for at least one
        // league.
        if (selected.size == 0) {
            ToastUtils.showMessage("至少要选择一个联赛")
            return
        }

        val matchFilter = selected.values.toMutableList()
        val data = FilterMatch(sport_id, match_status, date, matchFilter)
        // The result goes out through the event bus before finish, so subscribers receive it even
        // though no activity result is set.
        EventBusHelper.post(data)
        finish()
    }

    override fun wrapWithTitleBar() {
        mTitlebarHelper.setDefaultImgBgSytle(this, "筛选")
    }

    fun onSelectedChange() {

        val s = selected.size.toString()
        val sp = SpannableStringBuilder("已选中").append(s)
            .append("场联赛")

        // The label's prefix is three characters long, so the count starts at offset 3. Example:
        // 12 selected colours offsets 3 to 5.
        sp.setSpan(
            ForegroundColorSpan(SkinCompatResources.getColor(R.color.color_02a8a2)),
            3, 3 + s.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.tvSelectedNum.text = sp

    }

}

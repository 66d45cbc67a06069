/*
 * Groups wallet-detail records (IncomeBean) into month-and-year sections for a sticky-section
 * list, and binds each section's header, its item rows and one load-more footer. addData sorts
 * incoming items into dataList by the month and year of create_time, then asks the base adapter to
 * refresh every section. The bind callbacks read dataList by section and item index. Only the last
 * section has a footer, and setting loadMoreStatus re-binds it so its loading and end views follow
 * the paging state. The constructor's type sets the sign and income color of amounts, while each
 * item's own type chooses spend or income binding.
 */
package com.briritra.live.ui.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat

import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.adapter.stiky.StickySectionAdapter
import com.briritra.live.base.SectionLoadMoreAdapter
import com.briritra.live.databinding.HeaderWalletDetailListBinding
import com.briritra.live.databinding.ItemWalletDetailBinding
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.extensions.setDrawableResource

import java.util.Calendar
import java.util.Date

import kotlin.math.abs

class WDSectionAdapter(private val layoutInflater: LayoutInflater, private val type: Int) : StickySectionAdapter(),
    SectionLoadMoreAdapter {
    /**
     * Only the last section carries a footer, so only that footer is re-bound. With an empty
     * dataList there is no section, and the size check prevents notifying index -1.
     */
    override var loadMoreStatus: Int = SectionLoadMoreAdapter.LOAD_FINISHED
        set(value) {
            field = value
            if (dataList.size > 0) {
                notifySectionFooterChanged(getNumberOfSections() - 1)
            }
        }

    /**
     * Sections are kept in the order they were first created. addData and clearData change this
     * list in place, and clearData sends no change notification itself.
     */
    var dataList = arrayListOf<WDListSectionBean>()

    fun clearData() {
        dataList.clear()
    }

    /**
     * Tying the footer to the last index keeps the load-more row after the whole list as sections
     * are appended.
     */
    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        return sectionIndex == getNumberOfSections() - 1
    }

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return dataList[sectionIndex].itemList.size
    }

    override fun getNumberOfSections(): Int {
        return dataList.size
    }

    override fun onBindFooterViewHolder(
        footViewHolder: StickySectionAdapter.FooterViewHolder?,
        sectionIndex: Int,
        footerUserType: Int
    ) {
        // Footer holders of other classes are ignored, and a status outside these three leaves the
        // views as last bound. INVISIBLE keeps the footer's height when loading is finished, while
        // GONE collapses the loading views once the end view is shown.
        if (footViewHolder is FootHolder) {
            when (loadMoreStatus) {
                BaseLoadMoreAdapter.LOADING -> {
                    footViewHolder.pbLoading.visibility = View.VISIBLE
                    footViewHolder.tvLoading.visibility = View.VISIBLE
                    footViewHolder.llEnd.visibility = View.GONE
                }
                BaseLoadMoreAdapter.LOAD_FINISHED -> {
                    footViewHolder.pbLoading.visibility = View.INVISIBLE
                    footViewHolder.tvLoading.visibility = View.INVISIBLE
                    footViewHolder.llEnd.visibility = View.GONE
                }
                BaseLoadMoreAdapter.LOAD_NO_MORE -> {
                    footViewHolder.pbLoading.visibility = View.GONE
                    footViewHolder.tvLoading.visibility = View.GONE
                    footViewHolder.llEnd.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onBindHeaderViewHolder(
        viewHolder: StickySectionAdapter.HeaderViewHolder?,
        sectionIndex: Int,
        headerUserType: Int
    ) {
        if (viewHolder is HeaderViewHolder) {
            val binding = viewHolder.binding
            val section = dataList[sectionIndex]
            // Months are unpadded strings such as "3", the same format addData writes. The section
            // for the current month and year gets a fixed label, and its year view is hidden but
            // keeps its space. Any other section shows its month number, and the year view shows a
            // separator followed by the year string.
            if (section.month.equals(getCurrMonthStr()) && section.year == "${Calendar.getInstance().get(Calendar.YEAR)}") {
                binding.tvMonth.setText("本月")
                binding.tvYear.visibility = View.INVISIBLE
            } else {
                binding.tvMonth.setText(section.month)
                binding.tvYear.setText("月/" + section.year)
                binding.tvYear.visibility = View.VISIBLE
            }
        }
    }

    override fun onBindItemViewHolder(
        viewHolder: StickySectionAdapter.ItemViewHolder?,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {
        val item = dataList[sectionIndex].itemList[itemIndex]
        // The absolute value is written back into the bean, with null becoming 0, so -50 is stored
        // as 50. The sign shown comes only from the prefix added during binding.
        item.coin_count = abs(item.coin_count ?: 0L)
        if (viewHolder is WDViewHolder) {
            // An item type of 0 binds as spend, and every other value binds as income.
            if (item.type == 0) {
                bindSpend(viewHolder, item)
            } else {
                bindIncome(viewHolder, item)
            }
        }
    }

    private fun bindIncome(viewHolder: WDViewHolder, item: IncomeBean) {
        val binding = viewHolder.binding
        // Writing an empty string into the bean keeps the later !! calls from throwing. An empty
        // name matches no keyword, so it gets the default gift icon.
        if (item.profit_type_name == null) {
            item.profit_type_name = ""
        }
        binding.txtTitle.setText(item.profit_type_name)
        binding.txtContent.setText(item.res_name)
        // The amount color follows the adapter's type, not the item's own type.
        if (type == 0) {
            binding.txtNumber.setTextColor(binding.txtNumber.context.getColor(R.color.color_33CC00))
        } else {
            binding.txtNumber.setTextColor(binding.txtNumber.context.getColor(R.color.color_DB6372))
        }
        // The keyword checks run in order and the first match wins, so a name that holds two
        // keywords gets the icon of the earlier check.
        if (item.profit_type_name!!.contains("鹰眼")) {
            binding.ivIcon.setDrawableResource(R.mipmap.ic_wallet_detail_expert)
        } else if (item.profit_type_name!!.contains("任务")) {
            binding.ivIcon.setDrawableResource(R.mipmap.ic_wallet_detail_task)
        } else if (item.profit_type_name!!.contains("竞猜") || item.profit_type_name!!.contains("鹰选")) {
            binding.ivIcon.setDrawableResource(R.mipmap.ic_wallet_detail_bet)
        } else if (item.profit_type_name!!.contains("鹰彩")) {
            binding.ivIcon.setDrawableResource(R.mipmap.ic_wallet_detail_bet)
        } else {
            binding.ivIcon.setDrawableResource(R.mipmap.ic_wallet_detail_gift)
        }

        // With adapter type 0 the text is "-" followed by the amount text and coin name. Any other
        // type uses "+".
        binding.txtNumber.setText(if (type == 0) "-${item.coin_countText}${item.coinName}" else "+${item.coin_countText}${item.coinName}")
        val instance = Calendar.getInstance()
        // A missing create_time falls back to the current time, so the row reads as today. addData
        // likewise files such an item under the current month.
        val date = item.create_time ?: Date()
        instance.setTime(date)
        if (isToday(instance)) {
            binding.tvDay.setText("今天")
        } else {
            binding.tvDay.setText(DateFormatUtil.formatMonthDay(date.time))
        }
        // formatHourMinute receives seconds, which are milliseconds divided by 1000.
        // formatMonthDay above receives the milliseconds unchanged.
        binding.tvTime.setText(DateFormatUtil.formatHourMinute(date.time / 1000))
    }

    /**
     * Follows bindIncome but reads spend_type_name, adds two more keywords that map to the noble
     * and mall icons, and uses a skin-resolved color.
     */
    private fun bindSpend(viewHolder: WDViewHolder, item: IncomeBean) {
        val binding = viewHolder.binding
        if (item.spend_type_name == null) {
            item.spend_type_name = ""
        }
        binding.txtTitle.setText(item.spend_type_name)
        binding.txtContent.setText(item.res_name)
        // Both branches resolve the same skin color resource, so the adapter type does not change
        // the spend amount color.
        if (type == 0) {
            binding.txtNumber.setTextColor(SkinCompatResources.getColor(R.color.color_recharge_history))
        } else {
            binding.txtNumber.setTextColor(SkinCompatResources.getColor(R.color.color_recharge_history))

        }
        if (item.spend_type_name!!.contains("鹰眼")) {
            binding.ivIcon.setDrawableResource(R.mipmap.ic_wallet_detail_expert)
        } else if (item.spend_type_name!!.contains("任务")) {
            binding.ivIcon.setDrawableResource(R.mipmap.ic_wallet_detail_task)
        } else if (item.spend_type_name!!.contains("竞猜") || item.spend_type_name!!.contains("鹰选")) {
            binding.ivIcon.setDrawableResource(R.mipmap.ic_wallet_detail_bet)
        } else if (item.spend_type_name!!.contains("鹰彩")) {
            binding.ivIcon.setDrawableResource(R.mipmap.ic_wallet_detail_bet)
        } else if (item.spend_type_name!!.contains("规则")) {
            binding.ivIcon.setDrawableResource(R.mipmap.ic_wallet_detail_buy_noble)
        } else if (item.spend_type_name!!.contains("商城")) {
            binding.ivIcon.setDrawableResource(R.mipmap.ic_wallet_detail_buy_mall)
        } else {
            binding.ivIcon.setDrawableResource(R.mipmap.ic_wallet_detail_gift)
        }
        binding.txtNumber.setText(if (type == 0) "-${item.coin_countText}${item.coinName}" else "+${item.coin_countText}${item.coinName}")
        val instance = Calendar.getInstance()
        val date = item.create_time ?: Date()
        instance.setTime(date)
        if (isToday(instance)) {
            binding.tvDay.setText("今天")
        } else {
            binding.tvDay.setText(DateFormatUtil.formatMonthDay(date.time))
        }
        binding.tvTime.setText(DateFormatUtil.formatHourMinute(date.time / 1000))

    }

    /**
     * True when the calendar's date is today, in the same year and on the same day of the year.
     */
    private fun isToday(instance: Calendar): Boolean {
        // Both calendars use the default time zone, so "today" means the device's local day.
        val now = Calendar.getInstance()
        return instance.get(Calendar.YEAR) == now.get(Calendar.YEAR) && instance.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    private fun getCurrMonthStr(): String {
        val instance = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so January (0) becomes "1" with no leading zero, matching
        // the section strings built in addData.
        return "${instance.get(Calendar.MONTH) + 1}"
    }

    override fun onCreateFooterViewHolder(
        parent: ViewGroup?,
        footerUserType: Int
    ): StickySectionAdapter.FooterViewHolder {
        // The footer is inflated with the constructor's inflater, while the header uses an
        // inflater taken from the parent's context.
        val view = layoutInflater.inflate(R.layout.view_footer, parent, false)
        return FootHolder(view)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerType: Int): StickySectionAdapter.HeaderViewHolder {
        return HeaderViewHolder(
            HeaderWalletDetailListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup?,
        itemUserType: Int
    ): StickySectionAdapter.ItemViewHolder {
        return WDViewHolder(ItemWalletDetailBinding.inflate(layoutInflater, parent, false))
    }

    /**
     * Each item is added to the first section whose month and year match, or a new section is
     * added at the end. Items keep their input order within each section.
     */
    fun addData(list: List<IncomeBean>) {
        // Each item is checked against every existing section, so a batch costs items times
        // sections comparisons. An item from a later page joins its matching section even when
        // that section is not the last one.
        list.forEach { item ->
            val date = item.create_time ?: Date()
            val instance = Calendar.getInstance()
            instance.setTime(date)
            val monthStr = "${instance.get(Calendar.MONTH) + 1}"
            var has = false
            //查找是否有该月数据
            for (section in dataList) {
                if (section.month == monthStr && section.year == "${instance.get(Calendar.YEAR)}") {
                    section.itemList.add(item)
                    has = true
                    break
                }
            }
            if (has.not()) {
                // The first argument is the create_time in milliseconds of the item that opened
                // the section. Later items in the section do not update it.
                val sectionBean = WDListSectionBean(date.time, monthStr, "${instance.get(
                    Calendar.YEAR)}", arrayListOf())
                sectionBean.itemList.add(item)
                dataList.add(sectionBean)
            }
        }
        // A single full refresh is sent after the whole batch rather than one notification per
        // item.
        notifyAllSectionsDataSetChanged()
    }

    class WDViewHolder(val binding: ItemWalletDetailBinding) :
        StickySectionAdapter.ItemViewHolder(binding.root)

    class HeaderViewHolder(val binding: HeaderWalletDetailListBinding) :
        StickySectionAdapter.HeaderViewHolder(binding.root)

    class FootHolder(itemView: View) : StickySectionAdapter.FooterViewHolder(itemView) {
        /**
         * requireViewById throws if view_footer lacks any of these ids, so a layout mismatch fails
         * when the footer holder is created.
         */
        var pbLoading: ProgressBar = ViewCompat.requireViewById(itemView, R.id.pb_loading)
        var tvLoading: TextView =
            ViewCompat.requireViewById(itemView, R.id.tv_loading)
        var llEnd: FrameLayout = ViewCompat.requireViewById(itemView, R.id.ll_end)
    }
}

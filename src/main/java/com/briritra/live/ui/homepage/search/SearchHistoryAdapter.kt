/*
 * Shows search history entries as pill-shaped single-line text chips. The adapter passes layout id
 * 0, so onCreateDefViewHolder builds each item view in code as a bare TextView, and convert only
 * sets its text. Padding, item height and text colour are worked out once, when the adapter is
 * constructed.
 */
package com.briritra.live.ui.homepage.search

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendatra.live.app.R
import com.briritra.live.utils.DensityUtils

/**
 * 搜索历史
 */
class SearchHistoryAdapter(val mContext: Context, data: MutableList<String>? = null) :
    BaseQuickAdapter<String, BaseViewHolder>(0, data) {


    // 监听TextView控件点击事件
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }



    /**
     *设置padding*/
    val padding = DensityUtils.dp2px(10f)

    /**
     * The height of each item.
     */
    val itemHeight = DensityUtils.dp2px(27f)

    /**
     * 设置文字字体颜色
     */
    val textColor = mContext.getResources().getColor(R.color.color_333333)

    /**
     * 创建子布局
     *
     * @param parent
     * @param viewType
     * @return
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // The view uses the adapter's context, while the colour field reads its value from
        // mContext.
        val textView = AppCompatTextView(context)
        // Set the text size to 12sp
        textView.textSize = 12f
        // Center the text within the TextView
        textView.gravity = Gravity.CENTER
        // Only horizontal padding is set, because the fixed height and centre gravity place the
        // text vertically.
        textView.setPadding(padding, 0, padding, 0)
        textView.setMaxLines(1)
        // Together with setMaxLines(1), this caps a chip at one line about nine ems wide.
        textView.setMaxEms(9)
        textView.minWidth
        textView.setTextColor(textColor)
        // Width follows the text, and height is fixed at the 27dp itemHeight.
        textView.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, itemHeight))
        textView.setBackgroundResource(R.drawable.bac_radius100_f4f4f4)
        return BaseViewHolder(textView)
    }

    /**
     * 绘制
     *
     * @param helper
     * @param item
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        // The cast holds because onCreateDefViewHolder makes the TextView itself the item view.
        val textView = helper.itemView as TextView
        textView.text = item


    }
}

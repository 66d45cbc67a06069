/*
 * Shows each LiveCategoryBean as a RadioButton that is built in code, and remembers the category
 * the user last checked so callers can read it through getSelected. Padding and text size are
 * converted from dp once for each adapter instance and applied to every button created.
 */
package com.briritra.live.ui.applyanchor

import android.view.ViewGroup
import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendatra.live.app.R
import com.briritra.live.ui.front.bean.LiveCategoryBean
import com.briritra.live.utils.DensityUtil

class LiveCategroyAdapter : BaseQuickAdapter<LiveCategoryBean, BaseViewHolder>(0) {
    val itemPadding: Int = DensityUtil.dp2px(6)
    val drawablePadding: Int = DensityUtil.dp2px(8)
    val textSize: Float = DensityUtil.dp2px(5).toFloat()
    /**
     * The category of the row last checked; null until the user checks one.
     */
    private var selected: LiveCategoryBean? = null;
    public fun getSelected(): LiveCategoryBean? {
        return selected;
    }
    /**
     * The base adapter gets layout id 0, so each item view is built here and not inflated from a
     * layout.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val button = RadioButton(context)
        button.setButtonDrawable(R.drawable.bg_check_bt)
        button.setPadding(itemPadding, itemPadding, itemPadding, itemPadding)
        button.compoundDrawablePadding = drawablePadding
        button.setTextSize(textSize)
        return BaseViewHolder(button)
    }

    override fun convert(holder: BaseViewHolder, item: LiveCategoryBean) {
        val button = holder.itemView as RadioButton
        button.text = item.title
        // Each bind replaces the listener on the reused button, so the captured item is always the
        // row now shown. The listener only sets the value, so unchecking a row leaves selected
        // pointing at it until another row is checked.
        button.setOnCheckedChangeListener { _, isChecked -> if (isChecked) selected = item }
        button.isSelected = true
    }


}

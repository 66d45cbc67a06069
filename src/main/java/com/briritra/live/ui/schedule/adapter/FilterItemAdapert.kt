/*
 * Shows one filter group's CompMenuItem entries as rows built in code, which is why the layout id
 * passed to the base adapter is 0. onCreateDefViewHolder builds each row through createItemView,
 * and the row's children carry the hand-set ids below so convert can find them with getView.
 * convert fills in the name and quantity, sets a background from the group's color and applies the
 * selected style. It also installs a click listener that flips item.selected, reports the item to
 * itemClick and restyles the same row. The row data is copied from groupData.comps when the
 * adapter is built.
 */
package com.briritra.live.ui.schedule.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendatra.live.app.R
import com.briritra.live.ui.schedule.bean.CompMenu
import com.briritra.live.ui.schedule.bean.CompMenuItem
import com.briritra.live.utils.DensityUtil
import com.briritra.live.utils.GradientDrawableBuilder
import com.briritra.live.utils.ShapeType

//数据过滤界面 子列表适配器
class FilterItemAdapert(
    val groupData: CompMenu,
    val itemClick: ( (CompMenuItem) -> Unit )?
) : BaseQuickAdapter<CompMenuItem, BaseViewHolder>(0) {
    /**
     * These are small constants set by hand. getView looks them up inside a single row's view
     * tree, so they only need to differ from each other.
     */
    var id_root                     = 0
        private set
    val id_text             = 1
    val id_text_num         = 2
    val id_tips_foreground  = 3

    /**
     * Each row is 32dp tall with a 10dp top margin and 5dp side margins. It holds a 16dp
     * indicator, then the name, then the quantity.
     */
    private fun createItemView(context: Context): View {
        //条目布局：图标 + 名称 + 数量
        return LinearLayout(context).apply {
            setPadding(DensityUtil.dp2px(10),0,DensityUtil.dp2px(10),0)
            gravity         = Gravity.CENTER_VERTICAL
            orientation     = LinearLayout.HORIZONTAL
            id              = id_root
            layoutParams    = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(32)
            ).apply {
                topMargin  = DensityUtil.dp2px(10)

                leftMargin = DensityUtil.dp2px(5)
                rightMargin= leftMargin
            }
        }.also {
            it.addView(ImageView(context).apply {
                id = id_tips_foreground
            },LinearLayout.LayoutParams(DensityUtil.dp2px(16),DensityUtil.dp2px(16)))

            it.addView(TextView(context).apply {
                gravity      = Gravity.LEFT
                textSize     = 14f
                id           = id_text
                maxLines     = 1
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = DensityUtil.dp2px(6)
                rightMargin= DensityUtil.dp2px(2)
                gravity    = Gravity.CENTER_VERTICAL
                weight     = 1f
            })

            it.addView(TextView(context).apply {
                gravity           = Gravity.CENTER
                textSize          = 14f
                id                = id_text_num
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                leftMargin= DensityUtil.dp2px(2)
            })
        }
    }


    /**
     * Built once per adapter and shared by every unselected row. It is a 16x16dp transparent
     * circle with a 1dp grey outline, matching the indicator's size.
     */
    val nonSelcetd: Drawable by lazy {
        val width = DensityUtil.dp2px(16)
        GradientDrawableBuilder().apply {
            strokeWidth = DensityUtil.dp2px(1).toFloat()
            strokeColor = Color.parseColor("#CFCFCF")
            solidColor = Color.TRANSPARENT
            shape = ShapeType.Oval
            width(width.toFloat())
            height(width.toFloat())
        }.build()
    }

    //用代码创建的view作为条目, 适配器会直接使用这个view
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The row is built with the adapter's context rather than parent.context.
        return BaseViewHolder(createItemView(context))
    }

    init {
        // The !! throws if the group has no comps list. toMutableList gives the adapter its own
        // list, so changes made through the adapter leave groupData.comps untouched.
        setNewInstance(groupData.comps!!.toMutableList())
    }

    /**
     * Both branches set the indicator's background and image, so a recycled row never keeps the
     * previous item's look. Selected rows use the group's tips drawable, check image and deep
     * color. Unselected rows use the outlined circle, no image and color_999999. The name and the
     * count always share one color.
     */
    private fun setSelectStyle(item: CompMenuItem, helper: BaseViewHolder, groupData: CompMenu) {
        val tipsView = helper.getView<ImageView>(id_tips_foreground)
        val textView = helper.getView<TextView>(id_text)
        helper.itemView.isSelected = item.selected
        val textColor = if (item.selected) {
            tipsView.setImageResource(R.mipmap.ic_tips_selected_forground)
            tipsView.setBackgroundDrawable(groupData.getTipsDrawble())
            groupData.selectedDeepColor
        } else {
            tipsView.setBackgroundDrawable(nonSelcetd)
            tipsView.setImageDrawable(null)
            textView.resources.getColor(R.color.color_999999)

        }
        textView.setTextColor(textColor)
        helper.getView<TextView>(id_text_num).setTextColor(textColor)
    }

    override fun convert(holder: BaseViewHolder, item: CompMenuItem) {
        holder.setText(id_text,item.getCompText())
        holder.setText(id_text_num,item.quantity.toString())
        holder.itemView.apply {
            // The background is rebuilt on every bind from the group's selectedColor.
            background = item.getBackgroundDrawable(groupData.selectedColor)
        }
        setSelectStyle(item,holder,groupData)
        // The listener is replaced on each bind, so it always captures the current item. Because
        // selected is flipped before itemClick runs, the callback sees the new value. For example,
        // tapping an unselected row passes an item with selected true, and the row then shows the
        // check image. Only this row's style is redrawn, without notifying the adapter.
        holder.itemView.setOnClickListener {
            item.selected = !item.selected
            itemClick?.invoke(item)
            setSelectStyle(item,holder,groupData)
        }
    }

}

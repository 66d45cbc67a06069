/*
 * Binds one gift cell of the gift panel's pager. It loads the icon with the default avatar as
 * placeholder, shows the name and price, marks the cell selected when its id equals checkedId, and
 * forwards taps to the item click listener. The fragment sets checkedId and redraws the pages.
 */
package com.briritra.live.ui.liveroom.chat.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.rendatra.live.app.R
import com.briritra.live.im.bean.GiftData
import com.briritra.live.utils.extensions.GlideLoadPlace

/** The gift panel's pages: each gift with its icon, name and price; the checked one is selected. */
class GiftVPAdapter(val context: Context) : GiftBackpackVPAdapter<GiftData>(context) {
    private val color33 = Color.parseColor("#333333")
    /**
     * -1 matches no gift, so no cell is selected until the fragment picks one.
     */
    var checkedId = -1

    override fun onBindItem(
        itemView: View,
        icon: ImageView,
        tvName: TextView,
        tvPrice: TextView,
        ivLabel: ImageView,
        dataPosition: Int,
        pagePosition: Int,
        bean: GiftData
    ) {
        GlideLoadPlace(icon, context, bean.icon, R.mipmap.avatar_default)
        tvName.setTextColor(color33)
        tvName.text = bean.name
        // prices are in hundredths
        tvPrice.text = "${bean.price / 100}钻"
        itemView.isSelected = bean.id == checkedId
        ivLabel.isVisible = false
        itemView.setOnClickListener {
            // The listener receives this cell's positions and bean, and the fragment selects by
            // the bean.
            itemCLicklistener?.onItemClick(this, dataPosition, pagePosition, bean)
        }
    }
}

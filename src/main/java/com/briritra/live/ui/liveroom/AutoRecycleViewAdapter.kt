/*
 * Shows nearby cast devices as a list and turns taps into callbacks for the host screen. `convert`
 * compares each row's port with `choiceName`, so the row whose port matches is drawn as selected
 * and every other row is drawn as selectable. `setPlay` and `closePlay` change `choiceName` and
 * redraw all rows. The selected row's close button reports to `listener`, and a tap on any other
 * row reports to `itemListener`. Both listeners must be set before the first tap.
 */
package com.briritra.live.ui.liveroom

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendatra.live.app.R
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.utils.extensions.setDrawableResource
import com.bumptech.glide.Glide

class AutoRecycleViewAdapter(data: MutableList<LelinkServiceInfo>) :
    BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder>(R.layout.item_cast_screen_layout, data) {

    /**
     * Called only from the selected row's close button; a tap before `setClickListener` throws
     * because the property is lateinit.
     */
    lateinit var listener: OnClickListener

    /**
     * Called when an unselected row is tapped; it must be set through `setItemClickListener`
     * before any such tap.
     */
    lateinit var itemListener: OnClickItemListener

    private var mSelectInfo: LelinkServiceInfo? = null

    /**
     * Holds the port, as text, of the device currently casting; an empty string means no row is
     * drawn as selected.
     */
    var choiceName: String = ""

    /**
     * Clears the selection whatever argument is passed, so every row goes back to the unselected
     * look.
     */
    fun closePlay(choice: String) {
        choiceName = ""
        notifyDataSetChanged()
    }

    /**
     * Expects the device port as a string, for example "8080" for port 8080, because `convert`
     * matches on `item.port.toString()`.
     */
    fun setPlay(choice: String) {
        choiceName = choice
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: LelinkServiceInfo) {
        // Reset on every bind, because a recycled holder may still show the loading gif from an
        // earlier tap.
        holder.getView<ImageView>(R.id.iv_choice).setVisibility(View.VISIBLE)
        holder.getView<ImageView>(R.id.iv_cast_loading).setVisibility(View.GONE)
        Glide.with(context)
            .asGif()
            .load(R.mipmap.cast_loading)
            .into(holder.getView<ImageView>(R.id.iv_cast_loading))
        // Selected when the ports match: with `choiceName` "8080", only the device on port 8080
        // gets the highlight colour and close button.
        if (choiceName == item.port.toString()) {
            holder.setText(R.id.tv_string, item.name)
                .setTextColor(
                    R.id.tv_string,
                    SkinCompatResources.getColor(R.color.color_02a8a2)
                )
            holder.getView<ImageView>(R.id.iv_choice).setDrawableResource(R.mipmap.ic_cast_choiced)
            holder.setVisible(R.id.iv_close_cast, true)

            holder.getView<TextView>(R.id.iv_close_cast).setOnClickListener {
                // Passes the row's current position, the device and the loading view, so the host
                // can stop casting and update this row.
                listener.onViewClick(getItemPosition(item), item, holder.getView(R.id.iv_cast_loading))
            }
            // Removes any row-tap handler left from an earlier bind of this holder, so tapping the
            // selected row does nothing.
            holder.getView<RelativeLayout>(R.id.rl_content).setOnClickListener(null)

        } else {
            holder.setText(R.id.tv_string, item.name)
                .setTextColor(R.id.tv_string, Color.parseColor("#333333"))
                .setImageResource(R.id.iv_choice, R.mipmap.ic_cast_choice)
                .setVisible(R.id.iv_close_cast, false)

            // The tap swaps the choice icon for the loading gif right away, before the host
            // reports any result.
            holder.getView<RelativeLayout>(R.id.rl_content).setOnClickListener { view ->
                holder.getView<ImageView>(R.id.iv_choice).setVisibility(View.INVISIBLE)
                holder.getView<ImageView>(R.id.iv_cast_loading).setVisibility(View.VISIBLE)

                itemListener.onItemClick(item, holder.getView(R.id.iv_cast_loading))
            }
        }
    }

    public fun itemCount() = data.size

    fun getDatas() = data

    fun setClickListener(closePlay: OnClickListener?) {
        // The `!!` makes a null argument throw here rather than on a later click.
        this.listener = closePlay!!
    }

    fun setItemClickListener(itemListener: OnClickItemListener) {
        this.itemListener = itemListener
    }

    companion object

    interface OnClickListener {
        fun onViewClick(index: Int, item: LelinkServiceInfo, loading: ImageView)
    }

    interface OnClickItemListener {
        fun onItemClick(item: LelinkServiceInfo, loading: ImageView)
    }
}

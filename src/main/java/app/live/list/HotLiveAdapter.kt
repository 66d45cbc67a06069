/*
 * Binds each LiveRoomAnchorDetails to a cell of item_hot_living. Title, cover, viewer count,
 * lottery type and badges come from anchor.live, and name and avatar come from anchor. Items
 * lacking either part get a cleared cell with default images and no click handler. Taps on a bound
 * cell go to listener with the position and the live bean.
 */
package app.live.list

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rendatra.live.app.R
import com.briritra.live.ui.front.listener.LiveItemClickListener
import com.briritra.live.ui.liveroom.bean.LiveRoomAnchorDetails
import java.math.BigDecimal
import java.math.RoundingMode

//直播中gridview adapter
class HotLiveAdapter(mContext: Context?) : BaseAdapter<LiveRoomAnchorDetails>(mContext) {
    //直播中列表item点击监听器
    var listener: LiveItemClickListener?=null

    init {
        // Starts empty; the owner fills items and then calls notifyDataSetChanged.
        items = mutableListOf()
    }

    override fun bindItems(holder: BaseViewHolder, item: LiveRoomAnchorDetails, position: Int) {
        val bean = item.anchor?.live
        val info = item.anchor
        // The title, cover and click listener all come from anchor.live, so an item without it is
        // not bound. Its recycled view is cleared instead.
        if (bean == null || info == null) {
            holder.setText(R.id.tvTitle,"")
                .setText(R.id.tvName,"")
                .setText(R.id.tvWatchNum,"")
                .setText(R.id.tvLiveType,"")
            holder.getView<ImageView>(R.id.ivHeader).setImageResource(R.drawable.ic_user_default)
            holder.getView<ImageView>(R.id.ivCover).setImageResource(R.drawable.ic_bg_live_default)
            holder.setVisibility(R.id.ivLiveRecord,false)
            holder.getView<TextView>(R.id.tvLable).visibility = View.GONE
            holder.getView<View>(R.id.root).setOnClickListener(null)
            return
        }

        holder.setText(R.id.tvTitle,bean.title)
            .setText(R.id.tvName,info.nickname)
            .setText(R.id.tvWatchNum,getWatchNumText(bean.usernum))
            .setText(R.id.tvLiveType,bean.lotteryTypeName)
            .setImageView(R.id.ivHeader,info.headurl,R.drawable.ic_user_default)
            .setImageView(R.id.ivCover,bean.coverurl,R.drawable.ic_bg_live_default)

        // Only the exact string "1" shows the record icon; null or any other value hides it.
        holder.setVisibility(R.id.ivLiveRecord,bean.hasRecord == "1")
        val mLableTV = holder.getView<TextView>(R.id.tvLable)
        if(bean.activityLable.isNullOrEmpty())
            mLableTV.visibility = View.GONE
        else{
            mLableTV.visibility = View.VISIBLE
            mLableTV.text = bean.activityLable
        }

        // The lambda captures position and bean from this bind, and nothing happens while listener
        // is null.
        holder.setOnClickListener(R.id.root){
            listener?.onItemClick(position,bean)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_hot_living
    }

    /**
     * 获取观看数量展示文字
     */
    private fun getWatchNumText(watchNum:Int?):String{
        // Below 10000 the raw count is shown, with null as 0, so 9999 gives "9999人". From 10000 up
        // it is scaled to units of 万 with one decimal, so 12345 becomes 1.2345 and then "1.2万人".
        return if(watchNum==null || watchNum<10000){
            "${watchNum?:0}人"
        }else"${(watchNum/10000.0).round(1)}万人"
    }

    private fun Double.round(precision:Int):String{
        require(precision>=0){"Precision must be non-negative"}
        // BigDecimal(Double) keeps the double's exact binary value before HALF_UP rounds it, e.g.
        // 12500/10000.0 = 1.25 gives "1.3". toPlainString avoids exponent notation.
        val bigDecimal = BigDecimal(this)
        return bigDecimal.setScale(precision,RoundingMode.HALF_UP).toPlainString()
    }
}

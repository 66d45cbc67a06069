/*
 * Binds search-result live rooms into list rows and opens the live room when a row is tapped.
 * onBinding fills each row with the thumbnail, anchor name, title, a popularity count shortened
 * above ten thousand, the avatar, and a tag label whose translucent background takes the tag's
 * colour. The adapter registers itself as its own item click listener in init. onItemClick copies
 * the tapped LivesBean into a LiveBean, filling missing values with 0 or empty strings, and then
 * starts LiveRoomActivity.
 */
package com.briritra.live.ui.homepage.search

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.icu.text.DecimalFormat
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.databinding.HomeItem2Binding
import com.briritra.live.extend.loadIntoWithHolder
import com.briritra.live.ui.front.bean.LivesBean
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.liveroom.LiveRoomActivity
import com.briritra.live.utils.DensityUtils
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.text.TextUtils

class SearchResultLiveAdapter(data: MutableList<LivesBean>? = null, fragmentManager: FragmentManager) : BaseBindingAdapter<LivesBean,HomeItem2Binding>(data) ,OnItemClickListener {
    /**
     * Fallback tag background, used when the tag colour is empty or cannot be parsed.
     */
    val defaultColor: Int by lazy { Color.GRAY }
    init {
        setOnItemClickListener(this)
    }
    val fragmentManager = fragmentManager

    private fun formatOneDecimal(count: Float):String{
        // The ".0" pattern keeps one fractional digit, so 1.2345 formats as "1.2".
        var decimalFormat = DecimalFormat(".0");
        return decimalFormat.format(count)
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignore repeated taps in quick succession
        if (DensityUtils.isFastClick()) return
        var data = getItem(position)
        // Nullable search fields fall back to 0 or an empty string, and the fields that search
        // data does not carry (livetype, match fields, online_anchor_count) are fixed to 0 or
        // empty.
        var liveBean = LiveBean(
            anchorid = data.anchorid?.toLong() ?: 0,
            online_user_count = data.hot?.toLong() ?: 0,
            anchor_name = data.anchor_name ?: "",
            room_title = data.title ?: "",
            thumb = data.thumb ?: "",
            pull_url = data.pull_url ?: "",
            pull_flv_url = data.pull_flv_url ?: "",
            pull_flv_url2 = data.pull_flv_url2 ?: "",
            pull_rtmp_url = data.pull_Rtmp_url ?: "",
            anchor_avatar = data.anchor_avatar ?: "",
            avatar = data.anchor_avatar ?: "",
            category_id = data.category_id ?: 0,
            match_id = data.match_id ?: 0,
            livetype = 0,
            status = data.status ?: 0,
            online_anchor_count = 0,
            match_title = "",
            match_image = "",
            match_data = "", ticket_paid = data.ticket_paid,
            ticket = data.ticket
        )
        LiveRoomActivity.start(context, liveBean)
    }

    override fun onBinding(viewBinding: HomeItem2Binding, item: LivesBean) {
        var request: RequestManager = Glide.with(context)
        // The thumbnail is centre-cropped and cached on disk in every form, and the placeholder
        // shows until the load finishes.
        request.load(item.thumb).apply(
            RequestOptions()
                .centerCrop()
                .diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
                .placeholder(R.mipmap.place_holder)
        ).into(viewBinding.ivMovie)
        viewBinding.tvName.text = item.anchor_name
        viewBinding.tvTitle.text = item.title
        // Counts above ten thousand are shown in units of 万
        if(item.hot != null && item.hot!!>10000){
            // For example, hot = 25300 gives 2.53 and shows "2.5万", while exactly 10000 takes the
            // else branch and shows "10000".
            viewBinding.tvFollowAmount.text = formatOneDecimal((item.hot!!*1.0f/10000))+"万"
        }else {
            viewBinding.tvFollowAmount.text = "" + (item.hot ?: 0)
        }
        viewBinding.ivAvatar.loadIntoWithHolder( "" + item.anchor_avatar,R.mipmap.avatar_default)
        viewBinding.tvRoomTag.text = item?.tag_info?.title
        // The tag is hidden when its title is null or empty.
        if (TextUtils.isEmpty(item?.tag_info?.title)) {
            viewBinding.tvRoomTag.visibility = View.GONE
        } else {
            viewBinding.tvRoomTag.visibility = View.VISIBLE
        }
        // mutate() gives this view its own drawable state, so the alpha and colour set below don't
        // leak into other rows that share the same background resource.
        val mBackground = viewBinding.tvRoomTag.background.mutate() as GradientDrawable
        // This alpha is out of 255, so the tag colour stays partly see-through.
        mBackground.alpha = 180
        if (TextUtils.isEmpty(item?.tag_info?.color)) {
            mBackground.setColor(defaultColor)
        } else {
            // Color.parseColor throws IllegalArgumentException on a string it doesn't recognise,
            // and the catch falls back to gray.
            try {
                mBackground.setColor(Color.parseColor(item?.tag_info?.color))
            } catch (e: Exception) {
                mBackground.setColor(defaultColor)
            }
        }
    }
}

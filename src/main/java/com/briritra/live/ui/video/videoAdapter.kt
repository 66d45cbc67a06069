/*
 * Binds video items to list rows and gives each attached row its own TXVodPlayer, stored under the
 * adapter position it was attached at. onViewAttachedToWindow creates a muted, looping player that
 * loads without playing, onViewDetachedFromWindow stops it and drops it from vodPlayers, and
 * firstViewPosition pauses every stored player and resumes only the one at the given position.
 * onBinding fills cover, date, play count and share button, and cuts titles longer than 50
 * characters. expandText and insertExpandDrawable build that title as spannable text with a
 * clickable arrow that switches between the short and full forms.
 */
package com.briritra.live.ui.video

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.adapter.recyclerview.BaseVBViewHolder
import com.briritra.live.databinding.ItemVideoCategoryListBinding
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.DensityUtils
import java.text.DecimalFormat
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.internal.Ref

class videoAdapter() :
    BaseBindingAdapter<VideoData, ItemVideoCategoryListBinding>() {

    /**
     * Holds at most one open share dialog; its dismiss listener clears this field, so the next tap
     * never dismisses a dialog that is already gone.
     */
    var shareDialog: ShareDialog? = null
    private val df = DecimalFormat("#.#")


    // Shows the remaining play time as mm:ss
    fun handlePlayProgress(
        bundle: Bundle,
        bind: ItemVideoCategoryListBinding
    ) {
        // Both values are read as whole seconds; e.g. duration 125 and progress 30 leave 95, shown
        // as "01:35".
        val duration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION)
        val progress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS)
        val timeRemain = duration - progress
        val timeString =
            "${String.format(Locale.CHINA, "%02d", timeRemain / 60)}:${String.format(
                Locale.CHINA,
                "%02d",
                timeRemain % 60
            )}"
        bind.tvTime.text = timeString
    }

    /**
     * Position whose player is currently resumed; it starts at 0, so a first call with 0 returns
     * at once.
     */
    private var firstViewPosition: Int = 0

    private var mVodPlayer: TXVodPlayer? = null

    private val statusList: HashMap<Long, LiveBean> = hashMapOf()


    /**
     * Keyed by the adapter position at attach time; detach removes the entry, and attach adds a
     * new player under the new position.
     */
    private var vodPlayers: LinkedHashMap<Int, TXVodPlayer> = linkedMapOf()
    private var indexPlayer=-1
    /**
     * Entries stay here after detach, so several keys can point at one recycled holder; detach
     * searches this map by identity to find its player key.
     */
    private var vholders: LinkedHashMap<Int, BaseVBViewHolder<ItemVideoCategoryListBinding>> = linkedMapOf()

    /**
     * The caller must pass a position that has a stored player, since the lookup below uses !!.
     * The new row is always resumed muted, with its bean flag and icon updated to match.
     */
    fun firstViewPosition(position: Int) {
        if (firstViewPosition == position) {
            return
        } else {
            firstViewPosition = position
            for (value in vodPlayers) {
                value.value.pause()
            }
            val tXVodPlayer = vodPlayers[firstViewPosition]
            tXVodPlayer!!.resume()
            tXVodPlayer.setMute(true)
            data[position].idMute = true
            vholders[position]?.vb?.tvVoice?.setImageResource(R.mipmap.icon_voice_close)
        }

    }

    /**
     * Players are only paused and stay in vodPlayers, so firstViewPosition can resume them later.
     */
    fun stopAllVideo() {
        for (value in vodPlayers) {
            value.value.pause()
        }
    }

    fun closeAllVideo() {
        try {
            // stopPlay(false) keeps the last frame on screen; the players stay in the map, and an
            // exception ends the loop at the failing player.
            for (value in vodPlayers) {
                value.value.stopPlay(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun updateStatus(list: List<LiveBean>) {
        list.forEach {
            // A null anchorid falls back to key 0, so several such beans overwrite one another and
            // the last one in the list wins.
            statusList.put(it.anchorid ?: 0L, it)
        }
        notifyDataSetChanged()
    }


    /**
     * The expanded form shows bean.title in full, while the collapsed form cuts msg.element;
     * onBinding fills both from the same title.
     */
    private fun expandText(
        bean: VideoData,
        adapter: videoAdapter,
        bind: ItemVideoCategoryListBinding,
        msg: Ref.ObjectRef<String>,
        expand: Boolean
    ) {

        if (expand) {
            val msgText = bean.title
            val msgCollapseSpanned = SpannableStringBuilder(msgText)
            msgCollapseSpanned.append("  收起")
            adapter.context.getDrawable(R.mipmap.arrow_up_sys_hint)!!.let {
                adapter.insertExpandDrawable(
                    msgCollapseSpanned,
                    it,
                    DensityUtils.dpToPx(10f),
                    DensityUtils.dpToPx(10f),
                    DispatchClickListener(bean, adapter, bind, msg)
                )
            }


            bind.tvDesc.text = msgCollapseSpanned
        } else {
            // Keeps the first 49 characters, which needs a title of at least 49; onBinding only
            // gets here for titles longer than 50, e.g. a 60-character title shows 49 characters
            // plus the dots.
            val subMsg = msg.element.subSequence(0, 49)
            val msgExpandSpanned = SpannableStringBuilder(subMsg)

            msgExpandSpanned.append(" ... ")

            msgExpandSpanned.append("  展开")
            adapter.context.getDrawable(R.mipmap.arrow_down_sys_hint)!!.let {
                adapter.insertExpandDrawable(
                    msgExpandSpanned,
                    it,
                    DensityUtils.dpToPx(10f),
                    DensityUtils.dpToPx(10f),
                    View.OnClickListener {
                        // The flag is set false, yet !false passes true, so tapping the down arrow
                        // renders the full title.
                        bean.isMsgExpand = false
                        expandText(bean, adapter, bind, msg, !bean.isMsgExpand)
                    }
                )
            }
            bind.tvDesc.text = msgExpandSpanned
        }

    }


    fun setSpanned(
        builder: SpannableStringBuilder,
        spanned: CharacterStyle,
        start: Int,
        end: Int,
        flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    ) {
        // EXCLUSIVE_EXCLUSIVE keeps text appended after the span outside it.
        builder.setSpan(spanned, start, end, flags)
    }

    // Appends the arrow icon and makes the tail of the text clickable
    private fun insertExpandDrawable(
        builder: SpannableStringBuilder,
        drawable: Drawable,
        width: Int,
        height: Int,
        click: View.OnClickListener
    ) {
        // The label must already be appended: the space added here carries the icon, and the click
        // span covers that space and the two characters before it.
        builder.append(" ")
        // ImageSpan sizes the icon from these bounds, so without them the drawable would have no
        // size.
        drawable.setBounds(0, 0, width, height)
        setSpanned(
            builder,
            ImageSpan(
                drawable,
                ImageSpan.ALIGN_CENTER
            ),
            builder.length - 1,
            builder.length
        )
        // E.g. a builder of length 60 after the space gets the icon on [59, 60) and the click on
        // [57, 60), so the label and the arrow can be tapped.
        setSpanned(
            builder,
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    click.onClick(widget)
                }
            },
            builder.length - 3,
            builder.length
        )
    }


    override fun onBinding(binding: ItemVideoCategoryListBinding, bean: VideoData) {
        // The placeholder shows both while the cover loads and when loading fails.
        Glide.with(context)
            .load(bean.cover)
            .placeholder(R.mipmap.place_holder)
            .error(R.mipmap.place_holder).into(binding.ivMovie)

        binding.tvName.text = DateFormatUtil.formatDateTime(bean.create_time)
        binding.tvTitle.text = "星河小编"
        binding.llShare.setOnClickListener {
            shareDialog?.dismiss()

            ShareDialog.createShareDialog(context)?.apply {
                shareDialog = this
                setOnDismissListener {
                    shareDialog = null
                }


                show()
            }
        }
        // Only counts above 10000 go through formatCount; exactly 10000 is shown as the raw
        // number.
        if (bean.play_count > 10000) {
            binding.tvHost.text = DensityUtils.formatCount(bean.play_count.toLong())


        } else {
            binding.tvHost.text = "${bean.play_count}"
        }
        // Reset on every bind, so a recycled row always starts with its title collapsed.
        bean.isMsgExpand = false
        // The ref is shared by the click closures, so each re-render cuts the same text.
        val msg = Ref.ObjectRef<String>()
        msg.element = bean.title ?: ""
        // Titles of 50 characters or fewer are shown plain, with no arrow and no tap handler set
        // here.
        if (msg.element.length > 50) {
            bean.isMsgExpand = false
            expandText(
                bean, this@videoAdapter, binding, msg, bean.isMsgExpand
            )
            // A tap on the text flips isMsgExpand and re-renders in the new state.
            binding.tvDesc.setOnClickListener {
                if (bean.isMsgExpand) {
                    bean.isMsgExpand = false
                    expandText(
                        bean, this@videoAdapter, binding, msg, bean.isMsgExpand
                    )
                } else {
                    bean.isMsgExpand = true
                    expandText(
                        bean, this@videoAdapter, binding, msg, bean.isMsgExpand
                    )
                }
            }
        } else {
            binding.tvDesc.text = msg.element
        }

    }

    /**
     * Stops and releases this item's player. The whole body is wrapped in try/catch, because the
     * !! throws when no player is stored for the position the holder was attached at.
     */
    override fun onViewDetachedFromWindow(holder: BaseVBViewHolder<ItemVideoCategoryListBinding>) {
        try {
            Log.e("pppp", "Detached")
            // Picks the last entry, in the map's insertion order, that maps to this exact holder
            // and still owns a player; if none does, the holder's current position is used.
            val key = vholders.entries.lastOrNull { it.value === holder && vodPlayers.containsKey(it.key) }?.key
                ?: holder.adapterPosition
            vodPlayers[key]!!.stopPlay(false)
            holder.vb.tcvVideoView.onDestroy()
            // Dropping the key lets the next attach at this position store a new player.
            vodPlayers.remove(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates and starts a fresh player every time a view is attached. Auto play is turned off
     * before startPlay, so the player only shows frames once firstViewPosition resumes it.
     */
    override fun onViewAttachedToWindow(holder: BaseVBViewHolder<ItemVideoCategoryListBinding>) {
        val adapterPosition = holder.adapterPosition
        val vBean = data[adapterPosition]

        // Stored so firstViewPosition can update this row's icon and detach can find the player
        // key.
        vholders[adapterPosition] = holder
        val vodPlayer = context.let {
            TXVodPlayer(it)
        }
        vodPlayers[adapterPosition] = vodPlayer
        vodPlayer.setPlayerView(holder.vb.tcvVideoView)
        vodPlayer.setMute(true)
        // Each attach starts muted, with the bean flag and icon kept in step with the player.
        vBean.idMute = true
        holder.vb.tvVoice.setImageResource(R.mipmap.icon_voice_close)
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
        // Auto play is turned off before startPlay; setLoop makes the clip repeat after it ends.
        vodPlayer.setAutoPlay(false)
        vodPlayer.startPlay(vBean.play_url)
        vodPlayer.setLoop(true)

        holder.vb.tvVoice.setOnClickListener {
            // Looks up the player under the position captured at attach time, not the holder's
            // current position.
            val tXVodPlayer = vodPlayers[adapterPosition] as TXVodPlayer
            // The bean's mute flag decides the toggle, so the icon, player and flag change
            // together.
            if (vBean.idMute) {
                holder.vb.tvVoice.setImageResource(R.mipmap.icon_voice_open)

                tXVodPlayer.setMute(false)
                vBean.idMute = false
            } else {
                holder.vb.tvVoice.setImageResource(R.mipmap.icon_voice_close)
                tXVodPlayer.setMute(true)
                vBean.idMute = true
            }
        }
        vodPlayer.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                when (event) {
                    TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                        if (param != null) {
                            // Updates the time label of the holder this player was attached to.
                            handlePlayProgress(param, holder.vb)
                        }
                    }
                    TXLiveConstants.PLAY_EVT_PLAY_END -> {
                        // At the end of a clip only the row at firstViewPosition is resumed, and
                        // again muted.
                        if (holder.adapterPosition == firstViewPosition) {
                            vodPlayer.resume()
                            vodPlayer.setMute(true)
                        }


                    }
                }
            }

            override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
            }
        })


    }

    fun clearData() {
        setNewInstance(null)
    }

    fun getCount(): Int {
        return getDefItemCount()
    }

    fun hasData(): Boolean {
        // True once the adapter holds one or more items.
        return getDefItemCount() > 0
    }

    companion object {
        /** The collapse arrow of an expanded title: shows the title cut short again. */
        @JvmStatic
        fun onCollapseClick(
            bean: VideoData,
            adapter: videoAdapter,
            bind: ItemVideoCategoryListBinding,
            msg: Ref.ObjectRef<String>,
            view: View
        ) {
            // The flag ends as true while the text shows collapsed, so the next tap on the text
            // takes the true branch in onBinding and renders collapsed again.
            bean.isMsgExpand = true
            adapter.expandText(bean, adapter, bind, msg, !bean.isMsgExpand)
        }
    }

}

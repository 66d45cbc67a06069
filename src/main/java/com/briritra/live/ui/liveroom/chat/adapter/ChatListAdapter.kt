/*
 * Renders live-room chat messages of several kinds into recycled list rows: each bind resets the
 * row, fills the name and content for the message type, then applies level, VIP and role badges
 * and colours. Once the content view reports its width, text wider than one line is split. The
 * first part stays in the main view and the rest moves to an extra view, which tip messages can
 * fold and unfold. Binding also writes defaults and the styled text back onto the message. The
 * public methods edit the list in place for send failures, sequence numbers and removals.
 */
package com.briritra.live.ui.liveroom.chat.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.benio.urlimagespan.URLImageSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.data.UserTips
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.utils.VerticalCenterSpan
import com.briritra.live.utils.DensityUtil
import com.briritra.live.utils.dpToPx
import com.briritra.live.view.NotifyiableTextView
import com.briritra.live.view.chat.ChatUtils
import com.yy.mobile.emoji.EmojiReader

/**
 * Row views are looked up once per holder, and click handling goes out through clickListener and
 * resendCallback. Every bind runs in the fixed order set in convert.
 */
class ChatListAdapter : BaseQuickAdapter<LiveMessage, ChatListAdapter.MyViewHolder>(R.layout.chat_list_item, null) {
    private val nameColor = Color.parseColor("#8393BC")
    private val sysHintColor: Int
    private val w999Color: Int
    private val textColor: Int
    private val giftWH: Int // gift icon width and height
    var clickListener: OnChatItemClick? = null
    /**
     * The four span objects are built once here and reused on every bind instead of being created
     * per message.
     */
    private val continousHitSpan: VerticalCenterSpan
    private val verticalTextColorSpan: VerticalCenterSpan // 送文案
    private val verticalTextColorSpan2: VerticalCenterSpan
    private val tipsSpan: VerticalCenterSpan
    private var resendCallback: ResendCallback? = null

    init {
        sysHintColor = SkinCompatResources.getColor(R.color.color_02A8A2)
        w999Color = Color.parseColor("#999999")
        textColor = Color.parseColor("#333333")
        giftWH = DensityUtil.dp2px(24)
        val spanTextSize = 14f.dpToPx().toFloat()
        continousHitSpan = VerticalCenterSpan(spanTextSize, Color.parseColor("#999999"))
        verticalTextColorSpan2 = VerticalCenterSpan(spanTextSize, Color.parseColor("#333333"))
        verticalTextColorSpan = VerticalCenterSpan(spanTextSize, Color.parseColor("#333333"))
        tipsSpan = VerticalCenterSpan(spanTextSize, SkinCompatResources.getColor(R.color.color_02A8A2))
    }

    /**
     * Appends one space that carries the arrow image. The click span covers the last three
     * characters, so when called after appending "  收起" it spans the two label characters plus the
     * icon. Example: "...  收起 " has the click on "收起 ".
     */
    private fun insertExpandDrawable(builder: SpannableStringBuilder, drawable: Drawable, width: Int, height: Int, click: View.OnClickListener) {
        builder.append(" ")
        drawable.setBounds(0, 0, width, height)
        setSpanned(builder, ImageSpan(drawable, ImageSpan.ALIGN_CENTER), builder.length - 1, builder.length)
        setSpanned(builder, object : ClickableSpan() {
            override fun onClick(widget: View) {
                click.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#666666")
                ds.isUnderlineText = false
            }
        }, builder.length - 3, builder.length)
    }

    /**
     * Appends two spaces and puts the icon on the second only. The click area is just that last
     * character, and the first space only separates the icon from the text.
     */
    private fun insertFailedDrawable(builder: SpannableStringBuilder, drawable: Drawable, width: Int, height: Int, msg: LiveMessage) {
        builder.append("  ")
        drawable.setBounds(0, 0, width, height)
        setSpanned(builder, ImageSpan(drawable, ImageSpan.ALIGN_CENTER), builder.length - 1, builder.length)
        setSpanned(builder, object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Does nothing if no callback was registered through setOnResendCallback.
                resendCallback?.run {
                    // The message's own content is resent, without the spaces appended for the icon.
                    onResendClick(msg.content, msg.props_id, msg.props_type)
                }
            }
        }, builder.length - 1, builder.length)
    }

    /**
     * The name row is made visible here, so setColorAndIcon goes on to style the badges for this
     * message.
     */
    private fun onFollowAnchor(holder: MyViewHolder, msg: LiveMessage) {
        holder.tvName.visibility = View.VISIBLE
        holder.tvName.text = msg.getSenderName()
        holder.tvContent.setTextColor(sysHintColor)
        // An empty content is replaced on the message object itself, so the default "关注了主播" stays
        // with the message after this bind.
        if (msg.content.isEmpty()) {
            msg.content = "关注了主播"
        }
        holder.tvContent.text = msg.content
    }

    /**
     * Builds "送 ", then either a space carrying the remote gift image and " count", or "
     * [title]count" when there is no icon, then "  hit连击". Example with an icon, count 5 and hit
     * 3: "送 " + " " + " 5" + "  3连击". The spans cover 0..2, the image at index 2, " 5", and the
     * streak text.
     */
    private fun onGift(holder: MyViewHolder, msg: LiveMessage) {
        holder.tvName.visibility = View.VISIBLE
        holder.tvName.text = msg.getSenderName()
        val iconNotEmpty = !TextUtils.isEmpty(msg.icon)
        val builder = SpannableStringBuilder()
        val sendPrefix = "送 "
        builder.append(sendPrefix)
        setSpanned(builder, verticalTextColorSpan, 0, builder.length)
        val append = if (iconNotEmpty) {
            builder.append(" ")
            val imgSpan = URLImageSpan.Builder()
                .url(msg.icon)
                .override(giftWH, giftWH)
                .build(holder.tvContent)
            // The image span sits on the single space just appended. URLImageSpan is built against
            // tvContent and sized to giftWH in both dimensions.
            setSpanned(builder, imgSpan, builder.length - 1, builder.length)
            " ${msg.count}"
        } else {
            " [${msg.title}]${msg.count}"
        }
        builder.append(append)
        // The span range is taken from the end, so it covers exactly the appended count text
        // whichever branch produced it.
        setSpanned(builder, verticalTextColorSpan2, builder.length - append.length, builder.length)
        val continuousWithHint = "  ${msg.hit}连击"
        builder.append(continuousWithHint)
        setSpanned(builder, continousHitSpan, builder.length - continuousWithHint.length, builder.length)
        holder.tvContent.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * tvName is never shown here, so setColorAndIcon hides the name row and returns early for
     * these messages.
     */
    private fun onLoginRep(holder: MyViewHolder, msg: LiveMessage) {
        holder.flLevel.visibility = View.GONE
        // A missing loginRep gives an empty string, which then becomes just the prefix.
        msg.content = msg.loginRep?.msg ?: ""
        msg.content = msg.content.trim()
        // The prefix "系统提示：" is added only once, even when the server text already starts with it.
        msg.content = if (!msg.content.startsWith("系统提示：")) {
            "系统提示：${msg.content}"
        } else {
            msg.content
        }
        val builder = SpannableStringBuilder(msg.content)
        // The prefix is exactly five characters, so 0..5 colours only the prefix with the tip
        // span.
        setSpanned(builder, tipsSpan, 0, 5)
        holder.tvContent.setText(builder, TextView.BufferType.SPANNABLE)
        holder.border1.visibility = View.INVISIBLE
        holder.tvContent.setTextColor(w999Color)
        holder.tvContent.setPadding(10f.dpToPx(), 0, 0f.dpToPx(), 0)
    }

    /**
     * Used for both "say" and "props" messages. Empty content becomes "好棒" on the message itself.
     */
    private fun onSayText(holder: MyViewHolder, msg: LiveMessage) {
        val name = msg.getSenderName()
        holder.tvName.visibility = View.VISIBLE
        holder.tvName.text = "$name："
        if (msg.content.isEmpty()) {
            msg.content = "好棒"
        }
        val builder = SpannableStringBuilder(msg.content)
        // A failed send adds the 15dp retry icon after the text; tapping it resends through
        // resendCallback.
        if (msg.isSendFailed) {
            val drawable = context.getDrawable(R.mipmap.ic_failed)!!
            insertFailedDrawable(builder, drawable, DensityUtil.dp2px(15), DensityUtil.dp2px(15), msg)
        }
        holder.tvContent.setText(builder, TextView.BufferType.SPANNABLE)
        // Tapping the first-line text reports the whole message content to clickListener.
        holder.tvContent.setOnClickListener(View.OnClickListener { onSayClick(this, msg, it) })
    }

    private fun onUserBanned(holder: MyViewHolder, msg: LiveMessage) {
        holder.tvName.visibility = View.VISIBLE
        holder.tvName.text = "${msg.getSenderName()}："
        holder.tvContent.setTextColor(Color.RED)
        // Content is overwritten from mess on every bind, with a default when it is empty.
        msg.content = msg.mess
        if (msg.content.isEmpty()) {
            msg.content = "被禁止发言"
        }
        holder.tvContent.text = msg.content
        holder.tvContent.setOnClickListener(View.OnClickListener { onBannedClick(this, msg, it) })

    }

    private fun onUserEnter(holder: MyViewHolder, msg: LiveMessage) {
        val name = msg.getSenderName()
        holder.tvName.visibility = View.VISIBLE
        holder.tvName.text = "$name："
        // Content is always rebuilt from welcome, so earlier edits to content don't survive a
        // rebind.
        msg.content = msg.welcome
        if (msg.content.isEmpty()) {
            msg.content = "欢迎进入本直播间"
        }
        holder.tvContent.text = msg.content
        holder.tvContent.setTextColor(w999Color)
        holder.tvContent.setOnClickListener(View.OnClickListener { onEnterClick(this, msg, it) })
    }

    /**
     * Called after the type handler. A hidden tvName means a row without a name, so the whole name
     * row is hidden and unclickable.
     */
    private fun setColorAndIcon(holder: MyViewHolder, msg: LiveMessage) {
        val visibility = holder.tvName.visibility
        if (visibility != View.VISIBLE) {
            holder.llName.visibility = View.GONE
            holder.llName.setOnClickListener(null)
            return
        }

        // A positive props_id sets the danmu background on the message, and that background then
        // drives the badge, colour and VIP decoration branches below.
        if ((msg.props_id ?: 0) > 0) {
            msg.danmuBg = ChatUtils.getDanmuBg(msg.props_id)
        }

        if (!msg.danmuBg.isNullOrEmpty()) { //展示弹幕等级
            holder.flLevel.setBackgroundResource(ChatUtils.getLevelIconBackgroundResource(msg.props_id))
            holder.tvLevel.setShadowLayer(2f.dpToPx().toFloat(), 1f.dpToPx().toFloat(), 1f.dpToPx().toFloat(), ChatUtils.danmuLevelShadowColor(msg.props_id))
        } else if (
            (msg.type == "gift" && msg.level == 0)
            || (msg.type == "login" && (msg.user_id == "0" || msg.user_id.length >= 10))
            || (msg.type == "attentAnchor" && msg.level == 0) //关注主播
            || (msg.type == "bannedUser" && msg.level == 0)
        ) {
            holder.flLevel.visibility = View.GONE
        } else {
            var level = msg.level
            // A font colour overrides the numeric level when the badge style is picked, but the
            // label below still prints msg.level.
            if (msg.font_color.isNotEmpty()) {
                level = ChatUtils.getTextLevelByColor(msg.font_color)
            }
            holder.flLevel.setBackgroundResource(ChatUtils.getLevelBg(level))
            holder.tvLevel.setShadowLayer(2f.dpToPx().toFloat(), 1f.dpToPx().toFloat(), 1f.dpToPx().toFloat(), UserTips.levelShadowColor(level))
        }
        holder.tvLevel.text = "LV${msg.level}"
        // ivVipLevel is reset to GONE in convert, so it shows only for a positive vip_level.
        // Values of 3 and above share the third icon.
        if (msg.vip_level > 0) {
            holder.ivVipLevel.visibility = View.VISIBLE
            holder.ivVipLevel.setImageResource(
                when (msg.vip_level) {
                    1 -> {
                        R.mipmap.ic_vip_chat_1
                    }
                    2 -> {
                        R.mipmap.ic_vip_chat_2
                    }
                    else -> {
                        R.mipmap.ic_vip_chat_3
                    }
                }
            )
        }
        if (msg.isAnchor()) {// anchor
            holder.ivManager.visibility = View.VISIBLE
            holder.ivManager.setImageResource(R.mipmap.ic_tips_anchor)
            // The two role icons have different fixed sizes, set on the view's own layout params.
            holder.ivManager.layoutParams = holder.ivManager.layoutParams.apply {
                width = 52f.dpToPx()
                height = 24f.dpToPx()
            }
        } else if (msg.isRoomManager()) {
            holder.ivManager.visibility = View.VISIBLE
            holder.ivManager.setImageResource(R.mipmap.ic_tips_roommanager)
            holder.ivManager.layoutParams = holder.ivManager.layoutParams.apply {
                width = 24f.dpToPx()
                height = 14f.dpToPx()
            }
        }
        // Low-level non-VIP entry messages stop here with no background colour. Only ids other
        // than "0" and shorter than 10 characters get the blue text.
        if (msg.type == "login" && msg.level < 10 && msg.vip_level == 0) {
            if (msg.user_id != "0" && msg.user_id.length < 10) {
                holder.tvContent.setTextColor(Color.parseColor("#3C9CFE"))
            }
            holder.llName.setOnClickListener(View.OnClickListener {
                clickListener?.onNameClick(msg)
            })
            return
        }

        // Any parse failure in a colour string falls back to Color.TRANSPARENT instead of failing
        // the bind.
        val bg = try {
            // Colour priority: danmuBg, then font_color, then the level table. The first two
            // recolour both text views. The last skips recolouring for "bannedUser" so that
            // message keeps its red text.
            if (msg.danmuBg != null && msg.danmuBg!!.isNotEmpty()) {
                //如果设置了颜色覆盖颜色
                val parseColor = Color.parseColor(msg.danmuBg)
                holder.tvContent.setTextColor(parseColor)
                holder.tvContentExtra.setTextColor(parseColor)
                parseColor
            } else if (msg.font_color.isNotEmpty()) {
                val textLevel = ChatUtils.getTextLevelByColor(msg.font_color)
                val parseColor = Color.parseColor(msg.font_color)
                holder.tvContent.setTextColor(parseColor)
                holder.tvContentExtra.setTextColor(parseColor)
                ChatUtils.getTextBackgroundByLevel(textLevel)
            } else {
                val level = msg.level
                if (msg.type != "bannedUser") {
                    val parseColor = Color.parseColor(ChatUtils.getTextColorByLevel(level))
                    holder.tvContent.setTextColor(parseColor)
                    holder.tvContentExtra.setTextColor(parseColor)
                }
                ChatUtils.getTextBackgroundByLevel(level)
            }
        } catch (e: Throwable) {

            Log.e("ChatListAdapter", "颜色解析失败")
            e.printStackTrace()
            Color.TRANSPARENT
        }
        // The same colour fills the row and both borders. The row background is the colour
        // drawable just set, so its alpha can be changed below.
        holder.itemView.setBackgroundColor(bg)
        holder.border1.setBackgroundColor(bg)
        holder.border2.setBackgroundColor(bg)
        if (msg.danmuBg?.isNotEmpty() == true) {
            // Alpha is on the 0–255 scale. Danmu rows get 21 and all other rows 13, so the fill
            // stays faint behind the text.
            holder.itemView.background.alpha = 21
            holder.ivVipBg.setBackgroundColor(bg)
            holder.ivVipBg2.setBackgroundColor(bg)
        } else {
            holder.itemView.background.alpha = 13
        }
        if (msg.danmuBg?.isNotEmpty() == true) {
            holder.ivVipLabel.visibility = View.VISIBLE
            holder.ivVipLabel.setImageResource(ChatUtils.getSpecialTextVipIcon(msg.props_id))
            holder.ivVipStar.visibility = View.VISIBLE
            holder.ivVipStar.setImageResource(ChatUtils.getSpecialTextStarIcon(msg.props_id))
        }
        holder.llName.setOnClickListener(View.OnClickListener {
            clickListener?.onNameClick(msg)
        })
    }


    /**
     * Splitting waits for the view's real width, which is known only after layout; the listener
     * fires with that width.
     */
    private fun setMultiLine(holder: MyViewHolder, msg: LiveMessage) {
        if (holder.tvContent.visibility == View.VISIBLE) {
            holder.tvContent.setSizeChangedListener { width -> applyMultiLine(msg, this, holder, width) }
        }
    }

    /**
     * Measures with tvContent's paint, so widths match what the main text view would draw.
     */
    private fun measureWidth(holder: MyViewHolder, text: CharSequence) = holder.tvContent.paint.measureText(text, 0, text.length)

    /**
     * Every message with this tmid is flagged, but only the last matching position is redrawn.
     */
    fun onSendFailed(tmid: String) {
        var index = -1
        data.forEachIndexed { pos, it ->
            if (it.tmid == tmid) {
                it.isSendFailed = true
                index = pos
            }
        }
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    /**
     * When several messages share the seq, only the last match is removed.
     */
    fun removeChatMsg(chat_id: Long) {
        var pos = -1
        data.forEachIndexed { index, it ->
            if (it.seq == chat_id) pos = index
        }
        if (pos >= 0) data.removeAt(pos).also { notifyItemRemoved(pos) }
    }

    /**
     * user_id is stored as a string, so the id is compared in decimal text form. Removals may be
     * scattered, so the whole list is refreshed once.
     */
    fun removeChatMsgByUserId(userId: Long) {
        var count = 0
        val key = userId.toString()
        val iterator = data.iterator()
        while (iterator.hasNext()) {
            if (key == iterator.next().user_id) {
                iterator.remove()
                count++
            }
        }
        if (count > 0) {
            notifyDataSetChanged()
        }
    }

    /**
     * Only the data changes, with no redraw. The seq set here is what removeChatMsg later matches.
     */
    fun setSeq(tmid: String, seq: Long) {
        data.forEach {
            if (it.tmid == tmid) it.seq = seq
        }
    }

    /**
     * Rows are recycled, so every property a handler or setColorAndIcon may change is put back to
     * its default first. This keeps state from a previous message from showing.
     */
    override fun convert(holder: MyViewHolder, msg: LiveMessage) {
        holder.itemView.setBackgroundResource(0)
        holder.tvContent.setOnClickListener(null)
        holder.tvName.visibility = View.GONE
        holder.tvName.setTextColor(nameColor)
        holder.tvContent.setTextColor(textColor)
        holder.tvContentExtra.setTextColor(textColor)
        holder.tvContent.text = ""
        holder.tvContentExtra.text = ""
        holder.ivManager.visibility = View.GONE
        holder.ivVipLevel.visibility = View.GONE
        holder.flContentExtra.visibility = View.GONE
        holder.tvContent.setPadding(0, 0, 0, 0)
        // Needed so ClickableSpans such as the retry and fold icons receive taps.
        holder.tvContent.movementMethod = LinkMovementMethod.getInstance()
        holder.tvContentExtra.movementMethod = LinkMovementMethod.getInstance()
        holder.ivVipBg.setBackgroundColor(Color.TRANSPARENT)
        holder.ivVipBg2.setBackgroundColor(Color.TRANSPARENT)
        holder.ivVipStar.visibility = View.GONE
        holder.ivVipLabel.visibility = View.GONE
        holder.flLevel.visibility = View.VISIBLE
        holder.llName.visibility = View.VISIBLE
        // An exception in a handler is only logged, and the row still goes through badge styling
        // with whatever was set.
        try {
            when (msg.type) {
                "say" -> onSayText(holder, msg)
                "login" -> onUserEnter(holder, msg)
                "bannedUser" -> onUserBanned(holder, msg)
                "attentAnchor" -> onFollowAnchor(holder, msg)
                "gift" -> onGift(holder, msg)
                "props" -> onSayText(holder, msg)
                "loginRep" -> onLoginRep(holder, msg)
            }
        } catch (e: Throwable) {
            Log.e("chat list adapter", "展示消息出错", e)
            e.printStackTrace()
        }
        holder.border1.visibility = View.VISIBLE
        setColorAndIcon(holder, msg)
        // The full styled content is saved before splitting, because applyMultiLine replaces
        // tvContent's text and needs the whole text each time it runs.
        msg.contentSpanned = holder.tvContent.text
        setMultiLine(holder, msg)
    }

    /**
     * Defaults to exclusive-exclusive, so text appended later next to a span does not take it on.
     */
    fun setSpanned(builder: SpannableStringBuilder, spanned: CharacterStyle, start: Int, end: Int, flag: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
        builder.setSpan(spanned, start, end, flag)
    }

    inner class MyViewHolder(view: View) : BaseViewHolder(view) {
        val tvName: TextView
        val tvContent: NotifyiableTextView
        val llName: LinearLayout
        val ivManager: ImageView
        val ivVipLevel: ImageView
        val flLevel: FrameLayout
        val tvLevel: TextView
        val ivVipBg: View
        val tvContentExtra: TextView // 更多的消息信息
        val flContentExtra: FrameLayout
        val ivVipBg2: View
        val border1: View
        val border2: View
        val ivVipStar: ImageView
        val ivVipLabel: ImageView


        init {
            tvName = getView(R.id.tv_name)
            tvContent = getView(R.id.tv_content)
            tvContentExtra = getView(R.id.tv_content_extra)
            llName = getView(R.id.ll_name)
            ivManager = getView(R.id.iv_manager)
            ivVipLevel = getView(R.id.iv_vip_level)
            flLevel = getView(R.id.fl_level)
            tvLevel = getView(R.id.tv_level)
            ivVipBg = getView(R.id.ivVipBg)
            flContentExtra = getView(R.id.fl_content_extra)
            ivVipBg2 = getView(R.id.ivVipBg2)
            border1 = getView(R.id.border_1)
            border2 = getView(R.id.border_2)
            ivVipStar = getView(R.id.iv_vip_star)
            ivVipLabel = getView(R.id.iv_vip_label)
        }
    }

    fun setOnResendCallback(callback: ResendCallback) {
        resendCallback = callback
    }

    /**
     * onScrollToTop is called whenever a folded tip is expanded or collapsed. onResendClick
     * carries the failed message's content and props.
     */
    interface ResendCallback {
        fun onScrollToTop()
        fun onResendClick(content: String, propsId: Int?, propsType: Int?)
    }

    companion object {
        // 显示 更多消息
        private fun expandText(spanned: CharSequence, adapter: ChatListAdapter, holder: MyViewHolder, msg: LiveMessage, expand: Boolean) {
            // Expanded shows the whole remainder followed by "  收起" and an up arrow. Collapsed
            // trims to 260dp followed by "  展开" and a down arrow. Each click flips msg.isMsgExpand
            // and re-renders through this same function.
            if (expand) {
                val span = SpannableStringBuilder(spanned)
                span.append("  收起")
                val drawable = adapter.context.getDrawable(R.mipmap.arrow_up_sys_hint)!!
                adapter.insertExpandDrawable(span, drawable, 10f.dpToPx(), 10f.dpToPx()) {
                    msg.isMsgExpand = false
                    adapter.resendCallback?.onScrollToTop()
                    expandText(spanned, adapter, holder, msg, false)
                }
                holder.tvContentExtra.text = span

            } else {
                // fold
                var folded: CharSequence = spanned
                val widthDip = 260f.dpToPx()
                val total = EmojiReader.getTextLength(spanned)
                val measureWidth = adapter.measureWidth(holder, spanned)
                if (measureWidth > widthDip) {
                    // The cut point is first guessed in proportion to the width. Example: limit
                    // 780px, text 1560px, 60 emoji-aware characters gives pos 30, and the loop
                    // below then shortens until it fits or pos reaches 1.
                    var pos = (1f * widthDip / measureWidth * total).toInt()
                    folded = EmojiReader.subSequence(spanned, 0, pos)
                    while (adapter.measureWidth(holder, folded) > widthDip) {
                        if (--pos <= 1) break
                        folded = EmojiReader.subSequence(spanned, 0, pos)
                    }
                }

                val span = SpannableStringBuilder(folded)
                span.append("  展开")
                val drawable = adapter.context.getDrawable(R.mipmap.arrow_down_sys_hint)!!
                adapter.insertExpandDrawable(span, drawable, 10f.dpToPx(), 10f.dpToPx(), View.OnClickListener { onExpandClick(msg, adapter, spanned, holder, it) })
                holder.tvContentExtra.text = span
            }
        }

        /**
         * The expanded state is stored on the message, so applyMultiLine restores it when the row
         * is bound again.
         */
        private fun onExpandClick(msg: LiveMessage, adapter: ChatListAdapter, spanned: CharSequence, holder: MyViewHolder, view: View) {
            msg.isMsgExpand = true
            adapter.resendCallback?.onScrollToTop()
            expandText(spanned, adapter, holder, msg, true)
        }

        private fun onBannedClick(adapter: ChatListAdapter, msg: LiveMessage, view: View) {
            adapter.clickListener?.onMessageClick(msg, msg.content)
        }

        private fun requestExtraLayout(holder: MyViewHolder) {
            holder.flContentExtra.invalidate()
            holder.flContentExtra.requestLayout()
        }

        private fun onContentClicked(adapter: ChatListAdapter, msg: LiveMessage, view: View) {
            adapter.clickListener?.onMessageClick(msg, "" + msg.content)
        }

        /**
         * Splits the saved content at the widest prefix that fits widthPx. It uses the same
         * proportional guess and shrink loop as folding, so emoji are not cut in half.
         */
        private fun applyMultiLine(msg: LiveMessage, adapter: ChatListAdapter, holder: MyViewHolder, widthPx: Int) {
            val spanned = SpannableStringBuilder(msg.contentSpanned)
            if (adapter.measureWidth(holder, spanned) > widthPx) {
                //一行展示不完
                var pos = (widthPx * 1.0 / adapter.measureWidth(holder, spanned) * EmojiReader.getTextLength(spanned)).toInt()
                var sub = EmojiReader.subSequence(spanned, 0, pos)
                while (adapter.measureWidth(holder, sub) > widthPx) {
                    if (--pos <= 1) break
                    sub = EmojiReader.subSequence(spanned, 0, pos)
                }
                // The remainder goes to the extra view in the same text colour. Only "say" rows
                // make it clickable, and only "loginRep" rows get the fold or expand control.
                val rest = EmojiReader.subSequence(spanned, pos, spanned.length)
                holder.flContentExtra.visibility = View.VISIBLE
                holder.tvContent.text = sub
                holder.tvContentExtra.text = rest
                holder.tvContentExtra.setTextColor(holder.tvContent.currentTextColor)
                if (msg.type == "say") {
                    holder.tvContentExtra.setOnClickListener(View.OnClickListener { onContentClicked(adapter, msg, it) })
                } else if (msg.type == "loginRep") {
                    expandText(rest, adapter, holder, msg, msg.isMsgExpand)
                }
                // Re-layout is posted because this runs from the size callback, while the views
                // may still be in a layout pass.
                holder.tvContent.post {
                    holder.tvContent.invalidate()
                    holder.tvContent.requestLayout()
                }
                holder.flContentExtra.post { requestExtraLayout(holder) }
            } else {
                // Fits on one line, so the full text is restored and the extra view hidden. This
                // undoes an earlier split when the row is rebound to a wider view.
                holder.tvContent.setText(spanned, TextView.BufferType.SPANNABLE)
                holder.flContentExtra.visibility = View.GONE
            }

        }

        private fun onEnterClick(adapter: ChatListAdapter, msg: LiveMessage, view: View) {
            adapter.clickListener?.onMessageClick(msg, msg.content)
        }

        private fun onSayClick(adapter: ChatListAdapter, msg: LiveMessage, view: View) {
            adapter.clickListener?.onMessageClick(msg, msg.content)
        }
    }
}

/*
 * Routes adapter item clicks from one listener class to three static handlers picked by kind. The
 * stored item, adapter and two extra arguments are cast only when the click arrives. Each kind
 * expects different types in each slot, so mismatched arguments throw ClassCastException on the
 * click.
 */
package app.handlers

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.briritra.live.databinding.ItemHelpBinding
import com.briritra.live.databinding.ItemVideoCategoryListBinding
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.ui.liveroom.chat.adapter.ChatListAdapter
import com.briritra.live.ui.my.help.HelpFragment
import com.briritra.live.ui.my.help.HelpItemBean
import com.briritra.live.ui.video.VideoData
import com.briritra.live.ui.video.videoAdapter
import kotlin.jvm.internal.Ref

/**
 * Shared click listener for adapter items; [kind] selects which handler receives the bound arguments.
 */
class ClickHandler(
    private val item: Any?,
    private val adapter: BaseQuickAdapter<*, *>?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any kind other than 0 and 1 goes to the video handler, whose last argument is cast to a
        // mutable Ref.ObjectRef holder.
        when (kind) {
            0 -> ChatListAdapter.onExpandClick(
                item as LiveMessage, adapter as ChatListAdapter, third as CharSequence,
                fourth as ChatListAdapter.MyViewHolder, view)
            1 -> HelpFragment.HelpAdapter.onItemClicked(
                item as HelpItemBean, adapter as HelpFragment.HelpAdapter, third as ItemHelpBinding,
                fourth as HelpFragment, view)
            else -> videoAdapter.onExpandClick(
                item as VideoData, adapter as videoAdapter, third as ItemVideoCategoryListBinding,
                fourth as Ref.ObjectRef<*>, view)
        }
    }
}

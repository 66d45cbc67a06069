/*
 * Routes a click to one of four handlers chosen by an integer selector, passing along four untyped
 * slots that each branch casts back to the types its handler expects. The slots carry no type
 * checks, so the objects a caller stores in first through fourth must match the casts of the
 * branch its selector picks. If they don't, a ClassCastException is thrown at click time.
 */
package com.briritra.live.ui.video

import android.view.View
import com.briritra.live.databinding.DialogBottomWorldCupGroupBinding
import com.briritra.live.databinding.ItemVideoCategoryListBinding
import com.briritra.live.ui.worldcup.ui.match.WorldCupMatchFragment
import kotlin.jvm.internal.Ref
import com.google.android.material.bottomsheet.BottomSheetDialog

class DispatchClickListener : View.OnClickListener {
    val selector: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        selector: Int,
    ) {
        this.selector = selector
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixes selector to 2 and stores the data in second and the adapter in first, the same slot
     * order that branch 2 casts them back from.
     */
    constructor(
        data: VideoData,
        adapter: videoAdapter,
        listFragment: ItemVideoCategoryListBinding,
        msg: Ref.ObjectRef<String>,
    ) {
        this.second = data
        this.first = adapter
        this.third = listFragment
        this.fourth = msg
        this.selector = 2
    }

    override fun onClick(v: View) {
        // Selectors 0 and 1 serve the two list fragment adapters, and 2 serves videoAdapter; any
        // other value falls through to the group handler, which expects fourth to be a Ref.IntRef.
        when (selector) {
            0 -> (fourth as VideoListFragment.VideoAdapter).openLandscapePlayer(
                first as VideoListFragment.VideoAdapter.BaseViewHolder,
                second as VideoData,
                third as VideoListFragment,
                v
            )

            1 -> (fourth as VideoListFragmentV2.VideoAdapter).openLandscape(
                first as VideoListFragmentV2.VideoAdapter.BaseViewHolder,
                second as VideoData,
                third as VideoListFragmentV2,
                v
            )

            2 -> videoAdapter.onCollapseClick(
                second as VideoData,
                first as videoAdapter,
                third as ItemVideoCategoryListBinding,
                fourth as Ref.ObjectRef<String>,
                v
            )

            else -> WorldCupMatchFragment.onAllGroupsClick(
                first as WorldCupMatchFragment,
                second as DialogBottomWorldCupGroupBinding,
                third as BottomSheetDialog,
                fourth as Ref.IntRef,
                v
            )
        }
    }
}

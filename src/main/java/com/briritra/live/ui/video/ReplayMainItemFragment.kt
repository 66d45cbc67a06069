/*
 * Reads the category from its "liveBean" argument and puts a ListReplayVideoFragment for that
 * category's id into its fl_content container.
 */
package com.briritra.live.ui.video

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.HolderFramelayoutBinding
import com.briritra.live.ui.front.bean.LiveCategoryBean
import com.rendatra.live.app.R

/** One replay category page: holds the category's ListReplayVideoFragment. */
class ReplayMainItemFragment : AbsVBFragment<HolderFramelayoutBinding>() {
    override fun onVieweInflated(view: View) {
        // Without the argument the container is left empty.
        val bean = arguments?.getSerializable("liveBean") as LiveCategoryBean? ?: return
        // When the child fragment manager already holds a fragment there, as after a restore, it
        // is kept and no new one is added.
        if (childFragmentManager.findFragmentById(R.id.fl_content) == null) {
            childFragmentManager.commit { replace(R.id.fl_content, ListReplayVideoFragment(bean.id)) }
        }
    }

    companion object {
        fun getBundle(liveBean: LiveCategoryBean): Bundle {
            val bundle = Bundle()
            bundle.putSerializable("liveBean", liveBean)
            return bundle
        }
    }
}

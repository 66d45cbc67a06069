/*
 * One category's video list. onVieweInflated reads the category, registers on the EventBus, wires
 * the list and the loading view, and loads. Once a load finishes and whenever scrolling stops, the
 * adapter is told the first visible position. Pause and StopAllVideoEvent stop all players, and
 * onDestroyView unregisters and closes them. The register and unregister calls are paired per
 * view, so they must stay in onVieweInflated and onDestroyView.
 */
package com.briritra.live.ui.video

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentReplayVideoBinding
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.front.bean.LiveCategoryBean
import com.rendatra.live.app.R
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe

/**
 * One video category page of the videos tab: the category's videos, the first visible one playing
 * and the others paused; a StopAllVideoEvent pauses them all.
 */
class ListVideoFragment : AbsVBFragment<FragmentReplayVideoBinding>() {
    private val adapter = videoAdapter()
    private var categoryId = 0

    override fun onVieweInflated(view: View) {
        // Read from the "liveBean" argument set by getBundle; without it the category id is 0.
        categoryId = (arguments?.getSerializable("liveBean") as LiveCategoryBean?)?.id ?: 0
        EventBusHelper.register(this)
        mViewBinding.rvList.layoutManager = LinearLayoutManager(context)
        mViewBinding.rvList.adapter = adapter
        mViewBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The player is switched only once a scroll settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) playFirstVisible()
            }
        })
        mViewBinding.loadingView.emptyImg = R.mipmap.ic_empty_live
        mViewBinding.loadingView.emptyText = R.string.empty_video
        mViewBinding.loadingView.setRetryTask { loadData() }
        loadData()
    }

    /**
     * Always asks for page 1 with 20 videos; the list has no load-more.
     */
    private fun loadData() {
        mViewBinding.loadingView.visibility = View.VISIBLE
        mViewBinding.loadingView.status = 1
        request({ NetworkDataSource.getVideoList(categoryId, 1, 20) }) {
            if (!it.succeed()) {
                // Status 3 is what the loading view gets on failure; the old adapter contents stay
                // as they were.
                mViewBinding.loadingView.status = 3
                return@request
            }
            val videos = it.data ?: arrayListOf()
            // 4 when the list is empty (loading view stays visible), 2 when there are videos
            // (loading view hidden).
            mViewBinding.loadingView.status = if (videos.isEmpty()) 4 else 2
            mViewBinding.loadingView.visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
            adapter.setNewInstance(videos)
            // Posted so the RecyclerView has laid out the new items before the first visible
            // position is looked up.
            mViewBinding.rvList.post { playFirstVisible() }
        }
    }

    private fun playFirstVisible() {
        val manager = mViewBinding.rvList.layoutManager as LinearLayoutManager
        val position = manager.findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition gives -1 when nothing is shown, and the view check skips
        // positions not yet laid out.
        if (position >= 0 && manager.findViewByPosition(position) != null) adapter.firstViewPosition(position)
    }

    @Subscribe
    fun stopAllVideo(event: StopAllVideoEvent) {
        adapter.stopAllVideo()
    }

    override fun onPause() {
        super.onPause()
        adapter.stopAllVideo()
    }

    override fun onDestroyView() {
        // Unregistered before the players are closed, so no StopAllVideoEvent can reach the
        // adapter during teardown.
        EventBusHelper.unregister(this)
        adapter.closeAllVideo()
        super.onDestroyView()
    }

    companion object {
        /**
         * Stored under "liveBean", the same key onVieweInflated reads.
         */
        fun getBundle(liveBean: LiveCategoryBean): Bundle {
            val bundle = Bundle()
            bundle.putSerializable("liveBean", liveBean)
            return bundle
        }
    }
}

/*
 * Shows a vertical ViewPager2 of short videos and gives each attached page its own TXVodPlayer.
 * viewModle fetches the list, its hotSearchDatas LiveData feeds onVideoListLoaded, and the title
 * decides which list is fetched. Players are created when a page attaches, stored in vodPlayers by
 * adapter position, and stopped and removed when the page detaches. Page changes, loads and
 * EventBus events first pause every player, then resume the one at indexPlayer or at the current
 * page. Playback state is shared across lists through the static ShortVideoFragment.playerStatus
 * and companionIndex, which each player's progress callback reads.
 */
package com.briritra.live.ui.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import eventbus.EventBusHelper

import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentVideoListBinding
import com.briritra.live.databinding.VideoItemLayoutBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideoLand
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils

import org.greenrobot.eventbus.Subscribe

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.constant.RefreshState

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoListFragment : AbsVBFragment<FragmentVideoListBinding>() {
    /**
     * Backs the adapter; its indices are adapter positions and serve as the keys of vodPlayers.
     */
    private val playList = ArrayList<VideoData>()
    /**
     * Prefix joined to each play_url when a player starts or retries; it is set by the user config
     * observer in onViewCreated.
     */
    private var urlHost = ""
    /**
     * When true, the next loaded batch replaces the list and jumps to page 0; when false, it is
     * appended. Only the initial value is true, and both the refresh listener and
     * searchJumpToVideo set it to false.
     */
    var isPullDown = true
    /**
     * Player of the last selected page that had one. Every page's progress callback pauses or
     * resumes this player, not its own.
     */
    var crrentTXVodPlayer: TXVodPlayer? = null

    /**
     * 视频播放器的管理
     */
    private var vodPlayers: LinkedHashMap<Int,Any> = linkedMapOf()
    /**
     * Compared with "热门" and "视频" to choose the data source and which events this instance reacts
     * to.
     */
    var title:String? = null
    /**
     * Position from the last onPageSelected; at -1 before any selection, so lookups in vodPlayers
     * find nothing.
     */
    private var indexPlayer = -1;

    /**
     * EventBus registration here is paired with the unregister call in onDestroy.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = requireArguments().getString("title", "")
        MyUserInstance.getUserConfigLiveData().observe(viewLifecycleOwner) {
            urlHost = MyUserInstance.getUserConfig()?.config?.video_play_url.toString()
        }

        EventBusHelper.register(this)
    }

    /**
     * The adapter is installed before the LiveData is observed and the first load starts, so the
     * first response has an adapter to notify.
     */
    override fun onVieweInflated(view: View) {
        title = requireArguments().getString("title", "")
        initMatchList()
        // Observes with the fragment itself as lifecycle owner, not viewLifecycleOwner.
        viewModle.hotSearchDatas.observe(this) { onVideoListLoaded(it) }
        refresh();
        // Pull-to-refresh appends instead of replacing, and the spinner is closed at once rather
        // than when data arrives.
        mViewBinding.refreshLayout.setOnRefreshListener {
            isPullDown = false;
            refresh();
            mViewBinding.refreshLayout.finishRefresh()
        }
    }

    /**
     * A failed response is ignored completely, including the refresh indicators. Example: with 5
     * items, an appended batch of 3 gives notifyItemRangeInserted(5, 3).
     */
    private fun onVideoListLoaded(response: BaseResponse<ArrayList<VideoData>>) {
        if (response.succeed()) {
            val itemCount = playList.size
            if(response.data != null && response.data?.size!! > 0){
                if(isPullDown){
                    playList.clear()
                    playList.addAll(response.data!!)
                    // Stale bindings are dropped so that later pause-icon hiding touches only the
                    // current pages.
                    viewPagerAdapter?.bindingS?.clear()
                    mViewBinding.viewPager2.setCurrentItem(0,false)
                }else{
                    playList.addAll(response.data!!)
                }
                if(!isPullDown){//上拉
                    viewPagerAdapter?.notifyItemRangeInserted(itemCount, playList.size-itemCount)
                }else{//下拉
                    viewPagerAdapter?.notifyDataSetChanged()
                }


                // All players are paused, then the one at the selected page is resumed, so only
                // that page keeps playing after the list changes.
                vodPlayers.entries.forEach{
                    // The cast holds because the adapter only ever stores TXVodPlayer values in
                    // this map.
                    val vodPlayer = it.value as TXVodPlayer
                    vodPlayer.pause()
                }

                val player = vodPlayers.get(indexPlayer);
                if(player!= null && player is TXVodPlayer){
                    player.resume()
                }
            }

            // A null or empty batch leaves the list unchanged and only shows a toast.
            if(response.data == null || response.data?.size == 0){
                ToastUtils.showMessage("没有更多视频");
            }

            mViewBinding.refreshLayout.finishRefresh()
            mViewBinding.refreshLayout.finishLoadMore(true)
        }
    }

    /**
     * A title of "热门" loads hot videos; any other title loads random ones. The result comes back
     * through hotSearchDatas.
     */
    fun refresh() {
        if("热门" == title){
            viewModle.getHotVideos()
        }else{
            viewModle.getRandomVideos()
        }
    }

    /**
     * Every instance pauses all its players. Only the matching list then appends the video and
     * jumps to it: type 0 targets "热门" and any other type targets "视频".
     */
    @Subscribe
    fun OnHotVideo(event: HotVideoEvent) {
        //暂停所有播放器
        vodPlayers.entries.forEach{
            val vodPlayer = it.value as TXVodPlayer
            vodPlayer.pause()
        }


        if(event.type ==0){
            if("热门" == title) {
                playList.add(event.vd)
                searchJumpToVideo()
            }
        }else{
            if("视频" == title) {
                playList.add(event.vd)
                searchJumpToVideo()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore(true)
    }

    override fun onResume() {
        super.onResume()
        Log.e("ccc" , " onResume() ")
    }

    /**
     * Jumps to the appended last item, then loads more in append mode. After 850 ms it resumes
     * whatever player is registered for the current page by then; if that page has not attached
     * yet, nothing resumes.
     */
    fun searchJumpToVideo() {
        viewPagerAdapter?.notifyDataSetChanged()
        // Example: with 8 items after the append, this selects position 7 without animation.
        mViewBinding.viewPager2.setCurrentItem(playList.size - 1, false)
        isPullDown = false;
        refresh();
        lifecycleScope.launch {
            delay(850)
            val player = vodPlayers.get(mViewBinding.viewPager2.getCurrentItem());
            if(player!= null && player is TXVodPlayer){
                player.resume()
            }
        }
    }

    private fun initMatchList() {
        // Keeps one neighbour page on each side laid out, so usually up to three pages hold live
        // players at once.
        mViewBinding.viewPager2.setOffscreenPageLimit(1)
        viewPagerAdapter = VideoAdapter(LayoutInflater.from(context))
        mViewBinding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL;
        mViewBinding.viewPager2.adapter = viewPagerAdapter
        mViewBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {

                    // Stored so that later loads and tab events can resume this page's player.
                    indexPlayer = position;
                    vodPlayers.entries.forEach{
                        val vodPlayer = it.value as TXVodPlayer
                        vodPlayer.pause()
                    }

                    // Every pause icon is hidden, because a newly selected page starts out
                    // playing.
                    viewPagerAdapter?.bindingS?.forEach { it.ivPause.setVisibility(View.INVISIBLE) }


                    // If the page has not attached yet, there is no player, and crrentTXVodPlayer
                    // keeps its previous value.
                    val player = vodPlayers.get(position);
                    if(player!= null && player is TXVodPlayer){
                        crrentTXVodPlayer = player
                        if(!player.isPlaying){
                            player.resume()
                        }
                    }


                    // After 1.2 s, a load-more that is still running is closed so the footer does
                    // not stay stuck on the new page.
                    lifecycleScope.launch {
                        delay(1200)
                        if(mViewBinding.refreshLayout.state == RefreshState.Loading){
                            //结束仍在进行的加载
                            lifecycleScope.launch {
                                mViewBinding.refreshLayout.finishRefresh()
                                mViewBinding.refreshLayout.finishLoadMore(true)
                            }
                        }
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })


    }

    /**
     * Set in initMatchList; the safe calls skip work before that point.
     */
    var viewPagerAdapter: VideoAdapter? = null;

    inner class VideoAdapter(layoutInflater: LayoutInflater) :
        RecyclerView.Adapter<VideoAdapter.BaseViewHolder>() {
        val mLayoutInflater =
            layoutInflater
        /**
         * Each bind adds its holder's binding, so a recycled binding can appear several times. The
         * list is cleared only when a pull-down load replaces the data.
         */
        var bindingS = ArrayList<VideoItemLayoutBinding>()
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): VideoAdapter.BaseViewHolder {
            return BaseViewHolder(VideoItemLayoutBinding.inflate(mLayoutInflater,parent,false));
        }



        /**
         * Builds a fresh player each time a page attaches and keys it by the current adapter
         * position, replacing any earlier entry for that position. The player is paused on attach;
         * onPageSelected or an event resumes it.
         */
        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            super.onViewAttachedToWindow(holder)
            val position = holder.adapterPosition
            val videoData = playList[position]

            val tXVodPlayer = TXVodPlayer(requireContext())
            tXVodPlayer.setPlayerView(holder.binding.tcvVideoView)
            tXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)

            // The loading animation stays visible until the first progress event hides llStatus.
            Glide.with(requireContext()).load(R.drawable.video_loading).
            into(holder.binding.ivLoading)
            holder.binding.tvStatus.setText("")

            tXVodPlayer.startPlay(urlHost+videoData.play_url)

            tXVodPlayer.setLoop(true)
            tXVodPlayer.setAutoPlay(false)

            vodPlayers[position] = tXVodPlayer
            holder.vodPlayer = tXVodPlayer

            holder.binding.llStatus.visibility = View.VISIBLE
            tXVodPlayer.setVodListener(object : ITXVodPlayListener {
                override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
                    // Progress events drive the seek bar, the shared pause state and hiding of the
                    // loading overlay.
                    if(event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS){

                        val progressMs = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS)
                        // seeTime is shared by the whole adapter, and the landscape player starts
                        // from it. Example: progress 3500 sets seeTime to 3500, while 800 leaves
                        // the old value.
                        if(progressMs >1000){
                            seeTime = progressMs;
                        }
                        val durationMs = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS)
                        // The bar only moves forward. Example: with the bar at 4000, a progress of
                        // 1200 is ignored until an end event or a detach resets the bar to 0.
                        if(progressMs > holder.binding.mSeekBar.getProgress()){
                            holder.binding.mSeekBar.setMax(durationMs);
                            holder.binding.mSeekBar.setProgress(progressMs)
                        }

                        // With playerStatus true, the current player resumes only when
                        // companionIndex matches this list: 0 for "热门", 1 for any other title.
                        // With playerStatus false, it is paused. Any holder's event acts on
                        // crrentTXVodPlayer.
                        if(ShortVideoFragment.playerStatus) {
                            holder.binding.ivPause.setVisibility(View.INVISIBLE)
                            if((ShortVideoFragment.companionIndex == 0  && "热门" == title)){
                                crrentTXVodPlayer?.resume()
                            }
                            if((ShortVideoFragment.companionIndex == 1 && "热门" != title )){
                                crrentTXVodPlayer?.resume()
                            }

                        }else{
                            holder.binding.ivPause.setVisibility(View.VISIBLE)
                            crrentTXVodPlayer?.pause()
                        }


                        // The first progress event shows that playback has begun, so the status
                        // overlay is hidden.
                        holder.binding.llStatus.visibility = View.INVISIBLE
                    }else if(event == TXLiveConstants.PLAY_EVT_PLAY_END){
                        // Resetting to 0 lets the forward-only check above track the next loop.
                        holder.binding.mSeekBar.setProgress(0)

                    }
                    else if(event == 2019){
                        holder.binding.mSeekBar.setProgress(0)
                    }
                    else if(event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT){
                        holder.binding.ivLoading.setImageResource(R.mipmap.ic_load_failed)
                        holder.binding.tvStatus.setText("加载失败,点击重试")
                        holder.binding.llStatus.visibility = View.VISIBLE
                    }
                    else if(event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT){
                        holder.binding.ivLoading.setImageResource(R.mipmap.ic_load_failed)
                        holder.binding.tvStatus.setText("加载失败,点击重试")
                        holder.binding.llStatus.visibility = View.VISIBLE
                    }
                    else if(event == 2103){
                        holder.binding.ivLoading.setImageResource(R.mipmap.ic_load_failed)
                        holder.binding.tvStatus.setText("加载失败,点击重试")
                        holder.binding.llStatus.visibility = View.VISIBLE
                    }

                    else if(event<0){
                        holder.binding.ivLoading.setImageResource(R.mipmap.ic_load_failed)
                        holder.binding.tvStatus.setText("加载失败,点击重试")
                        holder.binding.llStatus.visibility = View.VISIBLE
                    }
                    else if(event < 0) {
                        holder.binding.ivLoading.setImageResource(R.mipmap.ic_load_failed)
                        holder.binding.tvStatus.setText("加载失败,点击重试")
                        holder.binding.llStatus.visibility = View.VISIBLE
                    }
                }

                override fun onNetStatus(player: TXVodPlayer, bundle: Bundle) {

                }
            })
            // Retry reloads the same URL on this holder's own player.
            holder.binding.llStatus.setOnClickListener {
                Glide.with(requireContext()).load(R.drawable.video_loading).into(holder.binding.ivLoading)
                holder.binding.tvStatus.setText("")
                // Retry restarts this holder's own player.
                tXVodPlayer.startPlay(urlHost + videoData.play_url)
            }
            // Opens the landscape player with the shared seeTime.
            holder.binding.llChangeScreen.setOnClickListener { openLandscapePlayer(holder, videoData, this@VideoListFragment, it) }
            // Tapping a page toggles the shared playerStatus, which every list's progress callback
            // then follows.
            holder.binding.root.setOnClickListener {
                if (ShortVideoFragment.playerStatus) {
                    ShortVideoFragment.playerStatus = false
                    holder.binding.ivPause.visibility = View.VISIBLE
                    tXVodPlayer.pause()
                } else {
                    ShortVideoFragment.playerStatus = true
                    tXVodPlayer.resume()
                    holder.binding.ivPause.visibility = View.INVISIBLE
                }
            }
           // The count is raised on every attach, so scrolling back to a page counts it again. The
           // view is reported through playVideo. Counts above 10000 go through formatCount.
           videoData.play_count= videoData.play_count+1;
            if(videoData.play_count> 10000){
                holder.binding.tvSee.setText(DensityUtils.formatCount(videoData.play_count));
            }else{
                holder.binding.tvSee.setText(videoData.play_count.toString());
            }
            viewModle.playVideo(videoData.id)
        }

        /**
         * Stops and releases the player created on attach, and resets the bar so a reattach starts
         * from 0.
         */
        override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
            super.onViewDetachedFromWindow(holder)
            try{
                // The player is the one this holder created on attach. A missing player is
                // caught below, and in that case nothing is stopped or removed.
                val tXVodPlayer = holder.vodPlayer as TXVodPlayer
                holder.binding.mSeekBar.setProgress(0)
                tXVodPlayer.stopPlay(true)
                holder.binding.tcvVideoView.onDestroy()
                // Entries are removed by identity rather than by position, because the position
                // key may already hold a newer player.
                vodPlayers.entries.removeAll { it.value === tXVodPlayer }
            }catch(e:Exception){
                e.printStackTrace()
            }
        }

        /**
         * Last progress past one second of any page, in milliseconds.
         */
        var seeTime: Int = 0

        /**
         * Does nothing when play_url is null, and passes play_url without urlHost.
         */
        fun openLandscapePlayer(holder: BaseViewHolder, videoData: VideoData, fragment: VideoListFragment, view: View) {
            holder.binding.ivPause.visibility = View.VISIBLE
            videoData.play_url?.let {
                ActivityVideoLand.start(fragment.requireContext(), it, videoData.title, seeTime, ShortVideoFragment.tabIndex, videoData.play_count)
            }
        }
        /**
         * Fills only text and the share button; player setup happens on attach, not on bind.
         */
        override fun onBindViewHolder(holder: VideoAdapter.BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            bindingS.add(holder.binding);
            val videoData = playList[position]
            holder.binding.videoTime.setText(
                (DateFormatUtil.formatDateTime(videoData?.create_time))
            )
            holder.binding.videoTitle.setText("@" + videoData?.title)
            holder.binding.ivShare.setOnClickListener {
                // Only one share dialog is kept at a time. The field is cleared on dismiss, so the
                // next tap creates a new dialog.
                shareDialog?.dismiss()
                ShareDialog.createShareDialog(requireContext())?.let { dialog ->
                    shareDialog = dialog
                    dialog.setOnDismissListener {
                        shareDialog = null
                    }
                    dialog.show()
                }
            }
        }

        /**
         * Shared by all pages of this adapter.
         */
        var shareDialog:ShareDialog? =null

        override fun getItemCount(): Int {
            return playList.size
        }

        /**
         * Holds the player between attach and detach so detach can find it.
         */
        inner class BaseViewHolder(val binding: VideoItemLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {
            var vodPlayer: TXVodPlayer? = null
        }
    }

    /**
     * Pauses everything and hides the pause icons. Only the list matching the tab resumes its
     * selected player: tab 0 for "热门", otherwise "视频".
     */
    @Subscribe
    fun showTabIndex(tb: TabVideoEvent) {
        //暂停所有播放器
        vodPlayers.entries.forEach{
            val vodPlayer = it.value as TXVodPlayer
            vodPlayer.pause()
        }

        Log.e("uuu"," showTabIndex == >  "+ tb.pageIndex + "   "+title)

        viewPagerAdapter?.bindingS?.forEach { it.ivPause.setVisibility(View.INVISIBLE) }
        if (tb.pageIndex == 0  ) {
            if("热门" == title) {
                val player = vodPlayers.get(indexPlayer);
                if(player!= null && player is TXVodPlayer){
                    player.resume()
                }
            }
        }else{
            if("视频" == title) {
                val player = vodPlayers.get(indexPlayer);
                if(player!= null && player is TXVodPlayer){
                    player.resume()
                }
            }
        }
    }


    /**
     * Sets playerStatus to false so that later progress callbacks also keep the current player
     * paused.
     */
    @Subscribe
    fun stopAllVideo(stop: StopAllVideoEvent) {
        //暂停所有播放器
        ShortVideoFragment.playerStatus = false
        vodPlayers.entries.forEach{
            val vodPlayer = it.value as TXVodPlayer
            vodPlayer.pause()
        }
        Log.e("uuu"," StopAllVideoEvent ")
    }
    /**
     * lateinit, so it is set in onStartLifeScope; onVieweInflated reads it, so that call must run
     * first.
     */
    lateinit var viewModle: VideoViewModel
    override fun onStartLifeScope() {
        viewModle = createViewModel(VideoViewModel::class.java)
    }

    /**
     * Lets code that holds a fragment deliver a response to its private handler.
     */
    companion object {
        @JvmStatic
        fun onVideoListLoaded(fragment: VideoListFragment, response: BaseResponse<ArrayList<VideoData>>) = fragment.onVideoListLoaded(response)
    }
}

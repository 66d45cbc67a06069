/*
 * Shows a vertically paging feed of short videos, with a separate TXVodPlayer for each page. The
 * view model runs a hot or random video request, chosen by the title argument, and its result
 * reaches onVideoListLoaded. That method either replaces or appends to playList, depending on
 * isPullDown, and notifies VideoAdapter. The adapter creates and starts a player when a page's
 * view attaches and stops it when the view detaches, keeping it in vodPlayers under its adapter
 * position. Page selection and EventBus events pause every player in that map, then resume the one
 * keyed by indexPlayer or by the current page.
 */
package com.briritra.live.ui.video

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.briritra.live.base.bean.UserConfig
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.FragmentVideoListBinding
import com.briritra.live.databinding.VideoItemLayoutBinding
import com.briritra.live.extend.createViewModel
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideoLand
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.DensityUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * Registers with EventBus in onCreateView and unregisters in onDestroy, where every player still
 * in vodPlayers is stopped and the map is emptied.
 */
class VideoListFragmentV2 : BaseVisibilityFragment() {
    lateinit var mViewBinding: FragmentVideoListBinding
    private var title: String? = null

    /**
     * Backing list for VideoAdapter; its positions are the keys used in vodPlayers, so pages and
     * players are matched by index.
     */
    private var playList:ArrayList<VideoData> = ArrayList()
    lateinit var viewModle: VideoViewModel


    var viewPagerAdapter: VideoAdapter? = null
    /**
     * Prefix joined to each play_url to form the address given to startPlay; it stays empty until
     * the user config observer runs.
     */
    private var urlHost:String = ""
    /**
     * True makes the next loaded result replace playList and return to page 0; false makes it
     * append. onRefreshRequested sets it to true and searchJumpToVideo sets it to false.
     */
    var isPullDown : Boolean = true

    /**
     * The binding must be inflated before onVieweInflated runs, because that method reads
     * mViewBinding and viewModle.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Falls back to an empty title when the argument is absent; requireArguments throws if the
        // fragment has no arguments at all.
        title = requireArguments().getString("title", "")
        MyUserInstance.getUserConfigLiveData().observe(viewLifecycleOwner) { onUserConfigChanged(it) }

        viewModle = createViewModel(this, VideoViewModel::class.java)
        EventBusHelper.register(this)
        mViewBinding = FragmentVideoListBinding.inflate(inflater)

        onVieweInflated()

        return mViewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
        for ((_, value) in vodPlayers) {
            (value as TXVodPlayer).stopPlay(true)
        }
        vodPlayers.clear()
    }

    override fun onFragmentVisibilityChanged(visible: Boolean) {
        super.onFragmentVisibilityChanged(visible)
        Log.e("v2", "  " + title + "   is   " + visible.toString())
    }

    override fun onPause() {
        super.onPause()
        // Closes any running refresh or load-more animation, so the layout is not left in a
        // loading state while paused.
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore(true)

    }

    override fun onResume() {
        super.onResume()
        Log.e("ccc"," onResume() ")
    }

    @SuppressLint("WrongConstant")
    private fun initMatchList() {
        // Keeps one neighbouring page laid out on each side of the current one, so several pages,
        // and therefore several players, can exist at once.
        mViewBinding.viewPager2.offscreenPageLimit = 1
        val mLayoutInflater = LayoutInflater.from(context)

        viewPagerAdapter = VideoAdapter(mLayoutInflater)
        mViewBinding.viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        mViewBinding.viewPager2.adapter = viewPagerAdapter
        mViewBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    Log.e("vplayer", "选择了$position")
                    // indexPlayer records the selected page; later loads and tab events use it as
                    // the key to resume that page's player.
                    indexPlayer = position
                    Log.e("vplayer", "" + vodPlayers.size)
                    // Every player is paused first, so only the selected page's player is resumed
                    // below.
                    clearOtherPlayer()

                    //取消暂停动画
                    viewPagerAdapter?.bindingS?.forEach {
                        it.ivPause.visibility= View.INVISIBLE
                    }
                    // get returns null when no player is registered for this position, and the
                    // is-check then skips resuming.
                    val player = vodPlayers.get(position)
                    if (player is TXVodPlayer) {
                        player.resume()
                        player.resume()
                        Log.e("LLL","1111111111111")
                    }

                    // After 1200 ms, a load-more animation that is still running is finished, even
                    // if the load result has not arrived yet.
                    lifecycleScope.launch {
                        delay(1200)
                        if(mViewBinding.refreshLayout.state== RefreshState.Loading){
                            Log.e("LLL","0000000000000")
                            lifecycleScope.launch {
                                mViewBinding.refreshLayout.finishLoadMore(true)
                            }
                        }
                    }
                }catch (e:Exception){e.printStackTrace()
                }
            }
        })

    }


    @SuppressLint("NotifyDataSetChanged")
    private fun onVideoListLoaded(response: BaseResponse<*>) {
        if (response.succeed()) {
            // len is captured before any change, so the inserted range starts at the old size.
            val len:Int = playList.size
            if (response.data != null && (response.data as ArrayList<*>).isNotEmpty()) {
                if (isPullDown) {
                    playList.clear()
                    playList.addAll((response.data as ArrayList<VideoData>))
                    // Stored bindings are dropped because notifyDataSetChanged rebinds the pages
                    // and each bind appends its binding again.
                    viewPagerAdapter?.bindingS?.clear()
                    mViewBinding.viewPager2.setCurrentItem(0, false)
                }else{
                    playList.addAll((response.data as ArrayList<VideoData>))
                }
                if(!isPullDown){
                    viewPagerAdapter?.notifyItemRangeInserted(len, playList.size - len)
                }else{
                    viewPagerAdapter?.notifyDataSetChanged()
                }
                // Pauses all players, then resumes the one keyed by indexPlayer with sound on;
                // while indexPlayer is -1, no key matches and nothing resumes.
                clearOtherPlayer()
                Log.e("uuu",""+vodPlayers.size)
                Log.e("uuu",""+indexPlayer)

                val player = vodPlayers.get(indexPlayer)
                if (player is TXVodPlayer) {
                    player.resume()
                    player.setMute(false)
                }
            }
            mViewBinding.refreshLayout.finishRefresh()
            mViewBinding.refreshLayout.finishLoadMore(true)
            // Only an empty load-more result disables further load-more, and nothing in this class
            // enables it again.
            if (!isPullDown) {
                if (response.data == null || (response.data as ArrayList<*>).size == 0) {
                    mViewBinding.refreshLayout.setEnableLoadMore(false) // 没有更多数据
                }
            }

        }
    }

    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        // A pull-down request replaces the list with its result rather than appending to it.
        isPullDown = true
        refresh()
        // The refresh indicator is closed immediately, without waiting for the response.
        mViewBinding.refreshLayout.finishRefresh()
    }

    private fun onUserConfigChanged(config: UserConfig?) {

        // The address is read from the current user config, not from the passed value; a missing
        // address leaves the host empty.
        urlHost = MyUserInstance.getUserConfig()?.config?.video_play_url?.toString() ?: ""
    }

    /**
     * Values are stored as Any and cast to TXVodPlayer wherever they are used; entries are added
     * on attach and removed by value on detach.
     */
    private var vodPlayers: LinkedHashMap<Int, Any> = LinkedHashMap() // 每个ItemView对象都会有自己的Player

    fun onVieweInflated() {
        title = requireArguments().getString("title", "")
        initMatchList()
        // Results of both request kinds arrive through this single observer.
        viewModle.hotSearchDatas.observe(viewLifecycleOwner) { onVideoListLoaded(it) }
        refresh()
        mViewBinding.refreshLayout.setOnRefreshListener { onRefreshRequested(it) }


    }
    /**
     * Asks for hot videos only when the title equals this literal; any other title, including the
     * empty default, gets random videos.
     */
    fun refresh(){
        if("热门" == title){
            viewModle.getHotVideos()
        }else{
            viewModle.getRandomVideos()
        }
    }
    /**
     * Starts at -1, which matches no vodPlayers key, until a page is selected.
     */
    private var indexPlayer  = -1


    @Subscribe
    fun OnHotVideo(event: HotVideoEvent) {

        clearOtherPlayer()
        if(event.type == 0){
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

    /**
     * Pauses every registered player, including the current one; callers resume the chosen player
     * afterwards.
     */
    private fun clearOtherPlayer() {
        for ((_, value) in vodPlayers) {
            val player = value as TXVodPlayer

            player.pause()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun searchJumpToVideo(){
        viewPagerAdapter?.notifyDataSetChanged()
        mViewBinding.viewPager2.setCurrentItem(playList.size - 1, false)
        isPullDown = false
        refresh()

        lifecycleScope.launch {
            delay(850)
            val player = vodPlayers.get(mViewBinding.viewPager2.currentItem)
            if (player is TXVodPlayer) {
                player.resume()
            }
        }
    }



    @Subscribe
    fun showTabIndex(tb: TabVideoEvent) {
        clearOtherPlayer()
        Log.e("uuu"," showTabIndex == >  "+tb.pageIndex+"   "+title)
        //取消暂停动画
        viewPagerAdapter?.bindingS?.forEach {
            it.ivPause.visibility= View.INVISIBLE
        }

        if (tb.pageIndex == 0) {
            if("热门" == title ){
                val player = vodPlayers.get(indexPlayer)
                if (player is TXVodPlayer) {
                    player.resume()

                }
            }

        } else {
            if("视频" == title ){
                val player = vodPlayers.get(indexPlayer)
                if (player is TXVodPlayer) {
                    player.resume()
                }
            }

        }
    }

    @Subscribe
    fun stopAllVideo(stop: StopAllVideoEvent) {
        clearOtherPlayer()
        Log.e("uuu"," StopAllVideoEvent ")
    }


    /**
     * Binds text in onBindViewHolder but creates and releases players in the attach and detach
     * callbacks.
     */
    inner class VideoAdapter(val mLayoutInflater: LayoutInflater) : RecyclerView.Adapter<VideoAdapter.BaseViewHolder>() {

        /**
         * The last position above 1000 ms reported by any page's player; it is shared across pages
         * and passed to the landscape screen.
         */
        var seeTime = 0
        var shareDialog: ShareDialog? = null
        /**
         * Gets one more entry on every bind, and is used to hide all pause icons at once.
         */
        var bindingS :ArrayList<VideoItemLayoutBinding> = ArrayList<VideoItemLayoutBinding>()

        inner class BaseViewHolder( val binding: VideoItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
            var player: TXVodPlayer? = null
        }

        /**
         * Dismisses any previous dialog before creating a new one; the dismiss listener clears the
         * field, so a later call does not dismiss a closed dialog.
         */
        private fun showShareDialog(fragment: VideoListFragmentV2, data: VideoData, view: View) {
            if (shareDialog != null) {
                shareDialog!!.dismiss()
            }
            val context = fragment.requireContext()
            ShareDialog.createShareDialog(context)?.let {
                shareDialog = it
                it.setOnDismissListener { di: DialogInterface -> clearShareDialog(di) }
                it.show()
            }

        }

        /**
         * Passes play_url as stored, without the urlHost prefix, together with seeTime and the
         * current tab index; a null url opens nothing.
         */
        fun openLandscape(holder: BaseViewHolder,data: VideoData ,fragment: VideoListFragmentV2, view: View) {
            holder.binding.ivPause.visibility= View.VISIBLE
            val url:String? =  data.play_url
            url?.let{
                val context = fragment.requireContext()
                ActivityVideoLand.start(context, url,data.title,seeTime ,ShortVideoFragment.tabIndex, data.play_count)
            }

        }

        /**
         * Switches the player and the pause icon together, so the icon is visible exactly when a
         * tap has paused playback.
         */
        private fun togglePlayback(player:TXVodPlayer,holder:BaseViewHolder ,view: View) {
            if (player.isPlaying) {
                player.pause()
                holder.binding.ivPause.visibility= View.VISIBLE
            } else {
                player.resume()
                holder.binding.ivPause.visibility= View.INVISIBLE
            }
        }

        private fun clearShareDialog(di: DialogInterface) {
            shareDialog = null
        }

        override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            bindingS.add(holder.binding)
            val data = playList.get(position)

            holder.binding.videoTime.setText( DateFormatUtil.formatDateTime(data.create_time))
            holder.binding.videoTitle.setText("@" + data.title)

            holder.binding.ivShare.setOnClickListener { view -> showShareDialog(this@VideoListFragmentV2, data, view) }
            // Resets the icon because holders are reused across positions.
            holder.binding.ivPause.visibility= View.INVISIBLE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding = VideoItemLayoutBinding.inflate(mLayoutInflater, parent, false)
            return BaseViewHolder(binding)

        }

        /**
         * A new player is created on every attach, so a page scrolled away and back loads its
         * video again.
         */
        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            super.onViewAttachedToWindow(holder)
            holder.binding.ivPause.visibility= View.INVISIBLE

            // Read once and used both to select the data and as the vodPlayers key.
            val adapterPosition = holder.adapterPosition
            val data = playList.get(adapterPosition)
            Log.e("uuzzz", "in " + holder.adapterPosition + "   url= " + urlHost + data.play_url)

            val mVodPlayer = TXVodPlayer(requireContext())
            mVodPlayer.setPlayerView(holder.binding.tcvVideoView)
            mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)

            Glide.with(requireContext()).load(R.drawable.video_loading).into(holder.binding.ivLoading)
            holder.binding.tvStatus.setText("")

            // Progress events move the seek bar forward; end events and the other numeric reset
            // code set it back to 0 so the next loop can advance. Error codes show the failure
            // image and text, and any other event clears the status text.
            mVodPlayer.setVodListener(object : ITXVodPlayListener {
                override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {



                    if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                        val progressMs = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS)

                        // Only positions past one second are stored: a report of 800 leaves
                        // seeTime unchanged, while 4500 sets it.
                        if( progressMs>1000){
                            seeTime = progressMs
                        }
                        val durationMs = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS)

                        // The bar only moves forward: with the bar at 5000, a report of 3000
                        // changes nothing until progress passes 5000, and max is updated only
                        // together with progress.
                        if(progressMs > holder.binding.mSeekBar.progress){
                            holder.binding.mSeekBar.max = durationMs
                            holder.binding.mSeekBar.progress = progressMs
                        }
                    } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                        holder.binding.mSeekBar.progress = 0
                    } else if (event == 2019) {
                        holder.binding.mSeekBar.progress = 0
                    }  else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
                        holder.binding.ivLoading.setImageResource(R.mipmap.ic_load_failed)
                        holder.binding.tvStatus.setText("加载失败")

                    }else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
                        holder.binding.ivLoading.setImageResource(R.mipmap.ic_load_failed)
                        holder.binding.tvStatus.setText("加载失败")

                    } else if(event == 2103) {
                        holder.binding.ivLoading.setImageResource(R.mipmap.ic_load_failed)
                        holder.binding.tvStatus.setText("加载失败")

                    }else if(event<0){
                        holder.binding.ivLoading.setImageResource(R.mipmap.ic_load_failed)
                        holder.binding.tvStatus.setText("加载失败")

                    }else{
                        holder.binding.tvStatus.setText("")
                        Log.e("uummm"," event = "+event)

                    }
                }

                override fun onNetStatus(player: TXVodPlayer, bundle: Bundle) {

                }

            })
            // The address is urlHost followed by play_url; with an empty urlHost, play_url is used
            // unchanged.
            mVodPlayer.startPlay( urlHost + data.play_url)
            mVodPlayer.setLoop(true)
            mVodPlayer.setAutoPlay(false)
            // Registered under the position read at attach time; page selection and later loads
            // look it up by that key.
            vodPlayers.put(adapterPosition, mVodPlayer)
            holder.player = mVodPlayer

            holder.binding.llChangeScreen.setOnClickListener { view -> openLandscape(holder, data, this@VideoListFragmentV2, view) }
            holder.binding.root.setOnClickListener { view -> togglePlayback(mVodPlayer, holder, view) }

            // Increases locally on every attach; a count above 10000 is shown through formatCount,
            // so 10001 is formatted and 10000 is shown as a plain number.
            data.play_count += 1
            if (data.play_count > 10000) {
                holder.binding.tvSee.setText(DensityUtils.formatCount(data.play_count))
            } else {
                holder.binding.tvSee.setText("" + data.play_count)
            }

            // Reports each attach to the view model using the video's id.
            viewModle.playVideo(data.id)

        }

        override fun onViewDetachedFromWindow(holder: BaseViewHolder) {

            super.onViewDetachedFromWindow(holder)
            try {
                // The lookup uses the player kept on the holder, else the holder's current adapter
                // position; the try block swallows the cast failure when neither holds a player.
                val any = holder.player ?: vodPlayers.get(holder.adapterPosition)
                val mVodPlayer = any as TXVodPlayer
                holder.binding.mSeekBar.progress = 0
                mVodPlayer.stopPlay(true)
                // Removal is by value, so the entry is removed even if its key differs from the
                // holder's current position.
                vodPlayers.values.remove(mVodPlayer)
                holder.player = null
            }catch (e:Exception){e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return playList.size
        }
    }

    /**
     * Gives outside code a static way to hand a response to a fragment's private handler.
     */
    companion object {
        @JvmStatic
        fun onVideoListLoaded(fragment: VideoListFragmentV2, response: BaseResponse<*>) = fragment.onVideoListLoaded(response)
    }
}

/*
 * Runs a video search screen. With the query box empty, it shows a hot-ranked list and the local
 * search history; once a search runs, it shows a result list instead. Typing filters and
 * highlights the history. The keyboard search key, the search icon or the leftCancel button
 * labelled 搜索 all call goSearchVideo, which asks VideoViewModel for results and records the query
 * in history. The videoSearchInfo observer splits each response by replay_category and gives one
 * part to whichever adapter initView picked from the "tab" extra. History is loaded from KvUtils
 * in loadData and written back in onStop.
 */
package com.briritra.live.ui.matches.fragment.basketball.roulette

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.adapter.recyclerview.BaseVBViewHolder
import com.briritra.live.base.BaseActivity
import com.briritra.live.databinding.ActivityVideoSearchBinding
import com.briritra.live.databinding.ItemSearchVideoHistoryBinding
import com.briritra.live.databinding.ItemVideoCategoryListBinding
import com.briritra.live.databinding.ItemVideoHotRecomendBinding
import com.briritra.live.ui.live.LiveBean
import com.briritra.live.ui.video.ReplayVideoAdapter
import com.briritra.live.ui.video.ShareDialog
import com.briritra.live.ui.video.TabVideoEvent
import com.briritra.live.ui.video.VideoData
import com.briritra.live.ui.video.VideoViewModel
import com.briritra.live.utils.JsonUtil
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.DateFormatUtil
import eventbus.EventBusHelper
import com.billy.android.loading.Gloading
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Implements OnEditorActionListener so the search box can pass the keyboard's search action to
 * onEditorAction.
 */
class ActivityVideoSearch : BaseActivity(), TextView.OnEditorActionListener {

    /**
     * Inflated in onCreate before initView runs, and every other method reads it, so nothing here
     * may be called earlier.
     */
    private lateinit var binding: ActivityVideoSearchBinding
    private var hotAdapter: VideoSearchAdapter? = null
    /**
     * Built lazily on first access, which happens in loadData or goSearchVideo after the view is
     * set up.
     */
    val videoVModel: VideoViewModel by lazy { createViewModel(VideoViewModel::class.java) }
    /**
     * Both holders are created in onCreate only after initView and initListener, so any earlier
     * call through ?. does nothing.
     */
    private var loadingHot: Gloading.Holder? = null
    private var loadingSearch: Gloading.Holder? = null
    private var historyAdapter: HistoryAdapter? = null
    /**
     * Full history, newest first. It is never set to null in this class, which the !! uses
     * elsewhere depend on.
     */
    private var localHistoryStr: ArrayList<String>? = ArrayList()
    /**
     * The entries of localHistoryStr that contain the typed text. It is rebuilt on every text
     * change.
     */
    private var tagHistoryStr: ArrayList<String>? = ArrayList()
    private var videos: ArrayList<VideoData> = ArrayList()
    /**
     * Search results are split between the two lists: replay_category 0 goes to tabVideoData and
     * any other value to tabReplayData.
     */
    private var tabVideoData: ArrayList<VideoData> = ArrayList()
    private var tabReplayData: ArrayList<VideoData> = ArrayList()
    private var videAdapter: VideoAdapter? = null
    private var liveListAdapter: ReplayVideoAdapter? = null
    /**
     * Key under which the history list is stored as JSON through KvUtils.
     */
    private val KeySearch = "VIDEO_SEARCH"
    /**
     * Each search asks for up to 1000 items. Every search call in this class sets pageIndex to 1
     * first.
     */
    private val pageSize = 1000
    private var pageIndex = 1
    /**
     * Read from the "tab" extra, with -1 when it is absent. A value of 0 selects VideoAdapter; any
     * other value, including -1, selects ReplayVideoAdapter.
     */
    private var tabIndex = 0

    companion object {
        /**
         * index is stored under "tab" and becomes tabIndex in onCreate.
         */
        fun start(context: Context, index: Int) {
            val intent = Intent(context, ActivityVideoSearch::class.java)
            intent.putExtra("tab", index)
            context.startActivity(intent)
        }
    }

    /**
     * Picks the result adapter once, from tabIndex, so tabIndex must already be set; the choice
     * holds for the life of the activity.
     */
    fun initView() {
        binding.rvHistory.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // An empty query means no highlighting. localHistoryStr is still empty here, because
        // loadData fills it later.
        historyAdapter = HistoryAdapter(localHistoryStr, "", binding)
        binding.rvHistory.adapter = historyAdapter
        binding.rcHost.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Starts with no list; the hotRankData observer supplies the rows.
        hotAdapter = VideoSearchAdapter(null)
        binding.rcHost.adapter = hotAdapter
        binding.rvVideo.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        if (tabIndex == 0) {
            videAdapter = VideoAdapter()
            binding.rvVideo.adapter = videAdapter
        } else {
            liveListAdapter = ReplayVideoAdapter()
            // Replay rows open ActivityVideo only when play_url is non-null; taps on rows without
            // a URL do nothing.
            liveListAdapter!!.setOnItemClickListener { adapter, view, position ->
                var item = adapter.getItem(position) as VideoData
                val playUrl = item.play_url
                if (playUrl != null) {
                    ActivityVideo.start(this@ActivityVideoSearch, playUrl, item.title, 0, item)
                }
            }
            binding.rvVideo.adapter = liveListAdapter
        }
        initContentPage()
    }

    open fun initContentPage() {

    }

    private fun initListener() {
        binding.searchEt.setOnEditorActionListener(this)
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            // The emptiness check uses the untrimmed text. A box holding only spaces therefore
            // takes the else branch with searchStr "". Every entry contains "", so all of history
            // is listed, and the empty query turns off highlighting.
            override fun afterTextChanged(s: Editable?) {
                var searchStr: String = s.toString().trim()
                if (TextUtils.isEmpty(s.toString())) {
                    binding.rvVideo.visibility = View.GONE
                    binding.rlContent.visibility = View.VISIBLE
                    binding.ivDelete.visibility = View.GONE
                    // The leftCancel listener reads this label back to decide between closing the
                    // screen and searching.
                    binding.leftCancel.text = "取消"
                    // A new adapter is built so that both the list and the highlight query change
                    // together.
                    historyAdapter = HistoryAdapter(localHistoryStr, "", binding)
                    binding.rvHistory.adapter = historyAdapter
                    historyAdapter?.notifyDataSetChanged()
                    videos.clear()
                    videAdapter?.setNewInstance(videos)
                    searchNoData(false)
                } else {
                    binding.ivDelete.visibility = View.VISIBLE
                    binding.leftCancel.text = "搜索"
                    tagHistoryStr?.clear()
                    // Substring match, case-sensitive. With history ["nba final", "cba"] and typed
                    // text "nba", tagHistoryStr becomes ["nba final"].
                    localHistoryStr?.forEach {
                        if (it.contains(searchStr)) {
                            tagHistoryStr?.add(it)
                        }
                    }
                    historyAdapter = HistoryAdapter(tagHistoryStr, searchStr, binding)
                    binding.rvHistory.adapter = historyAdapter
                    historyAdapter?.notifyDataSetChanged()
                    // The clear button is hidden when no history entry matches the typed text.
                    if (historyAdapter?.data?.size == 0) {
                        binding.tvClear.visibility = View.GONE
                    } else {
                        binding.tvClear.visibility = View.VISIBLE
                    }
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.ivDelete.setOnClickListener {
            // Setting "" fires afterTextChanged, which returns the screen to history mode.
            binding.searchEt.setText("")
        }
        // The 取消 label posts TabVideoEvent with the current tab, unless the tab is -1, and then
        // finishes. Any other label runs a new search from page 1.
        binding.leftCancel.setOnClickListener {
            if (binding.leftCancel.text?.toString() == "取消") {
                if (tabIndex != -1) {
                    EventBusHelper.post(TabVideoEvent(tabIndex))
                }
                finish()
            } else {
                pageIndex = 1
                goSearchVideo()
            }
        }
        binding.searchIv.setOnClickListener {
            pageIndex = 1
            goSearchVideo()
        }
        // Clears history only in memory. onStop then finds the list empty and removes the stored
        // key.
        binding.tvClear.setOnClickListener {
            localHistoryStr?.clear()
            tagHistoryStr?.clear()
            historyAdapter = HistoryAdapter(localHistoryStr, "", binding)
            binding.rvHistory.adapter = historyAdapter
            binding.tvClear.visibility = View.GONE
        }
    }

    private fun loadData() {
        // A success with a non-empty list shows it. A success with an empty or null list shows the
        // empty status, and a failure shows the failed status.
        videoVModel.hotRankData.observe(this) { response ->
            if (response.succeed()) {
                val list = response.data
                if (list != null && list.size != 0) {
                    hotAdapter?.setNewInstance(list)
                    loadingHot?.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
                } else {
                    loadingHot?.showLoadingStatus(Gloading.STATUS_EMPTY_DATA)
                }
            } else {
                loadingHot?.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
            }
        }
        // Sent after the observer is registered, so the response has a listener waiting for it.
        videoVModel.getHotRankVideos()
        // Runs for each searchVideo response. The partitions are cleared first, so each response
        // replaces the shown results instead of adding to them.
        videoVModel.videoSearchInfo.observe(this) { response ->
            binding.rvVideo.visibility = View.VISIBLE
            videos.clear()
            tabVideoData.clear()
            tabReplayData.clear()
            if (pageIndex == 1) {
                videos.clear()
            }
            // Marks loading as finished even for a failed response. ifNoDataShowView then decides
            // whether the empty panel appears.
            loadingSearch?.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
            if (response.succeed()) {
                val searchVideos = response.data?.videos
                if (searchVideos != null && searchVideos.size != 0) {
                    // Example: three results with replay_category 0, 2 and 0 give two entries in
                    // tabVideoData and one in tabReplayData, so tab 0 shows two rows.
                    searchVideos.forEach {
                        if (it.replay_category == 0) {
                            tabVideoData.add(it)
                        } else {
                            tabReplayData.add(it)
                        }
                    }
                    if (tabIndex == 0) {
                        videAdapter?.setNewInstance(tabVideoData)
                        videAdapter?.notifyDataSetChanged()
                    } else {
                        liveListAdapter?.setNewInstance(tabReplayData)
                        liveListAdapter?.notifyDataSetChanged()
                    }
                } else if (tabIndex == 0) {
                    videAdapter?.setNewInstance(tabVideoData)
                    videAdapter?.notifyDataSetChanged()
                } else {
                    liveListAdapter?.setNewInstance(tabReplayData)
                    liveListAdapter?.notifyDataSetChanged()
                }
            } else if (tabIndex == 0) {
                videAdapter?.setNewInstance(tabVideoData)
            } else {
                liveListAdapter?.setNewInstance(tabReplayData)
            }
            ifNoDataShowView()
        }
        // Parses the stored JSON into a list of strings. If that throws, the stack trace is
        // printed and history stays empty.
        try {
            var localSearch = JsonUtil.listFrom(KvUtils.decodeString(KeySearch), String::class.java)
            if (localSearch != null) {
                localHistoryStr?.addAll(localSearch)
                hotAdapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A null adapter or null data also compares unequal to 0, so the clear button is shown in
        // that case too.
        if (historyAdapter?.data?.size != 0) {
            binding.tvClear.visibility = View.VISIBLE
        } else {
            binding.tvClear.visibility = View.INVISIBLE
        }
    }

    /**
     * A new tag is added at the front only if no entry equals its trimmed form. The check compares
     * trimmed forms but stores the untrimmed tag, so " a" and "a" count as the same entry. The
     * list is capped at the 20 newest entries: adding a 21st keeps indices 0 to 19 and
     * drops the oldest.
     */
    fun addtoLocalHistory(tag: String) {
        var isContains = false
        localHistoryStr?.forEach {
            if (tag.trim() == it.trim()) {
                isContains = true
            }
        }
        if (!isContains) {
            localHistoryStr?.add(0, tag)
            if (localHistoryStr != null && localHistoryStr?.size!! > 20) {
                var history = ArrayList<String>()
                for (index in 0..19) {
                    history.add(localHistoryStr?.get(index)!!)
                }
                localHistoryStr?.clear()
                localHistoryStr?.addAll(history!!)
            }
            historyAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * Sends the untrimmed text, even when it is empty, to searchVideo, but only non-blank text is
     * added to history. Hiding rlContent swaps the history panel for results.
     */
    fun goSearchVideo() {
        var searchStr: String = binding.searchEt.text.toString()
        binding.rlContent.visibility = View.INVISIBLE
        loadingSearch?.showLoadingStatus(Gloading.STATUS_LOADING)
        videoVModel.searchVideo("${searchStr}", pageIndex, pageSize)
        if (!TextUtils.isEmpty(searchStr.trim())) {
            addtoLocalHistory(searchStr)
        }

    }

    /**
     * Order matters here: tabIndex must be read before initView picks an adapter, and loadData
     * comes last so its observers find the loading holders already created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoSearchBinding.inflate(layoutInflater)
        tabIndex = intent.getIntExtra("tab", -1)
        setContentView(binding.root)
        initView()
        initListener()
        loadingHot = Gloading.getDefault().wrap(binding.rcHost)
        loadingSearch = Gloading.getDefault().wrap(binding.rvVideo)
        loadingHot?.showLoadingStatus(Gloading.STATUS_LOADING)
        loadData()
    }

    /**
     * Only the IME search action is handled, and it is consumed by returning true. Other actions
     * return false so the default handling goes ahead.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            pageIndex = 1
            goSearchVideo()
            return true
        }
        return false
    }

    /**
     * Saves history on every stop. An empty list removes the key, so the next loadData finds
     * nothing stored.
     */
    override fun onStop() {
        super.onStop()
        if (localHistoryStr?.size!! > 0) {
            KvUtils.put(KeySearch, JsonUtil.toJson(localHistoryStr!!))
        } else {
            KvUtils.removeKey(KeySearch)
        }
    }

    override fun onDestroy() {
        // Removing the adapter detaches the attached rows, which runs
        // VideoAdapter.onViewDetachedFromWindow and stops their players before the activity is
        // destroyed.
        binding.rvVideo.adapter = null
        super.onDestroy()
    }


    /**
     * Shows the hot-rank list. Rank comes from the item's position in the adapter data.
     */
    inner class VideoSearchAdapter(list: ArrayList<VideoData>?) : BaseBindingAdapter<VideoData, ItemVideoHotRecomendBinding>(list) {
        init {
            enableDefaultEmptyView(this@ActivityVideoSearch, R.mipmap.ic_empty_prize, "未搜到相关视频")
        }

        override fun onBinding(viewBinding: ItemVideoHotRecomendBinding, item: VideoData) {
            val position: Int = getItemPosition(item)
            viewBinding.tvName.text = item.title
            // Counts above 10000 go through DensityUtils.formatCount; 10000 itself is shown as the
            // raw number.
            if (item.play_count > 10000) {
                viewBinding.tvPlayTotal.text = "${DensityUtils.formatCount(item.play_count)}次观看"
            } else {
                viewBinding.tvPlayTotal.text = "${item.play_count}次观看"
            }
            viewBinding.root.setOnClickListener {
                item.play_url?.let { com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideo.start(context, it, item.title, 0, item) }
            }
            // The first three positions get medal images. Later rows show their one-based rank, so
            // position 3 shows "4".
            when (position) {
                0 -> {
                    viewBinding.ivIndex.visibility = View.VISIBLE
                    viewBinding.ivIndex.setImageResource(R.mipmap.video_top1)
                    viewBinding.tvIndex.visibility = View.INVISIBLE
                }
                1 -> {
                    viewBinding.ivIndex.visibility = View.VISIBLE
                    viewBinding.ivIndex.setImageResource(R.mipmap.video_top2)
                    viewBinding.tvIndex.visibility = View.INVISIBLE
                }
                2 -> {
                    viewBinding.ivIndex.visibility = View.VISIBLE
                    viewBinding.ivIndex.setImageResource(R.mipmap.video_top3)
                    viewBinding.tvIndex.visibility = View.INVISIBLE
                }
                else -> {
                    viewBinding.ivIndex.visibility = View.INVISIBLE
                    viewBinding.tvIndex.visibility = View.VISIBLE
                    viewBinding.tvIndex.text = "${position + 1}"
                }
            }
        }
    }

    /**
     * Gives each attached row its own TXVodPlayer, kept in maps keyed by the adapter position at
     * attach time.
     */
    inner class VideoAdapter : BaseBindingAdapter<VideoData, ItemVideoCategoryListBinding>() {

        private val df = DecimalFormat("#.#")
        /**
         * Entries are added in onViewAttachedToWindow and removed in onViewDetachedFromWindow, so
         * the map holds only rows currently on screen.
         */
        private var vodPlayers: LinkedHashMap<Int, TXVodPlayer> = linkedMapOf()
        private var viewHolders = linkedMapOf<Int, BaseVBViewHolder<ItemVideoCategoryListBinding>>()

        private var firstViewPosition = 0
        private var indexPlayer = -1
        private var mVodPlayer: TXVodPlayer? = null
        /**
         * Pauses every player, then resumes the one at position and mutes it. A repeat call with
         * the same position returns early, and a player must exist for position.
         */
        fun firstViewPosition(position: Int) {
            if (firstViewPosition == position) {
                return
            }
            firstViewPosition = position
            vodPlayers.forEach() {
                it.value.pause()
            }
            val player = vodPlayers.get(firstViewPosition)
            player!!.resume()
            player!!.setMute(true)
            val tvVoice = viewHolders.get(position)?.vb?.tvVoice
            tvVoice?.setImageResource(R.mipmap.icon_voice_close)
        }

        /**
         * Pauses the players rather than stopping them, so they keep their URLs and can be
         * resumed.
         */
        fun stopAllVideo() {
            vodPlayers.forEach() {
                it.value.pause()
            }
        }

        private val statusList = HashMap<Long, LiveBean>()
        var shareDialog: ShareDialog? = null
        fun updateStatus(list: List<LiveBean>) {
            list.forEach {
                // Keyed by anchorid, with null mapped to 0L; a later bean with the same id
                // replaces an earlier one.
                statusList[it.anchorid ?: 0L] = it
            }
            notifyDataSetChanged()
        }

        /**
         * Binds the static row content only; the player is set up in onViewAttachedToWindow.
         */
        override fun onBinding(binding: ItemVideoCategoryListBinding, bean: VideoData) {
            Glide.with(context).load(bean.cover).error(R.mipmap.place_holder)
                    .placeholder(R.mipmap.place_holder).into(binding.ivMovie)
            binding.tvName.text = DateFormatUtil.formatDateTime(bean.create_time)
            bean.title?.let { binding.tvDesc.text = it }
            binding.llShare.setOnClickListener {
                // Any open share dialog is dismissed first, so at most one is showing; its dismiss
                // listener clears the field.
                shareDialog?.dismiss()
                val dialog = ShareDialog.createShareDialog(context)
                dialog?.let {
                    shareDialog = it
                    it.setOnDismissListener { shareDialog = null }
                    it.show()
                }
            }
            if (bean.play_count > 10000) {
                binding.tvHost.text = DensityUtils.formatCount(bean.play_count)
            } else {
                binding.tvHost.text = "${bean.play_count}"
            }
            binding.root.setOnClickListener {
                bean.play_url?.let { com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideo.start(context, it, bean.title, 0, bean) }
            }

            binding.tvTitle.text = "星河小编"

        }

        /**
         * Creates a new muted, looping player on every attach. With auto-play off, startPlay
         * prepares the URL and playback waits for a resume call such as the one in
         * firstViewPosition.
         */
        override fun onViewAttachedToWindow(holder: BaseVBViewHolder<ItemVideoCategoryListBinding>) {
            val position: Int = holder.adapterPosition
            val bean: VideoData = data[position]
            viewHolders[position] = holder
            val player = TXVodPlayer(context)
            vodPlayers[position] = player
            player.setPlayerView(holder.vb.tcvVideoView)
            player.setMute(true)
            // idMute on the bean drives the voice toggle below and is reset to muted on each
            // attach.
            bean.idMute = true
            holder.vb.tvVoice.setImageResource(R.mipmap.icon_voice_close)
            player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
            player.setAutoPlay(false)
            player.startPlay(bean.play_url)
            player.setLoop(true)
            // Looks up the player by the position captured at attach, matching the key used in
            // vodPlayers.
            holder.vb.tvVoice.setOnClickListener {
                val tPlayer = vodPlayers.get(position)
                if (bean.idMute) {
                    holder.vb.tvVoice.setImageResource(R.mipmap.icon_voice_open)
                    tPlayer!!.setMute(false)
                    bean.idMute = false
                } else {
                    holder.vb.tvVoice.setImageResource(R.mipmap.icon_voice_close)
                    tPlayer!!.setMute(true)
                    bean.idMute = true
                }
            }
            player.setVodListener(object : ITXVodPlayListener {
                override fun onPlayEvent(vodPlayer: TXVodPlayer?, event: Int, param: Bundle?) {
                    when (event) {
                        // 点播播放进度回调
                        TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                            param?.let { handlePlayProgress(it, holder.vb) }
                        }
                    }
                }

                override fun onNetStatus(vodPlayer: TXVodPlayer?, status: Bundle?) {
                }
            })
        }

        /**
         * Stops the player stored under the position the holder was attached at and removes it from the map.
         * The block is wrapped in try because the lookup uses !!, and a missing entry for that
         * position would throw here.
         */
        override fun onViewDetachedFromWindow(holder: BaseVBViewHolder<ItemVideoCategoryListBinding>) {
            try {
                Log.e("pppp", "Detached")
                // The holder is found by identity among the stored holders, because
                // adapterPosition may have changed or be NO_POSITION once the row is detached.
                val position = viewHolders.entries.firstOrNull { it.value === holder }?.key ?: holder.adapterPosition
                val player = vodPlayers.get(position)
                player!!.stopPlay(false);
                // Releases this holder's video view along with its player.
                holder.vb.tcvVideoView.onDestroy();
                vodPlayers.remove(position)
                viewHolders.remove(position)
            } catch (e: Exception) {
                e.printStackTrace()

            }

        }

        private fun handlePlayProgress(param: Bundle, binding: ItemVideoCategoryListBinding) {
            val duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION)
            val progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS)
        }

        /**
         * Both helpers use getDefItemCount, so an empty adapter reports 0 and false.
         */
        fun getCount(): Int {
            return getDefItemCount()
        }

        fun clearData() {
            setNewInstance(null)
        }

        fun hasData(): Boolean {
            return getDefItemCount() > 0
        }
    }

    /**
     * query is the text to highlight, and an empty query shows plain text. Only the first match in
     * each item is coloured.
     */
    inner class HistoryAdapter(list: ArrayList<String>?, val query: String, val binding: ActivityVideoSearchBinding) : BaseBindingAdapter<String, ItemSearchVideoHistoryBinding>(list) {
        init {
            enableDefaultEmptyView(this@ActivityVideoSearch, R.mipmap.ic_empty_search, "暂无搜索记录")
        }

        /**
         * The clear button is shown whenever the full history is non-empty, even if this filtered
         * list is short.
         */
        override fun onBinding(viewBinding: ItemSearchVideoHistoryBinding, item: String) {
            if (localHistoryStr?.size!! > 0) {
                binding.tvClear.visibility = View.VISIBLE
            }
            viewBinding.tvName.text = item
            viewBinding.ivCancelHistory.setOnClickListener {
                try {
                    // ArrayList.remove removes only the first equal string from each list. The
                    // finally block refreshes the rows even if removal throws.
                    localHistoryStr?.remove(item)
                    tagHistoryStr?.remove(item)
                    notifyDataSetChanged()
                    if (localHistoryStr?.size == 0) {
                        binding.tvClear.visibility = View.GONE
                    } else {
                        binding.tvClear.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    notifyDataSetChanged()
                }
            }
            viewBinding.tvName.setOnClickListener {
                // Setting the text fires afterTextChanged before the search runs, which filters
                // the history to this entry.
                binding.searchEt.setText(item)
                pageIndex = 1
                goSearchVideo()
            }
            try {
                if (query.isNotEmpty()) {
                    var searchString = SpannableString(item)
                    // Example: item "nba final" with query "final" gives startIndex 4 and endIndex
                    // 9, so "final" is coloured. A miss gives -1, and the text is shown plain.
                    var startIndex = item.indexOf(query)
                    var endIndex = startIndex + query.length
                    if (startIndex >= 0) {
                        searchString!!.setSpan(ForegroundColorSpan(SkinCompatResources.getColor(R.color.color_02a8a2)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    viewBinding.tvName.text = searchString
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }

    /**
     * Checks only the partition that belongs to the current tab, matching the list the observer
     * just displayed.
     */
    fun ifNoDataShowView() {
        if (tabIndex == 0) {
            if (tabVideoData.size == 0) {
                searchNoData(true)
            } else {
                searchNoData(false)
            }
        } else {
            if (tabReplayData.size == 0) {
                searchNoData(true)
            } else {
                searchNoData(false)
            }
        }
    }

    /**
     * Picks the message by tab; hiding uses INVISIBLE, so the panel keeps its space in the layout.
     */
    fun searchNoData(show: Boolean) {
        if (tabIndex == 0) {
            binding.tvEmptyTxt.text = "未搜到相关视频"
        } else {
            binding.tvEmptyTxt.text = "未搜到相关回放"
        }
        if (show) {
            binding.llSearchEmpty.visibility = View.VISIBLE
        } else {
            binding.llSearchEmpty.visibility = View.INVISIBLE
        }
    }

}

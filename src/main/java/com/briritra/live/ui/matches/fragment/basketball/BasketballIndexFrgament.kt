/*
 * Shows one index type of a match as a list, configured by the IndexTips argument (match id, sport
 * id, index type and header texts). observeData requests the initial items through MatchIndexVM
 * and moves a Gloading holder between loading, failed, empty and success states. On success it
 * fills MatchIndexAdapter with the initial and real-time items. obserIndexStream then subscribes
 * to the activity's MatchLivingClient and forwards live "indexLive" messages of the same type to
 * the adapter as updates. The host activity must implement MatchLivingVMProvider.
 */
package com.briritra.live.ui.matches.fragment.basketball

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendatra.live.app.R
import com.briritra.live.base.AbsVBFragment
import com.briritra.live.databinding.FragmentIndexBasketballBinding
import com.briritra.live.im.IMGroupClient
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.im.bean.MatchIndexResp
import com.briritra.live.ui.expertplan.ExpertBean
import com.briritra.live.ui.matches.bean.IndexTips
import com.briritra.live.ui.matches.fragment.MatchIndexItemClickListener
import com.briritra.live.ui.matches.fragment.MatchIndexVM
import com.briritra.live.ui.matches.fragment.adapter.MatchIndexAdapter
import com.briritra.live.ui.matches.vm.MatchLivingClient
import com.briritra.live.ui.matches.vm.MatchLivingVMProvider
import com.briritra.live.utils.ViewUtil
import com.briritra.live.utils.extensions.pt
import com.briritra.live.view.DividerItemDecoration
import com.briritra.live.view.ListFooterView
import com.briritra.live.view.loading.adapter.LoadingAdapter
import java.util.Locale
import com.billy.android.loading.Gloading

/**
 * Open, with both data hooks open, so a subclass can change where items come from while keeping
 * the header and list setup of onVieweInflated.
 */
open class BasketballIndexFrgament<T> : AbsVBFragment<FragmentIndexBasketballBinding>() {
    /**
     * Required "tips" argument; requireArguments or the !! throws on first access if it is
     * missing.
     */
    val indexTips: IndexTips by lazy { requireArguments().getParcelable<IndexTips>("tips")!! }
    /**
     * Created directly rather than through a ViewModelProvider, so each fragment instance gets its
     * own, and it is not kept when the fragment is recreated.
     */
    val viewModle : MatchIndexVM by lazy { MatchIndexVM() }
    open fun obserIndexStream() {
        matchLivingVM!!.addListener(object : IMGroupClient.MessageListener{
            override fun onMessage(msg: LiveMessage) {
                // Only "indexLive" messages are handled. matchIndexList must be non-null for them
                // or the !! throws, and an entry is kept only when its exponential_type equals
                // this page's ex_type.
                if(msg.type == "indexLive"){
                    val indexs = msg.matchIndexList!!.filter{
                        indexTips.ex_type == it.exponential_type
                    }.toTypedArray()
                    // A message with no entry of this type is dropped rather than passed on as an
                    // empty array.
                    if(indexs.isNotEmpty()) {
                        indexAdapter.setUpdate(indexs)
                    }
                }
            }
        }, true)

    }
    /**
     * isFootball and ex_type are read once at creation, so the adapter stays fixed to the sport
     * and type of the arguments.
     */
    val indexAdapter: MatchIndexAdapter by lazy { MatchIndexAdapter(requireActivity(), isFootball(), indexTips.ex_type) }
    /**
     * Fetched from the host activity on first read and then cached; the cast throws
     * ClassCastException if the activity does not implement MatchLivingVMProvider.
     */
    var matchLivingVM: MatchLivingClient? = null
        get() {
            if (field == null) {
                field = (requireActivity() as MatchLivingVMProvider).matchLivingVM
            }
            return field
        }
    override fun onVieweInflated(view: View) {
        mViewBinding.tvTips1.text = indexTips.tips1
        mViewBinding.tvTips2.text = indexTips.tips2
        mViewBinding.tvTips3.text = indexTips.tips3
        // The second row of header views repeats tips1 to tips3.
        mViewBinding.tvTips4.text = indexTips.tips1
        mViewBinding.tvTips5.text = indexTips.tips2
        mViewBinding.tvTips6.text = indexTips.tips3
        // Sport id 2 with an ex_type of "eu" in any letter case hides the second column in both
        // header rows; Locale.ROOT keeps the lowercase mapping independent of the device locale.
        if(indexTips.sport_id == 2L){
            val value = indexTips.ex_type.lowercase(Locale.ROOT)
            if("eu" == value){
                ViewUtil.setGone(mViewBinding.tvTips2, mViewBinding.tvTips5)
            }
        }
        mViewBinding.rvList.layoutManager  = LinearLayoutManager(requireContext())
        mViewBinding.rvList.adapter = indexAdapter
        val decoration = DividerItemDecoration()
        decoration.paint.setColor(Color.parseColor("#F0F0F0"))
        decoration.dividerHeight = 0.5f.pt
        mViewBinding.rvList.addItemDecoration(decoration)
        indexAdapter.addFooterView(ListFooterView(requireActivity()))
        // Item clicks need an ExpertBean under "expertBean" in the arguments; if it is missing,
        // this line throws while the view is being set up.
        indexAdapter.setOnItemClickListener(
            MatchIndexItemClickListener(requireActivity(),requireArguments().getParcelable<ExpertBean>("expertBean")!!,indexTips)
        )
        // The initial data is requested before the live stream is subscribed.
        observeData()
        obserIndexStream()
    }
    /**
     * Sport id 1 counts as football; every other id, including 2, does not.
     */
    fun isFootball() = 1L == indexTips.sport_id
    open fun observeData() {
        val loadingHolder = Gloading
            .from(LoadingAdapter(R.string.empty_index_data))
            .wrap(mViewBinding.rootContent)
        // Retry re-requests the data for this match and type, then switches the holder to
        // STATUS_LOADING.
        loadingHolder.withRetry {
            viewModle.getBasketballInitialIndex(indexTips.match_id, indexTips.ex_type)
            loadingHolder.showLoadingStatus(Gloading.STATUS_LOADING)
        }
        // observeForever is not tied to the view lifecycle, so this observer stays attached after
        // the view is destroyed. Failure maps to STATUS_LOAD_FAILED, data with init_items to
        // STATUS_LOAD_SUCCESS, and null or empty init_items to STATUS_EMPTY_DATA.
        viewModle.getBasketballInitialIndex().observeForever { response ->
            if(!response.succeed()){
                loadingHolder.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
                return@observeForever
            }
            // Success with a non-empty init_items list is the only loaded case. For example, 3
            // init items and null real_time_items give setupData a mutable copy of 3 items and
            // null. A succeeded response with null data or no init items shows the empty state.
            if(response.data !=null && (response.data as MatchIndexResp).init_items != null && !(response.data as MatchIndexResp).init_items.isNullOrEmpty()){
                loadingHolder.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
                (response.data as MatchIndexResp).let {
                    (indexAdapter).setupData((it).init_items!!.toMutableList(),(it).real_time_items?.toMutableList())
                }
            }else{
                loadingHolder.showLoadingStatus(Gloading.STATUS_EMPTY_DATA)
            }
        }
        // Runs the retry block once right away, so the first request and the first loading status
        // come from the same code as a user retry, with the observer already attached.
        loadingHolder.retryTask.run()
    }



}

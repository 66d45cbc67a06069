/*
 * Football version of the basketball index screen: it reuses the parent's adapter, view model and
 * tips, but loads the football initial indexes and filters live index pushes. observeData wraps
 * rootContent in a Gloading holder, registers the response observer and then sends the request,
 * and the holder's retry repeats that request. A successful reply seeds the adapter with the
 * initial and real-time items, and later pushes are passed to setUpdate.
 */
package com.briritra.live.ui.matches.fragment.football

import com.rendatra.live.app.R
import com.briritra.live.databinding.FragmentIndexBasketballBinding
import com.briritra.live.im.IMGroupClient
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.im.bean.MatchIndex
import com.briritra.live.im.bean.MatchIndexResp
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.matches.fragment.basketball.BasketballIndexFrgament
import com.briritra.live.view.loading.adapter.LoadingAdapter
import com.billy.android.loading.Gloading

class FootballIndexFrgament : BasketballIndexFrgament<FragmentIndexBasketballBinding>() {

    /**
     * Keeps only pushed entries whose exponential_type equals this screen's ex_type. With ex_type
     * 1 and pushed types 1, 2, 1, two entries reach setUpdate; when none match, the adapter is not
     * touched.
     */
    override fun obserIndexStream() {
        matchLivingVM!!.addListener(object : IMGroupClient.MessageListener {
            override fun onMessage(msg: LiveMessage) {
                if (msg.type == "indexLive") {
                    // Every indexLive message is expected to carry a list; a null list throws
                    // here.
                    val indexs = msg.matchIndexList!!
                    val collection = ArrayList<MatchIndex>()
                    indexs.forEach {
                        if (indexTips.ex_type == it.exponential_type)
                            collection.add(it)
                    }

                    val array = collection.toTypedArray()
                    if (array.isNotEmpty()) indexAdapter.setUpdate(array)
                }
            }
        }, true)
    }

    override fun observeData() {
        val loading = Gloading.from(LoadingAdapter(R.string.empty_index_data)).wrap(mViewBinding.rootContent)
        loading.withRetry { retryFootballInitialIndex(loading) }
        with(viewModle) {
            getFootballInitialIndex().observeForever { onFootballInitialIndexResponse(loading, it) }
        }
        retryFootballInitialIndex(loading)
    }

    private fun onFootballInitialIndexResponse(load: Gloading.Holder, response: BaseResponse<MatchIndexResp?>) {
        if (!response.succeed()) {
            load.showLoadingStatus(Gloading.STATUS_LOAD_FAILED)
        } else {
            val data = response.data
            val indexs = data?.init_items
            // A null body or empty init_items shows the empty state and leaves the adapter
            // untouched.
            if (indexs.isNullOrEmpty()) {
                load.showLoadingStatus(Gloading.STATUS_EMPTY_DATA)
                return
            }

            load.showLoadingStatus(Gloading.STATUS_LOAD_SUCCESS)
            val resp = response.data!!
            // init_items is known to be non-empty here, while real_time_items may be null and is
            // passed on as null.
            indexAdapter.setupData(
                resp.init_items!!.toMutableList(),
                resp.real_time_items?.toMutableList()
            )
        }
    }

    private fun retryFootballInitialIndex(load: Gloading.Holder) {
        // Serves both the first load from observeData and the retry action of the loading holder.
        viewModle.getFootballInitialIndex(indexTips.match_id, indexTips.ex_type)
        load.showLoadingStatus(Gloading.STATUS_LOADING)
    }
}

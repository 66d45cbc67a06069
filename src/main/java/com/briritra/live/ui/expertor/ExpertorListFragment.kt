/*
 * Shows one paged list of experts, chosen by a cond argument and fetched 20 at a time through
 * NetworkDataSource.getExpertList into a FollowedExpertAdapter. Page 1 loads on first display and
 * again on every resume, while load-more advances the page. The response handler chooses between
 * the data, empty, error and no-more states. Follow buttons toggle the follow state through a
 * request, and follow-change or login events from the bus call refresh. The fragment is registered
 * with the bus only while its view exists.
 */
package com.briritra.live.ui.expertor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eventbus.EventBusHelper
import com.rendatra.live.app.R
import com.briritra.live.base.RecyclerListFragment
import com.briritra.live.data.MyUserInstance
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.login.LoginEvent
import com.briritra.live.utils.ToastUtils
import org.greenrobot.eventbus.Subscribe

class ExpertorListFragment : RecyclerListFragment() {

    companion object {
        /**
         * showGrade defaults to true, and the leaderboard pages pass false.
         */
        fun create(cond: Int, showGrade: Boolean = true): ExpertorListFragment {
            val fragment = ExpertorListFragment()
            val args = Bundle()
            args.putInt("cond", cond)
            args.putBoolean("showGrade", showGrade)
            fragment.arguments = args
            return fragment
        }
    }

    private var cond = 0
    /**
     * page is 1-based. size is both the request size and the count below which the list is treated
     * as complete.
     */
    private var page = 1
    private var size = 20
    private var showGrade = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.also {
            cond = it.getInt("cond")
            showGrade = it.getBoolean("showGrade")
        }
        EventBusHelper.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.unregister(this)
    }

    var followedExpertAdapter: FollowedExpertAdapter? = null

    override fun onFirstLoad() {
        page = 1
        loadInternal()
    }

    override fun onInitAdapter(context: Context): RecyclerView.Adapter<*> {
        followedExpertAdapter = FollowedExpertAdapter(
            layoutInflater, showGrade
        )
        followedExpertAdapter?.setFollowListener(object: FollowedExpertAdapter.OnItemFollowClickListener {
            // Every exit path notifies the row so it is rebound from the bean, whether or not
            // is_attention changed.
            override fun onFollowClick(bean: ExpertorBean, position: Int) {
                if (bean.id == null) {
                    ToastUtils.showMessage("\u672a\u83b7\u53d6\u5230\u8fd9\u4e2a\u4e13\u5bb6\u7684id")
                    followedExpertAdapter?.notifyItemChanged(position)
                    return
                }
                if (!MyUserInstance.isLogin()) {
                    val context = requireActivity()
                    LoginActivity.startActivity(context)
                    followedExpertAdapter?.notifyItemChanged(position)
                    return
                }
                request({ followExpert(bean) }) {
                    if (it.succeed()) {
                        activity?.let { act ->
                            if (bean.is_attention == 1) {
                                ToastUtils.showOneLine(act, "已取消对TA的关注")
                            } else {
                                ToastUtils.showOneLine(act, "关注成功")
                            }
                        }
                        // The toggle happens only after success: 1 becomes 0 and any other value
                        // becomes 1. The toast above reads the value before the toggle.
                        bean.is_attention = if (bean.is_attention == 1) 0 else 1
                    } else {
                        ToastUtils.showMessage("操作失败，请重试:" + it.msg)
                    }
                    followedExpertAdapter?.notifyItemChanged(position)
                }

            }

        })

        return followedExpertAdapter!!
    }

    override fun onInitRecyclerView(rvList: RecyclerView) {
        super.onInitRecyclerView(rvList)
        context?.let {
            rvList.setBackgroundColor(it.getResources().getColor(R.color.background_default))
        }
    }

    override fun onLoadMore() {
        page += 1
        loadInternal()
    }

    /**
     * Reloading page 1 here means that coming back to the screen replaces the list with fresh
     * first-page data.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        loadInternal()
    }

    fun loadInternal() {
        // p keeps the page this call asked for, so the callback acts on it even if page has moved
        // since. For example, if a page-3 load fails while page is still 3, page goes back to 2
        // and the next load-more asks for 3 again. If onResume has already reset page to 1, page
        // is left alone.
        val p = page
        request({
            NetworkDataSource.getExpertList(cond, p, size)
        }) {
            showLoadMoreFinished()
            if (it.succeed()) {
                val data = it.data
                if (data?.list != null && data.list!!.size > 0) {
                    showData()
                    if (p == 1) {
                        followedExpertAdapter?.clear()
                    }
                    followedExpertAdapter?.addData(data.list!!)
                    // A short page, for example 13 items with size 20, means there is nothing more
                    // to load.
                    if (data.list!!.size < size) {
                        showLoadNoMore()
                    }
                } else {
                    if (p == 1) {
                        showEmpty()
                    } else {
                        showLoadNoMore()
                    }
                }
            } else if (p == 1) {
                showError()
            } else if (page == p) {
                page = p - 1
            }
        }
    }

    @Subscribe
    fun onFollowStateChangedEvent(e: ExpertorFollowChangedEvent) {
        refresh()
    }

    @Subscribe
    fun onLoginEvent(e: LoginEvent) {
        refresh()
    }

    /**
     * This does nothing when binding is null.
     */
    fun requestLayout() {
        binding?.root?.requestLayout()
    }
    
}

/*
 * Hosts a list screen whose loading, empty, data and error states are tracked in `status` and
 * shown by toggling the list against the loading view. `onCreateView` inflates the binding, wraps
 * it in a `RefreshHelper`, and routes pull-to-refresh and load-more to the subclass's
 * `onFirstLoad` and `onLoadMore`. Subclasses report results back through `showData`, `showEmpty`,
 * `showError` and the load-more finishers. `status` outlives the view, so a recreated view
 * restores the last state, and it auto-refreshes only while still loading.
 */
package com.briritra.live.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.briritra.live.databinding.FragmentRecyclerListBinding
import com.briritra.live.utils.refresh.RefreshHelper
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView

abstract class RecyclerListFragment : BaseFragment2() {

    var binding: FragmentRecyclerListBinding? = null
    var reloadCallback: ((RecyclerListFragment) -> Unit)? = null
    /**
     * 0 is loading, 1 empty, 2 data; any other value is treated as error by `correctStatus`.
     */
    var status = 0
    var isFirstLoad = false
    lateinit var refreshHelper: RefreshHelper
    var needLoadMore = true
        set(value) {
            field = value
            if (::refreshHelper.isInitialized)
                refreshHelper.setLoadMoreEnable(value)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecyclerListBinding.inflate(layoutInflater, container, false)
        refreshHelper = RefreshHelper.of(binding!!.root, needRefresh = false, needLoadMore)
        binding?.let {
            onInit(it)
            // A pull-to-refresh reruns `onFirstLoad` and then notifies any listener set through
            // `setOnReloadListener`.
            refreshHelper.setRefreshListener {
                onRefresh()
                reloadCallback?.invoke(this)
            }
            refreshHelper.setLoadMoreListener(object : RefreshHelper.LoadMore {
                override fun onLoadMore(pageIndex: Int, pageSize: Int) {
                    this@RecyclerListFragment.onLoadMore()
                }
            })
            baseLoadMoreAdapter = onInitAdapter(it.root.context)
            it.rvList.adapter = baseLoadMoreAdapter
            onInitRecyclerView(it.rvList)
            // A null animator stops RecyclerView from animating item changes.
            it.rvList.itemAnimator = null

            // `onViewCreated` replaces this retry task with one that calls `startRefresh`, so this
            // one only applies until then.
            it.loadingView.setRetryTask {
                reload()
                reloadCallback?.invoke(this)
            }
            // The cast fails if the list's parent does not use margin layout params; the edited
            // params are assigned back so the changes take effect.
            val layoutParam = (it.rvList.layoutParams as ViewGroup.MarginLayoutParams)
            onInitListMargins(layoutParam)
            it.rvList.layoutParams = layoutParam
            onInitTopBarLayout(it.titleBarContent)
            onInitEmptyLayout(it.loadingView)
        }
        // Runs after the binding exists so the visible views match a `status` kept from an earlier
        // view.
        correctStatus()
        // The refresh wrapper, not the binding root, becomes the fragment's view.
        return refreshHelper.wrappedView
    }

    fun correctStatus() {
        when (status) {
            0 -> showLoading()
            1 -> showEmpty()
            2 -> showData()
            else -> showError()
        }
    }

    private var baseLoadMoreAdapter: RecyclerView.Adapter<*>? = null

    open fun firstLoad() {
        // Guards against loading twice; `onViewCreated` clears the flag while `status` is 0.
        if (!isFirstLoad) {
            isFirstLoad = true
            showLoading()
            onFirstLoad()
        }
    }

    open fun refresh() {
        // Skipped before the view exists or while a refresh is already running.
        if (binding != null && !refreshHelper.isRefreshing) {
            refreshHelper.startRefresh()
        }
    }

    /**
     * Unlike `firstLoad`, this ignores and leaves `isFirstLoad` unchanged.
     */
    fun reload() {
        showLoading()
        onFirstLoad()
    }

    open fun onInit(binding: FragmentRecyclerListBinding) {}

    open fun onInitEmptyLayout(loadingView: GlobalLoadingStatusView) {}

    open fun onInitTopBarLayout(titleBarContent: FrameLayout) {}

    open fun onInitListMargins(layoutParam: ViewGroup.MarginLayoutParams) {}

    /*recyler view 初始化*/
    open fun onInitRecyclerView(rvList: RecyclerView) {
        val manager = LinearLayoutManager(context, onGetOrientation(), false)
        rvList.layoutManager = manager
    }

    private fun onGetOrientation(): Int {
        return RecyclerView.VERTICAL
    }

    private fun onRefresh() = onFirstLoad()

    fun hideRefreshing() {
        // Posting defers `finishRefresh` to the view's message queue; nothing happens once the
        // binding is null.
        binding?.root?.post { refreshHelper.finishRefresh() }
    }

    abstract fun onFirstLoad()

    abstract fun onLoadMore()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 要先初始化，
        if (status == 0) {
            isFirstLoad = false
            view.post { refreshHelper.startRefresh() }
        }
        binding?.loadingView?.setRetryTask {  // 刷新与重试直接刷列表
            refreshHelper.startRefresh()
        }
    }

    abstract fun onInitAdapter(context: Context): RecyclerView.Adapter<*>

    fun scrollToTop() {
        binding?.rvList?.scrollToPosition(0)
    }

    /**
     * The show methods other than `showLoading` end any running refresh, since each marks a
     * finished load.
     */
    fun showData() {
        hideRefreshing()
        status = 2
        binding?.also {
            it.rvList.visibility = View.VISIBLE
            it.loadingView.visibility = View.GONE
        }
    }

    fun showError() {
        hideRefreshing()
        status = 3
        binding?.also {
            it.rvList.visibility = View.GONE
            it.loadingView.visibility = View.VISIBLE
            it.loadingView.setStatus(3)
        }
    }

    open fun showLoading() {
        status = 0
        binding?.also {
            it.rvList.visibility = View.GONE
            it.loadingView.visibility = View.VISIBLE
            it.loadingView.setStatus(1)
        }
    }

    fun showEmpty() {
        hideRefreshing()
        status = 1
        binding?.also {
            it.rvList.visibility = View.GONE
            it.loadingView.visibility = View.VISIBLE
            it.loadingView.setStatus(4)
        }
    }

    /**
     * Ends one load-more round while more pages remain possible.
     */
    fun showLoadMoreFinished() {
        refreshHelper.finishLoadMore()
    }

    fun showLoadNoMore() {
        // Ends load-more and marks that no more data is available.
        refreshHelper.finishLoadMoreWithNoMoreData()
    }

    fun setOnReloadListener(callback: (RecyclerListFragment) -> Unit) {
        reloadCallback = callback
    }
}

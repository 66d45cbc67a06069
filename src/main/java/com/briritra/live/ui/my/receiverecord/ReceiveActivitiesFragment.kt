/*
 * Pages through received activity records from apiService.getReceiveActivityRecords, 20 per page,
 * and hands them to ReceiveActivitiesAdapter. RecyclerListFragment calls onFirstLoad and
 * onLoadMore, which set dataPage and then call loadData. loadData sends the request and updates
 * both the adapter and the list's loading, empty and error views.
 */
package com.briritra.live.ui.my.receiverecord

import android.content.Context
import android.os.Bundle
import android.view.View
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.base.RecyclerListFragment

class ReceiveActivitiesFragment : RecyclerListFragment()
{
    /** 每页数据条数 */
    private var pageSize = 20

    private var receiveActivitiesAdapter: ReceiveActivitiesAdapter? = null

    /** 数据页码，从1开始 */
    private var dataPage = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        // With status 0, isFirstLoad is cleared and the first refresh is posted to the view's
        // message queue. The refresh therefore runs on a later main-thread pass, not inside
        // onViewCreated.
        if (status == 0)
        {
            isFirstLoad = false

            view.post { refreshHelper.startRefresh() }
        }

        binding?.loadingView?.setRetryTask {
            refreshHelper.startRefresh()
        }
    }

    override fun onInitAdapter(context: Context): BaseLoadMoreAdapter<*>
    {
        return ReceiveActivitiesAdapter(layoutInflater).also {
            receiveActivitiesAdapter = it
        }
    }

    override fun onFirstLoad()
    {
        dataPage = 1
        loadData()
    }

    override fun onLoadMore()
    {
        dataPage++
        loadData()
    }

    fun loadData()
    {
        // The page is copied into a local before the request, so the callback works with the page
        // it asked for even if dataPage has changed since. The failure branch compares the two so
        // that a stale response does not step the counter back.
        val dataPage = dataPage
        request({ apiService.getReceiveActivityRecords(dataPage, pageSize) })
        {
            // The load-more footer is stopped for every response, before any branch is taken.
            showLoadMoreFinished()

            if (it.succeed() && it.data != null && it.data!!.size > 0)
            {
                val data = it.data!!
                showData()

                if (dataPage == 1)
                {
                    // Page 1 replaces the list. Clearing first leaves the adapter empty, so the
                    // following addData does a full refresh.
                    receiveActivitiesAdapter?.clearData()
                }
                receiveActivitiesAdapter?.addData(data)

                // A page shorter than pageSize is taken as the last one. For example, 13 items
                // with pageSize 20 stop further loading.
                if (data.size < pageSize)
                {
                    showLoadNoMore()
                }
            }
            else
            {
                // On page 1, a failure shows the error view and an empty success shows the empty
                // view. On later pages, an empty success ends paging, and a failure stops the
                // loading footer and steps the page counter back so the page is requested again.
                if (dataPage == 1)
                {
                    if (!it.succeed())
                        showError()
                    else
                        showEmpty()
                }
                else if (it.succeed())
                {
                    showLoadNoMore()
                }
                else if (this.dataPage == dataPage)
                {
                    this.dataPage = dataPage - 1
                }
            }
        }
    }
}

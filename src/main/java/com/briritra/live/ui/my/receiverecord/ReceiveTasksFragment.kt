/*
 * Pages received tasks into ReceiveTasksAdapter. onFirstLoad resets to page 1 and onLoadMore moves
 * to the next page, and both then call loadData. Its callback sets the list state from the result
 * and the page.
 */
package com.briritra.live.ui.my.receiverecord

import android.content.Context
import android.os.Bundle
import android.view.View
import com.briritra.live.adapter.recyclerview.BaseLoadMoreAdapter
import com.briritra.live.base.RecyclerListFragment
import com.briritra.live.ui.my.tasks.Task

class ReceiveTasksFragment : RecyclerListFragment() {

    private var dataPage = 1

    var pageSize = 20

    private var receiveTasksAdapter:ReceiveTasksAdapter?=null

    override fun onFirstLoad() {
        dataPage=1
        loadData()
    }

    override fun onLoadMore() {
        ++dataPage
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When status is 0, the first refresh is posted to run after the view is attached.
        if (status == 0) {
            isFirstLoad = false
            view.post { refreshHelper.startRefresh() }
        }
        binding?.loadingView?.setRetryTask { refreshHelper.startRefresh() }
    }

    override fun onInitAdapter(context: Context): BaseLoadMoreAdapter<*> {
        receiveTasksAdapter = ReceiveTasksAdapter(layoutInflater)
        return receiveTasksAdapter!!
    }

    fun loadData(){
        // Captures the page, so the callback acts on the page it asked for even if dataPage
        // changes meanwhile.
        val page = dataPage
        super.request<ArrayList<Task>>({ fetchTasks(page, this@ReceiveTasksFragment) }){
            showLoadMoreFinished()
            if (it.succeed()&&it.data!=null&&it.data!!.size>0){
                showData()
                if (page==1){
                    receiveTasksAdapter?.clearData()
                }
                receiveTasksAdapter?.addData(it.data!!)
                // A short page ends paging: with pageSize 20, a reply of 7 shows no more.
                if (it.data!!.size< pageSize) showLoadNoMore()
            }else if(page==1){
                if (it.succeed()) showEmpty() else showError()
            }else if (it.succeed()){
                showLoadNoMore()
            }else if (dataPage==page){
                dataPage = page - 1
            }
        }
    }
}

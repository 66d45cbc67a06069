/*
 * Single-row RecyclerView adapter that shows a loading view, with its status and retry action kept
 * in fields and applied at bind time. hide, show and setLoading only change fields, so the caller
 * must notify the adapter for the list to update.
 */
package com.briritra.live.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendatra.live.app.R
import com.briritra.live.databinding.ItemLoadingBinding

/**
 * 加载recyclerView adapter
 */
@Deprecated(message = "这种模式太复杂不方便维护")
class LoadingRecyclerAdapter(layoutInflater: LayoutInflater) : RecyclerView.Adapter<LoadingRecyclerAdapter.LoadingViewHolder>() {

    private var mLayoutInflater: LayoutInflater = layoutInflater

    private var loading = 1

    private var retryTask: Runnable? = null

    private var hide = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder {
        val binding = ItemLoadingBinding.inflate(mLayoutInflater, parent, false)
        binding.loadingView.setEmptyText(R.string.empty_tasks)
        return LoadingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadingViewHolder, position: Int) {
        holder.bind(loading, retryTask)
    }

    override fun getItemCount(): Int {
        return if (hide) 0 else 1
    }

    fun hide() {
        hide = true
    }

    fun show() {
        hide = false
    }

    fun setLoading(loading: Int) {
        this.loading = loading
    }

    fun setOnRetryListener(callback: () -> Unit) {
        // Wrapped in a Runnable and read at each bind, so it must be set before rows are bound or
        // the rows rebound afterwards.
        retryTask = Runnable { callback() }
    }

    class LoadingViewHolder(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {

        private var mBinding: ItemLoadingBinding = binding

        fun bind(loading: Int, retryTask: Runnable?) {
            mBinding.loadingView.setStatus(loading)
            // A tap resets the view to status 1, the adapter's initial value, before running the
            // retry task. With no listener set, only the status changes.
            mBinding.loadingView.setOnClickListener {
                mBinding.loadingView.setStatus(1)

                retryTask?.run()
            }
        }
    }
}

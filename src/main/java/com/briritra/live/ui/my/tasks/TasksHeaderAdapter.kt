/*
 * Supplies one header row for the tasks screen, bound to TasksViewModel. onCreateViewHolder gives
 * the binding the activity as lifecycle owner, so LiveData expressions in the layout keep
 * updating. bind copies the progress text, sets the level background from viewModel.bgRes and then
 * calls viewModel.show().
 */
package com.briritra.live.ui.my.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.databinding.HeaderTasksCenterBinding

class TasksHeaderAdapter(
        private var mLayoutInflater: LayoutInflater,
        private var mViewModel: TasksViewModel,
        private var mLifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<TasksHeaderAdapter.TasksHeaderViewHolder>() {

    override fun onBindViewHolder(holder: TasksHeaderViewHolder, position: Int) {
        holder.bind(mViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TasksHeaderViewHolder {
        val binding = HeaderTasksCenterBinding.inflate(mLayoutInflater, parent, false)
        // Without a lifecycle owner, data binding does not observe LiveData, and those views would
        // keep their first values.
        binding.lifecycleOwner = mLifecycleOwner
        return TasksHeaderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The header is always a single row.
        return 1
    }

    class TasksHeaderViewHolder(
            private val binding: HeaderTasksCenterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: TasksViewModel) {
            binding.viewModel = viewModel
            binding.tvProgressTxt.text = viewModel.progressText
            val bgResId = viewModel.bgRes
            // When bgRes is null, the background is left as it is.
            if (bgResId != null) {
                // The skin library may return no drawable, in which case the plain resource id is
                // used instead.
                val drawable = SkinCompatResources.getDrawable(bgResId)
                if (drawable != null) {
                    binding.rlLevel.setBackgroundDrawable(drawable)
                } else {
                    binding.rlLevel.setBackgroundResource(bgResId)
                }
            }
            // This runs on every bind, so each rebind of the header calls show again.
            viewModel.show()
        }
    }

}

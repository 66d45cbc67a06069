/*
 * Renders each Task as a row with an icon, name, optional progress count, reward labels and a
 * status button. setTasks only swaps the list reference and sends no change notification itself.
 * The activity sets taskAction, and the status button invokes it only for tasks whose stage is
 * below their frequency. bind resets every view it touches, because holders are recycled between
 * tasks.
 */
package com.briritra.live.ui.my.tasks

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendatra.live.app.R
import com.briritra.live.LiveApp
import com.briritra.live.databinding.ItemTasksCenterBinding
import com.briritra.live.utils.extensions.setDrawableResource
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.min

class TasksItemAdapter(
    private var mLayoutInflater: LayoutInflater
) : RecyclerView.Adapter<TasksItemAdapter.ItemViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setTasks is called.
     */
    private var mTasks: List<Task> = ArrayList(0)

    var taskAction: ((Task) -> Unit)? = null

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The last-row flag only controls the bottom margin.
        holder.bind(mTasks[position], position == mTasks.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemTasksCenterBinding.inflate(mLayoutInflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mTasks.size
    }

    fun setTasks(tasks: List<Task>) {
        this.mTasks = tasks
    }

    inner class ItemViewHolder(
        private val binding: ItemTasksCenterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(task: Task, isLastItem: Boolean) {
            Log.e("xxx", "===>" + task.type + "   " + task.name)
            // Any type other than 0, 1 or 3 keeps the type-2 icon.
            var iconResId = R.mipmap.ic_task_type_2
            when (task.type) {
                0 -> {
                    iconResId = R.mipmap.ic_task_type_0
                }
                1 -> {
                    iconResId = R.mipmap.ic_task_type_1
                }
                3 -> {
                    iconResId = R.mipmap.ic_task_type_3
                }
            }
            binding.tvTaskName.text = task.name
            // The count is capped at frequency, so stage 5 with frequency 3 shows "(3/3)".
            if (task.frequency > 0) {
                binding.tvTaskProgress.visibility = View.VISIBLE
                binding.tvTaskProgress.text = "(" +
                        "${min(task.stage, task.frequency)}" +
                        '/' + "${task.frequency}" + ')'
            } else {
                binding.tvTaskProgress.visibility = View.GONE
            }
            binding.ivTaskType.setImageResource(iconResId)
            // Each reward label appears only for a positive amount, with its text taken from the
            // matching getXText method.
            if (task.exp > 0) {
                binding.tvExp.text = "x" + task.getExpText()
                binding.tvExp.visibility = View.VISIBLE
            } else {
                binding.tvExp.visibility = View.GONE
            }
            if (task.gold > 0) {
                binding.tvGold.visibility = View.VISIBLE
                binding.tvGold.text = "x" + task.getGoldText()
            } else {
                binding.tvGold.visibility = View.GONE
            }
            if (task.diamond > 0) {
                binding.tvDiamond.text = "x" + task.getDiamondText()
                binding.tvDiamond.visibility = View.VISIBLE
            } else {
                binding.tvDiamond.visibility = View.GONE
            }
            // Reset first, since a recycled holder may have been disabled by a finished task.
            binding.ivTaskStatus.isEnabled = true
            // Unfinished means stage is below frequency. A task with frequency 0 and stage 0 goes
            // to the done branch.
            if (task.stage < task.frequency) {
                binding.ivTaskStatus.setDrawableResource(R.mipmap.btn_task_go_finish)
                // A notToDo task hides the button, but the click listener is still set.
                binding.ivTaskStatus.visibility = if (task.notToDo()) View.GONE else View.VISIBLE
                binding.ivTaskStatus.setOnClickListener {
                    taskAction?.invoke(task)
                }
            } else {
                binding.ivTaskStatus.visibility = View.VISIBLE
                binding.ivTaskStatus.setDrawableResource(R.mipmap.btn_task_done)
                binding.ivTaskStatus.isEnabled = false
            }
            // The cast requires the parent to give margin layout params, which RecyclerView's
            // LayoutParams extend.
            val layoutParam = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            if (isLastItem) {
                // Only the last row gets 10pt of bottom space, converted to pixels, and every
                // other row is set back to 0 so recycled views lose it.
                layoutParam.bottomMargin = AutoSizeUtils.pt2px(LiveApp.context, 10f)
            } else {
                layoutParam.bottomMargin = AutoSizeUtils.pt2px(LiveApp.context, 0f)
            }
            binding.root.layoutParams = layoutParam
        }

    }

}

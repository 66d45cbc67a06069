/*
 * Shows either a task list or a level screen in one RecyclerView, picked by the integer "type"
 * extra that startActivity puts on the intent. onCreate builds a header adapter, a loading adapter
 * and an item adapter. Task mode stacks all three in a ConcatAdapter, while level mode shows only
 * the header. TasksViewModel.refresh receives all three adapters and is called from onResume and
 * from the loading adapter's retry listener, so data is reloaded each time the screen comes back
 * to the foreground.
 */
package com.briritra.live.ui.my.tasks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.briritra.live.base.BaseActivity
import com.briritra.live.base.LoadingRecyclerAdapter
import com.briritra.live.databinding.ActivityTasksCenterBinding

class TasksCenterActivity : BaseActivity() {

    companion object {
        /**
         * Values for the "type" extra; onCreate treats any value other than My_Task as level mode.
         */
        const val My_Task = 0

        const val My_Level = 1

        /**
         * The "type" key here must match the key read in onCreate, or the screen falls back to
         * task mode.
         */
        fun startActivity(context: Context, type: Int) {
            val intent = Intent(context, TasksCenterActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }


    /**
     * The provider is scoped to this activity, so the same TasksViewModel instance is kept across
     * configuration changes.
     */
    private val viewModel: TasksViewModel by lazy {
        ViewModelProvider(this).get(TasksViewModel::class.java)
    }
    private lateinit var headerAdapter: TasksHeaderAdapter
    private var itemAdapter: TasksItemAdapter? = null
    private var loadingRecyclerAdapter: LoadingRecyclerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTasksCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // A missing extra defaults to task mode.
        val type = intent.getIntExtra("type", My_Task)
        if (type == My_Task) {
            binding.tvTitle.text = "任务中心"
        } else {
            binding.tvTitle.text = "我的等级"
        }
        headerAdapter = TasksHeaderAdapter(layoutInflater, viewModel, this)
        itemAdapter = TasksItemAdapter(layoutInflater)
        // The item adapter only calls this from a task whose stage is below its frequency, and
        // notToDo is checked again before opening the task's page.
        itemAdapter?.taskAction = { task ->
            if (!task.notToDo()) {
                Task.toDoneTask(this@TasksCenterActivity, task.page_tag)
            }
        }
        loadingRecyclerAdapter = LoadingRecyclerAdapter(layoutInflater)
        loadingRecyclerAdapter?.setOnRetryListener {
            // Retry runs the same refresh as onResume, with the same three adapters.
            viewModel.refresh(this@TasksCenterActivity, itemAdapter, loadingRecyclerAdapter, headerAdapter)
        }

        // Adapter order sets row order: header first, then the loading row, then the task rows.
        val concatAdapter = if (type == My_Task) {
            ConcatAdapter(headerAdapter, loadingRecyclerAdapter, itemAdapter)
        } else {
            ConcatAdapter(headerAdapter)
        }

        binding.rvTasksCenter.layoutManager = LinearLayoutManager(this)
        binding.rvTasksCenter.adapter = concatAdapter
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows onCreate, so the first load happens here and not in onCreate.
        viewModel.refresh(this@TasksCenterActivity, itemAdapter, loadingRecyclerAdapter, headerAdapter)
    }

}

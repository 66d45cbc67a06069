/*
 * Shows a cancelable, centered dialog listing winner strings in a vertical RecyclerView. onCreate
 * sets the content, blocks outside taps but allows the back key, fills the list in initView and
 * wires the close icon. Each string becomes one row through the inner Adapter.
 */
package com.briritra.live.ui.roulette

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.databinding.ItemWinnerBinding
import com.briritra.live.databinding.ViewWinnerListBinding
import com.briritra.live.extend.setWindowAttributes

class WinnersDialog(val mContext: Activity, var data: Array<String>) :
    Dialog(mContext) {
    private val binding: ViewWinnerListBinding
    /**
     * Row source for the adapter, rebuilt from data each time initView runs.
     */
    val listData = ArrayList<String>()

    fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        // Clearing first stops a second initView call from doubling the rows; an empty data array
        // gives an empty list.
        listData.clear()
        for (s in data) {
            listData.add(s)
        }
        binding.rvList.adapter = Adapter((listData))


    }


    init {
        binding = ViewWinnerListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        window!!.setWindowAttributes(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        setCancelable(true) // 设置是否按返回键关闭
        initView()
        binding.ivClose.setOnClickListener { dismiss() }
    }


    /**
     * Binds each string to the tvTitle of one row.
     */
    inner class Adapter(list: ArrayList<String>) :
        BaseBindingAdapter<String, ItemWinnerBinding>(list) {
        override fun onBinding(viewBinding: ItemWinnerBinding, item: String) {
            viewBinding.tvTitle.setText(item)
        }

        /**
         * Redraws every row, for use after listData changes.
         */
        fun notifyAllitem() {
            notifyDataSetChanged()
        }
    }
}

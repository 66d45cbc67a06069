/*
 * Lists cast devices in a RecyclerView and highlights the row whose device name equals choiceName.
 * setPlay and closePlay change that name and then rebind every row. Taps on a row, and on the
 * close icon of the highlighted row, go to the single callback set through setOnItemListener. The
 * list must be assigned to mDataList before any row is bound.
 */
package com.briritra.live.ui.liveroom

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rendatra.live.app.R
import com.briritra.live.databinding.ItemCastScreenLayoutBinding

import me.valmetor.cling.entity.ClingDevice

class CastAdapter(var mLayoutInflater: LayoutInflater) :
    RecyclerView.Adapter<CastAdapter.ItemHolder>() {
    /**
     * While this is null the adapter reports zero items, so binding never reads it.
     */
    var mDataList: ArrayList<ClingDevice>? = null
    var choiceName: String = ""
    /**
     * Clearing choiceName leaves every row shown as unselected, and the argument is not read.
     */
    fun closePlay(choice: String) {
        choiceName = ""
        notifyDataSetChanged()
    }

    /**
     * The match is made by name, so every device that shares this name is highlighted at once.
     */
    fun setPlay(choice: String) {
        choiceName = choice
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(mDataList!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemCastScreenLayoutBinding.inflate(mLayoutInflater, parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList?.count() ?: 0
    }

    /**
     * Must be set through setOnItemListener before a row or a selected row's close icon is tapped,
     * or the lateinit access throws.
     */
    private lateinit var callBack: (adapter: CastAdapter, pos: Int, support: ClingDevice) -> Unit
    fun setOnItemListener(call: (adapter: CastAdapter, pos: Int, support: ClingDevice) -> Unit) {
        callBack = call
    }

    inner class ItemHolder(binding: ItemCastScreenLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        var mBinding: ItemCastScreenLayoutBinding = binding
        fun bind(item: ClingDevice, position: Int) {
            // The position is captured when the row is bound, and notifyDataSetChanged rebinds the
            // rows so it stays current.
            mBinding.root.setOnClickListener { callBack(this@CastAdapter, position, item) }
            if (item.name == choiceName) {
                mBinding.tvString.text = item.name
                mBinding.tvString.setTextColor(Color.parseColor("#02A8A2"))
                mBinding.ivChoice.setImageResource(R.mipmap.ic_cast_choiced)
                mBinding.ivCloseCast.visibility = View.VISIBLE
                // The close icon runs the same callback as a row tap, so the listener can tell
                // them apart only through choiceName.
                mBinding.ivCloseCast.setOnClickListener {
                    callBack(this@CastAdapter, position, item)
                }
            } else {
                mBinding.tvString.text = item.name
                mBinding.tvString.setTextColor(Color.parseColor("#333333"))
                mBinding.ivChoice.setImageResource(R.mipmap.ic_cast_choice)
                // The close listener stays attached, but a view set to GONE cannot be tapped.
                mBinding.ivCloseCast.visibility = View.GONE
            }
        }
    }

}

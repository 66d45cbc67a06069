/*
 * Binds a list of NoblePriceListItemBean rows into ItemNobleToJoinBinding views for a
 * RecyclerView, one row per list entry. Each row's look follows its bean: isSelected drives the
 * root's selected state, the indicator and the title colour, item.id picks an icon and a title
 * word, and is_renew picks which price text is shown. A tap only forwards the adapter, the bound
 * position and the item id to the callback registered through setOnSelectChangedListener, so that
 * callback must be set before the first tap. The adapter never changes isSelected itself, so the
 * caller updates the list and notifies the adapter to redraw the selection.
 */
package com.briritra.live.ui.my.noble

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rendatra.live.app.R
import com.briritra.live.databinding.ItemNobleToJoinBinding
import com.briritra.live.ui.my.noble.bean.NoblePriceListItemBean
import com.briritra.live.utils.DensityUtils

class JoinNobleAdapter(layoutInflater: LayoutInflater) : RecyclerView.Adapter<JoinNobleAdapter.ItemHolder>() {

    /**
     * When the list is null, getItemCount reports zero rows, so onBindViewHolder is only reached
     * for positions below the list size.
     */
    var mDataList: ArrayList<NoblePriceListItemBean>? = null
    var mLayoutInflater: LayoutInflater = layoutInflater
    private lateinit var callBack: (JoinNobleAdapter, Int, Int) -> Unit

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(mDataList!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemNobleToJoinBinding.inflate(mLayoutInflater, parent, false)
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList?.size ?: 0
    }

    inner class ItemHolder(binding: ItemNobleToJoinBinding) : RecyclerView.ViewHolder(binding.root) {
        var mBinding: ItemNobleToJoinBinding = binding

        fun bind(item: NoblePriceListItemBean, position: Int) {
            // Both branches set every selection-dependent property because holders are recycled
            // and would otherwise keep a previous row's state.
            if (item.isSelected) {
                mBinding.root.isSelected = true
                mBinding.ivSelectInd.visibility = View.VISIBLE
                mBinding.tvNobleTitle.setTextColor(mBinding.tvNobleTitle.context.resources.getColor(R.color.color_02a8a2))
            } else {
                mBinding.root.isSelected = false
                mBinding.ivSelectInd.visibility = View.GONE
                mBinding.tvNobleTitle.setTextColor(mBinding.tvNobleTitle.context.resources.getColor(R.color.color_333333))
            }
            mBinding.root.setOnClickListener { v ->
                onItemClick(this@JoinNobleAdapter, position, item, v)
            }
            // Ids 1 to 6 each get their own icon; any other id, including 0 or a negative value,
            // falls through to the else icon.
            when (item.id) {
                1 -> {
                    Glide.with(mBinding.ivNobleIcon).load(R.mipmap.ic_noble_level_js).into(mBinding.ivNobleIcon)
                }

                2 -> {
                    Glide.with(mBinding.ivNobleIcon).load(R.mipmap.ic_noble_level_qs).into(mBinding.ivNobleIcon)
                }

                3 -> {
                    Glide.with(mBinding.ivNobleIcon).load(R.mipmap.ic_noble_level_lz).into(mBinding.ivNobleIcon)
                }

                4 -> {
                    Glide.with(mBinding.ivNobleIcon).load(R.mipmap.ic_noble_level_gj).into(mBinding.ivNobleIcon)
                }

                5 -> {
                    Glide.with(mBinding.ivNobleIcon).load(R.mipmap.ic_noble_level_jw).into(mBinding.ivNobleIcon)
                }

                6 -> {
                    Glide.with(mBinding.ivNobleIcon).load(R.mipmap.ic_noble_level_dh).into(mBinding.ivNobleIcon)
                }

                else -> {
                    Glide.with(mBinding.ivNobleIcon).load(R.mipmap.ic_noble_level_cs).into(mBinding.ivNobleIcon)
                }
            }
            // Uses the same id cases as the icon choice, so the icon and the title word stay
            // paired for each id.
            val title = when (item.id) {
                1 -> {
                    "剑士"
                }

                2 -> {
                    "骑士"
                }

                3 -> {
                    "领主"
                }

                4 -> {
                    "公爵"
                }

                5 -> {
                    "君王"
                }

                6 -> {
                    "帝皇"
                }

                else -> {
                    "超神"
                }
            }
            mBinding.tvNobleTitle.text = "开通" + title + "贵族"
            if (item.is_renew) {
                // The price is divided by 100 as a Double before formatting, so a price of 1250 is
                // passed to formatPrice as 12.5.
                mBinding.tvNobleDesc.text = "续费每月${DensityUtils.formatPrice(item.price * 1.0 / 100)}克拉"
            } else {
                mBinding.tvNobleDesc.text = "首月${DensityUtils.formatPrice(item.price * 1.0 / 100)}克拉"
            }
        }

        private fun onItemClick(adapter: JoinNobleAdapter, position: Int, item: NoblePriceListItemBean, v: View) {
            // Since callBack is lateinit, this throws if setOnSelectChangedListener was never
            // called.
            callBack.invoke(adapter, position, item.id)
        }
    }

    fun setOnSelectChangedListener(call: (JoinNobleAdapter, Int, Int) -> Unit) {
        callBack = call
    }
}

/*
 * Binds each row of the mall order history: thumbnail, title, the price in the currency chosen by
 * pay_type, the creation time, the shipping status, and an express number that can be copied when
 * one is present. Prices are stored in hundredths and shown divided by 100 through a "#.##"
 * DecimalFormat. The remaining methods read, reset or redraw the data held by BaseBindingAdapter.
 */
package com.briritra.live.ui.mall

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.databinding.ItemMallHistoryBinding
import com.briritra.live.extend.loadIntoWithHolder
import com.briritra.live.utils.DateFormatUtil
import com.briritra.live.utils.ToastUtils
import java.text.DecimalFormat

class MallHistoryAdapter(onclick: OnMallBuyClick): BaseBindingAdapter<LiveStoreOrder, ItemMallHistoryBinding>() {
    /**
     * The pattern keeps at most two decimals and drops trailing zeros, e.g. 1250 becomes 12.5 and
     * 1200 becomes 12.
     */
    private val df = DecimalFormat("#.##")
    private val statusList = HashMap<Long, LiveStoreOrder>()
    private var listner: OnMallBuyClick? = null
    init {
        this.listner = onclick
    }

    override fun onBinding(binding: ItemMallHistoryBinding, item: LiveStoreOrder) {
        binding.ivLeft.loadIntoWithHolder("" + item.thumb, R.mipmap.place_holder)
        binding.tvTitle.text = item.title
        // A pay_type of 1 shows only the diamond price; every other value shows only the gold
        // price.
        if (item.pay_type == 1){ //钻石
            binding.tvMallGold.visibility = View.GONE
            binding.tvMallDiamond.visibility = View.VISIBLE
            // When the diamond amount is zero the text is cleared, so a recycled row does not
            // keep an earlier order's value.
            if (item.diamond > 0){
                binding.tvMallDiamond.text = df.format(item.diamond * 1.0f / 100)
            } else {
                binding.tvMallDiamond.text = ""
            }

        }else{  //金豆
            binding.tvMallGold.visibility = View.VISIBLE
            binding.tvMallDiamond.visibility = View.GONE
            // Unlike the diamond branch, a zero gold amount is still formatted and shows as "0".
            binding.tvMallGold.text = df.format(item.gold * 1.0f / 100)
        }

        // Small or zero timestamps leave the text empty; the value is taken as
        // seconds and scaled to milliseconds, e.g. 1700000000 becomes 1700000000000.
        if (item.created_at > 100000){
            binding.settleTime.text = DateFormatUtil.formatMonthDayTime(item.created_at * 1000L)
        } else {
            binding.settleTime.text = ""
        }

        // Status 0 shows the unshipped label in amber; any other value is shown as shipped in
        // teal.
        if (item.status == 0){
            binding.tvStatus.setText("未发货")
            binding.tvStatus.setTextColor(binding.root.getContext().getResources().getColor(R.color.color_FFBA39))
        }else{
            binding.tvStatus.setText("已发货")
            binding.tvStatus.setTextColor(binding.root.getContext().getResources().getColor(R.color.color_02a8a2))
        }



        // A null or empty express number hides the whole express row.
        if (item.express_no.isNullOrEmpty()){
            binding.llExpress.visibility = View.GONE
        }else{
            binding.llExpress.visibility = View.VISIBLE
            binding.tvExpress.text = "快递单号：" + item.express_no
            // The listener is set again on every bind, so a recycled row copies the number of the
            // order it now shows.
            binding.ivExpressCopy.setOnClickListener {
                var cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("Label", item.express_no))
                ToastUtils.showMessage("复制成功")
            }
        }
    }

    fun clearData(){
        setNewInstance(null)
    }
    fun getCount(): Int{
        return data.size
    }

    fun hasData(): Boolean{
        return data.size > 0
    }
    fun updateStatus(list: List<LiveStore>){
        // Rebinds every row from the adapter's current data by reporting a full data change.
        notifyDataSetChanged()
    }
}

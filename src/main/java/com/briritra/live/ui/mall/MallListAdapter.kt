/*
 * Binds each product card in the mall list: thumbnail, title, diamond and gold prices shown only
 * when above zero, an optional noble discount label, and a buy button. While binding it also
 * writes buyType onto the product from its prices, so the OnMallBuyClick passed to the constructor
 * receives the product with its payment option already set.
 */
package com.briritra.live.ui.mall

import android.view.View
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ItemMallListBinding
import com.briritra.live.entity.UserRegistBean
import com.briritra.live.extend.loadIntoWithHolder
import java.text.DecimalFormat

class MallListAdapter(onclick: OnMallBuyClick): BaseBindingAdapter<LiveStore, ItemMallListBinding>() {
    private val df = DecimalFormat("#.##")
    private val statusList = HashMap<Long, LiveStore>()
    private var listner: OnMallBuyClick? = null
    init {
        this.listner = onclick
    }
    override fun onBinding(binding: ItemMallListBinding, bean: LiveStore) {
        binding.ivMovie.loadIntoWithHolder("" + bean.thumb, R.mipmap.place_holder)
        binding.tvTitle.text = bean.title
        //有钻石价格就显示
        if (bean.diamond > 0){
            binding.tvMallDiamond.visibility = View.VISIBLE
            // The price is kept in hundredths, e.g. 999 is shown as 9.99.
            binding.tvMallDiamond.text = df.format(bean.diamond * 1.0f / 100)
        }else{
            binding.tvMallDiamond.visibility = View.GONE
        }
        //有金豆价格就显示
        if (bean.gold > 0){
            binding.tvMallGold.visibility = View.VISIBLE
            binding.tvMallGold.text = df.format(bean.gold * 1.0f / 100)
        }else{
            binding.tvMallGold.visibility = View.GONE
        }
        val user: UserRegistBean = MyUserInstance.getUserinfo()
        // The label needs a logged-in user whose noble_id is above zero and a product with
        // vip_discount equal to 1; the percentage comes from the user's gift_discount. INVISIBLE
        // keeps the label's space, so the card layout does not shift.
        if(MyUserInstance.isLogin() && user.noble_id > 0){
            //如果支持vip折扣，并且有vip_discount字段,就要显示折扣率
            if (bean.vip_discount == 1){
                //钻石和金豆都显示折扣率
                binding.tvDiscount.text = "贵族折扣${user.gift_discount}%"
                binding.tvDiscount.visibility = View.VISIBLE
            }else{
                binding.tvDiscount.visibility = View.INVISIBLE
            }
        }else{
            binding.tvDiscount.visibility = View.INVISIBLE
        }
        //设置购买类型   1:钻石购买   2:金豆购买  3:钻石+金豆  支持两种支付方式
        if (bean.diamond > 0 && bean.gold > 0){
            bean.buyType = 3
        }else if (bean.diamond > 0){
            bean.buyType = 1
        }else if (bean.gold > 0){
            bean.buyType = 2
        }

        // The listener is attached again on every bind, so a recycled card sends the product it
        // now shows. When listner is null, a click does nothing.
        binding.tvBuyBnt.setOnClickListener {
            listner?.let { listenetr ->
                listenetr.onBuyClick(bean)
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
        // Rebinds every card from the adapter's current data by reporting a full data change.
        notifyDataSetChanged()
    }
}

/*
 * Binds one noble level page per list item. Each convert call stores the holder's binding and the
 * item in fields, sets up the three-column privilege grid, then sets the header images, the action
 * button for the item's state, the privilege adapter and the price and balance text. The fields
 * hold whatever page was bound last, so helper methods that read them must run after initDataBean
 * in the same call. Swipe clicks go to callbacks set by the owner, and back finishes the hosting
 * Activity.
 */
package com.briritra.live.ui.my.noble

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.adapter.recyclerview.BaseVBViewHolder
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ViewPagerMyNobleBinding
import com.briritra.live.ui.my.noble.bean.MyNobelData
import com.briritra.live.ui.my.noble.bean.MyNobleListData
import com.briritra.live.ui.my.noble.bean.NobleDetailBean
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.extensions.gone
import com.briritra.live.utils.extensions.visible
import com.briritra.live.view.SpaceItemDecoration

/**
 * initDataBean overwrites nobleId with each item's id; expiration is shown only for
 * HAVE_NOBLE_STATE.
 */
class MyNobelAdapter( val list:MutableList<MyNobleListData>, var nobleId:Int, var expiration:Long?) :BaseBindingAdapter<MyNobleListData, ViewPagerMyNobleBinding>(list) {



    private var detailBean: NobleDetailBean?=null
    private var nobleItemBean: MyNobleListData?=null
    /**
     * Holds the same id as nobleId but stays null when the item id is null, and that value picks
     * the header, icon and mount resources.
     */
    private var rankId:Int? = -1
    /**
     * Set in convert and shared by all pages, so it points to the most recently bound holder.
     */
    private lateinit var binding: ViewPagerMyNobleBinding
    /**
     * The owner assigns these; onSwipeLeftClick and onSwipeRightClick check isInitialized, so an
     * unset callback makes the click do nothing.
     */
    lateinit var ivSwipeLeftOnClick: () -> Unit
    lateinit var ivSwipeRightOnClick: () -> Unit
    /**
     * Prices stored after integer division by 100.
     */
    private var currentOpenPrice = 0
    private var currentRenewPrice = 0

    /**
     * Its from value decides button visibility in HAVE_NOBLE_AND_HIGHER_STATE.
     */
    var myNobleData:MyNobelData?=null


    private fun initDataBean(item: MyNobleListData) {
        nobleItemBean = item
        detailBean = nobleItemBean?.detailBean
        // A null id gives nobleId 0, while rankId below stays null.
        nobleId = nobleItemBean?.id?:0
        rankId = nobleItemBean?.id
    }

    private fun initList(viewBinding: ViewPagerMyNobleBinding) {
        viewBinding.rvList.layoutManager = GridLayoutManager(context, 3)
        // The check keeps a reused holder from stacking a second spacing decoration.
        if (viewBinding.rvList.itemDecorationCount == 0)
            viewBinding.rvList.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(6F)))
    }


    /**
     * Visibility is reset first because holders are reused, and then the state branch changes it.
     */
    private fun initViewState() {
        binding.rvList.visible()
        binding.rlBottom.visible()
        binding.rlHeader.visible()
        binding.tvNobleUntil.gone()
        binding.btnOpenState.visible()


        when (nobleItemBean?.currentState) {
            NO_NOBLE_STATE -> {
                binding.btnOpenState.setBackgroundResource(R.mipmap.ic_noble_open)
            }

            HAVE_NOBLE_STATE -> {
                binding.btnOpenState.setBackgroundResource(R.mipmap.ic_noble_renew)
                binding.tvNobleUntil.visible()
                binding.tvNobleUntil.text = "${expiration}天后到期"
            }

            HAVE_NOBLE_BUT_LOWER_STATE -> {
                binding.btnOpenState.setBackgroundResource(R.mipmap.ic_noble_upgrade)
            }

            HAVE_NOBLE_AND_HIGHER_STATE -> {
                // from 0 or 1 hides the button, 2 shows it, and any other value keeps the visible
                // state set above.
                if (myNobleData?.from == 0||myNobleData?.from == 1){
                    binding.btnOpenState.gone()
                }else if (myNobleData?.from ==2){
                    binding.btnOpenState.visible()
                }
            }

            else -> {

            }
        }



        // 按等级设置头部背景、图标和坐骑动画
        binding.rlHeader.setBackgroundResource(NobleCommonUtils.nobleTopViP.invoke(rankId))
        binding.ivNobleIcon.setImageResource(NobleCommonUtils.nobleIcon.invoke(rankId))
        binding.ivHorse.setImageResource(NobleCommonUtils.vipStandRes.invoke(rankId))
        binding.ivHorse.setImageResource(NobleCommonUtils.vipStandRes.invoke(rankId))
       // The cast throws if the mount resource for this rank is not an AnimationDrawable.
       var rankAnim =  binding.ivHorse.drawable as AnimationDrawable
        if (!rankAnim.isRunning){
            rankAnim.start()
        }

        val privilegeAdapter = PrivilegeAdapter(LayoutInflater.from(context))
        // Throws if the bound item carries no detailBean.
        privilegeAdapter.setPrivileges(detailBean!!, nobleId)
        binding.rvList.adapter = privilegeAdapter
        setBottomText()
    }

    @SuppressLint("SetTextI18n")
    private fun setBottomText() {
        // Integer division drops the remainder, so a price of 9990 shows as 99.
        currentOpenPrice = (nobleItemBean?.price ) ?:0
        currentOpenPrice /=100
        val openStr = currentOpenPrice.toString()
        setBottomText("开通价格：", openStr, binding.tvRewTipStart)

        currentRenewPrice = (nobleItemBean?.renewPrice ) ?:0
        currentRenewPrice /=100
        val renewStr = currentRenewPrice.toString()
        setBottomText("续费价格：", renewStr, binding.tvRenewPrice)

        if (!MyUserInstance.isLogin){
            binding.tvClaBalance.gone()
        }else{
            binding.tvClaBalance.visible()
            val userInfo = MyUserInstance.userInfo.value

            // With no diamond value, "0.00" is passed on and later parsed and divided to 0.0.
            val bal = userInfo?.diamond?.toString()?:"0.00"
            val balanceLabel = context.getString(R.string.string_cla_balance)

            setBottomText(balanceLabel, bal, binding.tvClaBalance)
        }
    }

    override fun onBinding(viewBinding: ViewPagerMyNobleBinding, item: MyNobleListData) {

    }

    override fun convert(helper: BaseVBViewHolder<ViewPagerMyNobleBinding>, item: MyNobleListData) {
        super.convert(helper, item)
        binding = helper.vb
         // Order matters: initDataBean fills the fields that initViewState and setBottomText read.
         initList(binding)
         initDataBean(item)
         initViewState()
         setViewClickListener(helper)

    }



    private fun setViewClickListener(helper: BaseVBViewHolder<ViewPagerMyNobleBinding>) {
        binding.ivSwipeLeft.setOnClickListener { onSwipeLeftClick(this, it) }

        binding.ivSwipeRight.setOnClickListener { onSwipeRightClick(this, it) }

        binding.ivBack.setOnClickListener { onBackClick(this, it) }

    }




    /**
     * Picks the format by comparing the label with the balance string. For example, label "开通价格："
     * and price "99" give "开通价格：99克拉/月", with the color span covering indices 5 to 7.
     */
    private fun setBottomText(label:String,price: String ,text: TextView) {
        val spanString = { span: SpannableStringBuilder, prefix: String, value: String ->
            val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.color_FFBA39,null))
            span.setSpan(colorSpan, prefix.length, prefix.length + value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val span = SpannableStringBuilder()
        span.append(label)
        if (label!= context.getString(R.string.string_cla_balance)){
            span.append(price)
            span.append("克拉")
            span.append("/月")
            spanString.invoke(span, label, price)
            text.text = span
        }else{
            // Balance is in hundredths, so "12345" becomes 123.45 before formatting; a non-numeric
            // string throws here.
            var formattedBalance: String = DensityUtils.formatPrice(price.toDouble() / 100)
            span.append(formattedBalance)
            span.append("克拉")
            // The span covers the formatted balance, not the raw string, so it uses that value's
            // length.
            spanString.invoke(span, label, formattedBalance)
            text.text = span
        }

    }


    companion object {

        /**
         * 没有贵族状态
         */
        const val NO_NOBLE_STATE = 0

        /**
         * 拥有贵族状态
         */
        const val HAVE_NOBLE_STATE =1

        /**
         * 拥有贵族，但等级较低
         */
        const val HAVE_NOBLE_BUT_LOWER_STATE = 2
        /**
         * 拥有贵族，但是当前贵族状态 高于目前所在状态
         */
        const val HAVE_NOBLE_AND_HIGHER_STATE = 3

        @JvmStatic
        fun onSwipeLeftClick(adapter: MyNobelAdapter, view: View) {
            if (adapter::ivSwipeLeftOnClick.isInitialized) {
                adapter.ivSwipeLeftOnClick()
            }
        }

        @JvmStatic
        fun onSwipeRightClick(adapter: MyNobelAdapter, view: View) {
            if (adapter::ivSwipeRightOnClick.isInitialized) {
                adapter.ivSwipeRightOnClick()
            }
        }

        @JvmStatic
        fun onBackClick(adapter: MyNobelAdapter, view: View) {
            // Does nothing when the adapter's context is not an Activity.
            if (adapter.context is Activity) {
                val activity = adapter.context as Activity
                activity.finish()
            }
        }
    }
}

/*
 * Lets a logged-in user pick a noble tier from a price list fetched from the server and pay for it
 * from their diamond balance. onCreate checks the launch extras and login, fills the user header,
 * sets up the three-column grid and calls load, which marks the requested tier as selected.
 * Tapping a grid cell moves the selection and updates the button label. The pay button compares
 * the balance with the selected price and either offers a trip to the wallet or calls chargeNoble.
 * On success it updates the cached user's noble_id, posts NobleJoinedEvent and closes.
 */
package com.briritra.live.ui.my.noble

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import eventbus.post
import com.rendatra.live.app.R
import com.briritra.live.base.BaseActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ActivityJoinNobleBinding
import com.briritra.live.entity.UserRegistBean
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.ui.dialog.ConfirmDialogBuilder
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.my.noble.bean.NoblePriceListItemBean
import com.briritra.live.ui.my.noble.event.NobleJoinedEvent
import com.briritra.live.ui.wallet.MyWalletActivity
import com.briritra.live.utils.extensions.gone
import com.briritra.live.utils.extensions.visible
import com.briritra.live.utils.ToastUtils

class JoinNobleActivity : BaseActivity() {

    private var joinNobleAdapter: JoinNobleAdapter? = null

    private var noblePriceList: ArrayList<NoblePriceListItemBean>? = null
    /**
     * Tier id currently selected; -1 means none and is also the value used when the launch extra
     * is missing.
     */
    private var selectedNobleId: Int = -1
    /**
     * Renew-or-open label for the selected tier, restored on the button after a payment attempt
     * ends.
     */
    private var payStatusText: String = ""
    /**
     * Defaults to 0 when the launcher omits the extra; passed unchanged to chargeNoble.
     */
    private var fromAnchorId: Long = 0
    private lateinit var binding: ActivityJoinNobleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJoinNobleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fromAnchorId = intent.getLongExtra("fromAnchorId", 0)

        binding.ivBack.setOnClickListener(this::onBackClick)

        selectedNobleId = intent.getIntExtra("nobleId", -1)
        Log.e("IDDDDDD getExtra", selectedNobleId.toString())
        // A screen without a tier id closes before the login check runs.
        if (selectedNobleId == -1) {
            ToastUtils.showToast("启动JoinNobleActivity必须传ID")
            finish()
            return
        }

        if (!MyUserInstance.isLogin) {
            LoginActivity.startActivity(this)
            ToastUtils.showToast("请先登录")
            finish()
            return
        }


        // 初始化用户信息
        val userInfo = MyUserInstance.userInfo.value
        Glide.with(this).load(userInfo?.avatar).into(binding.ivUserAvatar)
        binding.tvUserName.text = userInfo?.nick_name
        binding.tvKela.text = userInfo?.diamondText
        binding.tvDuye.text = userInfo?.goldText
        // The lambda captures the user object read above, so the balance check uses that object
        // even if MyUserInstance.userInfo later holds another one.
        binding.rlBtnRecharge.setOnClickListener { onRechargeButtonClick(userInfo) }

        binding.rvNoble.layoutManager = GridLayoutManager(this, 3)
        // Uses the same loading status that load sets before each request.
        binding.loadingView.setStatus(1)
        binding.loadingView.setRetryTask { onRetryClick() }

        joinNobleAdapter = JoinNobleAdapter(layoutInflater)
        // Clears the item whose id matches the old selectedNobleId, marks the tapped position and
        // redraws both rows. For example, with ids [1,2,3] and selectedNobleId 2, tapping position
        // 0 unmarks index 1 and marks index 0. selectedNobleId then takes the value the adapter
        // passes as selected.
        joinNobleAdapter?.setOnSelectChangedListener { _, position, selected ->
            noblePriceList?.let {
                val unchecked = it.indexOfFirst { item -> item.id == selectedNobleId }
                if (unchecked != -1) {
                    it.get(unchecked).isSelected = false
                }
                it[position].isSelected = true
                payStatusText = if (it[position].is_renew) "立即续费" else "立即开通"
                binding.tvBtnText.text = payStatusText
                joinNobleAdapter?.notifyItemChanged(unchecked)
            }
            selectedNobleId = selected
            joinNobleAdapter?.notifyItemChanged(position)
        }
        // The cast throws if the RecyclerView's animator is not a SimpleItemAnimator.
        val itemAnimator = binding.rvNoble.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false // for change not flash
        binding.rvNoble.adapter = joinNobleAdapter

        load()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onRetryClick() {
        load()
    }

    private fun onRechargeButtonClick(userInfo: UserRegistBean?) {

        // map is used only for its side effects, running the check once per selected item. If the
        // balance is null, nothing happens.
        val selectList = noblePriceList?.filter { it.isSelected }
        selectList?.map {
            val diamond = userInfo?.diamond
            if (diamond != null) {
                // Both the balance and the price are divided by 100 before they are compared.
                if ((diamond / 100) < (it.price / 100)) {
                    val dialog = ConfirmDialogBuilder(this) { dialog ->
                        onInsufficientDiamondConfirm(this, dialog)
                    }

                    dialog.titleText = "温馨提示"
                    dialog.messageText = "您当前克拉余量不足，无法完成"
                    dialog.confirmText = "充值克拉"

                    dialog.build()
                    dialog.show()
                } else {
                    // The pressed background, spinner and "支付中" text stay until the chargeNoble
                    // callback resets them.
                    binding.rlBtnRecharge.setBackgroundResource(R.mipmap.bg_btn_recharge_pressed)
                    binding.ivNobleRotate.visible()
                    binding.ivNobleRotate.startAnimation(
                        AnimationUtils.loadAnimation(this, R.anim.rotate_forever)
                    )

                    binding.tvBtnText.text = "支付中"
                    onRechargeNoble()
                }
            }
        }
    }

    private fun onInsufficientDiamondConfirm(activity: JoinNobleActivity, dialog: ConfirmDialogBuilder) {
        dialog.dismiss()
        activity.startActivity(Intent(activity, MyWalletActivity::class.java))
    }

    private fun onRechargeNoble() {

        // Shows a prompt and stops if no tier is selected.
        if (selectedNobleId == -1) {
            ToastUtils.showToast("请选择要开通的贵族")
            return
        }
        // Taps on the grid are blocked while the charge request runs, and the callback turns them
        // back on whatever the result.
        binding.rvNoble.isEnabled = false
        request({ NetworkDataSource.chargeNoble(fromAnchorId, selectedNobleId.toLong()) }) {
            binding.rvNoble.isEnabled = true
            binding.ivNobleRotate.gone()
            binding.rlBtnRecharge.setBackgroundResource(R.drawable.bg_btn_recharge)
            binding.ivNobleRotate.clearAnimation()
            binding.tvBtnText.text = payStatusText
            if (it.succeed()) {
                val userInfo = MyUserInstance.userInfo.value
                // Updates the cached user object in place, so later reads of
                // MyUserInstance.userInfo see the new tier.
                userInfo?.noble_id = selectedNobleId
                ToastUtils.showToast("开通成功，恭喜成为贵族！")
                NobleJoinedEvent().post()
                this.finish()
            } else {
                ToastUtils.showToast(it.msg)
            }
        }
    }

    /**
     * Runs from onCreate and from the loading view's retry. The loading view gets status 3 on a
     * failed request, 4 on a successful but empty list, and 2 once the data is shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun load() {
        binding.loadingView.setStatus(1)
        request({ NetworkDataSource.getNoblePriceList() }) {
            val list = it.data
            if (!it.succeed() || list.isNullOrEmpty()) {
                binding.loadingView.setStatus(if (it.succeed()) 4 else 3)
                return@request
            }
            // The tier the screen was opened for starts selected.
            list.forEach { item -> item.isSelected = item.id == selectedNobleId }
            // If the requested id is not in the list, nothing is selected and the button text
            // stays as it was.
            list.firstOrNull { item -> item.isSelected }?.let { item ->
                payStatusText = if (item.is_renew) "立即续费" else "立即开通"
                binding.tvBtnText.text = payStatusText
            }
            noblePriceList = list
            joinNobleAdapter?.mDataList = list
            // The whole list is replaced, so the adapter needs a full refresh rather than per-item
            // updates.
            joinNobleAdapter?.notifyDataSetChanged()
            binding.loadingView.setStatus(2)
        }
    }


    companion object {
        /**
         * Builds the launch intent with the two extras onCreate reads; a nobleId of -1 makes the
         * screen close immediately.
         */
        fun getIntent(ctx: Context, nobleId: Int, fromAnchorId: Long): Intent {
            return Intent(ctx, JoinNobleActivity::class.java)
                .putExtra("nobleId", nobleId)
                .putExtra("fromAnchorId", fromAnchorId)
        }
    }
}

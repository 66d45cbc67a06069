package com.briritra.live.ui.my

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rendatra.live.app.R
import com.briritra.live.adapter.recyclerview.BaseBindingAdapter
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.databinding.ItemMoreFuncLayoutBinding
import com.briritra.live.ui.anchor.AnchorCenterActivity
import com.briritra.live.ui.applyanchor.ApplyAncherActivity
import com.briritra.live.ui.login.LoginActivity
import com.briritra.live.ui.my.activities.ActivitiesCenterActivity
import com.briritra.live.ui.my.systemnotice.MessageCenterActivity
import com.briritra.live.ui.my.tasks.TasksCenterActivity
import com.briritra.live.ui.my.watchhistory.WatchHistoryActivity
import com.briritra.live.ui.wallet.RechargeRecordActivity
import com.briritra.live.utils.ChannelHelper
import com.briritra.live.utils.ToastUtils
import com.briritra.live.utils.extensions.setDrawableResource
import com.chad.library.adapter.base.listener.OnItemClickListener

class MoreFunctionAdapter : BaseBindingAdapter<Pair<String, Int>, ItemMoreFuncLayoutBinding>(),OnItemClickListener {

    init {
        setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item:Pair<String,Int>? = adapter.getItem(position) as Pair<String, Int>
        // Dispatch is by displayed title, so renaming a title in the data list silently disables
        // its action.
        when(item!!.first){
            "主播中心" -> goToAnchorCenter()
            "任务中心" -> goWithLoginedActivity(TasksCenterActivity::class.java)
            "充值记录" -> goWithLoginedActivity(RechargeRecordActivity::class.java)
            "在线客服" -> {
                // Without a loaded config the service row does nothing.
                val config = MyUserInstance.getUserConfig()?.config
                if (config != null) {
                    context.startActivity(
                        WebViewActivity.withIntent(context, config.service_url, "在线客服")
                    )
                }
            }
            "好友邀请" -> inviteFriend()
            "帮助中心" -> {
                val domain = MyUserInstance.getUserConfig()?.config?.h5_domain
                if (domain != null) {
                    context.startActivity(WebViewActivity.withIntent(context, domain + "help/1", "帮助中心"))
                }
            }
            "意见反馈" -> startActivity(FeedbackActivity::class.java)
            "活动中心" -> startActivity(ActivitiesCenterActivity::class.java)
            "消息中心" -> goWithLoginedActivity(MessageCenterActivity::class.java)
            "用户协议" -> gotoProtocolWebView("用户协议", 6)
            "观看历史" -> goWithLoginedActivity(WatchHistoryActivity::class.java)
            "隐私政策" -> gotoProtocolWebView("隐私政策", 4)
        }
    }

    fun startActivity(actClass: Class<*>) {
        context.startActivity(Intent(context, actClass))
    }

    fun goToAnchorCenter() {
        //判断能否切换到主播中心
        if (MyUserInstance.isAnchor()) {
            goWithLoginedActivity(AnchorCenterActivity::class.java)
        } else {
            goWithLoginedActivity(ApplyAncherActivity::class.java)
        }
    }

    fun gotoProtocolWebView(title: String, id: Int) {
        val domain = MyUserInstance.getUserConfig()?.config?.h5_domain ?: return
        val url: String =
            domain + "protocol/" + id
        context.startActivity(
            WebViewActivity.withIntent(
                context,
                url,
                title
            )
        )
    }

    //邀请好友
    fun inviteFriend() {
        val userConfig = MyUserInstance.getUserConfig()
        // Checked before login so a missing domain is reported even to logged-out users.
        if (TextUtils.isEmpty(userConfig?.config?.h5_domain)) {
            ToastUtils.showMessage("参数错误")
            return
        }
        if (MyUserInstance.isLogin()) {
            // The token is Base64 URL_SAFE encoded so it survives as a query value; NO_WRAP keeps
            // the line break out of it, while any "=" padding stays.
            val linkUrl: String = userConfig?.config?.h5_domain + "invite?" + "token=" +Base64.encodeToString(MyUserInstance.getToken().encodeToByteArray(), Base64.URL_SAFE or Base64.NO_WRAP) + "&uid=" + MyUserInstance.getUserinfo().id
            context.startActivity(
                WebViewActivity.withIntent(
                    context,
                    linkUrl,
                    "好友邀请"
                )
            )
        } else {
            LoginActivity.startActivity(context)
        }
    }

    private fun goWithLoginedActivity(activity: Class<out Activity?>) {
        if (MyUserInstance.isLogin()) {
            context.startActivity(Intent(context, activity))
        } else {
            LoginActivity.startActivity(context)
        }
    }

    override fun onBinding(
        viewBinding: ItemMoreFuncLayoutBinding,
        item: Pair<String, Int>
    ) {
        // Position is looked up per bind so badges follow list order, not title.
        val position = getItemPosition(item)
        viewBinding.ivItemImg.setDrawableResource(item.second)
        //显示当前角色
        if (position == 0 && ChannelHelper.isOfficial()) {
            viewBinding.ivCertified.visibility = View.VISIBLE
            if (MyUserInstance.isAnchor() && MyUserInstance.isLogin()) {
                viewBinding.ivCertified.setImageResource(R.mipmap.ic_certified_yes)
            } else {
                viewBinding.ivCertified.setImageResource(R.mipmap.ic_certified_no)
            }
        } else {
            viewBinding.ivCertified.visibility = View.INVISIBLE
        }
        //未读通知红点
        if (position == if (ChannelHelper.isOfficial()) 1 else 0) {
            if (MyUserInstance.getUserinfo().has_notice) {
                viewBinding.viewRedDot.visibility = View.VISIBLE
            } else {
                viewBinding.viewRedDot.visibility = View.INVISIBLE
            }
        } else {
            viewBinding.viewRedDot.visibility = View.INVISIBLE
        }
        viewBinding.tvTitle.text = item.first
    }


}

package com.briritra.live.ui.my.tasks

import android.app.Activity
import android.content.Intent
import android.util.Base64
import eventbus.EventBusHelper
import com.briritra.live.HomeTabEvent
import com.briritra.live.base.activity.WebViewActivity
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.checkin.CheckInDialog
import com.briritra.live.ui.checkin.CheckInViewModel
import com.briritra.live.ui.my.noble.MyNobleActivity
import com.briritra.live.ui.my.personal.PersonalInformationActivity
import com.briritra.live.ui.wallet.MyWalletActivity
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.ToastUtils

data class Task(
    var create_time: Int,
    var begin_time: String,
    var description: String,
    var diamond: Int,
    var end_time: String,
    var exp: Int,
    var frequency: Int,
    var gift: List<Gift>,
    var gold: Int,
    var id: Int,
    var is_received: Int,
    var name: String,
    var stage: Int,
    var type: Int,
    var page_tag: Int = -1,
) {

    fun notToDo() = page_tag <= 0

    /**
     * A stored 1234 is passed to numberRound2 as 12.34.
     */
    fun getDiamondText(): String = DensityUtils.numberRound2(diamond.toDouble() / 100)

    /**
     * Uses the same scale of 100 as getDiamondText.
     */
    fun getGoldText(): String = DensityUtils.numberRound2(gold.toDouble() / 100)

    fun getExpText() = exp.toString()

    companion object {
        fun toDoneTask(activity: Activity, page_tag: Int) {
            // Tags 1, 3 and 5 post a HomeTabEvent and then finish the current activity. Tags 2, 4
            // and 6 open a new screen on top and leave the current one open.
            when (page_tag) {
                1 -> {
                    EventBusHelper.post(HomeTabEvent(2, 0))
                    activity.finish()
                }

                // Tag 7 leaves the current activity open and passes 0 as the request value.
                7 -> MyNobleActivity.reqMyNoble(activity, 0)

                5 -> {
                    EventBusHelper.post(HomeTabEvent(0))
                    activity.finish()
                }

                3 -> {
                    EventBusHelper.post(HomeTabEvent(3))
                    activity.finish()
                }

                4 -> activity.startActivity(Intent(activity, MyWalletActivity::class.java))

                2 -> activity.startActivity(Intent(activity, PersonalInformationActivity::class.java))

                6 -> {
                    // The token is Base64 URL-safe encoded with no line break so it survives as a
                    // query parameter; a null config yields a "null" prefix.
                    val url =
                        MyUserInstance.userConfig?.config?.h5_domain + "invite?token=${
                            Base64.encodeToString(
                                MyUserInstance.token.encodeToByteArray(),
                                Base64.URL_SAFE or Base64.NO_WRAP
                            )
                        }&uid=${MyUserInstance.userinfo.id}"
                    // Only the token is Base64 encoded here; the user id is appended as plain
                    // text.
                    activity.startActivity(WebViewActivity.withIntent(activity, url, "好友邀请"))
                }

                9 -> {
                    // A new view model is created on each call and is not kept anywhere. The
                    // dialog can only appear later, from inside the callback.
                    val viewModel = CheckInViewModel()
                    viewModel.checkCheckInInfo {
                        // The dialog opens only when the request succeeds and returns at least one
                        // check-in detail. If the request fails or returns an empty list, nothing
                        // is shown.
                        if (it.succeed() && it.data != null && it.data?.checkinDetails?.isNotEmpty() == true) {
                            CheckInDialog(activity, it.data!!).show()
                        }
                    }
                }

                else -> ToastUtils.showMessage("敬请期待~")
            }
        }
    }
}

/*
 * Makes choices for the app shell based on the build channel and on config: the channel checks
 * compare BuildInfo.channel with fixed names, and initMianTab rebuilds the main tab and fragment
 * lists from the user config. initMyItems appends the "more" menu entries and gives official
 * channels the longer list. The privacy flag is read lazily from KvUtils and kept in the companion
 * object for the life of the process.
 */
package com.briritra.live.utils

import androidx.fragment.app.Fragment
import com.rendatra.live.app.R
import com.briritra.live.BuildInfo
import com.briritra.live.MainActivity
import com.briritra.live.chat.ChatRecordFragment
import com.briritra.live.data.MyUserInstance
import com.briritra.live.ui.expertplan.ExpertFragment
import com.briritra.live.ui.homepage.HomeFragment
import com.briritra.live.ui.my.MyInfoFragment
import com.briritra.live.ui.schedule.ScheduleFragment
import com.briritra.live.ui.video.TabVideoFragment

class ChannelHelper {
    companion object {
        /**
         * Caches only a positive answer: once true, it is never read from storage again, while
         * false is rechecked on each call.
         */
        private var privacyAgreed = false

        /**
         * This is an exact, case-sensitive match, so a channel such as "Xiaomi" returns false.
         */
        fun isXiaomi(): Boolean {
            return BuildInfo.channel == "xiaomi"
        }

        fun isGoogleChannel(): Boolean {
            return BuildInfo.channel == "google"
        }

        /**
         * 华为、小米、oppo、vivo、魅族、百度、阿里、应用宝、联想、360、np、wandoujia 以外的渠道
         **/
        fun isOfficial(): Boolean {
            // Official is the complement of twelve exact names, so any new or misspelled channel
            // value counts as official.
            return !(BuildInfo.channel == "huawei" || BuildInfo.channel == "xiaomi" || BuildInfo.channel == "oppo" || BuildInfo.channel == "vivo"
                    || BuildInfo.channel == "meizu" || BuildInfo.channel == "baidu" || BuildInfo.channel == "ali" || BuildInfo.channel == "yingyongbao"
                    || BuildInfo.channel == "lianxiang" || BuildInfo.channel == "cn360" || BuildInfo.channel == "np" || BuildInfo.channel == "wandoujia")
        }

        /**
         * Both lists are cleared and then filled in step, so tabs[i] is the tab for
         * fragmentLists[i]. The order is schedule, chat, live, optional video, optional expert,
         * and mine last.
         */
        fun initMianTab(
            tabs: ArrayList<MainActivity.TabBean>,
            fragmentLists: ArrayList<Class<out Fragment>>
        ) {
            // Clearing first lets callers pass the same lists on every call without getting
            // duplicate tabs.
            tabs.clear()
            fragmentLists.clear()
            tabs.add(
                MainActivity.TabBean(
                    "赛事",
                    R.drawable.ic_tab_main_gaming,
                    R.mipmap.saicheng, null
                )
            )
            fragmentLists.add(ScheduleFragment::class.java)
            tabs.add(
                MainActivity.TabBean(
                    "聊天",
                    R.drawable.ic_tab_main_news,
                    R.mipmap.zixun, null
                )
            )
            fragmentLists.add(ChatRecordFragment::class.java)

            // Read once for both optional tabs. A null config or config section hides both,
            // leaving the four fixed tabs.
            val userConfig = MyUserInstance.getUserConfig()
            tabs.add(
                MainActivity.TabBean(
                    "直播",
                    R.drawable.ic_tab_main_home,
                    R.mipmap.zhibo, null
                )
            )
            fragmentLists.add(HomeFragment::class.java)

            // Tests bit value 4 of video_switch: 5 (binary 101) and 4 gives 4, so the video tab
            // shows, while 3 (binary 011) gives 0, so it does not. The null check must come first
            // because the !! would throw on null.
            if (userConfig?.config?.video_switch != null
                && userConfig?.config?.video_switch!! and 4 == 4
            ) {
                tabs.add(
                    MainActivity.TabBean(
                        "视频",
                        R.drawable.ic_tab_main_video,
                        R.mipmap.zixun, null
                    )
                )
                fragmentLists.add(TabVideoFragment::class.java)
            }

            // Only the exact value 1 adds the expert tab; null or any other number skips it.
            if (userConfig?.config?.expert_android_toggle == 1) {
                tabs.add(
                    MainActivity.TabBean(
                        "鹰眼",
                        R.drawable.ic_tab_main_expert,
                        R.mipmap.yingyan, null
                    )
                )
                fragmentLists.add(ExpertFragment::class.java)
            }

            tabs.add(
                MainActivity.TabBean(
                    "我的",
                    R.drawable.ic_tab_main_mine,
                    R.mipmap.wode, null
                )
            )
            // Mine is always added last, so the list holds four to six tabs depending on the two
            // switches.
            fragmentLists.add(MyInfoFragment::class.java)
        }

        /**
         * Appends without clearing and returns the same list, so calling it twice on one list
         * repeats every entry. Official channels get twelve entries; others get ten, which drops
         * the first and ninth entries of the official list.
         */
        fun initMyItems(listMoreFunStr: ArrayList<Pair<String, Int>>): ArrayList<Pair<String, Int>> {
            if (isOfficial()) {
                listMoreFunStr.addAll(
                    arrayListOf(
                        Pair("主播中心", R.mipmap.ic_more_anchor_centrer),
                        Pair("消息中心", R.mipmap.ic_more_msg_center),
                        Pair("帮助中心", R.mipmap.ic_more_help),
                        Pair("观看历史", R.mipmap.ic_more_history),
                        Pair("活动中心", R.mipmap.ic_more_active_center),
                        Pair("任务中心", R.mipmap.ic_more_task_center),
                        Pair("意见反馈", R.mipmap.ic_more_feedback),
                        Pair("在线客服", R.mipmap.ic_more_service),
                        Pair("好友邀请", R.mipmap.ic_more_invit),
                        Pair("用户协议", R.mipmap.ic_more_user_protocol),
                        Pair("隐私政策", R.mipmap.ic_more_pravicy_protocol),
                        Pair("充值记录", R.mipmap.ic_more_recharge_record)

                    )
                )
            } else {
                listMoreFunStr.addAll(
                    arrayListOf(
                        Pair("消息中心", R.mipmap.ic_more_msg_center),
                        Pair("帮助中心", R.mipmap.ic_more_help),
                        Pair("观看历史", R.mipmap.ic_more_history),
                        Pair("活动中心", R.mipmap.ic_more_active_center),
                        Pair("任务中心", R.mipmap.ic_more_task_center),
                        Pair("意见反馈", R.mipmap.ic_more_feedback),
                        Pair("在线客服", R.mipmap.ic_more_service),
                        Pair("用户协议", R.mipmap.ic_more_user_protocol),
                        Pair("隐私政策", R.mipmap.ic_more_pravicy_protocol),
                        Pair("充值记录", R.mipmap.ic_more_recharge_record)

                    )
                )
            }
            return listMoreFunStr
        }

        /**
         * Reads the "uminit" flag only until it is true. After that, the cached true is returned
         * even if the stored value changes.
         */
        fun isPrivacyAgreed(): Boolean {
            if (!privacyAgreed) {
                privacyAgreed = KvUtils.decodeBoolean("uminit")
            }
            return privacyAgreed
        }

    }


}

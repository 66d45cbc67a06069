/*
 * Shared chat state and style lookups, kept in one process-wide object. It holds gift and noble
 * block flags, plus LiveData streams for the gift list, backpack, room config and the last
 * selected gift or backpack item, all of which onLogout clears except the room config. Lookup
 * functions turn a danmu style id or a user level into color strings, parsed colors or resource
 * ids. The text-color functions store a per-user choice in KvUtils and map it back to the level
 * threshold the color picker uses. fetchGiftListData and fetchBackpackData publish cached data at
 * once and then start a load through a new ChatRoomViewModel.
 */
package com.briritra.live.view.chat

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.rendatra.live.app.R
import com.briritra.live.base.bean.BackpackBean
import com.briritra.live.data.MyUserInstance
import com.briritra.live.im.bean.GiftData
import com.briritra.live.network.base.BaseResponse
import com.briritra.live.ui.liveroom.GiftListDataCache
import com.briritra.live.ui.liveroom.chat.ChatGiftBean
import com.briritra.live.ui.liveroom.chat.ChatRoomViewModel
import com.briritra.live.ui.liveroom.chat.bean.LiveRoomData
import com.briritra.live.utils.KvUtils

object ChatUtils {
    var isNobleBlocked: Boolean = false
    var isGiftBlocked: Boolean = false

    const val BACKPACK_TYPE_LABA = 100
    const val BACKPACK_TYPE_DANMU = 101
    const val BACKPACK_TYPE_RIDER = 102
    const val BACKPACK_TYPE_TICKET = 105

    const val DANMU_STYLE_GOLD = 4
    const val DANMU_STYLE_PINK = 3
    const val DANMU_STYLE_BLUE = 2

    const val PROPS_KEY_ID = 1
    const val PROPS_KEY_TYPE = 2
    const val PROPS_KEY_SENDER_NAME= 3
    const val PROPS_KEY_CHAT_SEQ = 4
    const val PROPS_KEY_CHAT_UID = 5

    val giftListAction = MutableLiveData<List<GiftData>>()
    val backpackAction = MutableLiveData<List<BackpackBean>>()
    val liveRoomConfig = MutableLiveData<BaseResponse<LiveRoomData>>()

    val lastSelectedGift = MutableLiveData<ChatGiftBean>()
    val lastSelectedBackpack = MutableLiveData<BackpackBean>()

    /**
     * Resets everything tied to the signed-in user: both block flags, the last selections through
     * clear, and the gift and backpack streams, which observers then receive as null.
     */
    fun onLogout() {
        isGiftBlocked = false
        isNobleBlocked = false
        clear()
        backpackAction.value = null
        giftListAction.value = null
    }

    /**
     * Unknown or null style ids give an empty string rather than a color, unlike the icon,
     * background and shadow lookups below, which fall back to the gold style.
     */
    fun getDanmuBg(props_id: Int?): String {
        return when (props_id) {
            DANMU_STYLE_GOLD -> "#FF7A00"
            DANMU_STYLE_PINK -> "#E41EB1"
            DANMU_STYLE_BLUE -> "#113BD0"
            else -> ""
        }
    }

    fun getSpecialTextVipIcon(props_id: Int?): Int {
        return when (props_id) {
            DANMU_STYLE_GOLD -> R.mipmap.ic_vip_label_gold
            DANMU_STYLE_PINK -> R.mipmap.ic_vip_label_pink
            DANMU_STYLE_BLUE -> R.mipmap.ic_vip_label_blue
            else -> R.mipmap.ic_vip_label_gold
        }
    }

    fun getSpecialTextStarIcon(props_id: Int?): Int {
        return when (props_id) {
            DANMU_STYLE_GOLD -> R.mipmap.ic_star_label_gold
            DANMU_STYLE_PINK -> R.mipmap.ic_star_label_pink
            DANMU_STYLE_BLUE -> R.mipmap.ic_star_label_blue
            else -> R.mipmap.ic_star_label_gold
        }
    }

    fun getLevelIconBackgroundResource(props_id: Int?): Int {
        return when (props_id) {
            DANMU_STYLE_GOLD -> R.drawable.bg_round_gradient_level_gold
            DANMU_STYLE_PINK -> R.drawable.bg_round_gradient_level_pink
            DANMU_STYLE_BLUE -> R.drawable.bg_round_gradient_level_blue
            else -> R.drawable.bg_round_gradient_level_gold
        }
    }

    /**
     * Parses the chosen hex string with Color.parseColor, so the result is a packed ARGB int
     * rather than a string.
     */
    fun danmuLevelShadowColor(propsId: Int?): Int {
        val colorStr = when (propsId) {
            DANMU_STYLE_GOLD -> "#FB6F00"
            DANMU_STYLE_PINK -> "#EB1BB6"
            DANMU_STYLE_BLUE -> "#0B36CD"
            else -> "#FB6F00"
        }
        return Color.parseColor(colorStr)
    }

    private const val PREFIX_DEFAULT_DANMU = "PREFIX_DEFAULT_DANMU"

    /**
     * Records, per VIP level, that the default danmu was turned off; the flag lives in KvUtils
     * under the prefix plus the level, so level 2 uses the key PREFIX_DEFAULT_DANMU2.
     */
    fun cancelDefault(vipLevel: Int) {
        KvUtils.put(PREFIX_DEFAULT_DANMU + vipLevel, true)
    }

    fun isCanceledDefaultDanmu(vipLevel: Int): Boolean {
        return KvUtils.decodeBoolean(PREFIX_DEFAULT_DANMU + vipLevel)
    }

    /**
     * Removes the flags for VIP levels 0 to 3 only; a flag that cancelDefault stored for any other
     * level stays.
     */
    fun resetDanmuDefaultSetting() {
        KvUtils.removeKey(PREFIX_DEFAULT_DANMU + 0)
        KvUtils.removeKey(PREFIX_DEFAULT_DANMU + 1)
        KvUtils.removeKey(PREFIX_DEFAULT_DANMU + 2)
        KvUtils.removeKey(PREFIX_DEFAULT_DANMU + 3)
    }

    private const val PREFIX_DEFAULT_TEXT_COLOR = "PREFIX_DEFAULT_TEXT_COLOR"
    /**
     * Maps a level to the chat text color of its tier: 0–1, 2–7, 8–15, 16–20, and everything else.
     * For example, level 12 falls in 8..15 and gets "#6E61FF".
     */
    fun getTextColorByLevel(sel: Int): String {
        return when(sel) {
            0, 1 -> "#333333"
            in 2..7 -> "#0085FF"
            in 8..15 -> "#6E61FF"
            in 16..20 -> "#FF2652"
            else -> "#FF6B00"
        }
    }

    /**
     * Uses the same tier boundaries as getTextColorByLevel but returns a parsed background color
     * int.
     */
    fun getTextBackgroundByLevel(selTextLevel: Int): Int {
        return Color.parseColor(when(selTextLevel) {
            0, 1 -> "#AEAEAE"
            in 2..7 -> "#18A2FF"
            in 8..15 -> "#6171FF"
            in 16..20 -> "#FF6C8A"
            // level 21 and above
            else -> "#FFA000"
        })
    }

    fun getLevelBg(lv: Int): Int {
        return when (lv) {
            0, 1 -> R.drawable.bg_round_gradient_level_1
            in 2..7 -> R.drawable.bg_round_gradient_level_2
            in 8..15 -> R.drawable.bg_round_gradient_level_8
            in 16..20 -> R.drawable.bg_round_gradient_level_16
            // level 21
            else -> R.drawable.bg_round_gradient_level_21
        }
    }

    /**
     * Reverses getTextColorByLevel for the four tier colors above the base, returning the tier's
     * lowest level. Any other string, including null and the base color, maps to 0, so the results
     * match the picker's option thresholds.
     */
    fun getTextLevelByColor(str: String?): Int {
        return when(str) {
            "#0085FF" -> 2
            "#6E61FF" -> 8
            "#FF2652" -> 16
            "#FF6B00" -> 21
            else -> 0
        }

    }

    /**
     * Stores the tier color under the prefix plus the user id, skipping the write when the id is 0
     * or less, and returns the color either way. For example, setTextColor(8) stores "#6E61FF",
     * which getSelectedColorPos later reads back as 8.
     */
    fun setTextColor(levelColor: Int): String {
        val color = getTextColorByLevel(levelColor)
        MyUserInstance.getIdIntOr0().takeIf { it > 0L }?.let { uid ->
            KvUtils.put(PREFIX_DEFAULT_TEXT_COLOR + uid, color)
        }
        return color
    }

    fun getSelectedColorPos(): Int {
        return getTextLevelByColor(getTextColor())
    }

    /**
     * A stored non-empty choice wins. Otherwise the color comes from the current level, so a
     * level-17 user with nothing stored gets "#FF2652" and selected position 16.
     */
    fun getTextColor(): String {
        val user = MyUserInstance.userinfo
        val sel = KvUtils.decodeString(PREFIX_DEFAULT_TEXT_COLOR + user.idIntOr0)
        if (!sel.isNullOrEmpty()) return sel
        return getTextColorByLevel(user.level)
    }

    /**
     * Publishes the cached gift map's values first when the cache has them, so observers get data
     * before the request started through a new ChatRoomViewModel.
     */
    fun fetchGiftListData() {
        GiftListDataCache.getGiftDataList()?.values?.toList()?.let {
            giftListAction.value = it
        }
        val vm = ChatRoomViewModel()
        vm.getGiftList()
    }

    /**
     * Does nothing for logged-out users; otherwise it mirrors fetchGiftListData, using the cached
     * backpack list.
     */
    fun fetchBackpackData() {
        if (MyUserInstance.isLogin()) {
            GiftListDataCache.getBackpackList()?.let {
                backpackAction.value = it
            }
            val vm = ChatRoomViewModel()
            vm.getBackpack()
        }
    }

    fun clear() {
        lastSelectedGift.value = null
        lastSelectedBackpack.value = null
    }
}

/*
 * Holds one row of a match schedule list and derives its display text: truncated team and
 * competition names, a cached yyyy-MM-dd date and a status label chosen from match_status, the
 * detail text and the sport. favorite, favorite_quantity, isActioning, _create_time and
 * _match_date are declared in the class body rather than the constructor, so the generated equals,
 * hashCode and copy ignore them. The creation timestamp is taken at construction and can be reset
 * with markCreateTime.
 */
package com.briritra.live.ui.schedule.bean

import android.text.TextUtils
import com.briritra.live.extend.isEmptyStr
import java.text.SimpleDateFormat

/**
 * @description: 赛事场列表数据数据模型
 **/
data class SportsMatchBean(
    val match_id: Long,// 赛事ID
    val comp: String = "",// 赛事名称
    val match_time: Long = 0,// 约赛时间
    val home: String,//主队名称
    val home_logo: String,//主队Logo
    val home_score: Int = 0,// 主队分数
    val away: String,//客队名称
    val away_logo: String,//客队Logo
    val away_score: Int = 0,// 客队分数
    val match_status: Int = 0,// 比赛状态
    val sport_id: Int = 0,// 比赛球种ID
    val have_reservation: Int = 0,// 是否有预约
    val f_home_score: FootballScore?,
    val f_away_score: FootballScore?,
    val b_home_score: Array<Int>?, // 篮球赛事的主队各节比分
    val b_away_score: Array<Int>?,  // 篮球赛事客队各节比分
    val first_letter: String = "",// 主客队首字母
    val anchor_avatar: String = "",// 主播头像
    val anchor_id: Int = -1, // 主播id
    val comp_short_zh: String = "", // 赛事中文简称
    val time_played: String? = "", // 统计的时间已过去多久
    val match_detail_status: String? = "" , // 比赛状态 中文
    val raw_match_status: Int = -1 // 比赛状态数字 后台原始值
) {
    var favorite: Int = 0// 是否有收藏。0没有收藏，1已收藏
    var favorite_quantity: Int = 0// 收藏数量
    @Transient var isActioning = false// 是否正在执行动作，true是，false否
    // 时间戳，方便某些异步更新时使用此 时间戳
    // 简言之则是 在创建对象时需要对此变量进行赋值
    private var _create_time = System.currentTimeMillis()
    @Transient
    var _match_date: String = ""

    /**
     * Returns the text unchanged when it fits, otherwise cuts it at maxLegnth and adds "..." or,
     * with nextLine, wraps it onto a second line; e.g. maxLegnth 5 and a 12-character name with
     * nextLine gives characters 0–4, a newline, then characters 5–8 and "...".
     */
    private fun splite(line: String, maxLegnth: Int, nextLine: Boolean): String {
        if (line.length <= maxLegnth) {
            return line;
        }
        if (!nextLine) {
            return "${line.substring(0, maxLegnth)}..."
        }
        if (line.length <= maxLegnth * 2) {
            return line.substring(0, maxLegnth) + "\n" + line.substring(maxLegnth, line.length);
        }
        return "${line.substring(0, maxLegnth)}\n${line.substring(
            maxLegnth,
            maxLegnth * 2 - 1
        )}..."
    }

    /**
     * Toggles only between 0 and 1; favorite_quantity is left unchanged here.
     */
    fun changeFavorit() {
        if (haveFavorited()) {
            this.favorite = 0
        } else {
            this.favorite = 1
        }
    }

    fun getAwayNameText(
        maxLegnth: Int = 5,
        nextLine: Boolean = false
    ): String {
        var awayText = "$away"
        return splite(awayText, maxLegnth, nextLine);
    }

    fun getCompName(): String {
        // Uses comp when the short name is empty; a name of five or more characters keeps its
        // first four plus "...", so a 6-character name becomes 4 characters and "...".
        var text = if (TextUtils.isEmpty(comp_short_zh)) comp else comp_short_zh;
        if (("" + text).length < 5) {
            return text
        }
        return text.substring(0, 4) + "..."
    }

    fun getHomeNameText(
        maxLegnth: Int = 5,
        nextLine: Boolean = false
    ): String {
        var homeText = "$home"
        return splite(homeText, maxLegnth, nextLine);
    }

    fun getMatchDate(): String {
        // match_time is in seconds, hence the multiplication by 1000; if formatting throws, the
        // empty result is stored and the next call tries again.
        if (_match_date.isEmptyStr()) {
            var date = ""
            try {
                date =
                    SimpleDateFormat("yyyy-MM-dd").format(match_time * 1000);
            } catch (e: Exception) {
                e.printStackTrace()
            }
            _match_date = date;
        }
        return _match_date;
    }

    /**
     * Status 1 with detail text adds time_played, except for basketball outside isPlayingBasket
     * and non-basketball raw status 3, which show the detail alone; unknown codes fall back to
     * "异常".
     */
    fun getStatusText(): String {
        return when (match_status) {
            1 -> {
                if (this.match_detail_status.isEmptyStr()) {
                    "中"
                } else if (isBasketball()) {
                    if (MatchStatus.isPlayingBasket(this.raw_match_status)) {
                        "${this.match_detail_status} ${this.time_played}"
                    } else {
                        this.match_detail_status!!
                    }
                } else {
                    if(3 == this.raw_match_status){
                        this.match_detail_status!!
                    } else {

                        "${this.match_detail_status} ${this.time_played}"
                    }
                }

            }
            2 -> {
                "未";
            }
            3 -> {
                "完";
            }
            else -> {
                if (this.match_detail_status.isEmptyStr()) {
                    "异常"
                } else {
                    this.match_detail_status!!
                }
            }
        }
    }

    fun haveFavorited(): Boolean {
        return 1 == this.favorite
    }

    public fun getCreateTime(): Long {
        return _create_time
    }

    public fun hasScores(): Boolean {
        // Only statuses 1 and 3 report scores, while isOverMatch is true for 3 and any higher
        // code.
        return match_status.let { it == 1 || it == 3 }
    }

    public fun isBasketball(): Boolean {
        return this.sport_id == 2
    }

    public fun isEnd() = 3 == match_status

    public fun isFooltball(): Boolean {
        return this.sport_id == 1
    }

    public fun isOverMatch() = this.match_status > 2

    public fun isPlaying() = 1 == match_status

    /**
     * Resets the timestamp to the current time.
     */
    fun markCreateTime() {
        _create_time = System.currentTimeMillis()
    }
}

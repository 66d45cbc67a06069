/*
 * Keeps one basketball lineup as JSON under LINE_UP and merges each incoming IM lineup into it, so
 * stored stats do not fall below earlier values. addListenerForBasketBall passes
 * basketballLineupLive messages to ReceivedDataFromIM, which stores the first lineup as it is or
 * calls updateSpSaveMsg. That method parses the stored lineup, lets diffAwayAndHome and
 * DiffTimeLine raise values in the new lineup, and stores the result. A BasketBallEvent follows
 * each message, and getMenberDataFromSp reads the lineup back. ClearData empties the key, and
 * initdataFromAssets loads a bundled asset into a separate type.
 */
package com.briritra.live.ui.matches.fragment.basketball

import android.text.TextUtils
import android.util.Log
import eventbus.EventBusHelper
import com.briritra.live.LiveApp
import com.briritra.live.im.IMGroupClient
import com.briritra.live.im.bean.BasketLineupBean
import com.briritra.live.im.bean.BasketballLineupBean
import com.briritra.live.im.bean.BasketballMemberBean
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.im.bean.TimeLine
import com.briritra.live.ui.matches.bean.BasketBallEvent
import com.briritra.live.ui.matches.vm.MatchLivingClient
import com.briritra.live.utils.JsonUtil
import com.briritra.live.utils.KvUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.HashMap
import org.json.JSONException

class BasketBallDataHelper {
    companion object {
        /**
         * This single key is shared by reading, writing and clearing, so it holds one match's
         * lineup at a time.
         */
        val LINE_UP = "BASKETBALL_LINE_UP"
        /**
         * Copies each stat from the old timeline into the new one when the stored value is higher,
         * so a zero or missing incoming value keeps the stored one, and a zero in the old timeline
         * leaves the new value as it is. With an old assists count of 5 and a new one of 7, the
         * result is 7.
         * Nothing happens if either side is null.
         */
        fun DiffTimeLine(oldline: TimeLine?, newline: TimeLine?) {
            // The merge writes into newline only; oldline is never changed.
            if (oldline == null || newline == null) return
            if (oldline.hit_count > newline.hit_count) {//投篮命中
                newline.hit_count = oldline.hit_count

            }
            if (oldline.shot_count > newline.shot_count) {
                newline.shot_count = oldline.shot_count
            }//投篮次数
            if (oldline.goal_3_score > newline.goal_3_score) {
                newline.goal_3_score = oldline.goal_3_score
            }//三分投中
            if (oldline.goal_3_score_count > newline.goal_3_score_count) {
                newline.goal_3_score_count = oldline.goal_3_score_count
            }//三分投篮次数
            if (oldline.fq_hit_count > newline.fq_hit_count) {
                newline.fq_hit_count = oldline.fq_hit_count
            }//罚球投中
            if (oldline.fq_count > newline.fq_count) {
                newline.fq_count = oldline.fq_count
            }//罚球次数

            if (oldline.total_score > newline.total_score) {
                newline.total_score = oldline.total_score
            }//总得分
            if (oldline.offensive_rebounds > newline.offensive_rebounds) {
                newline.offensive_rebounds = oldline.offensive_rebounds
            }//进攻篮板
            if (oldline.total_rebounds > newline.total_rebounds) {
                newline.total_rebounds = oldline.total_rebounds
            }//总篮板
            if (oldline.assists > newline.assists) {
                newline.assists = oldline.assists
            }//助攻次数
            if (oldline.steals > newline.steals) {
                newline.steals = oldline.steals
            }//抢断次数
            if (oldline.caps > newline.caps) {
                newline.caps = oldline.caps
            }//盖帽次数
            if (oldline.mistake_count > newline.mistake_count) {
                newline.mistake_count = oldline.mistake_count
            }//失误次数
            if (oldline.fouls > newline.fouls) {
                newline.fouls = oldline.fouls
            }//犯规次数
        }

        /**
         * An empty store takes the incoming lineup as it is. Otherwise updateSpSaveMsg merges into
         * the new lineup object and stores it. The event is posted even when storing
         * fails.
         */
        fun ReceivedDataFromIM(lineup: BasketLineupBean?) {
            try {

                // Missing or empty stored text, as after ClearData, counts as no lineup. A null
                // lineup then stores nothing, yet the event is still posted.
                if (TextUtils.isEmpty(KvUtils.decodeString(LINE_UP))) {
                    if (lineup != null) {
                        KvUtils.put(LINE_UP, JsonUtil.toJson(lineup))
                    }

                } else {
                    updateSpSaveMsg(lineup)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            EventBusHelper.post(BasketBallEvent())
        }

        /**
         * The parameters come new first, the reverse of DiffTimeLine. Each new member whose id
         * appears in the old lineup has its timeline raised, and members found only in the old
         * lineup are not carried over.
         */
        fun diffAwayAndHome(
            newLineup: Array<BasketballMemberBean>?,
            oldLineup: Array<BasketballMemberBean>?
        ) {

            if (oldLineup == null || newLineup == null) return
            if (oldLineup.isEmpty() || newLineup.isEmpty()) return

            // Old members are indexed by id. With duplicate ids, the last old member wins, and a
            // null id matches a new member whose id is also null.
            val map = HashMap<Any?, BasketballMemberBean>()
            for (player in oldLineup) {
                map.put(player.id, player)
            }

            for (newPlayer in newLineup) {
                //members missing from the old lineup are skipped
                val oldPlayer = map[newPlayer.id] ?: continue

                DiffTimeLine(oldPlayer.timeline, newPlayer.timeline)
            }

        }

        /**
         * Changes to the returned object are not saved, because the store holds only the JSON
         * text.
         */
        fun getMenberDataFromSp(): BasketLineupBean? {
            val lineupJson = KvUtils.decodeString(LINE_UP)
            val lineup = JsonUtil.fromJson(lineupJson, BasketLineupBean::class.java)
            return lineup

        }


        /**
         * Reads the repit.json asset line by line; readLine drops the line breaks, which JSON does
         * not need. It returns null after a logged IOException or JSONException, and any other
         * exception propagates.
         */
        fun initdataFromAssets(): BasketballLineupBean? {
            try {
                val assetManager = LiveApp.context.assets
                val reader = InputStreamReader(assetManager.open("repit.json"), "UTF-8")
                val bufReader = BufferedReader(reader)
                val result = StringBuilder()
                var line: String? = null
                while ((bufReader.readLine().also { line = it }) != null) result.append(line)
                bufReader.close()
                reader.close()
                val jsonString = result.toString()

                //result string
                return JsonUtil.fromJson(jsonString,BasketballLineupBean::class.java)



            } catch (e: IOException) {
                e.printStackTrace()
                Log.e("ccc", "IOException")
            } catch (e1: JSONException) {
                e1.printStackTrace()
                Log.e("ccc", "JSONException")
            }
            return null
        }

        /**
         * This only writes when a stored lineup with the same match_id exists. A lineup from
         * another match is dropped until ClearData empties the key.
         */
        fun updateSpSaveMsg(newLineup: BasketLineupBean?) {
            try {
                val lineupJson = KvUtils.decodeString(LINE_UP)
                val oldLineup = JsonUtil.fromJson(lineupJson, BasketLineupBean::class.java)

                if (oldLineup == null || newLineup == null) return
                if (oldLineup.match_id != newLineup.match_id) return

                // Away and home are merged separately, so ids are matched only within one side.
                diffAwayAndHome(newLineup.away, oldLineup.away)
                diffAwayAndHome(newLineup.home, oldLineup.home)

                // Team timelines follow the same rule as players and change the caller's lineup
                // object in place.
                DiffTimeLine(oldLineup.away_time_line, newLineup.away_time_line)
                DiffTimeLine(oldLineup.home_time_line, newLineup.home_time_line)
                KvUtils.put(LINE_UP, JsonUtil.toJson(newLineup))
            } catch (e: Exception) {
                // On any parse or store failure, the previous JSON stays in place.
                e.printStackTrace()
            }
        }

        fun ClearData() {
            // ReceivedDataFromIM treats this empty string the same as no stored lineup.
            KvUtils.put(LINE_UP, "")
        }


        fun addListenerForBasketBall(mlc: MatchLivingClient){
            mlc.addListener(object : IMGroupClient.MessageListener{
                override fun onMessage(msg: LiveMessage) {
                    // The log line runs after the lineup is stored and the event is posted.
                    if (msg.type == "basketballLineupLive"){
                        ReceivedDataFromIM(msg.basketball_lineup)
                        Log.e("mmm", "数据进入 ")

                    }
                }
            })
        }

    }


}

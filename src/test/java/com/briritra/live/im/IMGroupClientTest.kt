/*
 * Drives a live room's IM group against the test backend. Each test first logs in over HTTP,
 * stores the user and common config in MyUserInstance, initialises IMManager with the config's SDK
 * app id and waits for the IM login. The first test joins group 2001, says a line, sends a gift,
 * checks the diamond balance both locally and on the server, then reads a match score through
 * MatchLivingClient. The second test mutes itself and expects the next line to fail. Main-looper
 * callbacks are pumped by idleUntil, so each assertion runs once its polled condition holds or the
 * wait gives up.
 */
package com.briritra.live.im

import android.os.Looper
import com.briritra.live.BackendRule
import com.briritra.live.base.bean.UserConfig
import com.briritra.live.data.MyUserInstance
import com.briritra.live.entity.UserRegistBean
import com.briritra.live.im.bean.LiveMessage
import com.briritra.live.ui.matches.vm.MatchLivingClient
import com.briritra.live.utils.JsonUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** A live room's group through IMGroupClient, the match data through MatchLivingClient, with the backend as the IM server. */
@RunWith(RobolectricTestRunner::class)
class IMGroupClientTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Sends a GET, or a POST when a body is given, and parses the reply as a JSON object. A token
     * adds the "authorization" header as "token=<value>". Reading inputStream throws on an HTTP
     * error status, so a refused call fails the test at once.
     */
    private fun call(path: String, body: String? = null, token: String? = null): JsonObject {
        val conn = URL(backend.server.url() + path).openConnection() as HttpURLConnection
        token?.let { conn.setRequestProperty("authorization", "token=$it") }
        if (body != null) {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(conn.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
    }

    /**
     * Idles the main looper and then checks the condition, up to 250 rounds with 20 ms between
     * them, which is about 5 seconds at most. On timeout it returns silently, so the assertion
     * after it reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private lateinit var token: String

    @Before
    fun login() {
        System.setProperty("v2tim.callback", backend.server.url() + "/api/im/callback")
        val user = call("/api/login/login", """{"mobile":"13800000001","password":"secret123"}""").getAsJsonObject("data")
        token = user.get("token").asString
        MyUserInstance.setUserInfo(JsonUtil.fromJson(user.toString(), UserRegistBean::class.java))
        val config = JsonUtil.fromJson(call("/api/user/getCommonConfig").get("data").toString(), UserConfig::class.java)!!
        MyUserInstance.setUserConfig(config)
        // Drains the main-looper work queued by storing the user and config, before IM is
        // initialised.
        shadowOf(Looper.getMainLooper()).idle()
        IMManager.reInitIfNecessary(config.config!!.im_sdkappid.toInt())
        // The IM login is asynchronous, so group calls start only once the SDK reports user 1001
        // as logged in.
        idleUntil { V2TIMManager.getInstance().loginUser == "1001" }
    }

    @Test
    fun joinSayGiftAndScore() {
        val got = ArrayList<LiveMessage>()
        val client = IMGroupClient("2001")
        client.addListener(object : IMGroupClient.MessageListener {
            override fun onMessage(msg: LiveMessage) {
                got.add(msg)
            }
        })
        client.init()
        // TYPE_LOGIN_REP marks the join reply. Self info is read only after it arrives, and role 0
        // is what this user holds in group 2001.
        idleUntil { got.any { it.type == LiveMessage.TYPE_LOGIN_REP } }
        assertEquals(0, client.getChatRoomSelfInfo()!!.role)

        client.sendText("曼城加油", null)
        idleUntil { got.any { it.type == LiveMessage.TYPE_SAY && it.content == "曼城加油" } }
        assertTrue(got.any { it.type == LiveMessage.TYPE_SAY && it.content == "曼城加油" })

        // gift 2 costs 1000 a piece: the server takes 3000 of the 50000 and the feed brings the balance back
        client.sendGift(2, 3)
        // Waiting on the balance rather than on the gift message means the balance update has
        // landed before both checks below.
        idleUntil { MyUserInstance.getUserinfo().diamond == 47000L }
        assertTrue(got.any { it.type == LiveMessage.TYPE_GIFT && it.giftid == "2" })
        assertEquals(47000L, MyUserInstance.getUserinfo().diamond)
        // The server returns the balance as a string, and it must match the local 47000.
        assertEquals("47000", call("/api/user/getUserInfo", token = token).getAsJsonObject("data").get("diamond").asString)

        val match = ArrayList<LiveMessage>()
        val living = MatchLivingClient()
        living.addListener(object : IMGroupClient.MessageListener {
            override fun onMessage(msg: LiveMessage) {
                match.add(msg)
            }
        })
        // Opens match 50001 in room 2001. Its messages reach the same MessageListener type that
        // IMGroupClient uses.
        living.createMatchLiveClient("50001", "2001")
        idleUntil { match.any { it.type == LiveMessage.TYPE_MATCH_SCORE } }
        // Takes the first score message and expects 2 to 1, home side first.
        val score = match.first { it.type == LiveMessage.TYPE_MATCH_SCORE }.matchScoreLive!!.football_scores!!
        assertEquals(2, score.home_score!!.score)
        assertEquals(1, score.away_score!!.score)
        living.release()
        client.release()
    }

    @Test
    fun bannedUserCannotSay() {
        val client = IMGroupClient("2001")
        client.init()
        // Waits for self info to be set before muting, instead of waiting for the login reply.
        idleUntil { client.getChatRoomSelfInfo() != null }
        // the ban reaches the server before the line does: the server refuses the line as muted
        client.banSelfInGroup(600)
        client.sendText("还能说话吗", object : IMManager.SendTextCallback {
            override fun onError(tmid: String, code: Int, desc: String) {
                errorCode = code
            }
        })
        // errorCode stays 0 until onError runs, and the test expects exactly 10017.
        idleUntil { errorCode != 0 }
        assertEquals(10017, errorCode)
        client.release()
    }

    /**
     * This is a field rather than a local so the anonymous callback can write it. JUnit makes a
     * fresh instance per test, so it starts at 0 in each test.
     */
    private var errorCode = 0
}

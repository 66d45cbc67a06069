/*
 * Receives playback callbacks from the Tencent live player and logs them. It turns the loading,
 * playing and error callbacks into LivePlayEvent posts on EventBusHelper and tracks two flags that
 * other code can read. Loading resets both flags, playing sets isPlaying, and an error sets
 * isError without clearing isPlaying.
 */
package com.briritra.live.ui.liveroom

import android.os.Bundle
import android.util.Log
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import eventbus.EventBusHelper
class PlayerObserver : V2TXLivePlayerObserver() {
    private val TAG = "PlayerObserver"

    //是否正在播放中
    var isPlaying = false

    //是否有错误
    var isError = false

    override fun onWarning(
        player: V2TXLivePlayer,
        warningCode: Int,
        warningMsg: String,
        extraInfo: Bundle
    ) {
        Log.d(TAG, "[Player] Override: player-$player, i-$warningCode, s-$warningMsg")
    }

    override fun onError(
        player: V2TXLivePlayer,
        code: Int,
        msg: String,
        extraInfo: Bundle
    ) {
        // isPlaying keeps its value, so after an error both flags can be true until the next
        // loading or playing callback.
        isError = true
        Log.d(TAG, "[Player] onError: player-$player code-$code msg-$msg info-$extraInfo")
        Log.d("LiveRoomActivity", "播放error，设置为Anchor_Leave：$msg")
        // The error event is the only one built with the second argument set to true.
        EventBusHelper.post(LivePlayEvent(2, true))
    }

    override fun onVideoLoading(player: V2TXLivePlayer, extraInfo: Bundle) {
        Log.i(TAG, "[Player] onVideoLoading: player-$player, extraInfo-$extraInfo")
        isPlaying = false
        isError = false
        EventBusHelper.post(LivePlayEvent(0))
    }

    override fun onVideoPlaying(player: V2TXLivePlayer, firstPlay: Boolean, extraInfo: Bundle) {
        Log.i(
            TAG,
            "[Player] onVideoPlaying: player-$player firstPlay-$firstPlay info-$extraInfo"
        )
        isError = false
        isPlaying = true
        EventBusHelper.post(LivePlayEvent(1))
    }

    override fun onVideoResolutionChanged(
        player: V2TXLivePlayer,
        width: Int,
        height: Int
    ) {
        Log.i(
            TAG,
            "[Player] onVideoResolutionChanged: player-$player width-$width height-$height"
        )

    }

    override fun onRenderVideoFrame(
        player: V2TXLivePlayer,
        v2TXLiveVideoFrame: V2TXLiveDef.V2TXLiveVideoFrame
    ) {
        // Logs every rendered frame after calling the base handler.
        super.onRenderVideoFrame(player, v2TXLiveVideoFrame)
        Log.d(TAG, "[Player] onRenderVideoFrame: player-$player, v2TXLiveVideoFrame-${v2TXLiveVideoFrame}")
    }

}

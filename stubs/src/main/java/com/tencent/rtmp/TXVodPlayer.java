// Stand-in for Tencent LiteAV's VOD player (not served, native): decodes nothing; keeps the play state and reports the events a started, paused, resumed or stopped player would.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Plays nothing. startPlay posts a prepared event and, with auto-play, first-frame, begin and one
 * progress event on the main looper. pause posts no event and resume posts only begin. Every
 * duration, from getDuration and in the progress bundle, is 0. Mute, loop and render mode are
 * stored but change nothing, and the play time moves only through setStartTime and seek.
 */
public class TXVodPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private String url;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private boolean playing;
    private int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
    private float startTime;
    private float currentTime;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setStartTime(float pos) {
        this.startTime = pos;
    }

    /** Reports prepared, and begin when auto-play is on; returns 0 for a URL, -1 without one. */
    public int startPlay(String playUrl) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        currentTime = startTime;
        startTime = 0;
        post(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
        if (autoPlay) {
            playing = true;
            post(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME);
            post(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
            post(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
        }
        return 0;
    }

    public int startVodPlay(String playUrl) {
        return startPlay(playUrl);
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url == null || playing) {
            return;
        }
        playing = true;
        post(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
    }

    public void seek(float time) {
        currentTime = Math.max(0, time);
        if (url != null) {
            post(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
        }
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        playing = false;
        url = null;
        mainHandler.removeCallbacksAndMessages(null);
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getCurrentPlaybackTime() {
        return currentTime;
    }

    public float getDuration() {
        return 0;
    }

    private void post(final int event) {
        final Bundle param = new Bundle();
        param.putString(TXLiveConstants.EVT_MSG, String.valueOf(event));
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) currentTime);
            param.putInt(TXLiveConstants.EVT_PLAY_DURATION, 0);
            param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) (currentTime * 1000));
            param.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, 0);
            param.putInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS, 0);
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPlayEvent(TXVodPlayer.this, event, param);
            }
        });
    }
}

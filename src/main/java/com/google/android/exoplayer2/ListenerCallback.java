/*
 * Listener event that hands one field of a captured PlaybackInfo to each Player.Listener, chosen
 * by type: 0 sends the playback state, 1 the playback parameters, and any other value the playback
 * error.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ListenerCallback implements ListenerSet.Event {
    public final int type;
    public final PlaybackInfo playbackInfo;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((Player.Listener) obj).onPlaybackStateChanged(this.playbackInfo.playbackState);
                return;
            case 1:
                ((Player.Listener) obj).onPlaybackParametersChanged(this.playbackInfo.playbackParameters);
                return;
            default:
                ((Player.Listener) obj).onPlayerErrorChanged(this.playbackInfo.playbackError);
                return;
        }
    }

    /**
     * The info is captured when the event is built, so listeners see the values from that moment.
     */
    public ListenerCallback(PlaybackInfo playbackInfo, int type) {
        this.type = type;
        this.playbackInfo = playbackInfo;
    }
}

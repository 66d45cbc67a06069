package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Notifies one listener of one PlaybackInfo field: type 0 the playback state, 1 the playback
 * parameters, any other value the player error.
 */
public final class ListenerCallback implements ListenerSet.Event {
    public final int type;
    public final PlaybackInfo owner;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                PlaybackInfo info = this.owner;
                ((Player.Listener) obj).onPlaybackStateChanged(info.playbackState);
                return;
            case 1:
                PlaybackInfo info2 = this.owner;
                ((Player.Listener) obj).onPlaybackParametersChanged(info2.playbackParameters);
                return;
            default:
                PlaybackInfo info3 = this.owner;
                ((Player.Listener) obj).onPlayerErrorChanged(info3.playbackError);
                return;
        }
    }

    /**
     * The case selector comes after the playback info.
     */
    public ListenerCallback(PlaybackInfo playbackInfo, int i) {
        this.type = i;
        this.owner = playbackInfo;
    }
}

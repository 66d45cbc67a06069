/*
 * Runnable that carries a type tag and two untyped arguments and, when run, casts them and
 * performs the action chosen by the tag. Tag 0 applies a batched playback-info update to the
 * player, 1 and 4 forward audio errors and video size changes to listeners, 2 completes a pending
 * codec flush under the callback's lock, tags 5 to 9 forward a loading-holder retry to an app
 * screen, and any other tag starts a wallet payment with a String. The constructor takes the
 * arguments before the tag.
 */
package com.google.android.exoplayer2;

import android.media.MediaCodec;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.briritra.live.ui.applyanchor.LiveFragment;
import com.briritra.live.ui.matches.fragment.basketball.BasketballIndexFrgament;
import com.briritra.live.ui.my.help.HelpActivity;
import com.briritra.live.ui.news.detail.ActivityNewsDetail;
import com.briritra.live.ui.news.newsnotice.detail.ActivityNewsNoticeDetail;
import com.briritra.live.ui.wallet.MyWalletActivity;

import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.billy.android.loading.Gloading;
import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecCallback;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                ExoPlayerImpl player = (ExoPlayerImpl) this.first;
                ExoPlayerImplInternal.PlaybackInfoUpdate update = (ExoPlayerImplInternal.PlaybackInfoUpdate) this.second;
                // Each update acknowledges some pending operations; only when the count reaches
                // zero does the player's state catch up with the internal state.
                int pendingAcks = player.pendingOperationAcks -= update.operationAcks;
                boolean positionDiscontinuity = true;
                // Discontinuity and play-when-ready reasons are kept on the player so an update
                // that arrives while acks are still pending is not lost but reported with the
                // final one.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                if (pendingAcks == 0) {
                    Timeline newTimeline = update.playbackInfo.timeline;
                    // When the timeline turns empty, the masked window index and position are
                    // reset because they refer to windows that no longer exist.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        List list = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                        // The new child timelines are copied into the snapshots by position, so
                        // the two lists must have the same length.
                        Assertions.checkState(list.size() == player.mediaSourceHolderSnapshots.size());
                        for (int index = 0; index < list.size(); index++) {
                            ((ExoPlayerImpl.MediaSourceHolderSnapshot) player.mediaSourceHolderSnapshots.get(index)).timeline = (Timeline) list.get(index);
                        }
                    }
                    // -9223372036854775807L marks an unset time
                    long discontinuityWindowStartPositionUs = -9223372036854775807L;
                    if (player.pendingDiscontinuity) {
                        // An update that stays in the same period and whose discontinuity starts
                        // at the current position is not reported as a position discontinuity.
                        if (update.playbackInfo.periodId.equals(player.playbackInfo.periodId) && update.playbackInfo.discontinuityStartPositionUs == player.playbackInfo.positionUs) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            // For a content period on a non-empty timeline the period position is
                            // converted to a window position; for ads or an empty timeline the raw
                            // period position is passed on.
                            if (!newTimeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                PlaybackInfo info = update.playbackInfo;
                                discontinuityWindowStartPositionUs = player.periodPositionUsToWindowPositionUs(newTimeline, info.periodId, info.discontinuityStartPositionUs);
                            } else {
                                discontinuityWindowStartPositionUs = update.playbackInfo.discontinuityStartPositionUs;
                            }
                        }
                    } else {
                        // With no pending discontinuity, no position event is reported and the
                        // start position stays unset.
                        discontinuityWindowStartPositionUs = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // Cleared here so the next batch of updates starts without a discontinuity.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo(update.playbackInfo, 1, player.pendingPlayWhenReadyChangeReason, false, positionDiscontinuity, player.pendingDiscontinuityReason, discontinuityWindowStartPositionUs, -1);
                }
                return;
            }
            case 1: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.first;
                Exception exc = (Exception) this.second;
                AudioRendererEventListener listener = dispatcher.listener;
                int sdkInt = Util.SDK_INT;
                listener.onAudioError(exc);
                return;
            }
            case 2: {
                AsynchronousMediaCodecCallback callback = (AsynchronousMediaCodecCallback) this.first;
                MediaCodec codec = (MediaCodec) this.second;
                // The pending flush count and shut-down flag are shared with the codec callback
                // thread, so they are read and changed only under the lock.
                synchronized (callback.lock) {
                    if (!callback.shutDown) {
                        // A count still above zero means more flushes are queued, and nothing is
                        // done until the last one arrives.
                        long pendingFlushes = callback.pendingFlushCount -= 1L;
                        if (pendingFlushes <= 0L) {
                            // Going below zero means more completions than flush requests, which
                            // is recorded as an internal error.
                            if (pendingFlushes < 0L) {
                                callback.setInternalException(new IllegalStateException());
                            } else {
                                // At exactly zero the buffered state is flushed and the codec,
                                // when given, is restarted.
                                callback.flushInternal();
                                if (codec != null) {
                                    try {
                                        codec.start();
                                    } catch (IllegalStateException e) {
                                        callback.setInternalException(e);
                                    } catch (Exception e) {
                                        // Exceptions other than IllegalStateException are wrapped
                                        // so the stored internal error is always an
                                        // IllegalStateException.
                                        callback.setInternalException(new IllegalStateException(e));
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            }
            case 3: {
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.first;
                Objects.requireNonNull(eventDispatcher);
                throw null;
            }
            case 4: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.first;
                VideoSize videoSize = (VideoSize) this.second;
                VideoRendererEventListener listener = dispatcher.listener;
                int sdkInt = Util.SDK_INT;
                listener.onVideoSizeChanged(videoSize);
                return;
            }
            case 5:
                // Tags 5 to 9 hand a loading holder to a screen's retry or load method; tags 7 to
                // 9 pass the holder as the first argument, the others pass the screen first.
                LiveFragment.onHolderLoad((LiveFragment) this.first, (Gloading.Holder) this.second);
                return;
            case 6:
                BasketballIndexFrgament.requestInitialIndex((BasketballIndexFrgament) this.first, (Gloading.Holder) this.second);
                return;
            case 7:
                HelpActivity.onRetryClicked((Gloading.Holder) this.first, (HelpActivity) this.second);
                return;
            case 8:
                ActivityNewsDetail.retryRecommenedNews((Gloading.Holder) this.first, (ActivityNewsDetail) this.second);
                return;
            case 9:
                ActivityNewsNoticeDetail.retryNoticeLoad((Gloading.Holder) this.first, (ActivityNewsNoticeDetail) this.second);
                return;
            default:
                // Any tag not matched above, not just one value, lands here and needs a
                // MyWalletActivity and a String.
                MyWalletActivity.runAlipayPayment((MyWalletActivity) this.first, (String) this.second);
                return;
        }
    }

    /**
     * The arguments are stored as given; run casts them according to the tag, so a mismatched pair
     * fails with a ClassCastException only when run.
     */
    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }
}

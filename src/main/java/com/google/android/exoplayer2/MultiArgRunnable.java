/*
 * Runnable with a type tag and three untyped arguments that casts them and runs the chosen action:
 * tag 0 sends the media period queue snapshot to analytics, 1 reports a DRM session error to a
 * listener, and any tag above 2 sends a payment request through the given API for the wallet
 * screen.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.collect.ImmutableList;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.briritra.live.ui.wallet.MyWalletActivity;
import com.briritra.live.ui.wallet.WXOrderBean;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.util.Objects;

public final class MultiArgRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                MediaPeriodQueue queue = (MediaPeriodQueue) this.first;
                ImmutableList.Builder builder = (ImmutableList.Builder) this.second;
                MediaSource.MediaPeriodId readingPeriodId = (MediaSource.MediaPeriodId) this.third;
                // The builder is built when the runnable runs, so the list holds whatever the
                // builder contains at that time.
                queue.analyticsCollector.updateMediaPeriodQueueInfo(builder.build(), readingPeriodId);
                return;
            }
            case 1: {
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
                DrmSessionEventListener listener = (DrmSessionEventListener) this.second;
                Exception error = (Exception) this.third;
                // The window index and media period id come from the dispatcher the event was
                // created for.
                listener.onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, error);
                return;
            }
            case 2:
                Objects.requireNonNull((MediaSourceEventListener.EventDispatcher) this.first);
                throw null;
            default:
                MyWalletActivity.sendWechatPayRequest((WXOrderBean) this.first, (IWXAPI) this.second, (MyWalletActivity) this.third);
                return;
        }
    }

    public MultiArgRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}

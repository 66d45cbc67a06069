/*
 * Receives the result of decoding one SVGA file for GiftAnimationView. On success it caches the
 * entity under the current message's gift id and plays it. On failure it shows a toast, releases
 * the host's lock, posts -1 and deletes the file, so the next request for that address downloads
 * it again.
 */
package com.briritra.live.ui.liveroom.chat;

import android.util.Log;
import android.widget.Toast;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.briritra.live.utils.ToastUtils;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class GiftSvgaParseCallback implements SVGAParser.ParseCompletion {
    public final GiftAnimationView host;
    public final File file;

    public GiftSvgaParseCallback(GiftAnimationView host, File file) {
        this.host = host;
        this.file = file;
    }

    @Override
    public final void onComplete(@NotNull SVGAVideoEntity videoItem) {
        // The cache is created here on first use, and this is the only place in these files that
        // fills it.
        if (host.svgaCache == null) {
            host.svgaCache = new HashMap<String, SoftReference<SVGAVideoEntity>>();
        }
        // Keyed by the message current at completion; when currentMessage is null the entity still
        // plays but is not cached.
        if (host.currentMessage != null) {
            host.svgaCache.put(host.currentMessage.getGiftid(), new SoftReference<SVGAVideoEntity>(videoItem));
        }

        host.playSvga(videoItem);
    }

    @Override
    public final void onError(@NotNull String message, @NotNull Exception ex) {
        Log.e("SVGA", ex.toString());
        Log.d("Gift", "decodeSvga() onError");
        if (host.context != null) {
            Toast.makeText(host.context, "礼物显示失败:" + message, Toast.LENGTH_SHORT).show();
        } else {
            ToastUtils.showMessage("礼物显示失败：" + message);
        }

        // Clears the lock and advances to the next queued gift, as a failed download does.
        host.playing = false;
        host.handler.sendEmptyMessage(-1);

        try {
            // Removing the file stops the exists check in showGift from handing the same
            // undecodable file to the decoder again.
            file.delete();
        } catch (Throwable throwable) {
        }
    }
}

/*
 * Plays incoming gift messages one at a time in a gift layer. Each gift is a GIF or SVGA animation
 * read from a local file cache, or any other image Glide can load. showGift is the entry point. A
 * message with no animation goes straight to the listener, and so does every message while
 * ChatUtils reports gifts as blocked. Otherwise the playing flag either queues the message or
 * claims the slot and fetches the file, after which fileCallback chooses GIF playback or an SVGA
 * decode that is backed by svgaCache. The end of a playback, and several failures, post an empty
 * message to handler, whose handleMessage clears playing, blanks giftGif and hands the next queued
 * message back to showGift.
 */
package com.briritra.live.ui.liveroom.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.rendatra.live.app.R;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARect;
import callback.ResultCallback;
import com.briritra.live.base.BaseInflatedView;
import com.briritra.live.base.StoragePaths;
import com.briritra.live.im.bean.LiveMessage;
import com.briritra.live.utils.DownloadCallbacks;
import com.briritra.live.utils.FileDownloadListener;
import com.briritra.live.utils.MDownloadUtil;
import com.briritra.live.utils.SystemUtil;
import com.briritra.live.utils.TVCUtils;
import com.briritra.live.view.chat.ChatUtils;

import com.bumptech.glide.request.target.CustomTarget;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import com.bumptech.glide.request.transition.Transition;

public final class GiftAnimationView extends BaseInflatedView {
    public ImageView giftGif;
    public SVGAImageView giftSvga;
    /**
     * Created on the first SVGA decode that misses svgaCache and reused after that.
     */
    public SVGAParser svgaParser;
    public GiftSvgaParseCallback svgaParseCallback;
    public SVGAVideoEntity currentSvga;
    /**
     * Built on the main looper, so advancing to the next queued gift always runs on the UI thread,
     * whichever thread posts the message.
     */
    public Handler handler;
    /**
     * Read in onFinished to keep each SVGA on screen for at least 4000 ms.
     */
    public long startTime; //svga播放开始时间
    public boolean playing = false;  //锁,防止播放礼物效果时重复进入
    public ConcurrentLinkedQueue<LiveMessage> messageQueue; //待播放的礼物消息队列
    public LiveMessage currentMessage;//当前需要显示的礼物
    public OnGiftListener listener;
    /**
     * Keyed by gift id. Entries are soft references, so the garbage collector can clear them under
     * memory pressure, and the next play of that gift then decodes the file again.
     */
    public Map<String, SoftReference<SVGAVideoEntity>> svgaCache; //svga数据缓存
    /**
     * One instance is shared by every showGift call, so it reads currentMessage as it stands when
     * the file arrives, which the playing lock keeps equal to the message being shown.
     */
    public ResultCallback<File> fileCallback;


    public GiftAnimationView(Context context, ViewGroup giftContainer) {
        super(context, giftContainer);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.view_common_gift;
    }

    @Override
    public final void initContent() {
        giftGif = contentView.findViewById(R.id.gift_gif);
        giftSvga = contentView.findViewById(R.id.gift_svga);
        //播放完成回调
        giftSvga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                long endTime = System.currentTimeMillis();
                // Pads each SVGA to at least 4000 ms. A 2500 ms animation waits another 1500 ms
                // before -1 is sent, while a 5000 ms one gives -1000, which is clamped to 0 so the
                // next gift follows at once.
                long animateTime = 4000 - (endTime - startTime);
                if (animateTime < 0) {
                    animateTime = 0;
                }
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(-1, animateTime);
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });

        messageQueue = new ConcurrentLinkedQueue<>();

        // Every sender in these files posts -1, but handleMessage treats any what value the same
        // way.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Clears the lock before polling, so the showGift call below can claim the slot
                // again instead of putting the message back in the queue.
                playing = false;
                if (giftGif != null) {
                    // Removes the last GIF or static image so it does not stay on screen after its
                    // slot ends.
                    giftGif.setImageDrawable(null);
                }

                // Takes only one message per tick; showGift starts it, and its own completion
                // posts the next tick.
                LiveMessage message = messageQueue.poll();
                if (message != null) {
                    showGift(message);
                }
            }
        };

        fileCallback = new ResultCallback<File>() {
            @Override
            public final void onResult(File resource) {
                // A null file means the fetch produced nothing, so the else branch skips to the
                // next gift.
                if (resource != null) {
                    Log.d("Gift", "showGifGift(). gif文件解析完成");
                    // animat_type 1 selects GIF playback; null or any other value takes the SVGA
                    // path, whatever the file extension is.
                    if (currentMessage.getAnimat_type() != null && currentMessage.getAnimat_type() == 1) {
                        //gif 播放
                        if (listener != null) {
                            // The listener is told as playback starts, before Glide has loaded the
                            // file.
                            listener.onGift(currentMessage);
                        }
                        Log.d("Gift", "playGift()");
                        try {
                            // GiftGlideListener sets the GIF to play once and posts -1 when it
                            // ends or fails to load.
                            Glide.with(giftGif).asGif().load(resource).listener(new GiftGlideListener(GiftAnimationView.this)).into(giftGif);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            playing = false;
                        }
                    } else {
                        //svga 解析
                        SVGAVideoEntity result = null;
                        if (svgaCache != null) {
                            // A cache hit skips decoding; a reference the garbage collector has
                            // cleared returns null and falls through to a fresh decode.
                            SoftReference<SVGAVideoEntity> reference = svgaCache.get(currentMessage.getGiftid());
                            if (reference != null) {
                                result = reference.get();
                            }
                        }
                        if (result != null) {
                            playSvga(result);
                        } else {
                            Log.d("Gift", "decodeSvga()");
                            if (svgaParser == null) {
                                svgaParser = new SVGAParser(context);
                            }
                            // Created for each decode, so on a decode error onError deletes the
                            // file that was being decoded.
                            svgaParseCallback = new GiftSvgaParseCallback(GiftAnimationView.this, resource);
                            try {
                                BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(resource));
                                svgaParser.decodeFromInputStream(inputStream, resource.getAbsolutePath(), svgaParseCallback, true
                                );
                            } catch (Exception ex) {
                                // If the stream cannot be opened, for example because the file
                                // vanished after the exists check, the slot is released and the
                                // queue moves on.
                                ex.printStackTrace();
                                playing = false;
                                handler.sendEmptyMessage(-1);
                            }
                        }
                    }
                } else {
                    Log.d("Gift", "showGifGift(). gif文件解析失败,播放下一个");
                    playing = false;
                    handler.sendEmptyMessage(-1);
                }
            }
        };
    }

    /**
     * Used by both the cache-hit path and GiftSvgaParseCallback.onComplete. It notifies the
     * listener, sizes giftSvga to the animation's aspect ratio and starts playback; onFinished
     * later posts -1.
     */
    public final void playSvga(SVGAVideoEntity result) {
        if (listener != null) {
            listener.onGift(currentMessage);
        }
        Log.d("Gift", "playSVGA()");
        if (giftSvga != null) {
            this.currentSvga = result;
            Log.d("Gift", "playSVGA() call");
            SVGARect videoSize = result.getVideoSize();
            double vw = videoSize.getWidth();
            double vh = videoSize.getHeight();
            ViewGroup.LayoutParams params = giftSvga.getLayoutParams();
            giftSvga.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Portrait keeps the full width and derives the height; landscape keeps the full
            // height and derives the width. For example, a 750x1334 animation in a 1080 px wide
            // view gets a height of 1080*1334/750 = 1920 px after the int cast.
            boolean isPortrait = SystemUtil.isPortrait(giftGif.getContext());
            if (isPortrait) {
                // getWidth reads the size from the last layout pass, so the view must already be
                // laid out to give a non-zero height.
                params.height = (int) (giftSvga.getWidth() * vh / vw);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.width = (int) (giftSvga.getHeight() * vw / vh);
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            giftSvga.setLayoutParams(params);
            giftSvga.setVideoItem(result);
            // Recorded just before starting, so onFinished measures only the time spent playing.
            startTime = System.currentTimeMillis();
            giftSvga.startAnimation();
        } else {
            playing = false;
        }
    }

    /**
     * Can be called while another gift is playing, in which case the message is only queued.
     */
    public final void showGift(LiveMessage giftMessage) {
        Log.d("Gift", "showGifGift()");
        String animation = giftMessage.getAnimation();

        // Messages with no animation never touch the lock or the queue; the listener gets them
        // immediately.
        if (animation == null || animation.isEmpty()) {
            if (listener != null) {
                listener.onGift(giftMessage);
            }
            return;
        }

        // While gifts are blocked, the queue is drained to the listener in arrival order and then
        // this message follows, so queued messages still reach the listener without being shown.
        if (ChatUtils.INSTANCE.isGiftBlocked()) {
            if (listener != null) {
                LiveMessage message;
                while ((message = messageQueue.poll()) != null) {
                    if (listener != null) {
                        listener.onGift(message);
                    }
                }
                listener.onGift(giftMessage);
            }
            return;
        }

        // Queued messages are replayed by handleMessage once the current gift finishes.
        if (playing) {
            Log.d("Gift", "showGifGift().offer queue");
            if (messageQueue != null) {
                messageQueue.offer(giftMessage);
            }
            return;
        }

        // Claims the slot before any async work, so a second call that arrives during a download
        // is queued.
        playing = true;
        currentMessage = giftMessage;

        // The check is case-sensitive, so ".GIF", or an address with a query after the extension,
        // falls to the Glide branch below.
        if (animation.endsWith(".gif") || animation.endsWith(".svga")) {
            Log.d("Gift", "showGifGift(). 解析或下载gif文件");
            //使用下载工具类下载  拼装key
            String key = "gif_gift_" + TVCUtils.string2Md5(animation);
            ResultCallback<File> callback = fileCallback;
            File dir = new File(StoragePaths.gifDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The same address always maps to the same file name in gifDir, so a repeat gift finds
            // the file here and skips the download.
            File giftFile = new File(dir, key);
            if (giftFile.exists()) {
                // 已缓存,直接回调
                if (callback != null) {
                    callback.onResult(giftFile);
                }
            } else if (DownloadCallbacks.callbacks.containsKey(animation)) {
                // 同一地址正在下载,只登记回调
                ArrayList<ResultCallback<File>> list = DownloadCallbacks.callbacks.get(animation);
                // The key can map to null; in that case a fresh list is made and stored back, so
                // the callback is still registered.
                if (list == null) {
                    list = new ArrayList<>(10);
                }
                list.add(callback);
                DownloadCallbacks.callbacks.put(animation, list);
            } else {
                // On the first request for an address, the list is stored before the download
                // starts, so any later call for the same address only appends its callback.
                ArrayList<ResultCallback<File>> list = new ArrayList<>(10);
                list.add(callback);
                DownloadCallbacks.callbacks.put(animation, list);
                MDownloadUtil.INSTANCE.start(animation, giftFile.getAbsolutePath(), new FileDownloadListener(animation));
            }
        } else {
            Log.d("Gift", "showGifGift(). 不是gif 也不是 svga");
            // Any other address is treated as a static image that stays up for 4000 ms before -1
            // advances the queue.
            RequestBuilder glideRequest = Glide.with(context).load(animation);
            glideRequest.into(new CustomTarget() {
                @Override
                public void onLoadCleared(Drawable placeholder) {
                    playing = false;
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    playing = false;
                    handler.sendEmptyMessage(-1);
                }

                @Override
                public void onResourceReady(Object o, Transition transition) {
                    Drawable resource=(Drawable) o;
                    // Unlike the GIF and SVGA branches, this one tells the listener only after the
                    // image is on screen.
                    giftGif.setImageDrawable(resource);
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(-1, 4000);
                    }
                    if (listener != null) {
                        listener.onGift(giftMessage);
                    }
                }
            });
        }
    }

    public interface OnGiftListener {
        void onGift(LiveMessage message);
    }
}

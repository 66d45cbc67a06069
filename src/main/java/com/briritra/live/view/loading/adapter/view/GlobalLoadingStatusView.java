/*
 * Shows a status image with a message for a content area, driven by setStatus: 1 loading, 2
 * finished (hidden), 3 load failed, and 4 and 5 empty. The last status is stored, so a skin change
 * event, received over EventBus only while the view is attached, re-applies it with the new skin's
 * drawables. For statuses 3, 4 and 5 a click on the whole view runs retryTask if one is set.
 */
package com.briritra.live.view.loading.adapter.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eventbus.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.Glide;
import com.rendatra.live.app.R;
import com.calroro.skin.SkinManager;
import com.calroro.skin.resource.SkinCompatResources;
import com.briritra.live.LiveSetting;
import com.briritra.live.utils.DensityUtils;

@SuppressLint("ViewConstructor")
public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {
    public final ImageView imageView;
    public final TextView textView;
    public Runnable retryTask;
    /**
     * emptyText and emptyImg use -1 for unset. setStatus uses them only when they are positive and
     * otherwise falls back to built-in resources.
     */
    public int emptyText = -1, emptyImg = -1, loadingImg = R.mipmap.img_loading_anim;

    /**
     * Stays -1 until setStatus is called, so a skin change before that goes through the default
     * branch.
     */
    public int status = -1;

    public GlobalLoadingStatusView(Context context) {
        this(context, null);
        retryTask = null;
    }

    public GlobalLoadingStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlobalLoadingStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_global_loading_status, this, true);
        imageView = findViewById(R.id.image);
        textView = findViewById(R.id.text);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here is paired with unregistering on detach, so a detached view receives no
        // skin events.
        EventBusHelper.register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregister(this);
    }

    @Subscribe
    public void onSkinChanged(LiveSetting.SkinChangedEvent event) {
        setStatus(status);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * This is set as the click listener only for statuses 3, 4 and 5, and a null retryTask makes
     * the click do nothing.
     */
    @Override
    public final void onClick(View v) {
        if (retryTask != null) {
            retryTask.run();
        }
    }

    public void setMsgViewVisibility(boolean isVisible) {
        textView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setTextMarginTop(int topMargin) {
        // The cast requires the text view's layout params to be MarginLayoutParams, and setting
        // them again triggers a new layout.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        params.topMargin = topMargin;
        textView.setLayoutParams(params);
    }

    public void setEmptyText(int emptyText) {
        this.emptyText = emptyText;
    }

    public void setRetryTask(Runnable retryTask) {
        this.retryTask = retryTask;
    }

    public void setLoadingImg(int loadingImg) {
        this.loadingImg = loadingImg;
    }

    public void setStatus(int status) {
        this.status = status;
        boolean showStatusView = true;
        int resId = loadingImg;
        // Status values outside 1 to 5 keep these defaults: loadingImg, str_none text, no click
        // listener, and the view shown.
        int textId = R.string.str_none;
        View.OnClickListener listener = null;
        switch (status) {
            case 1: // loading
                textId = R.string.loading;
                break;
            case 3: // load failed
                // Stays null when the connectivity service is missing or the query throws. Null
                // counts as connected, so the generic failure image and text appear instead of the
                // no-network ones.
                Boolean isNetConnected = null;
                Context context = getContext();
                try {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connectivityManager != null) {
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        isNetConnected = networkInfo != null && networkInfo.isConnected();
                    }
                } catch (Exception ignored) {
                }
                if (isNetConnected == null || isNetConnected) {
                    textId = R.string.load_failed;
                    resId = R.mipmap.ic_load_failed;
                } else {
                    textId = R.string.load_failed_no_network;
                    resId = R.mipmap.ic_bad_net_180;
                }
                listener = this;
                break;
            case 4: // empty
                textId = emptyText > 0 ? emptyText : R.string.empty;
                resId = emptyImg > 0 ? emptyImg : R.mipmap.ic_empty_data;
                listener = this;
                break;
            case 5: // follow list empty
                textId = emptyText > 0 ? emptyText : R.string.empty;
                resId = emptyImg > 0 ? emptyImg : R.mipmap.floow_empty;
                listener = this;
                break;
            case 2: // finished
                showStatusView = false;
                break;
            default:
        }

        // Loading uses a 90x110 dp image, and every other status, including hidden status 2, sets
        // 180x180 dp.
        if (status == 1) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = DensityUtils.dpToPx(90);
            layoutParams.height = DensityUtils.dpToPx(110);
            imageView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = DensityUtils.dpToPx(180);
            layoutParams.height = DensityUtils.dpToPx(180);
            imageView.setLayoutParams(layoutParams);
        }

        boolean isDefSkin = SkinManager.INSTANCE.getIsDefault();
        // With a non-default skin that supplies a replacement for resId, the skin's drawable is
        // set directly; otherwise Glide loads the app resource into the image view.
        if (!isDefSkin && SkinCompatResources.INSTANCE.getSkinResId(resId) != 0) {
            Drawable drawable = SkinCompatResources.INSTANCE.getDrawable(resId);
            imageView.setImageDrawable(drawable);
        } else{
            Glide.with(imageView).load(resId).into(imageView);
        }
        // Statuses 1 and 2 and unknown values pass null, so an earlier retry listener is removed.
        setOnClickListener(listener);
        textView.setText(textId);
        // Status 2 hides the view; every other status shows it.
        setVisibility(showStatusView ? VISIBLE : GONE);
    }
}

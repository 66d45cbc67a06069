/*
 * A vertical image-over-text view that setStatus switches among loading, failed and empty content,
 * each from its own preset icon and text, or hides on success. The failed and empty states make
 * the view clickable with itself as the listener, and onClick runs retryTask. The setters only
 * store values, so they take effect on the next setStatus call.
 */
package com.briritra.live.view.loading.adapter.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The page-wide loading, failed and empty states that the loading adapter shows over a screen's
 * content; a tap on the failed or empty state runs [retryTask].
 */
public class GlobalLoadingView extends LinearLayout implements View.OnClickListener {

    /**
     * Status codes for setStatus. Any value other than success, failed or empty shows the loading
     * state.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    public Runnable retryTask;
    private final ImageView imageView;
    private final TextView textView;
    /**
     * Drawable resource ids; 0, the default, shows no image.
     */
    private int emptyIcon;
    private String emptyText = "";
    private int errorRes;
    private String errorText = "";
    private int loadingRes;
    private String loadingText = "";

    public GlobalLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setEmptyIcon(int resId) {
        emptyIcon = resId;
    }

    public void setEmptyText(String text) {
        emptyText = text;
    }

    public void setErrorRes(int resId) {
        errorRes = resId;
    }

    public void setErrorText(String text) {
        errorText = text;
    }

    public void setLoadingRes(int resId) {
        loadingRes = resId;
    }

    public void setLoadingText(String text) {
        loadingText = text;
    }

    public void setMsgViewVisibility(boolean visible) {
        // Hides only the message line, so the image is centered alone.
        textView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows the state [status]; success hides the view. */
    public void setStatus(int status) {
        boolean retry = false;
        switch (status) {
            case STATUS_LOAD_SUCCESS:
                setVisibility(GONE);
                return;
            case STATUS_LOAD_FAILED:
                show(errorRes, errorText);
                retry = true;
                break;
            case STATUS_EMPTY_DATA:
                show(emptyIcon, emptyText);
                retry = true;
                break;
            default:
                show(loadingRes, loadingText);
        }
        setVisibility(VISIBLE);
        // setOnClickListener makes the view clickable even when given null, so setClickable must
        // come after it to leave the loading state unclickable.
        setOnClickListener(retry ? this : null);
        setClickable(retry);
    }

    private void show(int resId, String text) {
        // 0 means no icon, so the previous state's image is cleared instead of staying on screen.
        if (resId != 0) {
            imageView.setImageResource(resId);
        } else {
            imageView.setImageDrawable(null);
        }
        textView.setText(text);
    }

    @Override
    public void onClick(View v) {
        if (retryTask != null) {
            retryTask.run();
        }
    }
}

/*
 * Wraps an inflated layout in a full-size FrameLayout and runs the subclass's setup from the
 * constructor.
 */
package com.briritra.live.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseInflatedView {

    public Context context;

    public View contentView;

    public FrameLayout container;

    public ViewGroup parent;

    public BaseInflatedView(Context context, ViewGroup parent) {
        this.context = context;
        this.parent = parent;
        container = new FrameLayout(context);
        ViewGroup.LayoutParams flp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(flp);
        // getLayoutId and initContent run inside this constructor, before any subclass field
        // initializers or constructor body, so they must not depend on subclass fields.
        contentView = inflateLayout(context);
        container.addView(contentView);
        initContent();

    }

    public View inflateLayout(Context context) {
        // parent only supplies layout params here; the view is attached to container instead.
        return LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
    }

    public abstract int getLayoutId();

    public abstract void initContent();

}

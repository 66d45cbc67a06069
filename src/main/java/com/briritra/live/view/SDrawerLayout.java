/*
 * A DrawerLayout subclass whose constructors only pass through; it adds no behavior of its own.
 */
package com.briritra.live.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer container of the live room.
 */
public class SDrawerLayout extends DrawerLayout {

    public SDrawerLayout(Context context) {
        super(context);
    }

    public SDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

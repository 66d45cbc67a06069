/*
 * A full-width, centred, grey 12sp text view with fixed text, built entirely in code.
 */
package com.briritra.live.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The line at the end of a list that says nothing more follows.
 */
public class ListFooterView extends AppCompatTextView {

    public ListFooterView(Context context) {
        super(context);
        // Twelve dp of top and bottom padding converted to pixels, for example 24 at density 2.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setTextColor(Color.parseColor("#999999"));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setText("没有更多了");
    }
}

/*
 * A linear layout manager whose smooth scroll runs a LinearSmoothScroller wrapped in exception
 * handlers and records its speed per pixel in scale. smoothScrollToPosition first lets the
 * superclass start its scroll, then starts its own scroller to the same position.
 * startSmoothScroll stops a different scroller that is still running, so the new one replaces it.
 */
package com.briritra.live.adapter.recyclerview;

import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 用户实现快速滑动recyclerview
 *
 */
public class XCLinearLayoutManager extends LinearLayoutManager {

    public float scale;

    protected XCLinearLayoutManager() {
        // LinearLayoutManager does not keep the context argument, so passing null builds a
        // vertical, non-reversed manager.
        super(null);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        try {
            super.smoothScrollToPosition(recyclerView, state, position);
            RecyclerView.SmoothScroller linearSmoothScroller =
                    new LinearSmoothScroller(recyclerView.getContext()) {

                        @Override
                        public PointF computeScrollVectorForPosition(int targetPosition) {
                            try {
                                // Delegates to the outer manager, so the direction follows its
                                // orientation and reverse-layout setting.
                                return XCLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        }

                        @Override
                        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            try {
                                // The default speed per pixel of LinearSmoothScroller is used,
                                // which is positive so that a scroll duration is always set.
                                XCLinearLayoutManager.this.scale = super.calculateSpeedPerPixel(displayMetrics);

                                return XCLinearLayoutManager.this.scale;
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A failure gives a speed of 0 and leaves scale at its previous
                                // value.
                                return 0.0f;
                            }
                        }


                    };
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

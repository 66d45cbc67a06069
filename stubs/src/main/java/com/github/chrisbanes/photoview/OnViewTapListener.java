// Stand-in for PhotoView's tap listener (not served): a single tap on the image, at x, y.
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}

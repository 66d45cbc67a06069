/*
 * Handles the title bar's back action: it leaves full screen first; otherwise it goes back or
 * zooms the preview out.
 */
package app.picture.ui;

import com.luck.picture.lib.widget.TitleBar;

public final class TitleBarBackListener extends TitleBar.a_2 {
    public final PictureSelectorFragment fragment;

    public TitleBarBackListener(PictureSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        if (fragment.isFullScreen) {
            fragment.exitFullScreen();
        } else {
            // Zoom out is used only when media sync is off and the zoom effect is on; every other
            // case calls handleBack.
            if (fragment.isMediaSyncEnabled || !fragment.config.isPreviewZoomEffect) {
                fragment.handleBack();
            } else {
                fragment.previewZoomHelper.zoomOut();
            }
        }
    }
}

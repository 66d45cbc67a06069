/*
 * Passes the bottom navigation bar's three callbacks to the preview fragment. c selects the media
 * on the current page, b calls the edit listener's a when a listener is set, and a calls
 * exitPreview.
 */
package app.picture.ui;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.BottomNavBar;

public final class BottomBarListener extends BottomNavBar.b_2 {
    public final PictureSelectorFragment fragment;

    public BottomBarListener(PictureSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c() {
        int currentItem = fragment.viewPager.getCurrentItem();
        // The size check skips selection when the list is empty or the pager index is past its
        // end, for example index 3 on a list of 3.
        if (fragment.mediaList.size() > currentItem) {
            LocalMedia media = fragment.mediaList.get(currentItem);
            fragment.selectMedia(media, false);
        }
    }

    @Override
    public void b() {
        if (PictureSelectionConfig.onEditMediaEventListener != null) {
            LocalMedia media = fragment.mediaList.get(fragment.viewPager.getCurrentItem());
            PictureSelectionConfig.onEditMediaEventListener.a();
        }
    }

    @Override
    public void a() {
        fragment.exitPreview();
    }
}

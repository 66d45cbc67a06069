/*
 * Receives the loaded bitmap for the media at one preview position and works out the size that
 * page should be laid out at. The result is written into the caller's sizes array and then passed
 * to applyBitmapSize along with the position.
 */
package app.picture.ui;

import android.graphics.Bitmap;

import com.luck.picture.lib.entity.LocalMedia;

import callbacks.ObjectCallback;
import utils.SizeUtils;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.MediaUtils;
import app.color.ViewBindings;

public final class BitmapSizeCallback implements ObjectCallback {
    public final PictureSelectorFragment fragment;
    public final int position;
    public final LocalMedia media;
    public final int[] sizes;

    public BitmapSizeCallback(PictureSelectorFragment fragment, int position, LocalMedia media, int[] sizes) {
        this.fragment = fragment;
        this.position = position;
        this.media = media;
        this.sizes = sizes;
    }


    @Override
    public void onResult(Object result) {
        Bitmap bitmap = (Bitmap) result;
        // If the activity is destroyed, nothing is applied at all, not even the zero size.
        if (ActivityCompatHelper.isDestroy(fragment.getActivity())) {
            return;
        }
        // A failed load reports 0 by 0 for the position instead of leaving it unset.
        if (bitmap == null) {
            fragment.applyBitmapSize(0, 0, position);
            return;
        }
        // The bitmap's real pixel size is stored in s and t on the media, even when the layout
        // size chosen below differs.
        media.s = bitmap.getWidth();
        media.t = bitmap.getHeight();
        // Long images take the fragment's default width and height; other images use the bitmap
        // size as is. sizes must hold at least two entries.
        if (MediaUtils.isLongImage(bitmap.getWidth(), bitmap.getHeight())) {
            sizes[0] = fragment.defaultWidth;
            sizes[1] = fragment.defaultHeight;
        } else {
            sizes[0] = bitmap.getWidth();
            sizes[1] = bitmap.getHeight();
        }
        fragment.applyBitmapSize(sizes[0], sizes[1], position);
    }
}

/*
 * Pairs the fragment with the media being saved; SaveResultCallback reads both to pick its
 * messages and context.
 */
package app.picture.ui;

import com.luck.picture.lib.entity.LocalMedia;

import saving.MediaSaver;

public final class SaveMediaRequest implements MediaSaver.SaveCallback {
    public final PictureSelectorFragment fragment;
    public final LocalMedia media;

    public SaveMediaRequest(PictureSelectorFragment fragment, LocalMedia media) {
        this.fragment = fragment;
        this.media = media;
    }


}

/*
 * Finishes a media save. It dismisses the loading indicator, then shows a toast that reports
 * either failure or the saved path.
 */
package app.picture.ui;

import android.text.TextUtils;

import com.luck.picture.lib.R;

import callbacks.ObjectCallback;
import common.SaveNotifier;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.ToastUtils;

public final class SaveResultCallback implements ObjectCallback {
    public final SaveMediaRequest saveRequest;

    public SaveResultCallback(SaveMediaRequest saveRequest) {
        this.saveRequest = saveRequest;
    }

    @Override
    public void onResult(Object result) {
        String outPutPath = (String) result;
        // The indicator is dismissed before the branch, so it closes on failure too.
        saveRequest.fragment.dismissLoading();
        // TextUtils.isEmpty treats both null and an empty path as failure. The message depends on
        // the mime type in p: audio first, then video, else image.
        if (TextUtils.isEmpty(outPutPath)) {
            String tips = PictureMimeType.isAudio(saveRequest.media.p)
                    ? saveRequest.fragment.getString(R.string.ps_save_audio_error)
                    : (PictureMimeType.isVideo(saveRequest.media.p)
                    ? saveRequest.fragment.getString(R.string.ps_save_video_error)
                    : saveRequest.fragment.getString(R.string.ps_save_image_error));
            ToastUtils.showToast(saveRequest.fragment.getContext(), tips);
        } else {
            // SaveNotifier is built with the activity and the new path, and the object is not
            // kept. The success toast puts the path on a second line.
            new SaveNotifier(saveRequest.fragment.getActivity(), outPutPath);
            ToastUtils.showToast(saveRequest.fragment.getContext(),
                    saveRequest.fragment.getString(R.string.ps_save_success) + "\n" + outPutPath);
        }
    }
}

/*
 * Gives one interface over committed-content details: the content URI, its ClipDescription, an
 * optional link URI and a permission request. On API 25 (N_MR1) and later the data lives in a
 * framework InputContentInfo, which getInfo hands back for passing to the platform. Below that
 * level, a plain holder keeps the three values, getInfo returns null and requestPermission does
 * nothing. The Uri constructor picks the implementation by SDK level, while the other constructor
 * accepts an existing one, as ContentCommitConnection does when wrapping a framework object.
 */
package app.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    public final InputContentInfoImpl impl;

    public interface InputContentInfoImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Object getInfo();

        Uri getLinkUri();

        void requestPermission();
    }

    public static final class InputContentInfoApi25 implements InputContentInfoImpl {
        public final InputContentInfo contentInfo;

        public InputContentInfoApi25(Object inputContentInfo) {
            // The argument is cast without a check, so anything other than an InputContentInfo
            // throws ClassCastException here.
            contentInfo = (InputContentInfo) inputContentInfo;
        }

        public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
            contentInfo = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public final Uri getContentUri() {
            return contentInfo.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return contentInfo.getDescription();
        }

        @Override
        public final Object getInfo() {
            // Returns the wrapped framework object itself, so callers can pass it back to platform
            // APIs.
            return contentInfo;
        }

        @Override
        public final Uri getLinkUri() {
            return contentInfo.getLinkUri();
        }

        @Override
        public final void requestPermission() {
            contentInfo.requestPermission();
        }
    }

    public static final class InputContentInfoBaseImpl implements InputContentInfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentInfoBaseImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return contentUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return description;
        }

        @Override
        public final Object getInfo() {
            // Below API 25 there is no framework object to return.
            return null;
        }

        @Override
        public final Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public final void requestPermission() {
        }
    }

    public InputContentInfoCompat(InputContentInfoImpl inputContentInfoImpl) {
        impl = inputContentInfoImpl;
    }

    public InputContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            impl = new InputContentInfoApi25(contentUri, description, linkUri);
        } else {
            impl = new InputContentInfoBaseImpl(contentUri, description, linkUri);
        }
    }
}

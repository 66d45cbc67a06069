/*
 * Wraps an InputConnection so that content committed by an input method is first offered to a
 * callback and is forwarded to the wrapped connection only when the callback returns false. On API
 * 25 and later the framework InputContentInfo is wrapped in an InputContentInfoCompat. Below that
 * level, or when it is null, the callback receives null.
 */
package app.inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final InputCommitCallback callback;

    public ContentCommitConnection(InputConnection inputConnection, InputCommitCallback inputCommitCallback) {
        // false makes the wrapper immutable, so its target cannot be replaced later.
        super(inputConnection, false);
        callback = inputCommitCallback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        // The callback gets the first chance to consume the content.
        if (((androidx.activity.result.d_2) callback).a((inputContentInfo == null || Build.VERSION.SDK_INT < 25) ? null : new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoApi25(inputContentInfo)), flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}

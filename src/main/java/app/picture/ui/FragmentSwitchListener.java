/*
 * Holds the preview fragment as an OnSwitchListener and declares no method of its own.
 */
package app.picture.ui;

import listeners.OnSwitchListener;

public final class FragmentSwitchListener implements OnSwitchListener {
    public final PictureSelectorFragment fragment;

    public FragmentSwitchListener(PictureSelectorFragment fragment) {
        this.fragment = fragment;
    }
}

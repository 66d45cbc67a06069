/*
 * Decides what a bottom bar click does from the selection count and two flags. The result is an
 * empty result, a normal result or nothing.
 */
package app.picture.ui;

import android.view.View;

import com.luck.picture.lib.style.SelectMainStyle;

import com.luck.picture.lib.manager.SelectedManager;

public final class BottomClickListener implements View.OnClickListener {
    public final SelectMainStyle style;
    public final PictureSelectorFragment fragment;

    public BottomClickListener(PictureSelectorFragment fragment, SelectMainStyle style) {
        this.fragment = fragment;
        this.style = style;
    }

    @Override
    public void onClick(View v) {
        // The click should finish in two cases: e is set on the style, nothing is selected and
        // selectMedia returns 0 for the current item; or something is already selected.
        boolean isFinish = false;
        if (style.e
                && SelectedManager.getSelectedCount() == 0) {
            int resultCode = fragment.selectMedia(fragment.mediaList.get(fragment.viewPager.getCurrentItem()), false);
            isFinish = resultCode == 0;
        } else if (SelectedManager.getSelectedCount() > 0) {
            isFinish = true;
        }
        // The count is read again after the possible selection above. With isEmptyResultReturn set
        // and still nothing selected, the empty result wins over isFinish. Example: e false, 0
        // selected, flag false, and the click does nothing.
        if (fragment.config.isEmptyResultReturn
                && SelectedManager.getSelectedCount() == 0) {
            fragment.finishWithEmptyResult();
        } else {
            if (isFinish) {
                fragment.finishWithResult();
            }
        }
    }
}

/*
 * Routes a tab-title click to one of two static handlers, picked by the kind fixed at
 * construction, and passes along the stored target, the tab position and the clicked view. The
 * target must match the kind. Kind 0 needs a ResultFragment and any other kind needs a
 * MagicEllipseNavigatorAdapter; otherwise the cast in onClick throws ClassCastException.
 */
package com.briritra.live.ui.homepage.search;

import android.view.View;

import com.briritra.live.view.adapter.MagicEllipseNavigatorAdapter;

// Click listener shared by the search result tabs and MagicEllipseNavigatorAdapter; the kind picks the handler.
public final class ResultTabClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Typed as Object so one field can hold either owner; onClick casts it according to kind.
     */
    public final Object target;
    public final int position;

    public ResultTabClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ResultFragment$initTab$1.onTitleClick((ResultFragment) target, position, view);
                break;
            // Every kind other than 0 lands here, so values such as 1, 5 or -1 all go to the
            // navigator adapter.
            default:
                MagicEllipseNavigatorAdapter.dispatchTitleClick(
                        (MagicEllipseNavigatorAdapter) target, position, view);
                break;
        }
    }
}

/*
 * Click listener shared by two ExpertFragment views: index 0 calls onFollowsClick and any other
 * index calls onHuibaoTabClick, each receiving the fragment and the clicked view.
 */
package com.briritra.live.ui.expertplan;

import android.view.View;

public final class ExpertFragmentActionClickListener implements View.OnClickListener {
    public final int index;
    public final ExpertFragment fragment;

    public ExpertFragmentActionClickListener(ExpertFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only 0 is tested; every other index falls through to the tab branch.
        switch (index) {
            case 0: {
                ExpertFragment.onFollowsClick(this.fragment, v);
                break;
            }
            default: {
                ExpertFragment.onHuibaoTabClick(this.fragment, v);
                break;
            }
        }
    }
}

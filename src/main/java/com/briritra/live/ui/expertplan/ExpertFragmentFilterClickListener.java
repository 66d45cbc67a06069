/*
 * Click listener shared by two ExpertFragment views: index 0 calls onSearchClick and any other
 * index calls onLianhongTabClick, each receiving the fragment and the clicked view.
 */
package com.briritra.live.ui.expertplan;

import android.view.View;

public final class ExpertFragmentFilterClickListener implements View.OnClickListener {
    public final int index;
    public final ExpertFragment fragment;

    public ExpertFragmentFilterClickListener(ExpertFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only 0 is tested; every other index falls through to the tab branch.
        switch (index) {
            case 0: {
                ExpertFragment.onSearchClick(this.fragment, v);
                break;
            }
            default: {
                ExpertFragment.onLianhongTabClick(this.fragment, v);
                break;
            }
        }
    }
}

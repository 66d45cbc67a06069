/*
 * Click listener shared by two ExpertFragment views: index 0 calls onFilterClick and any other
 * index calls onShenglvTabClick, each receiving the fragment and the clicked view.
 */
package com.briritra.live.ui.expertplan;

import android.view.View;

public final class ExpertFragmentTabClickListener implements View.OnClickListener {
    public final int index;
    public final ExpertFragment fragment;

    public ExpertFragmentTabClickListener(ExpertFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only 0 is tested; every other index falls through to the tab branch.
        switch (index) {
            case 0: {
                ExpertFragment.onFilterClick(this.fragment, v);
                break;
            }
            default: {
                ExpertFragment.onShenglvTabClick(this.fragment, v);
                break;
            }
        }
    }
}

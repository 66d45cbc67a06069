/*
 * Sends clicks to one of two MemberFragment handlers with the fragment stored at construction:
 * index 0 runs onChoiceClick, any other index onClearSearchClick.
 */
package com.briritra.live.groupchat;

import android.view.View;

public final class MemberFragmentClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final MemberFragment fragment;

    public MemberFragmentClickListener(MemberFragment memberFragment, int i) {
        this.caseIndex = i;
        this.fragment = memberFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0 -> MemberFragment.onChoiceClick(this.fragment, view);
            default -> MemberFragment.onClearSearchClick(this.fragment, view);
        }
    }
}

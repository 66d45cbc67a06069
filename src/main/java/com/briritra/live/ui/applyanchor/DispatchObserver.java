/*
 * Forwards LiveData values to static handlers that also need a second captured object, usually a
 * Gloading.Holder for the loading state, or an adapter. Two constructors fill the same two fields
 * in different orders. onChanged then reads the fields by the case that type selects, so each
 * constructor pairs only with the cases that read its layout.
 */
package com.briritra.live.ui.applyanchor;

import androidx.lifecycle.Observer;

import com.briritra.live.base.AbsVBFragment;
import com.briritra.live.network.base.BaseResponse;
import com.briritra.live.ui.matches.fragment.basketball.BasketballIndexFrgament;
import com.briritra.live.ui.my.help.HelpActivity;
import com.briritra.live.ui.news.bean.NewNotice;
import com.briritra.live.ui.news.detail.ActivityNewsDetail;
import com.briritra.live.ui.news.newsnotice.detail.ActivityNewsNoticeDetail;
import com.briritra.live.ui.worldcup.ui.guessing.WorldCupGuessingFragment;
import com.briritra.live.ui.worldcup.ui.guessing.WorldCupGuessingListAdapter;

import java.util.Map;

import kotlin.Pair;

import com.billy.android.loading.Gloading;

// Shared LiveData observer holding two captured objects; type selects the handler.
public final class DispatchObserver implements Observer {
    public final int type;
    public final Object fragment;
    public final Object other;

    /**
     * Keeps the screen in fragment and the helper in other. Cases 0 and 5 read this layout: case 0
     * casts other to Gloading.Holder, and case 5 casts it to WorldCupGuessingListAdapter.
     */
    public DispatchObserver(AbsVBFragment fragment, Object other, int type) {
        this.type = type;
        this.fragment = fragment;
        this.other = other;
    }

    /**
     * The parameter order is swapped against the field names: the holder goes into other and the
     * target into fragment. This matches cases 1 to 4, which cast other to Gloading.Holder. The
     * target need not be a fragment; case 3 reads it as a RecommenedAdapter.
     */
    public DispatchObserver(Gloading.Holder binder, Object target, int type) {
        this.type = type;
        this.other = binder;
        this.fragment = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                LiveFragment.onCategoryResult((LiveFragment) this.fragment, (Gloading.Holder) this.other, (BaseResponse) obj);
                return;
            case 1:
                BasketballIndexFrgament.handleIndexResponse((Gloading.Holder) this.other, (BasketballIndexFrgament) this.fragment, (BaseResponse) obj);
                return;
            case 2:
                HelpActivity.onHelpListLoaded((Gloading.Holder) this.other, (HelpActivity) this.fragment, (Map) obj);
                return;
            case 3:
                ActivityNewsDetail.onRecommenedNewsLoaded((Gloading.Holder) this.other, (ActivityNewsDetail.RecommenedAdapter) this.fragment, (Pair) obj);
                return;
            case 4:
                ActivityNewsNoticeDetail.onNoticeLoaded((Gloading.Holder) this.other, (ActivityNewsNoticeDetail) this.fragment, (NewNotice) obj);
                return;
            // Reached by any type other than 0 to 4, and it expects the adapter in other rather
            // than a holder.
            default:
                WorldCupGuessingFragment.onMatchListLoaded((WorldCupGuessingFragment) this.fragment, (WorldCupGuessingListAdapter) this.other, (BaseResponse) obj);
                return;
        }
    }
}

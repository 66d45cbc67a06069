/*
 * Dispatches each value a LiveData emits to one of four static handlers, chosen by the int fixed
 * at construction. Owner and target are stored untyped and cast per branch, so their meaning
 * depends on the selector. For 0 and 2, owner is a Gloading holder and target is the activity. For
 * 1 and 3, owner is the fragment and target is its adapter.
 */
package com.briritra.live.ui.news.detail;

import androidx.lifecycle.Observer;

import com.briritra.live.network.base.BaseResponse;
import com.briritra.live.ui.news.bean.NewNotice;
import com.briritra.live.ui.news.bean.NewsDetail;
import com.briritra.live.ui.news.newsnotice.FragmentProtocolList;
import com.briritra.live.ui.news.newsnotice.detail.ActivityNewsNoticeDetail;
import com.briritra.live.ui.worldcup.ui.integral.WorldCupIntegralFragment;
import com.briritra.live.ui.worldcup.ui.integral.WorldCupIntegralListAdapter;

import kotlin.Pair;

import com.billy.android.loading.Gloading;

public final class NewsDetailObserver implements Observer {
    public final Object owner;
    public final Object target;
    public final int selector;

    public NewsDetailObserver(Object obj, Object obj2, int i) {
        this.selector = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each branch casts the emitted value to a different type: NewsDetail, Pair, NewNotice or
        // BaseResponse. The observed LiveData type must match the selector. Any value above 2 or
        // below 0 takes the default branch.
        switch (this.selector) {
            case 0:
                ActivityNewsDetail.onNewsDetailLoaded((Gloading.Holder) this.owner, (ActivityNewsDetail) this.target, (NewsDetail) obj);
                return;
            case 1:
                FragmentProtocolList.onProtocolListUpdated((FragmentProtocolList) this.owner, (FragmentProtocolList.Adapter) this.target, (Pair) obj);
                return;
            case 2:
                ActivityNewsNoticeDetail.onProtocolLoaded((Gloading.Holder) this.owner, (ActivityNewsNoticeDetail) this.target, (NewNotice) obj);
                return;
            default:
                WorldCupIntegralFragment.onIntegralResponse((WorldCupIntegralFragment) this.owner, (WorldCupIntegralListAdapter) this.target, (BaseResponse) obj);
                return;
        }
    }
}

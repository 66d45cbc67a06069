/*
 * Routes each value emitted by a LiveData to one of three static handlers, using the selector
 * fixed at construction. The owner and target objects are passed unchanged as each handler's first
 * two arguments and cast to the types that handler expects. A caller must pair the selector with
 * matching objects, or the cast throws ClassCastException.
 */
package com.briritra.live.ui.matches.fragment.football;

import androidx.lifecycle.Observer;

import com.briritra.live.network.base.BaseResponse;
import com.briritra.live.ui.news.newsnotice.FragmentNoticeList;
import com.briritra.live.ui.worldcup.ui.guessing.WorldCupGuessingRecordFragment;
import com.briritra.live.ui.worldcup.ui.guessing.WorldCupGuessingRecordListAdapter;

import kotlin.Pair;

import com.billy.android.loading.Gloading;

public final class FootballObserver implements Observer {
    public final int selector;
    public final Object owner;
    public final Object target;

    public FootballObserver(Object obj, Object obj2, int i) {
        this.selector = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Selector 0 goes to the football index handler and 1 to the notice list handler. Every
        // other value, negative ones included, falls to the guessing record handler.
        switch (this.selector) {
            case 0:
                FootballIndexFrgament.onFootballInitialIndexResponse((Gloading.Holder) this.owner, (FootballIndexFrgament) this.target, (BaseResponse) obj);
                return;
            case 1:
                FragmentNoticeList.onNoticeListUpdated((FragmentNoticeList) this.owner, (FragmentNoticeList.Adapter) this.target, (Pair) obj);
                return;
            default:
                WorldCupGuessingRecordFragment.onGuessingRecordLoaded((WorldCupGuessingRecordFragment) this.owner, (WorldCupGuessingRecordListAdapter) this.target, (BaseResponse) obj);
                return;
        }
    }
}

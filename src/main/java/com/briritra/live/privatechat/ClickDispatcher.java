/*
 * Routes View clicks from private chat, cast-device lists, video search history, schedule filters,
 * video sharing and world cup date tabs to static handlers through one listener class. The creator
 * picks a type and supplies three objects in the order that handler expects. onClick casts them
 * and appends the clicked view as the last argument. All fields are final, so the route and the
 * payload are fixed once the listener is attached.
 */
package com.briritra.live.privatechat;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.briritra.live.databinding.ItemPrivateChatBinding;
import com.briritra.live.databinding.ItemWorldCupMatchDateTopBarBinding;
import com.briritra.live.ui.liveroom.AutoRecycleViewAdapter;
import com.briritra.live.ui.matches.fragment.basketball.roulette.ActivityVideoSearch;
import com.briritra.live.ui.schedule.adapter.DateBean;
import com.briritra.live.ui.schedule.adapter.FilterItemAdapert;
import com.briritra.live.ui.schedule.bean.CompMenuItem;
import com.briritra.live.ui.video.VideoData;
import com.briritra.live.ui.video.VideoListFragmentV2;
import com.briritra.live.ui.worldcup.ui.match.WorldCupMatchDateAdapter;

// Shared click listener; type selects which handler receives the captured objects.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Read on every click: 0 to 5 pick a specific handler, and any other value, such as 6 or -1,
     * falls to the world cup date handler.
     */
    public final int type;
    /**
     * The three slots are untyped and their meaning depends on type; for example, case 4 puts a
     * CompMenuItem here while case 2 puts a BaseViewHolder.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickDispatcher(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // The casts run at click time, so objects that do not match the chosen case throw
        // ClassCastException from onClick, and nothing here catches it.
        switch (this.type) {
            case 0:
                PrivateChatActivity.onClearAllClicked((PrivateChatActivity) this.first, (PrivateChatFragment) this.second, (PrivateChatPersonBean) this.third, view);
                return;
            case 1:
                PrivateChatListAdapter.onResendClick((PrivateChatListAdapter) this.first, (PrivateChatMessage) this.second, (ItemPrivateChatBinding) this.third, view);
                return;
            case 2:
                AutoRecycleViewAdapter.invokeItemClick((BaseViewHolder) this.first, (AutoRecycleViewAdapter) this.second, (LelinkServiceInfo) this.third, view);
                return;
            case 3:
                ActivityVideoSearch.HistoryAdapter.onDeleteHistory((ActivityVideoSearch) this.first, (String) this.second, (ActivityVideoSearch.HistoryAdapter) this.third, view);
                return;
            case 4:
                FilterItemAdapert.onItemClicked((CompMenuItem) this.first, (FilterItemAdapert) this.second, (BaseViewHolder) this.third, view);
                return;
            case 5:
                VideoListFragmentV2.VideoAdapter.showShareDialog((VideoListFragmentV2.VideoAdapter) this.first, (VideoListFragmentV2) this.second, (VideoData) this.third, view);
                return;
            default:
                WorldCupMatchDateAdapter.onDateItemClick((DateBean) this.first, (WorldCupMatchDateAdapter) this.second, (ItemWorldCupMatchDateTopBarBinding) this.third, view);
                return;
        }
    }
}

/*
 * Forwards a click to one of two static handlers, chosen by the selector. The two untyped fields
 * are cast to different types in each branch.
 */
package com.briritra.live.ui.news;

import android.view.View;

import com.briritra.live.network.base.BaseResponse;
import com.briritra.live.ui.news.bean.NewsItem;

public final class NewsItemClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int selector;

    public NewsItemClickListener(Object obj, Object obj2, int i) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With selector 0, first is the list fragment and second is the response for a notice
        // click. With any other selector, first is the NewsItem and second is its ItemHolder. The
        // constructor argument order therefore differs between the two uses.
        switch (this.selector) {
            case 0:
                NewsListFragment$onLoadBanner$5.onNoticeClick((NewsListFragment) this.first, (BaseResponse) this.second, view);
                return;
            default:
                NewsListAdapter.ItemHolder.onItemClick((NewsItem) this.first, (NewsListAdapter.ItemHolder) this.second, view);
                return;
        }
    }
}

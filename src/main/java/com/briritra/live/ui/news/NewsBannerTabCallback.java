/*
 * Acts as both an XBanner image adapter and a TabLayoutMediator tab strategy. It holds a plain
 * Fragment and casts it to the type each role needs before forwarding.
 */
package com.briritra.live.ui.news;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.stx.xhb.androidx.XBanner;

public final class NewsBannerTabCallback implements XBanner.XBannerAdapter, TabLayoutMediator.TabConfigurationStrategy {
    public final Fragment fragment;

    public NewsBannerTabCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.stx.xhb.androidx.XBanner.XBannerAdapter
    public final void loadBanner(XBanner xBanner, Object obj, View view, int i) {
        // The fragment is cast to NewsListFragment here, so an instance used as a banner adapter
        // must hold that type.
        NewsListFragment$onLoadBanner$3.loadBannerImage((NewsListFragment) this.fragment, xBanner, obj, view, i);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // The fragment is cast to NewsFragment here, so an instance used for tab setup must hold
        // that type, or a ClassCastException follows.
        NewsFragment.configureTab((NewsFragment) this.fragment, tab, i);
    }
}

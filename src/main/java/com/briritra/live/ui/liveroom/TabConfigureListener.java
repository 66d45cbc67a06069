/*
 * Sets up each tab as TabLayoutMediator requests it, forwarding the labels, the host, the two
 * ints, the tab and its position to a static configure method. Kind 0 needs a LiveRoomActivity
 * host and routes to LiveRoomActivity.configureTab. Any other kind needs a TabLayout host and
 * routes to TabLayoutHelper.configureTabView.
 */
package com.briritra.live.ui.liveroom;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.briritra.live.view.tab.TabLayoutHelper;

// Tab configuration shared by LiveRoomActivity and TabLayoutHelper; the kind picks the handler.
public final class TabConfigureListener implements TabLayoutMediator.TabConfigurationStrategy {

    public final int kind;
    /**
     * The field keeps the caller's array reference, so changes the caller later makes to its
     * elements are seen on the next tab configured.
     */
    public final String[] labels;
    public final Object host;
    /**
     * Passed through unchanged with secondary; their meaning is decided inside the target methods.
     */
    public final int primary;
    public final int secondary;

    public TabConfigureListener(String[] labels, Object host, int primary, int secondary, int kind) {
        this.kind = kind;
        this.labels = labels;
        this.host = host;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (kind) {
            case 0:
                LiveRoomActivity.configureTab(labels, (LiveRoomActivity) host, primary, secondary, tab, position);
                break;
            // Any non-zero kind casts host to TabLayout, so a wrong host type throws
            // ClassCastException when the first tab is configured.
            default:
                TabLayoutHelper.configureTabView(labels, (TabLayout) host, primary, secondary, tab, position);
                break;
        }
    }
}

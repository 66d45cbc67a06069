package com.briritra.live.ui.matches.vm;

/**
 * A screen that holds the live data client of its match, for the tab fragments it hosts.
 */
public interface MatchLivingVMProvider {
    MatchLivingClient getMatchLivingVM();
}

/*
 * Bundles three unrelated callbacks into one class: a navigation-drawer selection that navigates a
 * NavController, an ExoPlayer ListenerSet event that calls one PlayerEventListener method, and a
 * pull-to-refresh handler. Only invoke reads selector. The other two callbacks use first, and
 * onRefresh also uses second.
 */
package app.listener;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.navigation.NavigationView;
import com.briritra.live.utils.refresh.RefreshHelper;

import kotlin.jvm.functions.Function0;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class NavRefreshListener implements NavigationView.OnNavigationItemSelectedListener, ListenerSet.Event, OnRefreshListener {
   public final int selector;
   public final Object first;
   public final Object second;

   @Override
   public final void invoke(Object listener) {
      // Selectors 1 to 5 each pick a specific event method. Selector 0 has no case, so it, like
      // every other unmatched value, calls onReleased.
      switch(this.selector) {
      case 1:
         ((player.PlayerEventListener)listener).onStarted();
         return;
      case 2:
         ((player.PlayerEventListener)listener).onStopped();
         return;
      case 3:
         ((player.PlayerEventListener)listener).onLoaded();
         return;
      case 4:
         ((player.PlayerEventListener)listener).onRestored();
         return;
      case 5:
         ((player.PlayerEventListener)listener).onRemoved();
         return;
      default:
         ((player.PlayerEventListener)listener).onReleased();
      }
   }

   public NavRefreshListener(Object first, Object second, int selector) {
      this.selector = selector;
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean onNavigationItemSelected(MenuItem item) {
      // Returns whether NavigationUI navigated to the item's destination; first must hold the
      // NavController.
      return NavigationUI.onNavDestinationSelected(item, (NavController)this.first);
   }

   @Override
   public final void onRefresh(RefreshLayout refreshListener) {
      // The RefreshLayout argument is passed on together with the helper from first and the
      // Function0 from second.
      RefreshHelper.handleRefresh((RefreshHelper)this.first, (Function0)this.second, refreshListener);
   }
}

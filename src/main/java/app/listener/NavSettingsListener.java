/*
 * Serves as either a bottom-navigation selection listener or a confirm-dialog callback. Target
 * means a NavController in the first role and a SettingsActivity in the second.
 */
package app.listener;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.briritra.live.ui.dialog.ConfirmDialogBuilder;
import com.briritra.live.ui.settings.SettingsActivity;

public final class NavSettingsListener implements NavigationBarView.OnItemSelectedListener, ConfirmDialogBuilder.Callback {
   public final Object target;
   /**
    * Only onConfirm reads this flag, passing it unchanged to SettingsActivity.onReleaseConfirmed;
    * item selection ignores it.
    */
   public final boolean closeOnSelect;

   public NavSettingsListener(Object target, boolean closeOnSelect) {
      this.target = target;
      this.closeOnSelect = closeOnSelect;
   }

   @Override
   public final boolean onNavigationItemSelected(MenuItem item) {
      return NavigationUI.onNavDestinationSelected(item, (NavController)this.target);
   }

   @Override
   public final void onConfirm(ConfirmDialogBuilder builder) {
      SettingsActivity.onReleaseConfirmed((SettingsActivity)this.target, this.closeOnSelect, builder);
   }
}

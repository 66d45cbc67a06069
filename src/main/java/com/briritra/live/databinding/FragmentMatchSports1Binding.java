/*
 * Wraps the sports-match layout, whose required children are a loading status view, a
 * MagicIndicator tab strip, a NestedScrollableHost and a ViewPager. Inflation goes through the
 * three-argument inflate, which passes the new tree to bind. bind resolves the four children in
 * the order the fields are declared and returns a binding only when every one is present.
 * Otherwise it throws naming the first absent id.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rendatra.live.app.R;
import com.briritra.live.view.NestedScrollableHost;
import com.briritra.live.view.loading.adapter.view.GlobalLoadingStatusView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMatchSports1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlobalLoadingStatusView loadingView;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final NestedScrollableHost vpHost;

  @NonNull
  public final ViewPager vpInner;

  private FragmentMatchSports1Binding(@NonNull LinearLayout rootView,
      @NonNull GlobalLoadingStatusView loadingView, @NonNull MagicIndicator magicTab,
      @NonNull NestedScrollableHost vpHost, @NonNull ViewPager vpInner) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.magicTab = magicTab;
    this.vpHost = vpHost;
    this.vpInner = vpInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchSports1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and its layout parameters are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchSports1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false so it returns the layout root rather than the parent.
    // When attachToParent is true the root is added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match_sports_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchSports1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loading_view;
      // findChildViewById searches below rootView and skips rootView itself, so the root's own id
      // is never matched.
      GlobalLoadingStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.magic_tab;
      MagicIndicator magicTab = ViewBindings.findChildViewById(rootView, id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.vp_host;
      NestedScrollableHost vpHost = ViewBindings.findChildViewById(rootView, id);
      if (vpHost == null) {
        break missingId;
      }

      id = R.id.vp_inner;
      ViewPager vpInner = ViewBindings.findChildViewById(rootView, id);
      if (vpInner == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, and the layout root must be a
      // LinearLayout or the cast throws.
      return new FragmentMatchSports1Binding((LinearLayout) rootView, loadingView, magicTab, vpHost,
          vpInner);
    }
    // getResourceName turns the numeric id into its qualified name. If vp_host is missing, for
    // example, the message names vp_host instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

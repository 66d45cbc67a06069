/*
 * Binds the fragment_talent_list layout, whose FrameLayout root holds a single child with the
 * rcv_talent ID. That child is not kept as a raw view. bind finds it and hands it to
 * RefreshListBinding.bind, and the resulting nested binding becomes the rcvTalent field. If the
 * child is absent, bind throws an exception naming rcv_talent.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the fragment_talent_list layout.
 */
public final class FragmentTalentListBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view, so the inner views are reached through rcvTalent, for
   * example rcvTalent.getRoot() for the child itself.
   */
  public final RefreshListBinding rcvTalent;

  private FragmentTalentListBinding(FrameLayout rootView, RefreshListBinding rcvTalent) {
    this.rootView = rootView;
    this.rcvTalent = rcvTalent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentTalentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTalentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_talent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTalentListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_talent;
      // Found as a plain View because only its ID is checked here. Its inner structure is left to
      // RefreshListBinding.
      View rcvTalentView = ViewBindings.findChildViewById(rootView, id);
      if (rcvTalentView == null) {
        break missingId;
      }
      // Runs only after the null check above, so RefreshListBinding.bind always receives the found
      // view.
      RefreshListBinding rcvTalent = RefreshListBinding.bind(rcvTalentView);

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentTalentListBinding((FrameLayout) rootView, rcvTalent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

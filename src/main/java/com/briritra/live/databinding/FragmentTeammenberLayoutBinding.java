/*
 * Binds the fragment_teammenber_layout layout, whose RelativeLayout root must contain a
 * RecyclerView with id recycler_content. The inflate overloads inflate that layout and pass its
 * root to bind, which throws a NullPointerException naming the id if that view is absent.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentTeammenberLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView recyclerContent;

  private FragmentTeammenberLayoutBinding(RelativeLayout rootView,
      RecyclerView recyclerContent) {
    this.rootView = rootView;
    this.recyclerContent = recyclerContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentTeammenberLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTeammenberLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching returns the layout root, and the parent still
    // supplies its layout parameters. addView attaches the root only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_teammenber_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTeammenberLayoutBinding bind(View rootView) {
    // The id is recorded first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other class there throws
      // ClassCastException.
      return new FragmentTeammenberLayoutBinding((RelativeLayout) rootView, recyclerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

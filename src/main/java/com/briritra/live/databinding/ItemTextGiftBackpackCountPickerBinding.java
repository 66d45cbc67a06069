/*
 * Wraps a FrameLayout from item_text_gift_backpack_count_picker and its single TextView, text.
 * inflate builds the layout and passes the root to bind. bind looks up text and throws with its
 * resource name if it is absent.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendatra.live.app.R;

public final class ItemTextGiftBackpackCountPickerBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * The only child view exposed; it is never null once bind returns.
   */
  public final TextView text;

  private ItemTextGiftBackpackCountPickerBinding(FrameLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemTextGiftBackpackCountPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTextGiftBackpackCountPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the FrameLayout itself. The optional addView below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_text_gift_backpack_count_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTextGiftBackpackCountPickerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Only one lookup guards this line, so the exception path can only ever report the text id.
      return new ItemTextGiftBackpackCountPickerBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the view_checkin_dialog layout: a close icon, a day text,
 * a text button, seven numbered slots (0 to 6) and one extra TextView that only slot 6 has. Each
 * slot is a FrameLayout, two ImageViews and three TextViews. The inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up every required child by
 * id in a fixed order, then either builds the binding or throws for the first id it cannot find.
 * Every reference is final and set once in the private constructor, so a binding is only obtained
 * through inflate or bind and always points at a single view tree.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;

/**
 * Implements ViewBinding so callers can reach the root through getRoot without knowing the layout
 * type. Its only state is these view references, so holding a binding keeps the whole view tree
 * reachable.
 */
public final class ViewCheckinDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. It is typed as LinearLayout because
   * bind casts the root to that class before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * No reference here can be null once a binding exists, because bind throws a
   * NullPointerException before construction if any required id is absent from the tree.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView btnCheckIn;

  /**
   * Slot 0 starts here. Each of the seven slots repeats the same six views in the same order:
   * FrameLayout, the two ImageViews, then the three TextViews. The fields, the constructor
   * parameters and the lookups in bind all follow that order, so a new slot or view has to be
   * added at the matching place in all three.
   */
  @NonNull
  public final FrameLayout flCheck0;

  @NonNull
  public final ImageView ivCheckCheck0;

  @NonNull
  public final ImageView ivGift0;

  @NonNull
  public final TextView tvExp0;

  @NonNull
  public final TextView tvItemDay0;

  @NonNull
  public final TextView tvKela0;

  @NonNull
  public final FrameLayout flCheck1;

  @NonNull
  public final ImageView ivCheckCheck1;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final TextView tvExp1;

  @NonNull
  public final TextView tvItemDay1;

  @NonNull
  public final TextView tvKela1;

  @NonNull
  public final FrameLayout flCheck2;

  @NonNull
  public final ImageView ivCheckCheck2;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final TextView tvExp2;

  @NonNull
  public final TextView tvItemDay2;

  @NonNull
  public final TextView tvKela2;

  @NonNull
  public final FrameLayout flCheck3;

  @NonNull
  public final ImageView ivCheckCheck3;

  @NonNull
  public final ImageView ivGift3;

  @NonNull
  public final TextView tvExp3;

  @NonNull
  public final TextView tvItemDay3;

  @NonNull
  public final TextView tvKela3;

  @NonNull
  public final FrameLayout flCheck4;

  @NonNull
  public final ImageView ivCheckCheck4;

  @NonNull
  public final ImageView ivGift4;

  @NonNull
  public final TextView tvExp4;

  @NonNull
  public final TextView tvItemDay4;

  @NonNull
  public final TextView tvKela4;

  @NonNull
  public final FrameLayout flCheck5;

  @NonNull
  public final ImageView ivCheckCheck5;

  @NonNull
  public final ImageView ivGift5;

  @NonNull
  public final TextView tvExp5;

  @NonNull
  public final TextView tvItemDay5;

  @NonNull
  public final TextView tvKela5;

  @NonNull
  public final FrameLayout flCheck6;

  @NonNull
  public final ImageView ivCheckCheck6;

  @NonNull
  public final ImageView ivGift6;

  @NonNull
  public final TextView tvExp6;

  @NonNull
  public final TextView tvItemDay6;

  @NonNull
  public final TextView tvKela6;

  /**
   * Only slot 6 has this view. It is looked up last in bind, so a layout lacking it fails only
   * after all other views were found.
   */
  @NonNull
  public final TextView tvExpTip6;

  /**
   * Takes the root plus 46 child views by position. Many parameters share a type, so an argument
   * swapped in the call in bind would still compile but wire the wrong view to a field.
   */
  private ViewCheckinDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvDay, @NonNull TextView btnCheckIn, @NonNull FrameLayout flCheck0, @NonNull ImageView ivCheckCheck0, @NonNull ImageView ivGift0, @NonNull TextView tvExp0, @NonNull TextView tvItemDay0, @NonNull TextView tvKela0, @NonNull FrameLayout flCheck1, @NonNull ImageView ivCheckCheck1, @NonNull ImageView ivGift1, @NonNull TextView tvExp1, @NonNull TextView tvItemDay1, @NonNull TextView tvKela1, @NonNull FrameLayout flCheck2, @NonNull ImageView ivCheckCheck2, @NonNull ImageView ivGift2, @NonNull TextView tvExp2, @NonNull TextView tvItemDay2, @NonNull TextView tvKela2, @NonNull FrameLayout flCheck3, @NonNull ImageView ivCheckCheck3, @NonNull ImageView ivGift3, @NonNull TextView tvExp3, @NonNull TextView tvItemDay3, @NonNull TextView tvKela3, @NonNull FrameLayout flCheck4, @NonNull ImageView ivCheckCheck4, @NonNull ImageView ivGift4, @NonNull TextView tvExp4, @NonNull TextView tvItemDay4, @NonNull TextView tvKela4, @NonNull FrameLayout flCheck5, @NonNull ImageView ivCheckCheck5, @NonNull ImageView ivGift5, @NonNull TextView tvExp5, @NonNull TextView tvItemDay5, @NonNull TextView tvKela5, @NonNull FrameLayout flCheck6, @NonNull ImageView ivCheckCheck6, @NonNull ImageView ivGift6, @NonNull TextView tvExp6, @NonNull TextView tvItemDay6, @NonNull TextView tvKela6, @NonNull TextView tvExpTip6) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDay = tvDay;
    this.btnCheckIn = btnCheckIn;
    this.flCheck0 = flCheck0;
    this.ivCheckCheck0 = ivCheckCheck0;
    this.ivGift0 = ivGift0;
    this.tvExp0 = tvExp0;
    this.tvItemDay0 = tvItemDay0;
    this.tvKela0 = tvKela0;
    this.flCheck1 = flCheck1;
    this.ivCheckCheck1 = ivCheckCheck1;
    this.ivGift1 = ivGift1;
    this.tvExp1 = tvExp1;
    this.tvItemDay1 = tvItemDay1;
    this.tvKela1 = tvKela1;
    this.flCheck2 = flCheck2;
    this.ivCheckCheck2 = ivCheckCheck2;
    this.ivGift2 = ivGift2;
    this.tvExp2 = tvExp2;
    this.tvItemDay2 = tvItemDay2;
    this.tvKela2 = tvKela2;
    this.flCheck3 = flCheck3;
    this.ivCheckCheck3 = ivCheckCheck3;
    this.ivGift3 = ivGift3;
    this.tvExp3 = tvExp3;
    this.tvItemDay3 = tvItemDay3;
    this.tvKela3 = tvKela3;
    this.flCheck4 = flCheck4;
    this.ivCheckCheck4 = ivCheckCheck4;
    this.ivGift4 = ivGift4;
    this.tvExp4 = tvExp4;
    this.tvItemDay4 = tvItemDay4;
    this.tvKela4 = tvKela4;
    this.flCheck5 = flCheck5;
    this.ivCheckCheck5 = ivCheckCheck5;
    this.ivGift5 = ivGift5;
    this.tvExp5 = tvExp5;
    this.tvItemDay5 = tvItemDay5;
    this.tvKela5 = tvKela5;
    this.flCheck6 = flCheck6;
    this.ivCheckCheck6 = ivCheckCheck6;
    this.ivGift6 = ivGift6;
    this.tvExp6 = tvExp6;
    this.tvItemDay6 = tvItemDay6;
    this.tvKela6 = tvKela6;
    this.tvExpTip6 = tvExpTip6;
  }

  /**
   * Returns exactly the root given to the constructor, which is the view the caller attaches or
   * shows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce layout
   * params from, and the root is not attached anywhere. The caller must add getRoot() itself.
   */
  @NonNull
  public static ViewCheckinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. With false, parent may be null and only affects layout params.
   */
  @NonNull
  public static ViewCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root, while a non-null parent still
    // supplies layout params. Attaching, if requested, happens next through addView instead.
    View root = inflater.inflate(R.layout.view_checkin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already added to the
    // parent.
    return bind(root);
  }

  /**
   * Also wraps a tree inflated elsewhere, provided its root is a LinearLayout and it contains
   * every required id. A different root class throws ClassCastException at the final cast, and a
   * missing id throws NullPointerException.
   */
  @NonNull
  public static ViewCheckinDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup breaks out of this block at the first null, skipping the remaining ones, so only
    // the earliest missing id in this order is reported. When all are found, the block returns and
    // the code after it is not reached.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the root's descendants and yields null when none has this id. A
      // null result is the only failure these checks handle.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.btn_check_in;
      TextView btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      // The slot lookups run slot by slot, in the same six-view order used by the fields.
      id = R.id.fl_check0;
      FrameLayout flCheck0 = ViewBindings.findChildViewById(rootView, id);
      if (flCheck0 == null) {
        break missingId;
      }

      id = R.id.iv_check_check0;
      ImageView ivCheckCheck0 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCheck0 == null) {
        break missingId;
      }

      id = R.id.iv_gift0;
      ImageView ivGift0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift0 == null) {
        break missingId;
      }

      id = R.id.tv_exp0;
      TextView tvExp0 = ViewBindings.findChildViewById(rootView, id);
      if (tvExp0 == null) {
        break missingId;
      }

      id = R.id.tv_item_day0;
      TextView tvItemDay0 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay0 == null) {
        break missingId;
      }

      id = R.id.tv_kela0;
      TextView tvKela0 = ViewBindings.findChildViewById(rootView, id);
      if (tvKela0 == null) {
        break missingId;
      }

      id = R.id.fl_check1;
      FrameLayout flCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (flCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_check_check1;
      ImageView ivCheckCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_gift1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.tv_exp1;
      TextView tvExp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExp1 == null) {
        break missingId;
      }

      id = R.id.tv_item_day1;
      TextView tvItemDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay1 == null) {
        break missingId;
      }

      id = R.id.tv_kela1;
      TextView tvKela1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKela1 == null) {
        break missingId;
      }

      id = R.id.fl_check2;
      FrameLayout flCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (flCheck2 == null) {
        break missingId;
      }

      id = R.id.iv_check_check2;
      ImageView ivCheckCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCheck2 == null) {
        break missingId;
      }

      id = R.id.iv_gift2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.tv_exp2;
      TextView tvExp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExp2 == null) {
        break missingId;
      }

      id = R.id.tv_item_day2;
      TextView tvItemDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay2 == null) {
        break missingId;
      }

      id = R.id.tv_kela2;
      TextView tvKela2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKela2 == null) {
        break missingId;
      }

      id = R.id.fl_check3;
      FrameLayout flCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (flCheck3 == null) {
        break missingId;
      }

      id = R.id.iv_check_check3;
      ImageView ivCheckCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCheck3 == null) {
        break missingId;
      }

      id = R.id.iv_gift3;
      ImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3 == null) {
        break missingId;
      }

      id = R.id.tv_exp3;
      TextView tvExp3 = ViewBindings.findChildViewById(rootView, id);
      if (tvExp3 == null) {
        break missingId;
      }

      id = R.id.tv_item_day3;
      TextView tvItemDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay3 == null) {
        break missingId;
      }

      id = R.id.tv_kela3;
      TextView tvKela3 = ViewBindings.findChildViewById(rootView, id);
      if (tvKela3 == null) {
        break missingId;
      }

      id = R.id.fl_check4;
      FrameLayout flCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (flCheck4 == null) {
        break missingId;
      }

      id = R.id.iv_check_check4;
      ImageView ivCheckCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCheck4 == null) {
        break missingId;
      }

      id = R.id.iv_gift4;
      ImageView ivGift4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift4 == null) {
        break missingId;
      }

      id = R.id.tv_exp4;
      TextView tvExp4 = ViewBindings.findChildViewById(rootView, id);
      if (tvExp4 == null) {
        break missingId;
      }

      id = R.id.tv_item_day4;
      TextView tvItemDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay4 == null) {
        break missingId;
      }

      id = R.id.tv_kela4;
      TextView tvKela4 = ViewBindings.findChildViewById(rootView, id);
      if (tvKela4 == null) {
        break missingId;
      }

      id = R.id.fl_check5;
      FrameLayout flCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (flCheck5 == null) {
        break missingId;
      }

      id = R.id.iv_check_check5;
      ImageView ivCheckCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCheck5 == null) {
        break missingId;
      }

      id = R.id.iv_gift5;
      ImageView ivGift5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift5 == null) {
        break missingId;
      }

      id = R.id.tv_exp5;
      TextView tvExp5 = ViewBindings.findChildViewById(rootView, id);
      if (tvExp5 == null) {
        break missingId;
      }

      id = R.id.tv_item_day5;
      TextView tvItemDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay5 == null) {
        break missingId;
      }

      id = R.id.tv_kela5;
      TextView tvKela5 = ViewBindings.findChildViewById(rootView, id);
      if (tvKela5 == null) {
        break missingId;
      }

      id = R.id.fl_check6;
      FrameLayout flCheck6 = ViewBindings.findChildViewById(rootView, id);
      if (flCheck6 == null) {
        break missingId;
      }

      id = R.id.iv_check_check6;
      ImageView ivCheckCheck6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCheck6 == null) {
        break missingId;
      }

      id = R.id.iv_gift6;
      ImageView ivGift6 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift6 == null) {
        break missingId;
      }

      id = R.id.tv_exp6;
      TextView tvExp6 = ViewBindings.findChildViewById(rootView, id);
      if (tvExp6 == null) {
        break missingId;
      }

      id = R.id.tv_item_day6;
      TextView tvItemDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay6 == null) {
        break missingId;
      }

      id = R.id.tv_kela6;
      TextView tvKela6 = ViewBindings.findChildViewById(rootView, id);
      if (tvKela6 == null) {
        break missingId;
      }

      // Last required lookup. Passing this check means all 46 child views were found.
      id = R.id.tv_exp_tip6;
      TextView tvExpTip6 = ViewBindings.findChildViewById(rootView, id);
      if (tvExpTip6 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout to match the rootView field. The arguments must stay in the
      // constructor's positional order.
      return new ViewCheckinDialogBinding((LinearLayout) rootView, ivClose, tvDay, btnCheckIn, flCheck0, ivCheckCheck0, ivGift0, tvExp0, tvItemDay0, tvKela0, flCheck1, ivCheckCheck1, ivGift1, tvExp1, tvItemDay1, tvKela1, flCheck2, ivCheckCheck2, ivGift2, tvExp2, tvItemDay2, tvKela2, flCheck3, ivCheckCheck3, ivGift3, tvExp3, tvItemDay3, tvKela3, flCheck4, ivCheckCheck4, ivGift4, tvExp4, tvItemDay4, tvKela4, flCheck5, ivCheckCheck5, ivGift5, tvExp5, tvItemDay5, tvKela5, flCheck6, ivCheckCheck6, ivGift6, tvExp6, tvItemDay6, tvKela6, tvExpTip6);
    }
    // Example: if iv_close and tv_day are found but btn_check_in is not, id still holds
    // R.id.btn_check_in, and getResourceName turns it into a name of the form
    // package:id/btn_check_in for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null. A missing view surfaces here as an unchecked exception
    // carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

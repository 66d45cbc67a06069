/*
 * Gives typed access to a view tree with a FrameLayout root and 32 named views beneath it, among
 * them view types from the app's own view packages such as ChatInput, MeasureRelativeLayout,
 * SendContinueHitView and FrameLayoutButton. inflate builds the tree and passes it to bind, which
 * resolves all 32 ids in a fixed order. bind either returns a binding with every field filled or
 * throws, naming the first id in that order that it could not find. The fields are public and
 * final, so callers read views straight off the binding, and nothing here reassigns them later.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendatra.live.app.R;
import com.briritra.live.view.FrameLayoutButton;
import com.briritra.live.view.TouchingRecyclerView;
import com.briritra.live.view.chat.ChatInput;
import com.briritra.live.view.chat.MeasureRelativeLayout;
import com.briritra.live.view.chat.SendContinueHitView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * The root is never looked up by id; bind casts the view it receives to FrameLayout and stores
   * it here, and getRoot() returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bgRl1;

  @NonNull
  public final RelativeLayout bgRl2;

  @NonNull
  public final RelativeLayout bgRl3;

  @NonNull
  public final ChatInput chatInput;

  @NonNull
  public final TouchingRecyclerView chatList;

  @NonNull
  public final TextView copy1;

  @NonNull
  public final TextView copy2;

  @NonNull
  public final TextView copy3;

  @NonNull
  public final FrameLayoutButton flContinueHit;

  /**
   * iv1, iv2 and iv3 are typed TextView in the field, in the constructor parameter and in the
   * lookup in bind; if the layout's view class changes, all three places must change together.
   */
  @NonNull
  public final TextView iv1;

  @NonNull
  public final TextView iv2;

  @NonNull
  public final TextView iv3;

  @NonNull
  public final ImageView ivArrowUpDonw;

  @NonNull
  public final ImageView ivBgChat;

  @NonNull
  public final ImageView ivLoading;

  /**
   * llBg is typed TextView as well, with the same three places to keep in step.
   */
  @NonNull
  public final TextView llBg;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llUpDown;

  @NonNull
  public final SendContinueHitView pbContinue;

  @NonNull
  public final MeasureRelativeLayout relativeContent;

  @NonNull
  public final LinearLayout rlLl1;

  @NonNull
  public final LinearLayout rlLl2;

  @NonNull
  public final LinearLayout rlLl3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBottomContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final TouchingRecyclerView welcomeList;

  /**
   * Private and positional: bind passes 32 views in field order, and because many parameters share
   * the TextView or LinearLayout type, a swapped argument still compiles but wires the wrong view
   * to a field.
   */
  private FragmentChatBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bgRl1,
      @NonNull RelativeLayout bgRl2, @NonNull RelativeLayout bgRl3, @NonNull ChatInput chatInput,
      @NonNull TouchingRecyclerView chatList, @NonNull TextView copy1, @NonNull TextView copy2,
      @NonNull TextView copy3, @NonNull FrameLayoutButton flContinueHit, @NonNull TextView iv1,
      @NonNull TextView iv2, @NonNull TextView iv3, @NonNull ImageView ivArrowUpDonw,
      @NonNull ImageView ivBgChat, @NonNull ImageView ivLoading, @NonNull TextView llBg,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llUpDown,
      @NonNull SendContinueHitView pbContinue, @NonNull MeasureRelativeLayout relativeContent,
      @NonNull LinearLayout rlLl1, @NonNull LinearLayout rlLl2, @NonNull LinearLayout rlLl3,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvBottomContent, @NonNull TextView tvContinue, @NonNull TextView tvNext,
      @NonNull TextView tvUpDown, @NonNull LinearLayout wechatLayout,
      @NonNull TouchingRecyclerView welcomeList) {
    // Each field is assigned once here and is final, so the binding keeps pointing at the views
    // bind found even if the tree is later rearranged.
    this.rootView = rootView;
    this.bgRl1 = bgRl1;
    this.bgRl2 = bgRl2;
    this.bgRl3 = bgRl3;
    this.chatInput = chatInput;
    this.chatList = chatList;
    this.copy1 = copy1;
    this.copy2 = copy2;
    this.copy3 = copy3;
    this.flContinueHit = flContinueHit;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivArrowUpDonw = ivArrowUpDonw;
    this.ivBgChat = ivBgChat;
    this.ivLoading = ivLoading;
    this.llBg = llBg;
    this.llLoading = llLoading;
    this.llUpDown = llUpDown;
    this.pbContinue = pbContinue;
    this.relativeContent = relativeContent;
    this.rlLl1 = rlLl1;
    this.rlLl2 = rlLl2;
    this.rlLl3 = rlLl3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBottomContent = tvBottomContent;
    this.tvContinue = tvContinue;
    this.tvNext = tvNext;
    this.tvUpDown = tvUpDown;
    this.wechatLayout = wechatLayout;
    this.welcomeList = welcomeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call; all other fields are views found beneath it,
    // since bind searched only under this root.
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root's layout_
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters that fit that container while
    // attach stays false; the addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // With attachToParent true, the root is added after parent's existing children, using the
      // layout parameters created during inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id before searching; a null result breaks out of this block with id
    // still set to the failed lookup, which the code after the block reports. For example, if tv_2
    // and tvNext were both absent, tv_2 is reached first and is the one named.
    missingId: {
      id = R.id.bg_rl_1;
      // findChildViewById returns a generic type, so the check against the declared local type
      // happens at this assignment; a view with this id but a different class throws
      // ClassCastException here, not the missing-view error.
      RelativeLayout bgRl1 = ViewBindings.findChildViewById(rootView, id);
      if (bgRl1 == null) {
        break missingId;
      }

      id = R.id.bg_rl_2;
      RelativeLayout bgRl2 = ViewBindings.findChildViewById(rootView, id);
      if (bgRl2 == null) {
        break missingId;
      }

      id = R.id.bg_rl_3;
      RelativeLayout bgRl3 = ViewBindings.findChildViewById(rootView, id);
      if (bgRl3 == null) {
        break missingId;
      }

      id = R.id.chatInput;
      ChatInput chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chat_list;
      TouchingRecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.copy_1;
      TextView copy1 = ViewBindings.findChildViewById(rootView, id);
      if (copy1 == null) {
        break missingId;
      }

      id = R.id.copy_2;
      TextView copy2 = ViewBindings.findChildViewById(rootView, id);
      if (copy2 == null) {
        break missingId;
      }

      id = R.id.copy_3;
      TextView copy3 = ViewBindings.findChildViewById(rootView, id);
      if (copy3 == null) {
        break missingId;
      }

      id = R.id.fl_continue_hit;
      FrameLayoutButton flContinueHit = ViewBindings.findChildViewById(rootView, id);
      if (flContinueHit == null) {
        break missingId;
      }

      id = R.id.iv_1;
      TextView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      TextView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      TextView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up_donw;
      ImageView ivArrowUpDonw = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUpDonw == null) {
        break missingId;
      }

      id = R.id.iv_bg_chat;
      ImageView ivBgChat = ViewBindings.findChildViewById(rootView, id);
      if (ivBgChat == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      TextView llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_up_down;
      LinearLayout llUpDown = ViewBindings.findChildViewById(rootView, id);
      if (llUpDown == null) {
        break missingId;
      }

      id = R.id.pb_continue;
      SendContinueHitView pbContinue = ViewBindings.findChildViewById(rootView, id);
      if (pbContinue == null) {
        break missingId;
      }

      id = R.id.relativeContent;
      MeasureRelativeLayout relativeContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeContent == null) {
        break missingId;
      }

      id = R.id.rl_ll_1;
      LinearLayout rlLl1 = ViewBindings.findChildViewById(rootView, id);
      if (rlLl1 == null) {
        break missingId;
      }

      id = R.id.rl_ll_2;
      LinearLayout rlLl2 = ViewBindings.findChildViewById(rootView, id);
      if (rlLl2 == null) {
        break missingId;
      }

      id = R.id.rl_ll_3;
      LinearLayout rlLl3 = ViewBindings.findChildViewById(rootView, id);
      if (rlLl3 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_content;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.wechatLayout;
      LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.welcome_list;
      TouchingRecyclerView welcomeList = ViewBindings.findChildViewById(rootView, id);
      if (welcomeList == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null; the argument order must match the
      // constructor exactly, and the FrameLayout cast throws ClassCastException if the root is
      // another type.
      return new FragmentChatBinding((FrameLayout) rootView, bgRl1, bgRl2, bgRl3, chatInput,
          chatList, copy1, copy2, copy3, flContinueHit, iv1, iv2, iv3, ivArrowUpDonw, ivBgChat,
          ivLoading, llBg, llLoading, llUpDown, pbContinue, relativeContent, rlLl1, rlLl2, rlLl3,
          tv1, tv2, tv3, tvBottomContent, tvContinue, tvNext, tvUpDown, wechatLayout, welcomeList);
    }
    // getResourceName converts the failing numeric id into its package:type/name form for the
    // message; the exception type is NullPointerException even though nothing null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the child views of the item_match_basketball layout, so callers reach
 * each view through a field instead of searching the tree again. The inflate overloads inflate
 * that layout without attaching it, optionally add it to a parent, and pass the root to bind. bind
 * looks up every required child id in a fixed order and either builds the binding through the
 * private constructor or throws NullPointerException naming the first id it could not find. The
 * root itself must be a LinearLayout, and that is checked only after all children are found.
 * getRoot hands back that same root.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;
import com.briritra.live.view.FlashHeaderView;
import com.briritra.live.view.ImageViewButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemMatchBasketballBinding implements ViewBinding {
    /**
     * Root of the bound tree, the same view that was passed to bind; it stays private and is
     * reached through getRoot.
     */
    private final LinearLayout rootView;
    /**
     * First of five away-side score text views (awayScore, then awayScore1 to awayScore4). Each
     * has its own required id, so the layout must define all five or bind throws.
     */
    public final TextView awayScore;
    public final TextView awayScore1;
    public final TextView awayScore2;
    public final TextView awayScore3;
    public final TextView awayScore4;
    /**
     * Typed as LinearLayout, so the layout must place a LinearLayout or a subclass of it under
     * this id; any other view type fails the cast in bind.
     */
    public final LinearLayout awayScoreLayout;
    /**
     * Mirrors the away group: five home-side score text views followed by their LinearLayout
     * container, looked up in the same pattern in bind.
     */
    public final TextView homeScore;
    public final TextView homeScore1;
    public final TextView homeScore2;
    public final TextView homeScore3;
    public final TextView homeScore4;
    public final LinearLayout homeScoreLayout;
    /**
     * Declared as plain ImageView, so any ImageView subclass placed under this id in the layout
     * satisfies the lookup.
     */
    public final ImageView ivAwayLogo;
    public final ImageView ivHomeLogo;
    /**
     * A separate id from ivLiveStatu1 below. Both are required, but this one only needs to be an
     * ImageView.
     */
    public final ImageView ivLiveStatu;
    /**
     * Declared as FlashHeaderView, not ImageView. The assignment in bind() fails with ClassCastException
     * if the layout puts a different view type under this id.
     */
    public final FlashHeaderView ivLiveStatu1;
    /**
     * Declared as ImageViewButton, a narrower type than ImageView, so a plain ImageView under the
     * ivStart id makes the lookup in bind throw ClassCastException.
     */
    public final ImageViewButton ivStart;
    /**
     * The name is used as it stands. bind looks up R.id.socreTitleLayout, so the layout id must
     * keep this exact spelling for the lookup to succeed.
     */
    public final LinearLayout socreTitleLayout;
    /**
     * One of three text views under separate ids, together with tvHomeJiashi and tvJiashi; bind
     * requires all three.
     */
    public final TextView tvAwayJiashi;
    /**
     * Team names use ids separate from the score views. bind searches for them only after the
     * score groups, logos and the socreTitleLayout container.
     */
    public final TextView tvAwayName;
    public final TextView tvHomeJiashi;
    public final TextView tvHomeName;
    public final TextView tvJiashi;
    public final TextView tvMatchName;
    public final TextView tvStatus;
    public final TextView tvStatusTime;
    public final TextView tvTime;
    /**
     * Typed as View, the widest type, so whatever the layout places under vDivider passes the
     * lookup; only its absence makes bind fail.
     */
    public final View vDivider;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup returned a non-null view. Parameters follow the field order. Adding a required view
     * means adding a field, a parameter, an assignment here and a lookup step in bind, all kept in
     * matching positions.
     */
    private ItemMatchBasketballBinding(
        LinearLayout rootView,
        TextView awayScore,
        TextView awayScore1,
        TextView awayScore2,
        TextView awayScore3,
        TextView awayScore4,
        LinearLayout awayScoreLayout,
        TextView homeScore,
        TextView homeScore1,
        TextView homeScore2,
        TextView homeScore3,
        TextView homeScore4,
        LinearLayout homeScoreLayout,
        ImageView ivAwayLogo,
        ImageView ivHomeLogo,
        ImageView ivLiveStatu,
        FlashHeaderView ivLiveStatu1,
        ImageViewButton ivStart,
        LinearLayout socreTitleLayout,
        TextView tvAwayJiashi,
        TextView tvAwayName,
        TextView tvHomeJiashi,
        TextView tvHomeName,
        TextView tvJiashi,
        TextView tvMatchName,
        TextView tvStatus,
        TextView tvStatusTime,
        TextView tvTime,
        View vDivider
    ) {
        // Each assignment stores the reference it was given. The binding points into the existing
        // tree and does not create views of its own.
        this.rootView = rootView;
        this.awayScore = awayScore;
        this.awayScore1 = awayScore1;
        this.awayScore2 = awayScore2;
        this.awayScore3 = awayScore3;
        this.awayScore4 = awayScore4;
        this.awayScoreLayout = awayScoreLayout;
        this.homeScore = homeScore;
        this.homeScore1 = homeScore1;
        this.homeScore2 = homeScore2;
        this.homeScore3 = homeScore3;
        this.homeScore4 = homeScore4;
        this.homeScoreLayout = homeScoreLayout;
        this.ivAwayLogo = ivAwayLogo;
        this.ivHomeLogo = ivHomeLogo;
        this.ivLiveStatu = ivLiveStatu;
        this.ivLiveStatu1 = ivLiveStatu1;
        this.ivStart = ivStart;
        this.socreTitleLayout = socreTitleLayout;
        this.tvAwayJiashi = tvAwayJiashi;
        this.tvAwayName = tvAwayName;
        this.tvHomeJiashi = tvHomeJiashi;
        this.tvHomeName = tvHomeName;
        this.tvJiashi = tvJiashi;
        this.tvMatchName = tvMatchName;
        this.tvStatus = tvStatus;
        this.tvStatusTime = tvStatusTime;
        this.tvTime = tvTime;
        this.vDivider = vDivider;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers can use the root
     * as a LinearLayout without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Expects rootView to be the root of an item_match_basketball tree, or of any tree that holds
     * the same ids with compatible types. It also accepts views inflated elsewhere, not only those
     * coming from inflate below.
     */
    public static ItemMatchBasketballBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // The labeled block gives failure a single exit. A failed null check at any depth falls
        // out of the nested ifs to the break, which skips the return, and control then reaches the
        // throw after the block.
        missingId: {
            // id is set before each lookup, so when a check fails it still holds the id that was
            // not found, and the error can name it. Lookups follow the alphabetical order of the
            // field names, and that order decides which id is reported when several are absent.
            id = R.id.awayScore;
            TextView awayScore = ViewBindings.findChildViewById(rootView, id);
            if (awayScore != null) {
                // Each numbered score view is its own lookup step with no loop, so another
                // numbered view would need its own id, field and step.
                id = R.id.awayScore1;
                TextView awayScore1 = ViewBindings.findChildViewById(rootView, id);
                if (awayScore1 != null) {
                    id = R.id.awayScore2;
                    TextView awayScore2 = ViewBindings.findChildViewById(rootView, id);
                    if (awayScore2 != null) {
                        id = R.id.awayScore3;
                        TextView awayScore3 = ViewBindings.findChildViewById(rootView, id);
                        if (awayScore3 != null) {
                            id = R.id.awayScore4;
                            TextView awayScore4 = ViewBindings.findChildViewById(rootView, id);
                            if (awayScore4 != null) {
                                id = R.id.awayScoreLayout;
                                LinearLayout awayScoreLayout = ViewBindings.findChildViewById(rootView, id);
                                if (awayScoreLayout != null) {
                                    id = R.id.homeScore;
                                    TextView homeScore = ViewBindings.findChildViewById(rootView, id);
                                    if (homeScore != null) {
                                        id = R.id.homeScore1;
                                        TextView homeScore1 = ViewBindings.findChildViewById(rootView, id);
                                        if (homeScore1 != null) {
                                            id = R.id.homeScore2;
                                            TextView homeScore2 = ViewBindings.findChildViewById(rootView, id);
                                            if (homeScore2 != null) {
                                                id = R.id.homeScore3;
                                                TextView homeScore3 = ViewBindings.findChildViewById(rootView, id);
                                                if (homeScore3 != null) {
                                                    id = R.id.homeScore4;
                                                    TextView homeScore4 = ViewBindings.findChildViewById(rootView, id);
                                                    if (homeScore4 != null) {
                                                        id = R.id.homeScoreLayout;
                                                        LinearLayout homeScoreLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (homeScoreLayout != null) {
                                                            // The search stops at the first missing view, so any
                                                            // views listed after it are never checked in that
                                                            // call.
                                                            id = R.id.ivAwayLogo;
                                                            ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivAwayLogo != null) {
                                                                id = R.id.ivHomeLogo;
                                                                ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
                                                                if (ivHomeLogo != null) {
                                                                    id = R.id.ivLiveStatu;
                                                                    ImageView ivLiveStatu = ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivLiveStatu != null) {
                                                                        id = R.id.ivLiveStatu1;
                                                                        // The type is checked at this assignment, before the null check. A view of
                                                                        // the wrong type throws ClassCastException here, not
                                                                        // the "Missing required view" error.
                                                                        FlashHeaderView ivLiveStatu1 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivLiveStatu1 != null) {
                                                                            id = R.id.ivStart;
                                                                            ImageViewButton ivStart = ViewBindings.findChildViewById(rootView, id);
                                                                            if (ivStart != null) {
                                                                                id = R.id.socreTitleLayout;
                                                                                LinearLayout socreTitleLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                if (socreTitleLayout != null) {
                                                                                    id = R.id.tvAwayJiashi;
                                                                                    TextView tvAwayJiashi = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvAwayJiashi != null) {
                                                                                        id = R.id.tvAwayName;
                                                                                        TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvAwayName != null) {
                                                                                            id = R.id.tvHomeJiashi;
                                                                                            TextView tvHomeJiashi = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvHomeJiashi != null) {
                                                                                                id = R.id.tvHomeName;
                                                                                                TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvHomeName != null) {
                                                                                                    id = R.id.tvJiashi;
                                                                                                    TextView tvJiashi = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvJiashi != null) {
                                                                                                        id = R.id.tvMatchName;
                                                                                                        TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvMatchName != null) {
                                                                                                            id = R.id.tvStatus;
                                                                                                            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvStatus != null) {
                                                                                                                // Example: if the layout lacks tvStatusTime, every
                                                                                                                // lookup through tvStatus succeeds, id becomes
                                                                                                                // R.id.tvStatusTime, and the lookup returns null.
                                                                                                                // The message then names tvStatusTime, while tvTime
                                                                                                                // and vDivider are never searched. A second missing
                                                                                                                // view therefore shows up only on a later run.
                                                                                                                id = R.id.tvStatusTime;
                                                                                                                TextView tvStatusTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvStatusTime != null) {
                                                                                                                    id = R.id.tvTime;
                                                                                                                    TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvTime != null) {
                                                                                                                        id = R.id.vDivider;
                                                                                                                        View vDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (vDivider != null) {
                                                                                                                            // Only here is rootView cast to LinearLayout. If the
                                                                                                                            // layout root is another type, this throws
                                                                                                                            // ClassCastException even though every child was
                                                                                                                            // found.
                                                                                                                            return new ItemMatchBasketballBinding(
                                                                                                                                (LinearLayout) rootView,
                                                                                                                                awayScore,
                                                                                                                                awayScore1,
                                                                                                                                awayScore2,
                                                                                                                                awayScore3,
                                                                                                                                awayScore4,
                                                                                                                                awayScoreLayout,
                                                                                                                                homeScore,
                                                                                                                                homeScore1,
                                                                                                                                homeScore2,
                                                                                                                                homeScore3,
                                                                                                                                homeScore4,
                                                                                                                                homeScoreLayout,
                                                                                                                                ivAwayLogo,
                                                                                                                                ivHomeLogo,
                                                                                                                                ivLiveStatu,
                                                                                                                                ivLiveStatu1,
                                                                                                                                ivStart,
                                                                                                                                socreTitleLayout,
                                                                                                                                tvAwayJiashi,
                                                                                                                                tvAwayName,
                                                                                                                                tvHomeJiashi,
                                                                                                                                tvHomeName,
                                                                                                                                tvJiashi,
                                                                                                                                tvMatchName,
                                                                                                                                tvStatus,
                                                                                                                                tvStatusTime,
                                                                                                                                tvTime,
                                                                                                                                vDivider
                                                                                                                            );
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the successful path leaves through the
            // return above.
            break missingId;
        }
        // getResourceName turns the numeric id back into its full resource name, in
        // package:type/entry form, so the message shows a readable id instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException. Code that wants to recover from a
        // mismatched layout has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent, so the root is inflated with no parent to build layout params from. A
     * caller that adds it to a container later gets that container's default params.
     */
    public static ItemMatchBasketballBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMatchBasketballBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. A non-null
        // parent is still used to build the root's layout params, and the returned view is the
        // layout root rather than the parent, which is the view bind must receive.
        View root = inflater.inflate(R.layout.item_match_basketball, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            // The root is added before bind runs, so if bind throws, the root remains a child of
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }
}

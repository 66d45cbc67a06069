/*
 * Holds typed references to the child views of the item_match_football layout. inflate inflates
 * that layout without attaching it, optionally adds it to a parent, and passes the root to bind.
 * bind looks up every required child id in alphabetical order of the field names, then either
 * builds the binding through the private constructor or throws NullPointerException naming the
 * first id it could not find. The root must be a LinearLayout, checked by a cast only after all
 * children are found, and getRoot returns it.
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

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemMatchFootballBinding implements ViewBinding {
    /**
     * Root of the bound tree, the same view passed to bind; it is private and reached only through
     * getRoot.
     */
    private final LinearLayout rootView;
    /**
     * Typed as LinearLayout despite the fl prefix. The assignment in bind() requires the layout to use a
     * LinearLayout, or a subclass of it, under flStatus.
     */
    public final LinearLayout flStatus;
    public final ImageView ivAwayLogo;
    public final ImageView ivHomeLogo;
    /**
     * A separate id from ivLiveStatu1 below. Both are required, and this one only has to be an
     * ImageView.
     */
    public final ImageView ivLiveStatu;
    public final FlashHeaderView ivLiveStatu1;
    /**
     * Declared as plain ImageView, so any ImageView subclass under the ivStart id passes the
     * lookup.
     */
    public final ImageView ivStart;
    /**
     * Typed as LinearLayout, so the layout must place a LinearLayout or a subclass under llHome,
     * or bind throws ClassCastException.
     */
    public final LinearLayout llHome;
    public final TextView tvAwayName;
    /**
     * The away-side text views (name, red, score, yellow) each use their own required id. The home
     * side below mirrors them, and bind searches them in this same order.
     */
    public final TextView tvAwayRedNum;
    public final TextView tvAwayScore;
    public final TextView tvAwayYellowNum;
    public final TextView tvHomeName;
    public final TextView tvHomeRedNum;
    public final TextView tvHomeScore;
    public final TextView tvHomeYellowNum;
    public final TextView tvMatchName;
    public final TextView tvStatistics;
    public final TextView tvStatus;
    public final TextView tvStatusTime;
    public final TextView tvTime;
    /**
     * Typed as View, so any view type under vDivider passes; only a missing id makes bind fail.
     */
    public final View vDivider;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only once every
     * lookup returned a non-null view. Parameters follow the field order. A new required view
     * needs a field, a parameter, an assignment here and a lookup step in bind.
     */
    private ItemMatchFootballBinding(
        LinearLayout rootView,
        LinearLayout flStatus,
        ImageView ivAwayLogo,
        ImageView ivHomeLogo,
        ImageView ivLiveStatu,
        FlashHeaderView ivLiveStatu1,
        ImageView ivStart,
        LinearLayout llHome,
        TextView tvAwayName,
        TextView tvAwayRedNum,
        TextView tvAwayScore,
        TextView tvAwayYellowNum,
        TextView tvHomeName,
        TextView tvHomeRedNum,
        TextView tvHomeScore,
        TextView tvHomeYellowNum,
        TextView tvMatchName,
        TextView tvStatistics,
        TextView tvStatus,
        TextView tvStatusTime,
        TextView tvTime,
        View vDivider
    ) {
        this.rootView = rootView;
        this.flStatus = flStatus;
        this.ivAwayLogo = ivAwayLogo;
        this.ivHomeLogo = ivHomeLogo;
        this.ivLiveStatu = ivLiveStatu;
        this.ivLiveStatu1 = ivLiveStatu1;
        this.ivStart = ivStart;
        this.llHome = llHome;
        this.tvAwayName = tvAwayName;
        this.tvAwayRedNum = tvAwayRedNum;
        this.tvAwayScore = tvAwayScore;
        this.tvAwayYellowNum = tvAwayYellowNum;
        this.tvHomeName = tvHomeName;
        this.tvHomeRedNum = tvHomeRedNum;
        this.tvHomeScore = tvHomeScore;
        this.tvHomeYellowNum = tvHomeYellowNum;
        this.tvMatchName = tvMatchName;
        this.tvStatistics = tvStatistics;
        this.tvStatus = tvStatus;
        this.tvStatusTime = tvStatusTime;
        this.tvTime = tvTime;
        this.vDivider = vDivider;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers skip a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Expects rootView to be the root of an item_match_football tree, or of any tree holding the
     * same ids with compatible types. It works equally on views inflated outside this class.
     */
    public static ItemMatchFootballBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // The labeled block gives failure a single exit. Any failed null check falls out of the
        // nested ifs to the break, which skips the return, and control reaches the throw after the
        // block.
        missingId: {
            // id is updated before each lookup, so when a check fails it still holds the id that
            // was not found. The lookup order is alphabetical by field name, so that order decides
            // which id is reported when several are absent.
            id = R.id.flStatus;
            LinearLayout flStatus = ViewBindings.findChildViewById(rootView, id);
            if (flStatus != null) {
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
                            // A view of the wrong type under this id throws ClassCastException at
                            // this assignment, before the null check runs.
                            FlashHeaderView ivLiveStatu1 = ViewBindings.findChildViewById(rootView, id);
                            if (ivLiveStatu1 != null) {
                                id = R.id.ivStart;
                                ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
                                if (ivStart != null) {
                                    id = R.id.llHome;
                                    LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
                                    if (llHome != null) {
                                        id = R.id.tvAwayName;
                                        TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
                                        if (tvAwayName != null) {
                                            id = R.id.tvAwayRedNum;
                                            TextView tvAwayRedNum = ViewBindings.findChildViewById(rootView, id);
                                            if (tvAwayRedNum != null) {
                                                id = R.id.tvAwayScore;
                                                TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
                                                if (tvAwayScore != null) {
                                                    id = R.id.tvAwayYellowNum;
                                                    TextView tvAwayYellowNum = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvAwayYellowNum != null) {
                                                        id = R.id.tvHomeName;
                                                        TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvHomeName != null) {
                                                            id = R.id.tvHomeRedNum;
                                                            // Example: if the layout lacks tvHomeRedNum, the
                                                            // lookups from flStatus through tvHomeName succeed,
                                                            // id becomes R.id.tvHomeRedNum, and the lookup
                                                            // returns null. The message names tvHomeRedNum, and
                                                            // the later ids are never searched, so a second
                                                            // missing view appears only on a later run.
                                                            TextView tvHomeRedNum = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvHomeRedNum != null) {
                                                                id = R.id.tvHomeScore;
                                                                TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvHomeScore != null) {
                                                                    id = R.id.tvHomeYellowNum;
                                                                    TextView tvHomeYellowNum = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvHomeYellowNum != null) {
                                                                        id = R.id.tvMatchName;
                                                                        TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvMatchName != null) {
                                                                            id = R.id.tvStatistics;
                                                                            TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvStatistics != null) {
                                                                                id = R.id.tvStatus;
                                                                                TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvStatus != null) {
                                                                                    id = R.id.tvStatusTime;
                                                                                    TextView tvStatusTime = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvStatusTime != null) {
                                                                                        id = R.id.tvTime;
                                                                                        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvTime != null) {
                                                                                            id = R.id.vDivider;
                                                                                            View vDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (vDivider != null) {
                                                                                                // Only here is rootView cast to LinearLayout. A root
                                                                                                // of another type throws ClassCastException even
                                                                                                // though every child was found.
                                                                                                return new ItemMatchFootballBinding(
                                                                                                    (LinearLayout) rootView,
                                                                                                    flStatus,
                                                                                                    ivAwayLogo,
                                                                                                    ivHomeLogo,
                                                                                                    ivLiveStatu,
                                                                                                    ivLiveStatu1,
                                                                                                    ivStart,
                                                                                                    llHome,
                                                                                                    tvAwayName,
                                                                                                    tvAwayRedNum,
                                                                                                    tvAwayScore,
                                                                                                    tvAwayYellowNum,
                                                                                                    tvHomeName,
                                                                                                    tvHomeRedNum,
                                                                                                    tvHomeScore,
                                                                                                    tvHomeYellowNum,
                                                                                                    tvMatchName,
                                                                                                    tvStatistics,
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
            // Reached only when some lookup returned null; the successful path leaves through the
            // return above.
            break missingId;
        }
        // getResourceName turns the numeric id into its full resource name, in package:type/entry
        // form, so the message shows a readable id rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so callers that want to recover from a
        // mismatched layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent, so no layout params are built for the root at inflation. A container that
     * adds it later gives it default params.
     */
    public static ItemMatchFootballBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMatchFootballBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. A non-null parent still supplies the root's
        // layout params, and the returned view is the layout root, which is what bind needs.
        View root = inflater.inflate(R.layout.item_match_football, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            // The root is added before bind runs, so if bind throws, the root stays a child of
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the item_match_index layout. inflate inflates it without attaching it, optionally adds it
 * to a parent, and passes the root to bind. bind finds the LinearLayout container, the name text
 * view and six numbered tip text views, in alphabetical order of the field names. It returns a
 * binding built through the private constructor, or throws NullPointerException naming the first
 * id it could not find.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemMatchIndexBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Typed as LinearLayout, so the layout must place a LinearLayout or a subclass under
     * layoutIndex, or bind throws ClassCastException.
     */
    public final LinearLayout layoutIndex;
    public final TextView tvName;
    /**
     * One of six tip text views, each under its own id and looked up in its own step with no loop,
     * so all six must exist in the layout.
     */
    public final TextView tvTips1;
    public final TextView tvTips2;
    public final TextView tvTips3;
    public final TextView tvTips4;
    public final TextView tvTips5;
    public final TextView tvTips6;

    private ItemMatchIndexBinding(
        LinearLayout rootView,
        LinearLayout layoutIndex,
        TextView tvName,
        TextView tvTips1,
        TextView tvTips2,
        TextView tvTips3,
        TextView tvTips4,
        TextView tvTips5,
        TextView tvTips6
    ) {
        this.rootView = rootView;
        this.layoutIndex = layoutIndex;
        this.tvName = tvName;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTips3 = tvTips3;
        this.tvTips4 = tvTips4;
        this.tvTips5 = tvTips5;
        this.tvTips6 = tvTips6;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMatchIndexBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            // id is set before each lookup, so when a check fails it still holds the missing id
            // for the message below. The search stops at the first missing view.
            id = R.id.layoutIndex;
            LinearLayout layoutIndex = ViewBindings.findChildViewById(rootView, id);
            if (layoutIndex != null) {
                id = R.id.tvName;
                TextView tvName = ViewBindings.findChildViewById(rootView, id);
                if (tvName != null) {
                    id = R.id.tvTips1;
                    TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
                    if (tvTips1 != null) {
                        id = R.id.tvTips2;
                        TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
                        if (tvTips2 != null) {
                            id = R.id.tvTips3;
                            TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
                            if (tvTips3 != null) {
                                id = R.id.tvTips4;
                                TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
                                if (tvTips4 != null) {
                                    id = R.id.tvTips5;
                                    TextView tvTips5 = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTips5 != null) {
                                        // Example: if the layout lacks tvTips6, the seven lookups
                                        // before it succeed, id becomes R.id.tvTips6, the lookup
                                        // returns null, and the error names tvTips6.
                                        id = R.id.tvTips6;
                                        TextView tvTips6 = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTips6 != null) {
                                            // Only here is rootView cast to LinearLayout, so a
                                            // root of another type throws ClassCastException after
                                            // every child was found.
                                            return new ItemMatchIndexBinding(
                                                (LinearLayout) rootView,
                                                layoutIndex,
                                                tvName,
                                                tvTips1,
                                                tvTips2,
                                                tvTips3,
                                                tvTips4,
                                                tvTips5,
                                                tvTips6
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemMatchIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMatchIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches manually, so the root, not the parent,
        // goes to bind. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_match_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

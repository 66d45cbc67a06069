/*
 * Wraps the view tree of the view_chat_input layout in an object whose final fields point straight
 * at its children, so callers read views without repeated id lookups. Either inflate method builds
 * the tree and hands the root to bind, which finds each required child by resource id and passes
 * them all to the private constructor. A binding is only ever returned once every one of the
 * twenty child views has been found, and its fields never change afterwards.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.briritra.live.view.recyclerviewpager.RecyclerViewPager;
import com.briritra.live.view.recyclerviewpager.RecyclerViewPagerIndicator;

/**
 * Each public field is a reference into the same inflated tree, so changing one of these views
 * changes what the root shows; the binding holds no state of its own beyond these references.
 */
public final class ViewChatInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final FrameLayout flEmoji;

    @NonNull
    public final RecyclerViewPagerIndicator indicator;

    @NonNull
    public final ImageView ivBlockOrNoble;

    @NonNull
    public final ImageView ivDanmu;

    @NonNull
    public final ImageView ivFaceEmoji;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivInputDanmu;

    @NonNull
    public final ImageView ivInputLaba;

    @NonNull
    public final ImageView ivNoble;

    @NonNull
    public final ImageView ivTextColor;

    @NonNull
    public final ImageView ivTrumpet;

    @NonNull
    public final View lineTools;

    @NonNull
    public final LinearLayout llGift;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final LinearLayout llSend;

    @NonNull
    public final LinearLayout llTools;

    @NonNull
    public final TextView tvInputMaohao;

    @NonNull
    public final TextView tvSend;

    /**
     * Paired with the indicator field; both come from the same lookup pass in bind and are
     * otherwise independent references.
     */
    @NonNull
    public final RecyclerViewPager viewPager;

    private ViewChatInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
            @NonNull FrameLayout flEmoji, @NonNull RecyclerViewPagerIndicator indicator,
            @NonNull ImageView ivBlockOrNoble, @NonNull ImageView ivDanmu,
            @NonNull ImageView ivFaceEmoji, @NonNull ImageView ivGift,
            @NonNull ImageView ivInputDanmu, @NonNull ImageView ivInputLaba,
            @NonNull ImageView ivNoble, @NonNull ImageView ivTextColor,
            @NonNull ImageView ivTrumpet, @NonNull View lineTools, @NonNull LinearLayout llGift,
            @NonNull LinearLayout llInput, @NonNull LinearLayout llSend,
            @NonNull LinearLayout llTools, @NonNull TextView tvInputMaohao, @NonNull TextView tvSend,
            @NonNull RecyclerViewPager viewPager) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.flEmoji = flEmoji;
        this.indicator = indicator;
        this.ivBlockOrNoble = ivBlockOrNoble;
        this.ivDanmu = ivDanmu;
        this.ivFaceEmoji = ivFaceEmoji;
        this.ivGift = ivGift;
        this.ivInputDanmu = ivInputDanmu;
        this.ivInputLaba = ivInputLaba;
        this.ivNoble = ivNoble;
        this.ivTextColor = ivTextColor;
        this.ivTrumpet = ivTrumpet;
        this.lineTools = lineTools;
        this.llGift = llGift;
        this.llInput = llInput;
        this.llSend = llSend;
        this.llTools = llTools;
        this.tvInputMaohao = tvInputMaohao;
        this.tvSend = tvSend;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view given to bind, not a copy and not a parent it may have been attached
        // to.
        return rootView;
    }

    @NonNull
    public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root's layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached and then added by hand, so the returned binding wraps the
        // layout root rather than the parent; when attachToParent is true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_chat_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run on the new root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static ViewChatInputBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Each failed lookup leaves id set to the resource it was searching for and jumps past the
        // return, so the code after this block always knows which child is missing.
        missingId: {
            id = R.id.etInput;
            // Returns null when no matching child is found, which is the only case that breaks out
            // of the block.
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.flEmoji;
            FrameLayout flEmoji = ViewBindings.findChildViewById(rootView, id);
            if (flEmoji == null) {
                break missingId;
            }

            id = R.id.indicator;
            RecyclerViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ivBlockOrNoble;
            ImageView ivBlockOrNoble = ViewBindings.findChildViewById(rootView, id);
            if (ivBlockOrNoble == null) {
                break missingId;
            }

            // Resource ids mix snake_case and camelCase while fields are all camelCase, so
            // R.id.iv_danmu feeds ivDanmu; renaming an id in the layout requires the matching
            // change here.
            id = R.id.iv_danmu;
            ImageView ivDanmu = ViewBindings.findChildViewById(rootView, id);
            if (ivDanmu == null) {
                break missingId;
            }

            id = R.id.ivFaceEmoji;
            ImageView ivFaceEmoji = ViewBindings.findChildViewById(rootView, id);
            if (ivFaceEmoji == null) {
                break missingId;
            }

            id = R.id.ivGift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.iv_input_danmu;
            ImageView ivInputDanmu = ViewBindings.findChildViewById(rootView, id);
            if (ivInputDanmu == null) {
                break missingId;
            }

            id = R.id.iv_input_laba;
            ImageView ivInputLaba = ViewBindings.findChildViewById(rootView, id);
            if (ivInputLaba == null) {
                break missingId;
            }

            id = R.id.ivNoble;
            ImageView ivNoble = ViewBindings.findChildViewById(rootView, id);
            if (ivNoble == null) {
                break missingId;
            }

            id = R.id.ivTextColor;
            ImageView ivTextColor = ViewBindings.findChildViewById(rootView, id);
            if (ivTextColor == null) {
                break missingId;
            }

            id = R.id.iv_trumpet;
            ImageView ivTrumpet = ViewBindings.findChildViewById(rootView, id);
            if (ivTrumpet == null) {
                break missingId;
            }

            id = R.id.line_tools;
            // Declared as plain View, so the layout may use any view class for this id without a
            // cast failing.
            View lineTools = ViewBindings.findChildViewById(rootView, id);
            if (lineTools == null) {
                break missingId;
            }

            id = R.id.llGift;
            LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.ll_input;
            LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
            if (llInput == null) {
                break missingId;
            }

            id = R.id.llSend;
            LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
            if (llSend == null) {
                break missingId;
            }

            id = R.id.ll_tools;
            LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
            if (llTools == null) {
                break missingId;
            }

            id = R.id.tv_input_maohao;
            TextView tvInputMaohao = ViewBindings.findChildViewById(rootView, id);
            if (tvInputMaohao == null) {
                break missingId;
            }

            id = R.id.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.viewPager;
            RecyclerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after all twenty children were found, so a
            // missing child is reported before a wrong root type would be.
            return new ViewChatInputBinding((LinearLayout) rootView, etInput, flEmoji, indicator,
                    ivBlockOrNoble, ivDanmu, ivFaceEmoji, ivGift, ivInputDanmu, ivInputLaba,
                    ivNoble, ivTextColor, ivTrumpet, lineTools, llGift, llInput, llSend, llTools,
                    tvInputMaohao, tvSend, viewPager);
        }
        // getResourceName turns the numeric id into its package:type/name form; for example, if
        // the flEmoji lookup fails, id equals R.id.flEmoji and that name is what appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partly filled binding, so callers never see null in any
        // @NonNull field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

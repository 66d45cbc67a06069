/*
 * Gives typed access to six views of one inflated layout: a circular avatar image, a second image,
 * a relative layout, an SVGA animation view and two text views. Both inflate overloads inflate the
 * layout and hand the root to bind, which resolves the ids in the same order the fields are
 * declared and calls the private constructor only once all six are found. A binding therefore
 * either holds every view or is not created, and getRoot returns the FrameLayout at the top of the
 * tree.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendatra.live.app.R;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupAnimNobelEnterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivHorse;

    @NonNull
    public final RelativeLayout rlUser;

    @NonNull
    public final SVGAImageView svgaImageView;

    @NonNull
    public final TextView tvHorseName;

    @NonNull
    public final TextView tvUserName;

    /**
     * Arguments arrive from bind already checked for null, so the constructor only stores them.
     */
    private PopupAnimNobelEnterBinding(@NonNull FrameLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivHorse,
            @NonNull RelativeLayout rlUser, @NonNull SVGAImageView svgaImageView,
            @NonNull TextView tvHorseName, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivHorse = ivHorse;
        this.rlUser = rlUser;
        this.svgaImageView = svgaImageView;
        this.tvHorseName = tvHorseName;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAnimNobelEnterBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater has no container to resolve the XML root's layout
        // parameters against, so a caller that needs them should use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAnimNobelEnterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the caller's flag below rather than to the inflater, whose attach
        // argument is fixed at false.
        View root = inflater.inflate(R.layout.popup_anim_nobel_enter, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAnimNobelEnterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            // The lookup's generic return type is inferred from the variable, so a view of another
            // class under this id fails with ClassCastException instead of returning null.
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_horse;
            ImageView ivHorse = ViewBindings.findChildViewById(rootView, id);
            if (ivHorse == null) {
                break missingId;
            }

            id = R.id.rl_user;
            RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
            if (rlUser == null) {
                break missingId;
            }

            id = R.id.svgaImageView;
            SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
            if (svgaImageView == null) {
                break missingId;
            }

            id = R.id.tv_horse_name;
            TextView tvHorseName = ViewBindings.findChildViewById(rootView, id);
            if (tvHorseName == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Requires the layout's root to be a FrameLayout, matching what getRoot promises.
            return new PopupAnimNobelEnterBinding((FrameLayout) rootView, ivAvatar, ivHorse, rlUser,
                    svgaImageView, tvHorseName, tvUserName);
        }
        // Reached only through a break, with id left at the failed lookup. For example, when
        // iv_avatar and iv_horse exist but rl_user does not, the message names rl_user.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

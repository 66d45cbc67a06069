/*
 * Binds the group chat layout: a LinearLayout root holding a content frame, a title frame with a
 * back image, a setting image and a title text. inflate builds activity_group_chat and passes it
 * to bind. bind resolves five children in order and either returns a binding with every field set
 * or throws naming the first missing id.
 */
package com.briritra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendatra.live.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityGroupChatBinding implements ViewBinding {
    public final FrameLayout flContent;
    public final ImageView ivBack;
    public final FrameLayout layoutTitle;
    private final LinearLayout rootView;
    public final ImageView setting;
    public final TextView tvTitle;

    private ActivityGroupChatBinding(LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView, FrameLayout frameLayout2, ImageView imageView2, TextView textView) {
        this.rootView = linearLayout;
        this.flContent = frameLayout;
        this.ivBack = imageView;
        this.layoutTitle = frameLayout2;
        this.setting = imageView2;
        this.tvTitle = textView;
    }

    /**
     * Looks up flContent and tvTitle in camelCase. These are different resource names from the
     * fl_content and tv_title used by other bindings, so this layout must declare these exact ids.
     */
    public static ActivityGroupChatBinding bind(View view) {
        int id = R.id.flContent;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.iv_back;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.layout_title;
                FrameLayout frameLayout2 = ViewBindings.findChildViewById(view, id);
                if (frameLayout2 != null) {
                    id = R.id.setting;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.tvTitle;
                        TextView textView = ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            // Arguments follow the lookup order (flContent, iv_back, layout_title,
                            // setting, tvTitle) and match the constructor's parameters one to one.
                            // The root must be a LinearLayout for the cast to succeed.
                            return new ActivityGroupChatBinding((LinearLayout) view, frameLayout, imageView, frameLayout2, imageView2, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityGroupChatBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityGroupChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches the view itself; addView runs only for attachToParent true, and
        // the parent still supplies layout params for the root.
        View inflate = layoutInflater.inflate(R.layout.activity_group_chat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Builds a share sheet whose link comes from the user config held by MyUserInstance.
 * createShareDialog reads the link, inflates the layout, creates the dialog and wires one listener
 * to the copy, share-to-app and cancel views. That listener keeps the link, dialog and context it
 * needs when a click arrives. show() then sizes and places the window from the gravity chosen by
 * screen orientation.
 */
package com.briritra.live.ui.video;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.rendatra.live.app.R;
import com.briritra.live.base.bean.LoginConfig;
import com.briritra.live.base.bean.UserConfig;
import com.briritra.live.data.MyUserInstance;
import com.briritra.live.databinding.DialogVideoShareLayoutBinding;
import com.briritra.live.utils.DensityUtil;
import com.briritra.live.utils.SystemUtil;
import com.briritra.live.utils.ToastUtils;

public final class ShareDialog extends Dialog {
    /**
     * show() reads this to pick the window layout. BOTTOM gives a full-width sheet; any other
     * value gives a fixed-width, full-height side panel.
     */
    public int gravity = Gravity.BOTTOM;

    public ShareDialog(Context context) {
        super(context, R.style.Dialog);
    }

    /**
     * Also holds the state that createShareDialog builds. Its dialog and context fields must be
     * set before any click arrives, because onClick uses both.
     */
    public static final class ShareDialogClickListener implements View.OnClickListener {
        /**
         * Stays empty until createShareDialog copies the configured URL in. Both the clipboard
         * action and the share action send this text.
         */
        public String shareUrl = "";

        public DialogVideoShareLayoutBinding binding;
        public ShareDialog dialog;
        public ProgressDialog progressDialog;
        public Context context;
        public int gravity = Gravity.BOTTOM;

        public ShareDialogClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Copies the link to the clipboard as plain text, shows a confirmation toast, then
            // closes the dialog.
            if (id == R.id.rl_fuzhi) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", shareUrl);
                cmb.setPrimaryClip(clip);
                ToastUtils.showMessage("复制成功");
                dialog.dismiss();
            } else if (id == R.id.rl_other_app) {
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                share_intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                share_intent.setType("text/plain");
                share_intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(share_intent, "星河视频");
                context.startActivity(chooser);
                dialog.dismiss();
            } else if (id == R.id.tv_cancel) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void show() {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom placement stretches to the screen width and wraps the content height.
        if (gravity == Gravity.BOTTOM) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Side placement is full height and 200dp wide. The window draws under a transparent
            // status bar with layout-fullscreen and stable flags, so the panel reaches the top
            // edge.
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = DensityUtil.dp2px(200);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);//设置透明
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        lp.gravity = gravity;
        // Clearing the decor padding lets the content fill the size set in lp without an inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        // Attributes are applied to the window before super.show() puts it on screen.
        super.show();
    }

    /**
     * Returns null when there is no user config, the config has no inner config, or the share URL
     * is null or empty. Callers must check for null before calling show().
     */
    public static ShareDialog createShareDialog(Context context) {
        UserConfig userConfig = MyUserInstance.INSTANCE.getUserConfig();
        if (userConfig != null) {
            LoginConfig config = userConfig.getConfig();
            if (config != null && !TextUtils.isEmpty(config.getShare_shortvideo_url())) {
                ShareDialogClickListener shareDialogClickListener = new ShareDialogClickListener(context);
                shareDialogClickListener.shareUrl = config.getShare_shortvideo_url();
                // Portrait picks BOTTOM. Landscape picks RIGHT, which show() treats as the
                // side-panel layout.
                if (SystemUtil.isPortrait(context)) {
                    shareDialogClickListener.gravity = Gravity.BOTTOM;
                } else {
                    shareDialogClickListener.gravity = Gravity.RIGHT;
                }
                shareDialogClickListener.binding = DialogVideoShareLayoutBinding.inflate((LayoutInflater) shareDialogClickListener.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                shareDialogClickListener.dialog = new ShareDialog(shareDialogClickListener.context);
                // The dialog's gravity is copied from the listener, so show() and the styling
                // below use the same placement.
                shareDialogClickListener.dialog.gravity = shareDialogClickListener.gravity;
                View view = shareDialogClickListener.binding.getRoot();
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                shareDialogClickListener.dialog.addContentView(view, layout);
                shareDialogClickListener.progressDialog = new ProgressDialog(shareDialogClickListener.context);
                shareDialogClickListener.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                shareDialogClickListener.progressDialog.setCancelable(true);
                shareDialogClickListener.progressDialog.setCanceledOnTouchOutside(true);
                View bottomLayout = shareDialogClickListener.binding.llBottom2;
                // In side-panel mode, the bottom row gets a 22dp top margin, both text views turn
                // white and the root gets a translucent black background.
                if (shareDialogClickListener.gravity != Gravity.BOTTOM) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomLayout.getLayoutParams();
                    params.topMargin = DensityUtil.dp2px(22);
                    shareDialogClickListener.binding.text2.setTextColor(Color.WHITE);
                    shareDialogClickListener.binding.tvTitle.setTextColor(Color.WHITE);
                    view.setBackgroundColor(Color.parseColor("#80000000"));
                }
                // One listener serves all three clickable views; onClick tells them apart by view
                // id.
                shareDialogClickListener.binding.rlOtherApp.setOnClickListener(shareDialogClickListener);
                shareDialogClickListener.binding.rlFuzhi.setOnClickListener(shareDialogClickListener);
                shareDialogClickListener.binding.tvCancel.setOnClickListener(shareDialogClickListener);
                shareDialogClickListener.dialog.setContentView(view);
                return shareDialogClickListener.dialog;
            }
        }
        return null;
    }
}

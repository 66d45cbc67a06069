/*
 * Builds a confirm dialog from public fields that are filled in before build(). build() inflates
 * the layout, applies the non-empty texts and the persistent flag, and wires both buttons; show(),
 * dismiss() and reshow() then act on the dialog it made. Confirm only invokes callback with this
 * builder, so closing the dialog on confirm is up to the callback.
 */
package com.briritra.live.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.rendatra.live.app.R;
import com.briritra.live.utils.DensityUtil;

public final class ConfirmDialogBuilder {
    public Context context;
    public Dialog dialog;
    /**
     * Title, message and confirm label are applied only when they are non-empty, so null or ""
     * keeps the layout's own text.
     */
    public String titleText;
    public String messageText;
    public String confirmText;
    public boolean persistent; // 是否强制弹框（不可取消，隐藏取消按钮）
    public ConfirmCallback callback;
    public ConfirmCallback extraCallback;
    public TextView titleView;
    public View confirmView;
    public View cancelView;
    public TextView messageView;

    public ConfirmDialogBuilder(Context context) {
        this.context = context;
    }

    public ConfirmDialogBuilder(Context context, ConfirmCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Shows the dialog made by build(). */
    public final void show() {
        // Precondition: build() must run first, because dialog is assigned only there and this
        // method does not check for null.
        dialog.show();
    }

    public final ConfirmDialogBuilder build() {
        View root = LayoutInflater.from(context).inflate(R.layout.view_confirm_dialog, null);
        confirmView = root.findViewById(R.id.tv_confirm);
        titleView = root.findViewById(R.id.tv_title);
        cancelView = root.findViewById(R.id.tv_cancel);
        messageView = root.findViewById(R.id.tvMsg);

        dialog = new Dialog(context);
        dialog.setContentView(root);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // 设置宽度
        layoutParams.width = DensityUtil.dp2px(306);
        dialog.getWindow().setAttributes(layoutParams);

        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (!TextUtils.isEmpty(messageText)) {
            messageView.setText(messageText);
            messageView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            ((TextView) confirmView).setText(confirmText);
        }
        if (!TextUtils.isEmpty(null)) {
            ((TextView) cancelView).setText(null);
        }
        // setCancelable(false) keeps back presses and outside taps from closing the dialog, and
        // with cancel hidden it stays open until code calls dismiss().
        if (persistent) {
            dialog.setCancelable(false);
            cancelView.setVisibility(View.GONE); // 必须点击确定按钮
        }

        // 点击事件
        cancelView.setOnClickListener(v -> {
            dismiss();
        });
        // Confirm does not dismiss the dialog, and a null callback makes the button do nothing.
        confirmView.setOnClickListener(v -> {
            ConfirmCallback cb = ConfirmDialogBuilder.this.callback;
            if (cb != null) {
                cb.onConfirm(ConfirmDialogBuilder.this);
            }
        });
        return this;
    }

    /**
     * dismiss() and reshow() do nothing before build(), because dialog is still null.
     */
    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void reshow() {
        if (dialog != null) {
            dialog.dismiss();
            dialog.show();
        }
    }

    public interface ConfirmCallback {
        void onConfirm(ConfirmDialogBuilder confirmDialogBuilder);
    }
}

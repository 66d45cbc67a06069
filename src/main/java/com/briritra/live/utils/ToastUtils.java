/*
 * Shows short toasts, either the system default or custom centred one- or two-line layouts.
 * showMessage and showTwoLine pick the top Activity, fall back to the application context, and
 * post to the main looper when called from another thread. The custom toasts share currentToast,
 * so each new one cancels the one on screen.
 */
package com.briritra.live.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.briritra.live.LiveApp;
import com.briritra.live.databinding.ToastTextBinding;
import com.briritra.live.databinding.ToastTwoLineLayoutBinding;

import org.jetbrains.annotations.NotNull;

public final class ToastUtils {
    public static Toast currentToast;

    public static void showToast(String msg) {
        // Null or empty text shows nothing; this path does not touch currentToast.
        if (msg == null || msg.length() == 0) return; // 空消息不显示
        Toast.makeText(LiveApp.Companion.getContext(), msg, Toast.LENGTH_SHORT).show();
    }


    public static void showOneLine(Context context, @NotNull String message) {
        if (context == null) {
            context = LiveApp.context;
        }
        // Cancelling the previous custom toast keeps toasts from queueing behind each other.
        if (currentToast != null) {
            currentToast.cancel();
        }
        // The toast is created with empty text and given the inflated layout as its view, which
        // shows the message; a null context was replaced by the application context above.
        currentToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        ToastTextBinding binding = ToastTextBinding.inflate(LayoutInflater.from(context));
        binding.txt.setText(message);
        currentToast.setView(binding.getRoot());
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.show();
    }

    public static void showMessage(final String message) {
        if (message == null || message.length() == 0) return; // 空消息不显示
        Context topActivity = LiveApp.Companion.getTopActivity();
        if (topActivity == null) {
            Log.e("ToastUtils", "showCenter时没有Activity的上下文，需要检查");
            topActivity = LiveApp.context;
        }

        // Toasts must be shown on the main thread, so other threads post the work to the main
        // looper; the context is resolved before posting.
        if (DensityUtils.isMainThread()) {
            showOneLine(topActivity, message);
        } else {
            final Context context = topActivity;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showOneLine(context, message);
                }
            });
        }
    }

    public static void showTwoLine(final String title, final String content) {
        // Only empty content suppresses the toast; a null title is still passed to the layout.
        if (content == null || content.length() == 0) {
            return;
        }

        Context topActivity = LiveApp.Companion.getTopActivity();
        if (topActivity == null) {
            Log.e("ToastUtils", "showCenter时没有Activity的上下文，需要检查");
            topActivity = LiveApp.context;
        }
        if (DensityUtils.isMainThread()) {
            showTwoLineInContext(topActivity, title, content);
        } else {
            final Context context = topActivity;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showTwoLineInContext(context, title, content);
                }
            });
        }
    }

    public static void showTwoLineInContext(Context context, String title, String content) {
        if (context == null) {
            context = LiveApp.context;
        }
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        ToastTwoLineLayoutBinding binding = ToastTwoLineLayoutBinding.inflate(LayoutInflater.from(context));
        binding.txt.setText(content);
        binding.title.setText(title);
        currentToast.setView(binding.getRoot());
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.show();
    }

}

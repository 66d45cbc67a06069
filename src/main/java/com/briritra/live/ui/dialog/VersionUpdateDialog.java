/*
 * Shows an in-app update prompt when the configured Android version number is above this build's
 * version code, and drives a single APK download from it. showIfNeeded checks the channel, a
 * one-hour snooze and the version numbers, then builds a dialog; showDialog inflates the layout
 * and calls updateUI, which ends in updateButtons. updateButtons switches on the static
 * downloadState: 0 waits for a confirm click, 1 starts or resumes the download, and 2 offers
 * installation. Progress reaches the dialog on screen through the static
 * ForwardingDownloadListener, which forwards to activeListener, so a later dialog instance picks
 * up a download begun by an earlier one.
 */
package com.briritra.live.ui.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;


import com.rendatra.live.app.R;
import com.calroro.skin.SkinManager;
import com.calroro.skin.resource.SkinCompatResources;
import com.briritra.live.BuildConfig;
import com.briritra.live.base.bean.LoginConfig;
import com.briritra.live.base.bean.UserConfig;
import com.briritra.live.data.MyUserInstance;
import com.briritra.live.utils.ChannelHelper;
import com.briritra.live.utils.DensityUtil;
import com.briritra.live.utils.DensityUtils;
import com.briritra.live.utils.DownloadListener;
import com.briritra.live.utils.KvUtils;
import com.briritra.live.utils.MDownloadUtil;
import com.briritra.live.utils.ToastUtils;
import com.briritra.live.utils.ViewUtil;
import com.briritra.live.view.MaxWHScrollView;


import java.io.File;

public final class VersionUpdateDialog {
    public LoginConfig config;
    public Dialog dialog;
    public FragmentActivity activity;
    public View dialogView;

    public View contentLayout, closeButton;
    public TextView contentText;
    public TextView titleText;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView statusText;
    public TextView confirmButton;
    public View processLayout;

    /**
     * When true the close button is hidden and the confirm button stays disabled during the
     * download, so the user cannot leave the dialog; showIfNeeded sets it when the minimum
     * supported version is above this build.
     */
    public boolean forceUpdate;

    public VersionUpdateDialog(FragmentActivity activity, LoginConfig config, boolean forceUpdate) {
        this.activity = activity;
        this.config = config;
        this.forceUpdate = forceUpdate;
    }

    /**
     * Static guard so MDownloadUtil.start runs once until a failure resets it; reopening the
     * dialog during a download only reattaches the UI to the running download.
     */
    public static boolean downloadStarted;
    // 0: not downloaded yet, 1: downloading, 2: download finished
    public static int downloadState;
    /**
     * Holds the file reported by the last successful download; both listeners write it.
     */
    public static File downloadedFile;
    /**
     * Last value passed to setProgress; a new non-forced dialog restores its bar from it in
     * startDownload.
     */
    public static int downloadProgress;
    /**
     * Listener of the dialog that last called startDownload; each call replaces it, so only the
     * latest dialog receives progress callbacks.
     */
    public static DialogDownloadListener activeListener;

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismissDialog();
            // Records the close time under SHOWTIME, which showIfNeeded compares against for its
            // one-hour snooze.
            KvUtils.INSTANCE.put("SHOWTIME", System.currentTimeMillis());
        }
    };

    /**
     * Returns true only when a dialog was built and shown; manual skips the snooze check but not
     * the channel or version checks.
     */
    public static boolean showIfNeeded(FragmentActivity activity, boolean manual) {
        UserConfig userConfig = MyUserInstance.INSTANCE.getUserConfig();
        if (userConfig != null && activity != null && userConfig.getConfig() != null) {
            // Non-official channels are skipped unless the server sets force_update_official to a
            // value other than 0.
            if (!ChannelHelper.Companion.isOfficial() && userConfig.getConfig().getForce_update_official() == 0) {
                return false;
            }
            // The Google channel never gets this dialog, whatever the server config says.
            if (ChannelHelper.Companion.isGoogleChannel()) {
                return false;
            }
            // unless requested, show at most once an hour after the user closed it
            if (!manual && !((System.currentTimeMillis() - KvUtils.INSTANCE.decodeLong("SHOWTIME") > 1000 * 3600))) {
                return false;
            }
            LoginConfig config = userConfig.getConfig();
            // No update is offered when the server's version number is at or below this build,
            // e.g. server 118 with build 118.
            if (config.getAndroid_version_num() <= BuildConfig.VERSION_CODE) {
                return false;
            }
            // Example: minimum 120 with build 118 forces the update; minimum 100 with build 118
            // makes it optional.
            boolean forceUpdate = config.getAndroid_min_version() > BuildConfig.VERSION_CODE;
            VersionUpdateDialog dialog = new VersionUpdateDialog(activity, config, forceUpdate);
            dialog.showDialog();
            return true;
        }
        return false;
    }

    private void showDialog() {
        dialogView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.view_version_dialog, null);
        dialog = new Dialog(activity);
        dialog.setContentView(dialogView);
        // The back key and outside touches cannot close it; only the close button, the minimise
        // button or code paths that call dismissDialog do.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Views are bound before the window is sized so updateButtons can already switch to the
        // progress view for a download in progress.
        updateUI(dialogView);
        // A full-screen transparent window lets the layout's own card form the visible dialog.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (dialog != null) {
            // Any Throwable from show is ignored, so the method returns normally even if the
            // window could not be shown.
            try {
                dialog.show();
            } catch (Throwable e) {

            }
        }
    }

    private void updateUI(View rootView) {
        if (config == null) {
            dismissDialog();
        }
        MaxWHScrollView maxLayout = rootView.findViewById(R.id.maxLayout);
        // Caps the release-notes area at 136dp so long text scrolls instead of growing the dialog.
        maxLayout.setMaxHeight(DensityUtil.dp2px(136));
        titleText = rootView.findViewById(R.id.tvContentTitle);
        titleText.setVisibility(View.GONE);

        TextView tv_new_version = rootView.findViewById(R.id.vvd_tv_new_version);
        // The version is shown with a "V" prefix, e.g. "2.3.1" becomes "V2.3.1".
        tv_new_version.setText(new StringBuilder("V").append(config.getVersion_android()).toString());
        progressBar = rootView.findViewById(R.id.number_progress_bar);
        // A maximum of 100 makes every progress value a percentage, matching the "%" text set in
        // setProgress.
        progressBar.setMax(100);
        progressText = rootView.findViewById(R.id.tvProgress);
        statusText = rootView.findViewById(R.id.tvStatus);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
        processLayout = rootView.findViewById(R.id.vvd_ll_process);
        contentLayout = rootView.findViewById(R.id.llContent);
        closeButton = rootView.findViewById(R.id.ivClose);
        rootView.findViewById(R.id.viewDot).setBackgroundColor(SkinCompatResources.INSTANCE.getColor(R.color.color_banner_dot));
        // With a non-default skin the top area is 152dp tall and the close button moves 10dp
        // further down.
        if (!SkinManager.INSTANCE.getIsDefault()) {
            View flTop = rootView.findViewById(R.id.flTop);
            ViewGroup.LayoutParams lp2 = flTop.getLayoutParams();
            lp2.height = DensityUtils.dp2px(152.0F);
            flTop.setLayoutParams(lp2);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) closeButton.getLayoutParams();
            lp.topMargin = lp.topMargin + DensityUtils.dp2px(10.0F);
            closeButton.setLayoutParams(lp);
        }
        rootView.findViewById(R.id.btnOfficial).setOnClickListener(new OpenWebsiteClickListener());
        if (forceUpdate) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(closeClickListener);
        }
        contentText = rootView.findViewById(R.id.tv_content);
        String des = config.getUpdate_info_android();
        // Empty release notes show the status text instead of the content block.
        if (TextUtils.isEmpty(des)) {
            statusText.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            contentText.setText(des);
        }
        // The button state depends on the shared downloadState, so a dialog opened mid-download
        // shows progress at once.
        updateButtons();
    }

    /** The confirm button before a download: starts it when the address is usable. */
    private void onConfirmClick() {
        // The download address must be non-empty and contain "/". Otherwise the dialog shows a
        // message and closes.
        if (!TextUtils.isEmpty(config.getDl_android()) && config.getDl_android().lastIndexOf("/") != -1) {
            // downloadState is static, so all dialog instances share it. It is set before
            // updateButtons so the buttons reflect state 1.
            downloadState = 1;
            updateButtons();
        } else {
            ToastUtils.showMessage("无效的下载地址");
            dismissDialog();
        }
    }

    /**
     * Maps the shared downloadState to the confirm button: 0 only attaches the confirm handler, 1
     * calls startDownload, and any other value calls startDownload too, then overrides its text,
     * handler and progress for installing.
     */
    public final void updateButtons() {
        if (downloadState == 0) {
            confirmButton.setOnClickListener(v -> onConfirmClick());
        } else if (downloadState == 1) {
            startDownload();
        } else {
            // startDownload lays out the progress view and registers activeListener; since a
            // success never resets downloadStarted, no new download begins here, and the button
            // text and handler it sets are overwritten below.
            startDownload();
            confirmButton.setText("立即安装");
            confirmButton.setEnabled(true);
            setProgress(100);
            statusText.setText("新版本已经下载完成，立即安装？");
            confirmButton.setOnClickListener(new InstallApkClickListener());
        }
    }

    /**
     * Does nothing while dialog is null; errors from dismiss are ignored.
     */
    public final void dismissDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Throwable e) {

            }
        }
    }

    public final void startDownload() {
        // Hides the release notes and title to make room for the progress area.
        ViewUtil.INSTANCE.setGone(contentLayout, titleText);
        confirmButton.setEnabled(false);
        // A non-forced update keeps the close button available during the download.
        if (!forceUpdate) {
            closeButton.setVisibility(View.VISIBLE);
        }
        processLayout.setVisibility(View.VISIBLE);
        if (!downloadStarted) {
            downloadStarted = true;
            MDownloadUtil.INSTANCE.start(config.getDl_android(), null, new ForwardingDownloadListener());
        }
        // Each call makes a fresh listener bound to this dialog's views, replacing the one of any
        // earlier dialog.
        activeListener = new DialogDownloadListener();
        statusText.setText("新版本正在努力更新中,请稍后...");
        statusText.setVisibility(View.VISIBLE);
        // In the forced case the button stays disabled from above and only shows a downloading
        // label.
        if (forceUpdate) {
            confirmButton.setText("下载中");
        } else {
            setProgress(downloadProgress);
            confirmButton.setText("最小化");
            // Minimising only dismisses the dialog; the download continues and still updates this
            // dialog's views through activeListener.
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
            confirmButton.setEnabled(true);
        }
    }

    /**
     * Stores the value in the static field so a later dialog can resume the bar from it.
     */
    public final void setProgress(int progress) {
        downloadProgress = progress;
        progressText.setText(progress + "%");
        progressBar.setProgress(progress);
    }


    /**
     * Handed to MDownloadUtil once per download; being static it outlives any dialog and records
     * results in the static fields even when no dialog listens.
     */
    public static final class ForwardingDownloadListener implements DownloadListener {

        @Override
        public void onDownloading(int progress) {
            DialogDownloadListener listener = activeListener;
            if (listener != null) {
                listener.onDownloading(progress);
            }
        }

        @Override
        public void onDownloadSuccess(File file) {
            // State is stored before forwarding so a dialog opened later goes straight to the
            // install buttons.
            downloadedFile = file;
            downloadState = 2;
            DialogDownloadListener listener = activeListener;
            if (listener != null) {
                listener.onDownloadSuccess(file);
            }
        }

        @Override
        public void onDownloadFailed(Throwable throwable) {
            // Resetting the guard lets the next startDownload call MDownloadUtil.start again for a
            // retry.
            downloadStarted = false;
            DialogDownloadListener listener = activeListener;
            if (listener != null) {
                listener.onDownloadFailed(throwable);
            }
        }
    }

    /**
     * Inner listener tied to one dialog instance; it updates that dialog's views for the callbacks
     * the forwarder passes on.
     */
    public final class DialogDownloadListener implements DownloadListener {

        @Override
        public void onDownloading(int progress) {
            setProgress(progress);
        }

        @Override
        public void onDownloadSuccess(File file) {
            // Shows the dialog again, e.g. after the user minimised it, so the install prompt is
            // visible when the download ends.
            if (dialog != null) {
                try {
                    dialog.show();
                } catch (Throwable e) {

                }
            }
            downloadState = 2;
            downloadedFile = file;
            // With state 2 set, updateButtons switches the confirm button to the install action.
            updateButtons();
        }

        @Override
        public void onDownloadFailed(Throwable throwable) {
            // The failure layout reuses the title and content block for the error text and hides
            // the progress area.
            ViewUtil.INSTANCE.setVisible(titleText, contentLayout);
            ViewUtil.INSTANCE.setGone(statusText, processLayout);
            titleText.setText("更新失败");
            contentText.setText("下载失败，请重试！");
            confirmButton.setText("再次更新");
            confirmButton.setEnabled(true);
            ToastUtils.showMessage("下载失败，请重试！");
            // The retry goes through onConfirmClick, which sets state 1; since the forwarder reset
            // downloadStarted, startDownload then begins a new download.
            confirmButton.setOnClickListener(v -> onConfirmClick());
        }
    }

}

/*
 * When an avatar is tapped, closes the chooser's dialog and reports that avatar's id and image URL
 * to the chooser's callback.
 */
package com.briritra.live.ui.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ChooseAvatarItemClickListener implements OnItemClickListener {

    public final AvatarChooserDialog chooser;

    public ChooseAvatarItemClickListener(AvatarChooserDialog avatarChooserDialog) {
        chooser = avatarChooserDialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AvatarChooserDialog chooser = this.chooser;
        // With no callback the tap is ignored and the dialog stays open. Otherwise chooser.dialog
        // must already be set, because it is dismissed before the callback runs.
        if (chooser.listener != null) {
            chooser.dialog.dismiss();
            AvatarChooserDialog.ChooseCallback chooseCallback = chooser.listener;

            // 选择刚刚选中的头像
            int avatarId = chooser.avatars.get(position).getId();
            String imageUrl = chooser.avatars.get(position).getImage_url();

            chooseCallback.onChoose(chooser, avatarId, imageUrl);
        }
    }
}

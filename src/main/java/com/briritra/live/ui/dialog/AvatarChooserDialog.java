/*
 * Holds an avatar chooser's state: the context, the avatar list, the callback, and the dialog and
 * list views. The constructor sets only the first three, so dialog and recyclerView stay null
 * until other code assigns them.
 */
package com.briritra.live.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.briritra.live.entity.DefaultAvatarEntity;

import java.util.List;

public final class AvatarChooserDialog {
    public Context context;
    public List<DefaultAvatarEntity> avatars;
    public ChooseCallback listener;
    public Dialog dialog;
    public RecyclerView recyclerView;

    public AvatarChooserDialog(Context context, List<DefaultAvatarEntity> avatars, ChooseCallback listener) {
        this.context = context;
        this.avatars = avatars;
        this.listener = listener;
    }

    /**
     * Gets the chosen avatar's id and image url.
     */
    public interface ChooseCallback {
        /**
         * avatarId and imageUrl are read from the same avatar entry.
         */
        void onChoose(AvatarChooserDialog chooser, int avatarId, String imageUrl);
    }
}

package com.briritra.live.ui.dialog;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendatra.live.app.R;
import com.briritra.live.entity.DefaultAvatarEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Loads each avatar URL into a circular image with Glide; the default avatar image is passed
 * as Glide's placeholder.
 */
public final class AvatarAdapter extends BaseQuickAdapter<DefaultAvatarEntity, BaseViewHolder> {

    public AvatarAdapter(List<DefaultAvatarEntity> data) {
        super(R.layout.adapter_choose_avatar, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, DefaultAvatarEntity item) {
        CircleImageView civAvatar = helper.getView(R.id.aca_civ_avatar);
        Glide.with(getContext())
                .load(item.getImage_url())
                .placeholder(R.mipmap.avatar_default)
                .into(civAvatar);
    }
}

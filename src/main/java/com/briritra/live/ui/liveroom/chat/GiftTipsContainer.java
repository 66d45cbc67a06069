/*
 * Builds its root in code rather than from a layout resource: a vertical column holding two
 * GiftTipsItem rows. inflateLayout makes the LinearLayout, filling its parent with top padding
 * from DensityUtil.dp2px(56). initContent casts contentView to ViewGroup, creates both items
 * around one shared ConcurrentLinkedQueue and adds their roots in order, each row sized by
 * DensityUtils.dpToPx(54.0F). getLayoutId returns 0.
 */
package com.briritra.live.ui.liveroom.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.briritra.live.base.BaseInflatedView;
import com.briritra.live.im.bean.LiveMessage;
import com.briritra.live.ui.liveroom.chat.gift.GiftTipsItem;
import com.briritra.live.utils.DensityUtil;
import com.briritra.live.utils.DensityUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class GiftTipsContainer extends BaseInflatedView {
    public GiftTipsItem topTips;
    public GiftTipsItem bottomTips;

    public GiftTipsContainer(Context context, ViewGroup giftContainer) {
        super(context, giftContainer);
    }

    @Override
    public final View inflateLayout(Context context) {
        LinearLayout view = new LinearLayout(this.context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setPadding(0, DensityUtil.dp2px(56), 0, 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public final void initContent() {
        ViewGroup layout = (ViewGroup) contentView;
        // 初始化item 文字列表
        ConcurrentLinkedQueue<LiveMessage> sharedList = new ConcurrentLinkedQueue<>();
        // Both items receive the same queue instance, so a message that either one adds or removes
        // is seen by the other.
        topTips = new GiftTipsItem(context, sharedList);
        bottomTips = new GiftTipsItem(context, sharedList);

        View topRow = this.topTips.getRoot();
        // Each row wraps its content in width and has a fixed height. Because the rows are added
        // in this order, the top row sits directly under the padding and the bottom row follows
        // it.
        topRow.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(54.0F)));
        layout.addView(topRow);

        View bottomRow = this.bottomTips.getRoot();
        bottomRow.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(54.0F)));
        layout.addView(bottomRow);
    }

    @Override
    public final int getLayoutId() {
        return 0;
    }
}

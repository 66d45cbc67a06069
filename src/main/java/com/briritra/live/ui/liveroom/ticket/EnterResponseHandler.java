package com.briritra.live.ui.liveroom.ticket;

import com.briritra.live.network.base.BaseResponse;
import com.briritra.live.utils.ToastUtils;

import kotlin.jvm.functions.Function1;

/**
 * Handles the enter request result: on success notifies the listener and dismisses the popup; on
 * failure shows the server message and reports the error.
 */
public final class EnterResponseHandler implements Function1 {

    public final LiveTicketPopView popView;

    @Override
    public final Object invoke(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        if (response.succeed()) {
            popView.listener.onEnter();
            popView.dismiss();
        } else {
            ToastUtils.showMessage(response.getMsg());
            popView.listener.onError(popView);
        }
        return null;
    }

    public EnterResponseHandler(LiveTicketPopView popView) {
        this.popView = popView;
    }
}

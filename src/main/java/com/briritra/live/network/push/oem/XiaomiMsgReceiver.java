/*
 * Receives Xiaomi push callbacks. Clicks go to LiveNotificationManager, and pass-through messages
 * are only logged. Arriving notifications are recorded in the static notifyIds list, which decides
 * whether the new Xiaomi notification is cancelled. A successful register result stores the
 * registration id as the push token in the PushTokenManager behind PushSetup.callback. It then
 * picks a business id by phone brand if none is set and sends both values to the Tencent IM
 * offline push manager.
 */
package com.briritra.live.network.push.oem;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.qcloud.tim.tuiofflinepush.utils.TUIOfflinePushErrorBean;
import com.briritra.live.LiveApp;
import com.briritra.live.network.push.notification.LiveNotificationManager;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import device.BrandUtils;

import java.util.ArrayList;
import java.util.List;

import app.pay.OfflinePushManager;

import pushcallback.PushTokenCallback;

import pushlog.PushLog;

import pushsetup.PushSetup;

import pushtoken.PushTokenCallbackImpl;
import pushtoken.PushTokenManager;

import timcallback.SetPushConfigCallback;

public class XiaomiMsgReceiver extends PushMessageReceiver {

    /**
     * Static, so it is shared by every receiver instance. onNotificationMessageArrived reads and
     * changes it only while holding its own lock.
     */
    public static final ArrayList notifyIds = new ArrayList();
    /**
     * Registration id from the last successful register command on this instance. It stays null
     * until then, and failed results leave it unchanged.
     */
    public String mRegId;

    {
        Log.d("XiaomiMsgReceiver", "onCreate()");
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.e("XiaomiMsgReceiver", "onReceivePassThroughMessage is called.  ==> " + message.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        LiveNotificationManager.Companion.onXiaomiNotificationClicked(context, message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.e("XiaomiMsgReceiver", "onNotificationMessageArrived is called. ");
        // The new id is added first so this notification counts as known. The first active
        // notification whose id is not in the list causes the new one to be cancelled and its id
        // removed. For example, with list [5] and active notifications 5 and 9, id 9 is unknown,
        // so 5 is cancelled and the list is empty again.
        synchronized (notifyIds) {
            notifyIds.add(message.getNotifyId());
            NotificationManager notificationManager = (NotificationManager) LiveApp.context.getSystemService(Context.NOTIFICATION_SERVICE);
            StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
            for (StatusBarNotification notification : notifications) {
                if (!notifyIds.contains(notification.getId())) {// 不是小米消息
                    notificationManager.cancel(message.getNotifyId());
                    // Integer.valueOf selects remove(Object); a bare int would call remove(int
                    // index) on this raw list.
                    notifyIds.remove(Integer.valueOf(message.getNotifyId()));
                    return;
                }
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.e("XiaomiMsgReceiver", "onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Only the first command argument is used, and it is null when the list is null or empty.
        String cmdArg = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        Log.e("XiaomiMsgReceiver", "cmd: " + command + " | arg: " + cmdArg + " | result: "
                + message.getResultCode() + " | reason: " + message.getReason());
        if ("register".equals(command)) {
            // Result code 0 marks success, and only a successful register command updates mRegId.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg;
            }
        }
        Log.e("XiaomiMsgReceiver", "regId: " + mRegId);
        // Without a callback from PushSetup, nothing is reported or configured.
        PushTokenCallback pushImpl = PushSetup.callback;
        if (pushImpl != null) {
            // A failure is only logged through an error bean; it is not forwarded to the callback
            // or to IM.
            if(message.getResultCode() != 0L){
                TUIOfflinePushErrorBean errorBean = new TUIOfflinePushErrorBean();
                errorBean.setErrorCode(message.getResultCode());
                errorBean.setErrorDescription("xiaomi error code: " + message.getResultCode());
                PushLog.e("b", "onTokenErrorCallBack code = " + errorBean.getErrorCode() + ", code des = "
                        + errorBean.getErrorDescription());
            }else {
                // This cast requires the callback to be a PushTokenCallbackImpl; any other
                // implementation throws ClassCastException here.
                PushTokenManager manager = ((PushTokenCallbackImpl) pushImpl).manager;
                manager.pushToken = mRegId;
                if (TextUtils.isEmpty(mRegId)) {
                    PushLog.i("b", "setPushTokenToTIM third token is empty");
                } else {
                    // pick the business id by phone brand when none is set yet
                    if (manager.businessId == 0L) {
                        // Brand codes 2000 to 2006, except 2002, are matched. In the international
                        // flavor each sets 0, so the id stays 0. In the local flavor only 2000
                        // takes OfflinePushManager.businessId, and the rest stay 0, as do
                        // unmatched brands.
                        int brand = BrandUtils.getBrand();
                        PushLog.d("b", "setPushTokenToTIM brand is" + brand);
                        if (manager.international) {
                            PushLog.i("b", "flavor international");
                            switch (brand) {
                                case 2000:
                                    manager.businessId = 0L;
                                    break;
                                case 2001:
                                    manager.businessId = 0L;
                                    break;
                                case 2003:
                                    manager.businessId = 0L;
                                    break;
                                case 2004:
                                    manager.businessId = 0L;
                                    break;
                                case 2005:
                                    manager.businessId = 0L;
                                    break;
                                case 2006:
                                    manager.businessId = 0L;
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            PushLog.i("b", "flavor local");
                            switch (brand) {
                                case 2000:
                                    manager.businessId = OfflinePushManager.businessId;
                                    break;
                                case 2001:
                                    manager.businessId = 0L;
                                    break;
                                case 2003:
                                    manager.businessId = 0L;
                                    break;
                                case 2004:
                                    manager.businessId = 0L;
                                    break;
                                case 2005:
                                    manager.businessId = 0L;
                                    break;
                                case 2006:
                                    manager.businessId = 0L;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // The config is sent even when businessId is still 0, and
                    // SetPushConfigCallback receives the outcome.
                    V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(manager.businessId, manager.pushToken);
                    PushLog.d("b", "setOfflinePushConfig businessID = " + manager.businessId + " pushToken = "
                            + manager.pushToken);
                    V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new SetPushConfigCallback());
                }
            }
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
    }
}

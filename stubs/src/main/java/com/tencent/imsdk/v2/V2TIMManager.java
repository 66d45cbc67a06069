// Stand-in for Tencent IM SDK (not served, native, server-bound): sign-in, groups and an in-process relay that hands each sent group or C2C message to the registered listeners on the main thread; with the system property v2tim.callback set, each message first goes to that URL (the app server's callback), which may refuse it or answer with messages to push and with a custom message's data to deliver in place of the sender's; an image message's file goes up before it to that URL's server (its /files/), whose address the message then carries.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    /** Error codes the stand-in answers with: not signed in, not a member of the group, bad parameter. */
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService callbackThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "v2tim-callback");
        t.setDaemon(true);
        return t;
    });
    private final CopyOnWriteArrayList<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final Set<String> joinedGroups = ConcurrentHashMap.newKeySet();
    private final Map<String, Long> unread = new HashMap<>();
    // message seqs follow any history the app server already holds (its seeded chats start at 1)
    private final AtomicLong seq = new AtomicLong(System.currentTimeMillis());
    private boolean initialized;
    private int sdkAppID;
    private String loginUser;
    private final V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /**
     * Only records the app ID and returns true every time. The context and config are ignored and
     * no connection is made, where the IM SDK connects to its servers.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        this.sdkAppID = sdkAppID;
        initialized = true;
        return true;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        addIMSDKListener(listener);
        boolean ok = initSDK(context, sdkAppID, config);
        // The IM SDK reports connecting and success later, once it reaches its servers. Here both
        // calls reach only the listener passed in, before initSDK returns.
        if (listener != null) {
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        return ok;
    }

    public void unInitSDK() {
        initialized = false;
        loginUser = null;
        joinedGroups.clear();
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /** Signs in any user id after initSDK; there is no signature server to check userSig against. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            if (callback != null) {
                callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            }
            return;
        }
        if (userID == null || userID.isEmpty()) {
            if (callback != null) {
                callback.onError(ERR_INVALID_PARAMETERS, "invalid userID");
            }
            return;
        }
        loginUser = userID;
        selfInfo.userID = userID;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        joinedGroups.clear();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        // Never gives V2TIM_STATUS_LOGINING, which the IM SDK reports while a login is under way.
        // Here login completes at once on the caller's thread.
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /**
     * Keeps only a non-null nick name and face URL, in memory. Other profile fields are dropped,
     * where the IM SDK saves the whole profile on its server.
     */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (info != null) {
            if (info.nickName != null) {
                selfInfo.nickName = info.nickName;
            }
            if (info.faceUrl != null) {
                selfInfo.faceUrl = info.faceUrl;
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Any group id is accepted without asking a server, whereas the IM SDK fails for a group that
     * does not exist.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null) {
            if (callback != null) {
                callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            }
            return;
        }
        joinedGroups.add(groupID);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        joinedGroups.remove(groupID);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleListeners.contains(listener)) {
            simpleListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.remove(listener);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(MESSAGE_MANAGER.createTextMessage(text), userID, null, wrap(callback));
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(MESSAGE_MANAGER.createCustomMessage(customData), userID, null, wrap(callback));
    }

    /**
     * priority is ignored in this stub, while the IM SDK uses it to choose which group messages to
     * drop under load.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(MESSAGE_MANAGER.createTextMessage(text), null, groupID, wrap(callback));
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(MESSAGE_MANAGER.createCustomMessage(customData), null, groupID, wrap(callback));
    }

    private static V2TIMSendCallback<V2TIMMessage> wrap(final V2TIMValueCallback<V2TIMMessage> callback) {
        if (callback == null) {
            return null;
        }
        return new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                callback.onSuccess(message);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        };
    }

    /** Stamps the message, answers the sender, then hands the message to every listener on the main thread. */
    String send(final V2TIMMessage message, String receiver, String groupID, final V2TIMSendCallback<V2TIMMessage> callback) {
        message.msgID = UUID.randomUUID().toString();
        final int error;
        final String desc;
        if (loginUser == null) {
            error = ERR_SDK_NOT_LOGGED_IN;
            desc = "not logged in";
        } else if ((receiver == null || receiver.isEmpty()) && (groupID == null || groupID.isEmpty())) {
            error = ERR_INVALID_PARAMETERS;
            desc = "no receiver or group";
        } else if (groupID != null && !groupID.isEmpty() && !joinedGroups.contains(groupID)) {
            error = ERR_NOT_GROUP_MEMBER;
            desc = "not a member of group " + groupID;
        } else {
            error = 0;
            desc = null;
        }
        if (error != 0) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onError(error, desc);
                }
            });
            return message.msgID;
        }
        message.timestamp = System.currentTimeMillis() / 1000;
        message.seq = seq.incrementAndGet();
        message.sender = loginUser;
        message.nickName = selfInfo.nickName;
        message.faceUrl = selfInfo.faceUrl;
        message.isSelf = true;
        message.groupID = groupID;
        message.userID = groupID == null || groupID.isEmpty() ? receiver : null;
        // The IM SDK sends through its servers. This stub either delivers on a later main-thread
        // turn or, with the property set, runs the upload and callback post on its single daemon
        // thread, one message at a time in send order.
        final String callbackUrl = System.getProperty("v2tim.callback");
        if (callbackUrl == null || callbackUrl.isEmpty()) {
            mainHandler.post(() -> succeed(message, callback, null));
        } else {
            callbackThread.execute(() -> {
                JSONObject answer;
                try {
                    if (message.imageElem != null) {
                        upload(callbackUrl, message, callback);
                    }
                    answer = callback(callbackUrl, message, receiver);
                } catch (Exception e) {
                    // Any failure, an upload error included, becomes a refusal with code 6012 and
                    // the exception in desc, so the sender still gets onError.
                    answer = new JSONObject(Map.of("code", 6012, "desc", "callback failed: " + e));
                }
                final JSONObject result = answer;
                mainHandler.post(() -> {
                    int code = result.optInt("code");
                    if (code != 0) {
                        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                        if (callback != null) {
                            callback.onError(code, result.optString("desc"));
                        }
                    } else {
                        if (result.has("data") && message.customElem != null) {
                            message.customElem = new V2TIMCustomElem(result.optString("data").getBytes(StandardCharsets.UTF_8));
                        }
                        succeed(message, callback, result.optJSONArray("push"));
                    }
                });
            });
        }
        return message.msgID;
    }

    private void succeed(V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback, JSONArray push) {
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        if (callback != null) {
            callback.onProgress(100);
            callback.onSuccess(message);
        }
        // The sender's own listeners get a copy too, which the IM SDK does not do for messages
        // sent from this device.
        deliver(message.copy());
        for (int i = 0; push != null && i < push.length(); i++) {
            JSONObject item = push.optJSONObject(i);
            V2TIMMessage m = MESSAGE_MANAGER.createCustomMessage(item.optString("data").getBytes(StandardCharsets.UTF_8));
            m.msgID = UUID.randomUUID().toString();
            m.timestamp = System.currentTimeMillis() / 1000;
            m.seq = seq.incrementAndGet();
            m.sender = item.optString("from");
            m.groupID = item.has("group") ? item.optString("group") : null;
            m.userID = m.groupID == null ? item.optString("to") : null;
            m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            // A pushed message reaches listeners only if it names a joined group, or, with no
            // group, is addressed to the signed-in user.
            if (m.groupID != null ? joinedGroups.contains(m.groupID) : m.userID.equals(loginUser)) {
                deliver(m);
            }
        }
    }

    /** Posts an image message's file to the files of the callback's server, reporting the progress; the answered address replaces the local one. */
    private void upload(String callbackUrl, V2TIMMessage message, V2TIMSendCallback<V2TIMMessage> callback) throws Exception {
        File file = new File(message.imageElem.getPath());
        HttpURLConnection conn = (HttpURLConnection) new URL(new URL(callbackUrl), "/files/" + message.msgID).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setFixedLengthStreamingMode(file.length());
        byte[] buffer = new byte[8192];
        long sent = 0;
        try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                sent += n;
                final int progress = (int) (sent * 100 / file.length());
                if (callback != null) {
                    mainHandler.post(() -> callback.onProgress(progress));
                }
            }
        }
        try (InputStream in = conn.getInputStream()) {
            message.imageElem.url = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("url");
        }
    }

    /** Posts the message to the app server's callback and returns its answer {code, desc, push, data}. */
    private JSONObject callback(String url, V2TIMMessage message, String receiver) throws Exception {
        JSONObject body = new JSONObject();
        body.put("from", message.sender);
        body.put("nick_name", message.nickName == null ? "" : message.nickName);
        body.put("to", message.userID == null ? "" : receiver);
        body.put("group", message.groupID == null ? "" : message.groupID);
        body.put("seq", message.seq);
        body.put("msg_id", message.msgID);
        body.put("time", message.timestamp);
        body.put("cloud", message.cloudCustomData == null ? "" : message.cloudCustomData);
        if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            body.put("kind", "text");
            body.put("text", message.textElem.getText());
        } else if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            body.put("kind", "custom");
            body.put("data", new String(message.customElem.getData(), StandardCharsets.UTF_8));
        } else {
            body.put("kind", "image");
            body.put("url", message.imageElem.url);
            body.put("width", message.imageElem.width);
            body.put("height", message.imageElem.height);
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream()) {
            JSONObject envelope = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONObject data = envelope.optJSONObject("data");
            if (data == null) {
                data = new JSONObject();
                data.put("code", 6012);
                data.put("desc", envelope.optString("msg"));
            }
            return data;
        }
    }

    private void deliver(V2TIMMessage msg) {
        boolean group = msg.groupID != null;
        if (!msg.sender.equals(loginUser)) {
            String key = group ? "group_" + msg.groupID : "c2c_" + msg.sender;
            synchronized (unread) {
                Long count = unread.get(key);
                unread.put(key, count == null ? 1 : count + 1);
            }
        }
        V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo();
        sender.userID = msg.sender;
        sender.nickName = msg.nickName;
        sender.faceUrl = msg.faceUrl;
        for (V2TIMSimpleMsgListener listener : simpleListeners) {
            if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                if (group) {
                    listener.onRecvGroupTextMessage(msg.msgID, msg.groupID, sender, msg.textElem.getText());
                } else {
                    listener.onRecvC2CTextMessage(msg.msgID, sender, msg.textElem.getText());
                }
            } else if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                if (group) {
                    listener.onRecvGroupCustomMessage(msg.msgID, msg.groupID, sender, msg.customElem.getData());
                } else {
                    listener.onRecvC2CCustomMessage(msg.msgID, sender, msg.customElem.getData());
                }
            }
        }
        for (V2TIMAdvancedMsgListener listener : MESSAGE_MANAGER.advancedListeners) {
            listener.onRecvNewMessage(msg);
        }
    }

    long totalUnread() {
        long total = 0;
        synchronized (unread) {
            for (Long count : unread.values()) {
                total += count;
            }
        }
        return total;
    }

    void clearUnread(String key) {
        synchronized (unread) {
            unread.remove(key);
        }
    }

    public int getSdkAppID() {
        return sdkAppID;
    }
}

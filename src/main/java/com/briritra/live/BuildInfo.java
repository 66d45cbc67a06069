/*
 * Works out the install channel once per process and a cached device id, and saves both through
 * KvUtils. The static initializer uses the stored "installed_channel" when it has one. Otherwise
 * it reads a JSON block from the installed APK via readChannelAndChannelInfoData, saves the
 * channel and sets both hide flags from the "hideexpert" entry, or falls back to
 * "androidofficial". getDeviceId checks a field in memory first, then a stored value, then fetches
 * a fresh UTDID.
 */
package com.briritra.live;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.ut.device.UTDevice;
import com.briritra.live.utils.ChannelHelper;
import com.briritra.live.utils.KvUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Build info
 */
public final class BuildInfo {

    public static String channel;
    public static boolean hideExpert;
    public static boolean hideExpertRoom;
    public static String deviceId = "";

    static {
        channel = KvUtils.INSTANCE.decodeString("installed_channel");
        if (channel.isEmpty()) {
            Pair<String, HashMap<String, String>> channelAndChannelInfoData = readChannelAndChannelInfoData(LiveApp.context);
            if (channelAndChannelInfoData != null) {
                channel = channelAndChannelInfoData.first;
                KvUtils.INSTANCE.put("installed_channel", channel);
                Log.e("BuildInfo", "当前channel渠道：" + channel);
                Map<String, String> channelInfo = channelAndChannelInfoData.second;
                // Only the exact string "1" turns the flags on, and only on the run that reads the
                // APK. The fallback branch saves no channel, so the APK is read again on the next
                // start.
                if ("1".equals(channelInfo.get("hideexpert"))) {
                    hideExpert = true;
                    hideExpertRoom = true;
                }
            } else {
                channel = "androidofficial";
                Log.e("BuildInfo", "获取不到channel,默认使用:" + channel);
            }
        }
    }

    /**
     * Synchronized so that checking and filling the shared deviceId field happens as one step.
     */
    public static synchronized String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {

            deviceId = KvUtils.INSTANCE.decodeString("device_info_saved");
            if (TextUtils.isEmpty(deviceId)) {
                if (ChannelHelper.Companion.isOfficial()) {
                    deviceId = UTDevice.getUtdid(LiveApp.context);
                } else if (KvUtils.INSTANCE.decodeBoolean("uminit")) {
                    deviceId = UTDevice.getUtdid(LiveApp.context);
                } else {
                    // An empty id is saved too. Both checks test for an empty value, so the lookup
                    // runs again on the next call, and a later call picks up the UTDID once
                    // "uminit" becomes true.
                    deviceId = "";
                }
                KvUtils.INSTANCE.put("device_info_saved", deviceId);
            }
        }
        return deviceId;
    }

    /**
     * 读取渠道信息
     */
    private static Pair<String, HashMap<String, String>> readChannelAndChannelInfoData(Context context) {
        String apkPath = null;
        //获取applicationinfo
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
                apkPath = applicationInfo.sourceDir;
            }
        } catch (Throwable ex) {
        }

        // Returns null when the APK path is empty or unavailable, so the caller falls back to the
        // default channel.
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        File apkFile = new File(apkPath);
        String channel = null;
        HashMap<String, String> dic = null;
        // The reader's string is parsed as a flat JSON object and every value is read as a string.
        // A parse error drops the whole map and the method returns null.
        try {
            //获取渠道信息
            String str_channel = apk.ApkChannelReader.readChannelInfo(apkFile);
            if (str_channel != null) {
                JSONObject obj = new JSONObject(str_channel);

                Iterator<String> it = obj.keys();
                dic = new HashMap<>();
                while (it.hasNext()) {
                    String key = it.next();
                    String value = obj.getString(key);
                    dic.put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            dic = null;
        }
        // The "channel" key is removed, so the second half of the pair holds only the other
        // entries. For example, {"channel":"x","hideexpert":"1"} gives ("x", {hideexpert=1}).
        if (dic != null) {
            channel = dic.get("channel");
            dic.remove("channel");
            return new Pair<>(channel, dic);
        }
        return null;
    }
}

/*
 * Works out the install channel and a device identifier, and caches both in key-value storage. The
 * static initializer runs its parsing only when no channel was stored: it takes the installed
 * package path, parses the JSON string that e_2.v returns for that file into a string map, and
 * takes "channel" out as the channel while the rest become extras. If the "hideexpert" extra is
 * "1", both hide flags are set. getDeviceId fills deviceInfo lazily from memory, then storage,
 * then UTDevice, and stores whatever it ends with.
 */
package com.briritra.live.tinker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.ut.device.UTDevice;
import com.briritra.live.utils.ChannelHelper;
import com.briritra.live.utils.KvUtils;

import channel.ChannelInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BuildInfo {

    /**
     * Stays empty until getDeviceId fills it, and an empty value makes that method look it up
     * again on the next call.
     */
    public static String deviceInfo = "";

    /**
     * Read once at class load, so a channel stored by an earlier run skips all of the package
     * parsing below.
     */
    public static String channel = KvUtils.INSTANCE.decodeString("installed_channel");

    /**
     * Set to true together with expertHidden, and only when the "hideexpert" extra is exactly "1";
     * otherwise both keep the default false.
     */
    public static boolean hideExpert;

    public static boolean expertHidden;

    static {
        if (channel.isEmpty()) {
            // 从安装包文件中读取渠道信息
            Context context = f_2.f;
            String str = null;
            // Any failure while reading the application info leaves str null, which leads to the
            // fallback channel.
            try {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    str = applicationInfo.sourceDir;
                }
            } catch (Throwable th) {
            }
            ChannelInfo channelInfo = null;
            if (!TextUtils.isEmpty(str)) {
                File file = new File(str);
                HashMap hashMap = null;
                try {
                    String v = e_2.v(file);
                    // A null result leaves hashMap null, so no ChannelInfo is built and the
                    // fallback is used.
                    if (v != null) {
                        JSONObject jSONObject = new JSONObject(v);
                        Iterator<String> keys = jSONObject.keys();
                        hashMap = new HashMap<>();
                        while (keys.hasNext()) {
                            String next = keys.next().toString();
                            hashMap.put(next, jSONObject.getString(next));
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON, or a getString failure partway through, discards the whole
                    // map rather than keeping a partial one.
                    e.printStackTrace();
                    hashMap = null;
                }
                if (hashMap != null) {
                    // Removing "channel" leaves only the other keys as extras; for example,
                    // {"channel":"x","hideexpert":"1"} gives channel "x" and extras
                    // {hideexpert=1}.
                    String str2 = (String) hashMap.get("channel");
                    hashMap.remove("channel");
                    channelInfo = new ChannelInfo(str2, hashMap);
                }
            }

            if (channelInfo != null) {
                channel = channelInfo.channel;
                // Storing the channel lets later launches skip reading the package file.
                KvUtils.INSTANCE.put("installed_channel", channel);
                Log.e("BuildInfo", "当前channel渠道："+ channel);
                if ("1".equals((String)channelInfo.extras.get("hideexpert"))) {
                    hideExpert = true;
                    expertHidden = true;
                }
            } else {
                Log.e("BuildInfo", "获取不到channel,默认使用androidofficial");
                // The fallback is not stored, so the package is read again on the next launch.
                channel = "yingyongbao";
            }

        }

    }

    /**
     * Checks memory first, then the "device_info_saved" key, then UTDevice. Official channels
     * always fetch the utdid, while other channels fetch it only once the "uminit" flag is true.
     */
    public static String getDeviceId() {
        if(TextUtils.isEmpty(BuildInfo.deviceInfo)) {
            KvUtils kvs = KvUtils.INSTANCE;
            BuildInfo.deviceInfo = kvs.decodeString("device_info_saved");
            if(TextUtils.isEmpty(BuildInfo.deviceInfo)) {

                if (ChannelHelper.Companion.isOfficial()) {
                    BuildInfo.deviceInfo = UTDevice.getUtdid(f_2.f);
                } else {
                    if (kvs.decodeBoolean("uminit")) {
                        BuildInfo.deviceInfo = UTDevice.getUtdid(f_2.f);
                    } else {
                        BuildInfo.deviceInfo = "";
                    }
                }
                // Even an empty result is stored; because it is empty, the next call checks again
                // and can fetch the utdid after "uminit" becomes true.
                kvs.put("device_info_saved", deviceInfo);
            }
        }
        return BuildInfo.deviceInfo;
    }
}

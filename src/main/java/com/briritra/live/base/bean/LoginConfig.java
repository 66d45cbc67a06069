/*
 * Holds a flat set of configuration values, each in a private field with one plain getter and
 * setter and no validation or link between fields. Values come back exactly as stored, except that
 * getSite_domain turns null into an empty string. Unset int fields read as 0, service_toggle reads
 * as -1, and unset String and list fields read as null. The class implements Serializable without
 * declaring serialVersionUID, so Java serialization derives the id from the class shape, and
 * adding or removing fields makes older serialized copies unreadable.
 */
package com.briritra.live.base.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 应用配置信息
 */

public class LoginConfig implements Serializable {

    /**
     * Every int field without an initializer reads as 0 until set, so a stored 0 cannot be told
     * apart from a value that was never assigned, unlike service_toggle below.
     */
    private int apk_upgrade_toggle;
    private String update_info_android;
    private String qcloud_appid;
    private String cos_folder_image;
    private int gift_hit_time;
    private String wx_appid;
    /**
     * Starts at -1 instead of the int default, so a config whose setter was never called reads
     * back as -1 through getService_toggle.
     */
    private int service_toggle = -1;
    private int force_update_official;
    private String service_url;
    private String txim_admin;
    private String tisdk_key;
    private String cos_bucket;
    private String cos_region;
    private String socket_server;
    private String cos_folder_blurimage;
    private String im_sdkappid;
    private String video_play_url;
    private String shop_service_uid;
    /**
     * Held by reference: the setter stores the list it is given and the getter returns that same
     * list, so edits made by either caller change this object's state; it stays null until set.
     */
    private ArrayList<String> chat_url;

    private String room_notice;
    /**
     * The minimum and current version numbers are ints while version_android is a String, so
     * comparing them requires converting one side first.
     */
    private int android_min_version;
    private int android_version_num;
    private String beauty_channel;//美颜分类
    private int lottery_switch;
    private String version_android;
    private int news_android_toggle;
    private int index_android_toggle;
    private int worldcup_guess_toggle;
    private int worldcup_thematic_toggle;
    private int expert_android_toggle;
    private String dl_android_hw;
    private String dl_android;

    private String share_moment_url;
    private String business_email;
    private String dl_web_url;
    private String share_shortvideo_url;
    private String service_email;
    private String h5_domain;
    /**
     * talent_list_status is a String although the switches around it are ints, so checks against
     * it must compare text, for example "1".equals(...), rather than numbers.
     */
    private String talent_list_status;
    private String universal_link;
    private String site_domain;
    private String share_live_url;
    /**
     * Numeric-looking values such as exchange_rate, withdraw_min and agent_ratio are kept as text;
     * a caller doing arithmetic must parse them, and Double.parseDouble fails with
     * NullPointerException on null and NumberFormatException on non-numeric text.
     */
    private String exchange_rate;
    private int checkin_switch;
    private String txim_broadcast;
    private int face_type;
    private String withdraw_min;
    private String agent_ratio;
    /**
     * The explicit 0 matches the int default, so it changes nothing at runtime; only
     * service_toggle has a non-default start value.
     */
    private int video_switch = 0;

    /**
     * Returns the stored text unparsed, which is null when nothing was set.
     */
    public String getAgent_ratio() {
        return agent_ratio;
    }

    public void setAgent_ratio(String agent_ratio) {
        this.agent_ratio = agent_ratio;
    }

    public String getService_email() {
        return service_email;
    }

    public void setService_email(String service_email) {
        this.service_email = service_email;
    }

    public String getVideo_play_url() {
        return video_play_url;
    }

    public void setVideo_play_url(String video_play_url) {
        this.video_play_url = video_play_url;
    }

    public ArrayList<String> getChat_url() {
        return chat_url;
    }

    /**
     * Passing null clears the list, and getChat_url then returns null, so callers iterating it
     * need a null check.
     */
    public void setChat_url(ArrayList<String> chat_url) {
        this.chat_url = chat_url;
    }

    public String getIm_sdkappid() {
        return im_sdkappid;
    }

    public void setIm_sdkappid(String im_sdkappid) {
        this.im_sdkappid = im_sdkappid;
    }

    public String getCos_folder_blurimage() {
        return cos_folder_blurimage;
    }

    public void setCos_folder_blurimage(String cos_folder_blurimage) {
        this.cos_folder_blurimage = cos_folder_blurimage;
    }

    public String getSocket_server() {
        return socket_server;
    }

    public void setSocket_server(String socket_server) {
        this.socket_server = socket_server;
    }

    public String getShop_service_uid() {
        return shop_service_uid;
    }

    public void setShop_service_uid(String shop_service_uid) {
        this.shop_service_uid = shop_service_uid;
    }

    public int getApk_upgrade_toggle() {
        return apk_upgrade_toggle;
    }

    public void setApk_upgrade_toggle(int apk_upgrade_toggle) {
        this.apk_upgrade_toggle = apk_upgrade_toggle;
    }

    public String getUpdate_info_android() {
        return update_info_android;
    }

    public void setUpdate_info_android(String update_info_android) {
        this.update_info_android = update_info_android;
    }

    public String getQcloud_appid() {
        return qcloud_appid;
    }

    public void setQcloud_appid(String qcloud_appid) {
        this.qcloud_appid = qcloud_appid;
    }

    public String getCos_folder_image() {
        return cos_folder_image;
    }

    public void setCos_folder_image(String cos_folder_image) {
        this.cos_folder_image = cos_folder_image;
    }

    public int getGift_hit_time() {
        return gift_hit_time;
    }

    public void setGift_hit_time(int gift_hit_time) {
        this.gift_hit_time = gift_hit_time;
    }

    public String getWx_appid() {
        return wx_appid;
    }

    public void setWx_appid(String wx_appid) {
        this.wx_appid = wx_appid;
    }

    /**
     * Yields -1 for an instance whose setter was never called; any value passed to
     * setService_toggle, including -1, replaces it with no range check.
     */
    public int getService_toggle() {
        return service_toggle;
    }

    public void setService_toggle(int service_toggle) {
        this.service_toggle = service_toggle;
    }

    public int getForce_update_official() {
        return force_update_official;
    }

    public void setForce_update_official(int force_update_official) {
        this.force_update_official = force_update_official;
    }

    public String getService_url() {
        return service_url;
    }

    public void setService_url(String service_url) {
        this.service_url = service_url;
    }

    public String getTxim_admin() {
        return txim_admin;
    }

    public void setTxim_admin(String txim_admin) {
        this.txim_admin = txim_admin;
    }

    public String getTisdk_key() {
        return tisdk_key;
    }

    public void setTisdk_key(String tisdk_key) {
        this.tisdk_key = tisdk_key;
    }

    public String getCos_bucket() {
        return cos_bucket;
    }

    public void setCos_bucket(String cos_bucket) {
        this.cos_bucket = cos_bucket;
    }

    public String getCos_region() {
        return cos_region;
    }

    public void setCos_region(String cos_region) {
        this.cos_region = cos_region;
    }

    public String getTxim_broadcast() {
        return txim_broadcast;
    }

    public void setTxim_broadcast(String txim_broadcast) {
        this.txim_broadcast = txim_broadcast;
    }

    public String getRoom_notice() {
        return room_notice;
    }

    public void setRoom_notice(String room_notice) {
        this.room_notice = room_notice;
    }

    /**
     * Returned as stored; nothing here checks that it is at most android_version_num, so callers
     * comparing the two get whatever was set.
     */
    public int getAndroid_min_version() {
        return android_min_version;
    }

    public void setAndroid_min_version(int android_min_version) {
        this.android_min_version = android_min_version;
    }

    public int getAndroid_version_num() {
        return android_version_num;
    }

    public void setAndroid_version_num(int android_version_num) {
        this.android_version_num = android_version_num;
    }

    public int getLottery_switch() {
        return lottery_switch;
    }

    public void setLottery_switch(int lottery_switch) {
        this.lottery_switch = lottery_switch;
    }

    /**
     * Returns the raw text or null; as plain strings "2.10" sorts before "2.9" because '1' is less
     * than '9', so a numeric version comparison needs parsing.
     */
    public String getVersion_android() {
        return version_android;
    }

    public void setVersion_android(String version_android) {
        this.version_android = version_android;
    }

    public int getNews_android_toggle() {
        return news_android_toggle;
    }

    public void setNews_android_toggle(int news_android_toggle) {
        this.news_android_toggle = news_android_toggle;
    }

    public int getIndex_android_toggle() {
        return index_android_toggle;
    }

    public void setIndex_android_toggle(int index_android_toggle) {
        this.index_android_toggle = index_android_toggle;
    }

    public int getWorldcup_guess_toggle() {
        return worldcup_guess_toggle;
    }

    public void setWorldcup_guess_toggle(int worldcup_guess_toggle) {
        this.worldcup_guess_toggle = worldcup_guess_toggle;
    }

    public int getWorldcup_thematic_toggle() {
        return worldcup_thematic_toggle;
    }

    public void setWorldcup_thematic_toggle(int worldcup_thematic_toggle) {
        this.worldcup_thematic_toggle = worldcup_thematic_toggle;
    }

    public int getExpert_android_toggle() {
        return expert_android_toggle;
    }

    public void setExpert_android_toggle(int expert_android_toggle) {
        this.expert_android_toggle = expert_android_toggle;
    }

    public String getBeauty_channel() {
        return beauty_channel;
    }

    public void setBeauty_channel(String beauty_channel) {
        this.beauty_channel = beauty_channel;
    }

    public String getShare_moment_url() {
        return share_moment_url;
    }

    public void setShare_moment_url(String share_moment_url) {
        this.share_moment_url = share_moment_url;
    }

    public String getBusiness_email() {
        return business_email;
    }

    public void setBusiness_email(String business_email) {
        this.business_email = business_email;
    }

    public String getDl_web_url() {
        return dl_web_url;
    }

    public void setDl_web_url(String dl_web_url) {
        this.dl_web_url = dl_web_url;
    }

    public String getShare_shortvideo_url() {
        return share_shortvideo_url;
    }

    public void setShare_shortvideo_url(String share_shortvideo_url) {
        this.share_shortvideo_url = share_shortvideo_url;
    }

    public String getDl_android_hw() {
        return dl_android_hw;
    }

    public void setDl_android_hw(String dl_android_hw) {
        this.dl_android_hw = dl_android_hw;
    }

    public String getDl_android() {
        return dl_android;
    }

    public void setDl_android(String dl_android) {
        this.dl_android = dl_android;
    }

    public String getH5_domain() {
        return h5_domain;
    }

    public void setH5_domain(String h5_domain) {
        this.h5_domain = h5_domain;
    }

    public String getTalent_list_status() {
        return talent_list_status;
    }

    public void setTalent_list_status(String talent_list_status) {
        this.talent_list_status = talent_list_status;
    }

    public String getUniversal_link() {
        return universal_link;
    }

    public void setUniversal_link(String universal_link) {
        this.universal_link = universal_link;
    }

    /**
     * The only getter that never returns null: an unset or null site_domain comes back as an empty
     * string.
     */
    public String getSite_domain() {
        // Without this, string concatenation with an unset domain would produce the text "null",
        // e.g. getSite_domain() + "/home" gives "/home" here instead of "null/home".
        if(site_domain == null){
            return "";
        }
        return site_domain;
    }

    /**
     * Accepts null without complaint; the substitution happens only on read, so the field itself
     * can still hold null.
     */
    public void setSite_domain(String site_domain) {
        this.site_domain = site_domain;
    }

    public String getShare_live_url() {
        return share_live_url;
    }

    public void setShare_live_url(String share_live_url) {
        this.share_live_url = share_live_url;
    }

    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public int getCheckin_switch() {
        return checkin_switch;
    }

    public void setCheckin_switch(int checkin_switch) {
        this.checkin_switch = checkin_switch;
    }

    public int getFace_type() {
        return face_type;
    }

    public void setFace_type(int face_type) {
        this.face_type = face_type;
    }

    /**
     * withdraw_min is returned unparsed; comparing an entered amount against it as text would rank
     * "50" above "100", so parse it before comparing.
     */
    public String getWithdraw_min() {
        return withdraw_min;
    }

    public void setWithdraw_min(String withdraw_min) {
        this.withdraw_min = withdraw_min;
    }

    /**
     * Returns 0 until setVideo_switch is called, the same as an explicitly stored 0.
     */
    public int getVideo_switch() {
        return video_switch;
    }

    /**
     * Overwrites the previous value with no validation; storing 0 is the only way back to the
     * starting value.
     */
    public void setVideo_switch(int video_switch) {
        this.video_switch = video_switch;
    }
}

/*
 * Holds one live-room record as a flat, serializable bean: nearly every value is kept as the raw
 * String it was set with, and only getHot and toLiveBean turn text into numbers. getHot reads hot
 * as an int and reports -1 when it cannot. toLiveBean parses anchorid, hot and liveid as longs and
 * feeds them, with the stream URLs and display fields, into a LiveBean. The remaining methods are
 * plain getters and setters with no validation. A few fields carry defaults that hold until a
 * setter runs.
 */
package com.briritra.live.entity;

import com.briritra.live.ui.live.LiveBean;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, so the nested anchor and live objects are
 * serialized along with this one, and whenever they are non-null their types must be serializable
 * too.
 */
public class HotLive implements Serializable {
	/**
	 * Capitalized like UseVideo; its setter reaches it without a this. prefix because the
	 * parameter is named introduction.
	 */
	private String Introduction;

	private String UseVideo;

	private String account;

	private String age;

	private String agentid;

	private Anchor anchor;

	private String anchor_avatar;

	private String anchor_level;

	private String anchor_name;

	private String anchor_point;

	private String anchorid;

	private String auth_time;

	private String birthday;

	private String call_accept_count;

	private String call_recive_count;

	private String career;

	private String chatroomid;

	private String city;

	private String constellation;

	private String diamond;

	private String diamond_total;

	private String end_time;

	private String gender;

	private String gift_profit;

	private String gold;

	private String guildid;

	private String height;

	private String hot;

	private String id;

    /**
     * Starts true, so a freshly built record counts as selected until setSelected(false) is
     * called.
     */
    private boolean isSelected = true;

    private String is_anchor;

	private String is_youliao;

	/**
	 * Starts at 0 and is handed unchanged to LiveBean by toLiveBean.
	 */
	private int isattent = 0;

	private String isvideo;

	private String last_login;

	private String last_online;

	/**
	 * Another HotLive nested inside this one; only its getter and setter touch it, and toLiveBean
	 * ignores it.
	 */
	private HotLive live;

    /**
     * Parsed as a long only inside toLiveBean, where missing or non-numeric text becomes 0 instead
     * of an error.
     */
    private String liveid;

    private String myTitle;

    private String nick_name;

    private String online_status;

    private String orientation;

    private String password;

    private String token;

    private int status;

    private String point;

	private String price;

	private String profit;

    private String tags;

    private String pull_m3u8_url;

    private String pull_url;

    private String rec_weight;

    private String regist_time;

    private String room_type;

    private String signature;

    private String start_stamp;

    private String start_time;

    private String stream;

    private String svip_date;

    private String thumb;

    private String title;

    /**
     * Defaults to the text "2" rather than null, so getType returns "2" until setType replaces it.
     */
    private String type = "2";

    private String user_level;

    private String video_price;

    private String vip_date;

    private String voice_price;

    private String weight;

    /**
     * A primitive long, so it reads as 0 when never set; toLiveBean passes it straight through, as
     * it does match_id.
     */
    private long category_id;

    private long match_id;

    /**
     * Its accessors are getPull_rtmp_url and setPull_rtmp_url, whose names differ in case from the
     * field.
     */
    private String pull_Rtmp_url;

    private String pull_flv_url;

    private String pull_flv_url2;

    /**
     * Capitalized field; its accessors are getScheduleTime and setScheduleTime, and the setter
     * needs this. because the parameter has the same name.
     */
    private String ScheduleTime;

	private String sharing_ratio;

    /**
     * Parses hot on every call rather than caching it: "120" gives 120, while null, "12.5" or
     * "3000000000" (beyond int range) throw, the trace is printed and -1 comes back, so a caller
     * cannot tell a bad value from the text "-1".
     */
    public int getHot() {
        try {
            return Integer.parseInt(hot);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Builds a LiveBean by position, so the argument order must match the LiveBean constructor
     * exactly; swapping two URL strings would still compile and mix up the streams. Only liveid is
     * guarded: a null or non-numeric anchorid or hot throws NumberFormatException out of this
     * method.
     */
    public LiveBean toLiveBean() {
        // This local id shadows the String field id, so the value handed to LiveBean is the parsed
        // liveid, never the id field.
        long id = 0;
    	try {
			id = Long.parseLong(liveid);
		} catch (Throwable T){
			// a missing or non-numeric liveid falls back to 0
		}
        // hot is parsed as a long here but as an int in getHot, so "3000000000" works here while
        // getHot returns -1 for it. The last six arguments are always three empty strings and
        // three zeros, whatever this record holds.
        return new LiveBean(Long.parseLong(anchorid),Long.parseLong(hot),anchor_name,title,
				thumb,pull_url,pull_flv_url,pull_flv_url2,pull_m3u8_url,pull_Rtmp_url,anchor_avatar
				,category_id,match_id,isattent,status,id,
                "","","",0,0,0);
	}

	public String getAccount() {
		return account;
	}

	public String getAge() {
		return age;
	}

	public String getAgentid() {
		return agentid;
	}

	public Anchor getAnchor() {
		return anchor;
	}

	public String getAnchor_avatar() {
		return anchor_avatar;
	}

	public String getAnchor_level() {
		return anchor_level;
	}

	public String getAnchor_name() {
		return anchor_name;
	}

	public String getAnchor_point() {
		return anchor_point;
	}

	public String getAnchorid() {
		return anchorid;
	}

	public String getAuth_time() {
		return auth_time;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getCall_accept_count() {
		return call_accept_count;
	}

	public String getCall_recive_count() {
		return call_recive_count;
	}

	public String getCareer() {
		return career;
	}

	public String getChatroomid() {
		return chatroomid;
	}

	public String getCity() {
		return city;
	}

	public String getConstellation() {
		return constellation;
	}

	public String getDiamond() {
		return diamond;
	}

	public String getDiamond_total() {
		return diamond_total;
	}

	public String getEnd_time() {
		return end_time;
	}

	public String getGender() {
		return gender;
	}

	public String getGift_profit() {
		return gift_profit;
	}

	public String getGold() {
		return gold;
	}

	public String getGuildid() {
		return guildid;
	}

	public String getHeight() {
		return height;
	}

	public String getId() {
		return id;
	}

	public String getIs_anchor() {
		return is_anchor;
	}

	public String getIs_youliao() {
		return is_youliao;
	}

	public int getIsattent() {
		return isattent;
	}

	public String getIsvideo() {
		return isvideo;
	}

	public String getLast_login() {
		return last_login;
	}

	public String getLast_online() {
		return last_online;
	}

	public HotLive getLive() {
		return live;
	}

	public String getNick_name() {
		return nick_name;
	}

	public String getOnline_status() {
		return online_status;
	}

	public String getOrientation() {
		return orientation;
	}

	public String getPassword() {
		return password;
	}

	public String getToken() {
		return token;
	}

	public int getStatus() {
		return status;
	}

	public String getPoint() {
		return point;
	}

	public String getPrice() {
		return price;
	}

	public String getProfit() {
		return profit;
	}

	public String getPull_m3u8_url() {
		return pull_m3u8_url;
	}

	public String getPull_url() {
		return pull_url;
	}

	public String getRec_weight() {
		return rec_weight;
	}

	public String getRegist_time() {
		return regist_time;
	}

	public String getRoom_type() {
		return room_type;
	}

	public String getSignature() {
		return signature;
	}

	public String getStart_time() {
		return start_time;
	}

	public String getStream() {
		return stream;
	}

	public String getSvip_date() {
		return svip_date;
	}

	public String getThumb() {
		return thumb;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getUser_level() {
		return user_level;
	}

	public String getVideo_price() {
		return video_price;
	}

	public String getVip_date() {
		return vip_date;
	}

	public String getVoice_price() {
		return voice_price;
	}

	public String getWeight() {
		return weight;
	}

	public String getWx_unionid() {
		return wx_unionid;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setAgentid(String agentid) {
		this.agentid = agentid;
	}

	public void setAnchor(Anchor anchor) {
		this.anchor = anchor;
	}

	public void setAnchor_avatar(String anchor_avatar) {
		this.anchor_avatar = anchor_avatar;
	}

	public void setAnchor_level(String anchor_level) {
		this.anchor_level = anchor_level;
	}

	public void setAnchor_name(String anchor_name) {
		this.anchor_name = anchor_name;
	}

	public void setAnchor_point(String anchor_point) {
		this.anchor_point = anchor_point;
	}

	public void setAnchorid(String anchorid) {
		this.anchorid = anchorid;
	}

	public void setAuth_time(String auth_time) {
		this.auth_time = auth_time;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public void setCall_accept_count(String call_accept_count) {
		this.call_accept_count = call_accept_count;
	}

	public void setCall_recive_count(String call_recive_count) {
		this.call_recive_count = call_recive_count;
	}

	public void setCareer(String career) {
		this.career = career;
	}

	public void setChatroomid(String chatroomid) {
		this.chatroomid = chatroomid;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setConstellation(String constellation) {
		this.constellation = constellation;
	}

	public void setDiamond(String diamond) {
		this.diamond = diamond;
	}

	public void setDiamond_total(String diamond_total) {
		this.diamond_total = diamond_total;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setGift_profit(String gift_profit) {
		this.gift_profit = gift_profit;
	}

	public void setGold(String gold) {
		this.gold = gold;
	}

	public void setGuildid(String guildid) {
		this.guildid = guildid;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	/**
	 * Stores the raw text; there is no String getter for hot, so reading it back goes through
	 * getHot's int parse.
	 */
	public void setHot(String hot) {
		this.hot = hot;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIs_anchor(String is_anchor) {
		this.is_anchor = is_anchor;
	}

	public void setIs_youliao(String is_youliao) {
		this.is_youliao = is_youliao;
	}

	public void setIsattent(int isattent) {
		this.isattent = isattent;
	}

	public void setIsvideo(String isvideo) {
		this.isvideo = isvideo;
	}

	public void setLast_login(String last_login) {
		this.last_login = last_login;
	}

	public void setLast_online(String last_online) {
		this.last_online = last_online;
	}

	public void setLive(HotLive live) {
		this.live = live;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public void setOnline_status(String online_status) {
		this.online_status = online_status;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * No range is checked; the int is passed to LiveBean as is by toLiveBean.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProfit(String profit) {
		this.profit = profit;
	}

    public String getLiveid() {
        return liveid;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public void setPull_m3u8_url(String pull_m3u8_url) {
		this.pull_m3u8_url = pull_m3u8_url;
	}

	public void setPull_url(String pull_url) {
		this.pull_url = pull_url;
	}

	public void setRec_weight(String rec_weight) {
		this.rec_weight = rec_weight;
	}

	public void setRegist_time(String regist_time) {
		this.regist_time = regist_time;
	}

	public void setRoom_type(String room_type) {
		this.room_type = room_type;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public void setStream(String stream) {
		this.stream = stream;
	}

	public void setSvip_date(String svip_date) {
		this.svip_date = svip_date;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Passing null here replaces the "2" default, after which getType returns null.
	 */
	public void setType(String type) {
		this.type = type;
	}

	public void setUser_level(String user_level) {
		this.user_level = user_level;
	}

	public void setVideo_price(String video_price) {
		this.video_price = video_price;
	}

	public void setVip_date(String vip_date) {
		this.vip_date = vip_date;
	}

	public void setVoice_price(String voice_price) {
		this.voice_price = voice_price;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public void setWx_unionid(String wx_unionid) {
		this.wx_unionid = wx_unionid;
	}

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Assigns without a this. prefix because the parameter name selected differs from the field
     * isSelected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getMyTitle() {
        return myTitle;
    }

    public void setMyTitle(String myTitle) {
        this.myTitle = myTitle;
    }

    public String getPull_rtmp_url() {
        return pull_Rtmp_url;
    }

    public void setPull_rtmp_url(String pull_Rtmp_url) {
        this.pull_Rtmp_url = pull_Rtmp_url;
    }

    public String getScheduleTime() {
        return ScheduleTime;
    }

    public void setScheduleTime(String ScheduleTime) {
        this.ScheduleTime = ScheduleTime;
    }

	/**
	 * Public field with no accessor, starting false; unlike the other fields it is read and
	 * written directly.
	 */
	public boolean isFollowProcess;


	public String getStart_stamp() {
		return start_stamp;
	}

	public void setStart_stamp(String start_stamp) {
		this.start_stamp = start_stamp;
	}

	/**
	 * end_stamp is declared further down, after these accessors, which Java allows for fields used
	 * in methods.
	 */
	public String getEnd_stamp() {
		return end_stamp;
	}

	public void setEnd_stamp(String end_stamp) {
		this.end_stamp = end_stamp;
	}

	public String getSharing_ratio() {
		return sharing_ratio;
	}

	public void setSharing_ratio(String sharing_ratio) {
		this.sharing_ratio = sharing_ratio;
	}

	private String end_stamp;

	public String getUseVideo() {
		return UseVideo;
	}

	/**
	 * The parameter differs only in case from UseVideo, so the bare name already refers to the
	 * field.
	 */
	public void setUseVideo(String useVideo) {
		UseVideo = useVideo;
	}

	public String getIntroduction() {
		return Introduction;
	}

	public void setIntroduction(String introduction) {
		Introduction = introduction;
	}

	/**
	 * Declared last, yet getWx_unionid and setWx_unionid above already use it.
	 */
	private String wx_unionid;

}

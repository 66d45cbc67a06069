/*
 * Holds a user's profile and account figures as a serializable bean. Most values have a plain
 * getter and setter with no checks; counts and levels are ints while gold and diamond stay
 * Strings. getGenderName derives a display label from sex, and status and t_deactive can only be
 * read, having no setter.
 */
package com.briritra.live.entity;

import java.io.Serializable;

public class UserInfoEntity implements Serializable{
	/**
	 * A fixed serial version keeps instances written earlier readable after compatible field
	 * changes; changing this number makes previously serialized data fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 3526434126405196331L;
	private String avatar;
	private String mobile;
	private String invite_code;
	/**
	 * gold and diamond are kept as Strings, unlike the int counters below, so any arithmetic on
	 * them must parse them first.
	 */
	private String gold;
	private String diamond;
	private int difference;

	private int level;

	private int upgrade_point;

	private boolean has_password;

	private String account;

	private String nick_name;

	/**
	 * Starts at -1 rather than 0, so an unset sex maps to the unknown label in getGenderName.
	 */
	private int sex = -1;

	private int attent_count;

	private int fans_count;

	private int rank_id;

	private int noble_id;

	private int remainder;

	private int process;

	private int point;

	private boolean has_notice;

	private long nick_name_time;

	private int vip_left_day;

	private int is_first_charge;

	private int receive_vip;

	private int vip_from;

	private int gift_discount;

	private int gift_spend;

	private int  status;

	/**
	 * Boolean accessors here use get rather than is, as getHas_notice does too.
	 */
	public boolean getHas_password() {
		return has_password;
	}

	public void setHas_password(boolean has_password) {
		this.has_password = has_password;
	}

	public int getVip_left_day() {
		return vip_left_day;
	}

	public void setVip_left_day(int vip_left_day) {
		this.vip_left_day = vip_left_day;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public int getAttent_count() {
		return attent_count;
	}

	public void setAttent_count(int attent_count) {
		this.attent_count = attent_count;
	}

	public boolean getHas_notice() {
		return has_notice;
	}

	public void setHas_notice(boolean has_notice) {
		this.has_notice = has_notice;
	}

	public int getPoint() {
		return point;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public int getProcess() {
		return process;
	}

	public void setProcess(int process) {
		this.process = process;
	}

	public int getRemainder() {
		return remainder;
	}

	public void setRemainder(int remainder) {
		this.remainder = remainder;
	}

	public int getNoble_id() {
		return noble_id;
	}

	public void setNoble_id(int noble_id) {
		this.noble_id = noble_id;
	}

	public int getRank_id() {
		return rank_id;
	}

	public void setRank_id(int rank_id) {
		this.rank_id = rank_id;
	}

	public int getUpgrade_point() {
		return upgrade_point;
	}

	public void setUpgrade_point(int upgrade_point) {
		this.upgrade_point = upgrade_point;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getDifference() {
		return difference;
	}

	public void setDifference(int difference) {
		this.difference = difference;
	}

	public int getFans_count() {
		return fans_count;
	}

	public void setFans_count(int fans_count) {
		this.fans_count = fans_count;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getInvite_code() {
		return invite_code;
	}

	public void setInvite_code(String invite_code) {
		this.invite_code = invite_code;
	}

	public String getDiamond() {
		return diamond;
	}

	public void setDiamond(String diamond) {
		this.diamond = diamond;
	}

	public String getGold() {
		return gold;
	}

	public void setGold(String gold) {
		this.gold = gold;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	/**
	 * Returns "女" (female) for 2, "男" (male) for 1, and "未知" (unknown) for anything else; both the
	 * default -1 and a 0 yield "未知".
	 */
	public String getGenderName() {
		return (2 == sex) ? "女" : (1 == sex) ? "男" : "未知";
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public long getNick_name_time() {
		return nick_name_time;
	}

	public void setNick_name_time(long nick_name_time) {
		this.nick_name_time = nick_name_time;
	}

	public int getIs_first_charge() {
		return is_first_charge;
	}

	public void setIs_first_charge(int is_first_charge) {
		this.is_first_charge = is_first_charge;
	}

	public int getReceive_vip() {
		return receive_vip;
	}

	public void setReceive_vip(int receive_vip) {
		this.receive_vip = receive_vip;
	}

	public int getVip_from() {
		return vip_from;
	}

	public void setVip_from(int vip_from) {
		this.vip_from = vip_from;
	}

	public int getGift_discount() {
		return gift_discount;
	}

	public void setGift_discount(int gift_discount) {
		this.gift_discount = gift_discount;
	}

	public int getGift_spend() {
		return gift_spend;
	}

	public void setGift_spend(int gift_spend) {
		this.gift_spend = gift_spend;
	}

	/**
	 * No setter exists for t_deactive or status, so through this class's own methods they keep
	 * their defaults, null and 0.
	 */
	public String getT_deactive() {
		return t_deactive;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Declared after the getter that reads it, which Java allows for fields.
	 */
	private String t_deactive;
}

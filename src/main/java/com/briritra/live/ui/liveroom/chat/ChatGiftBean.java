/*
 * Holds one gift entry's fields and turns its price string into display text. getPrice substitutes
 * "0" for a null or empty price. Both getPriceText overloads parse that string as an int, divide
 * it by 100 (one of them after applying a discount multiplier), and format the result through
 * DensityUtils.formatPrice. price_type is read only by isDuyePrice, and no setter changes it after
 * construction.
 */
package com.briritra.live.ui.liveroom.chat;

import android.text.TextUtils;

import com.briritra.live.utils.DensityUtils;

public class ChatGiftBean {
    private String id;
    private String title;
    private String icon;
    private String animation;
    private int animat_type;
    private String price;
    private int type;
    private int mark;
    private int page;
    private String use_type;
    private String price_type;

    /**
     * Public and mutable, so it is read and written both directly and through getTAG/setTAG; it
     * starts at 0.
     */
    public int TAG = 0;
    /**
     * Marked transient, so Java serialization skips it; it is set only through the constructor and
     * setChecked.
     */
    private transient boolean checked;

    public ChatGiftBean(String id, String title, String icon, String animation, int animat_type, String price, int type, int mark, boolean checked, int page, String useType, String price_type) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.animation = animation;
        this.animat_type = animat_type;
        this.price = price;
        this.type = type;
        this.mark = mark;
        this.checked = checked;
        this.page = page;
        this.use_type = useType;
        this.price_type = price_type;
    }


    /**
     * 获取手机可以使用的价格描述
     */
    public String getPriceText() {
        // This default is returned when parsing fails. For example, a price of "12.5" or one
        // outside int range makes Integer.parseInt throw, and the catch keeps "0".
        String price = "0";
        try {
            // Multiplying by 1.0 forces double division: "1999" gives 19.99, not the int result
            // 19.
            double itemPrice = Integer.parseInt(getPrice()) * 1.0 / 100;
            price = DensityUtils.formatPrice(itemPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }

    /**
     * 获取手机可以使用的价格描述
     */
    public String getPriceText(float discount) {
        String price = "0";
        try {
            // The float discount makes the product a float before the division: "1000" with a
            // discount of 0.8 gives 800.0 / 100 = 8.0, which is then widened to double for
            // formatPrice.
            double itemPrice = Integer.parseInt(getPrice()) * discount / 100;
            price = DensityUtils.formatPrice(itemPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }

    public int getAnimat_type() {
        return animat_type;
    }

    public String getAnimation() {
        return animation;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getMark() {
        return mark;
    }

    public int getPage() {
        return page;
    }

    public String getPrice() {
        // Never returns null or empty, so a missing price parses to 0 in getPriceText instead of
        // throwing.
        return TextUtils.isEmpty(price) ? "0" : price;
    }

    public int getTAG() {
        return TAG;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUse_type() {
        return use_type;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * 是否是独爵专属价格
     */
    public boolean isDuyePrice() {
        // Only the exact string "1" counts; null or any other value gives false.
        return "1".equals(price_type);
    }

    public void setAnimat_type(int animat_type) {
        this.animat_type = animat_type;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTAG(int tag) {
        this.TAG = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUse_type(String useType) {
        this.use_type = useType;
    }
}

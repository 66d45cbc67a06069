// Stand-in for DanmakuFlameMaster (not served): one danmaku item, its text, colour, tags and measured size.
package master.flame.danmaku.danmaku.model;

import android.util.SparseArray;

public class BaseDanmaku {
    public CharSequence text;
    public int textColor;
    public float textSize = -1;
    public float paintWidth = -1;
    public float paintHeight = -1;
    public Object tag;
    private SparseArray<Object> mTags;

    public Object getTag(int key) {
        return mTags == null ? null : mTags.get(key);
    }

    public void setTag(int key, Object tag) {
        if (mTags == null) {
            mTags = new SparseArray<>();
        }
        mTags.put(key, tag);
    }

    public boolean isMeasured() {
        return paintWidth > -1 && paintHeight > -1;
    }
}

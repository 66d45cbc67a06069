// Stand-in for XBanner (not served): a ViewPager of item views inflated from one layout, bound by the app's adapter, with click listener and auto-play.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final int AUTO_PLAY_INTERVAL = 5000;

    private final ViewPager mViewPager;
    private final List<BaseBannerInfo> mData = new ArrayList<>();
    private int mLayoutResId = -1;
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private boolean mIsAutoPlay = true;

    private final Runnable mAutoSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (mIsAutoPlay && mData.size() > 1) {
                // The last page goes back to the first by scrolling across every page. XBanner
                // instead pages endlessly, and this stub has no such paging, so getRealCount
                // equals the pager's page count.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mData.size(), true);
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        mLayoutResId = layoutResId;
        mData.clear();
        if (models != null) {
            mData.addAll(models);
        }
        mViewPager.setAdapter(new BannerPageAdapter());
        startAutoPlay();
    }

    public void setBannerData(List<? extends BaseBannerInfo> models) {
        setBannerData(mLayoutResId, models);
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mIsAutoPlay = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (mIsAutoPlay) {
            postDelayed(mAutoSwitchTask, AUTO_PLAY_INTERVAL);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(mAutoSwitchTask);
    }

    public int getRealCount() {
        return mData.size();
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoPlay();
    }

    private class BannerPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View itemView = mLayoutResId > 0
                    ? LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false)
                    : new View(getContext());
            final BaseBannerInfo model = mData.get(position);
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, model, itemView, position);
            }
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

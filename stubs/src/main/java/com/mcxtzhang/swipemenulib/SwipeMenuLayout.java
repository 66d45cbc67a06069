// Stand-in for SwipeDelMenuLayout (not served): a row whose first child is the content and whose other children are a menu revealed by swiping left.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Only a left swipe that reveals a right-hand menu is handled here. SwipeMenuLayout can also be
 * set to open its menu from the left.
 */
public class SwipeMenuLayout extends ViewGroup {
    /** The row whose menu is open, if any; only one is open at a time. */
    private static SwipeMenuLayout mViewCache;

    private final int mScaleTouchSlop;
    private int mRightMenuWidths;
    private float mDownX;
    private float mLastX;
    private boolean isSwiping;
    private boolean isSwipeEnable = true;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScaleTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public static SwipeMenuLayout getViewCache() {
        return mViewCache;
    }

    public boolean isSwipeEnable() {
        return isSwipeEnable;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        isSwipeEnable = swipeEnable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mRightMenuWidths = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                height = child.getMeasuredHeight();
                if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                    width = child.getMeasuredWidth();
                }
            } else {
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(Math.max(height, 0), height > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED));
                mRightMenuWidths += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int width = i == 0 ? getMeasuredWidth() - getPaddingLeft() - getPaddingRight() : child.getMeasuredWidth();
            child.layout(left, top, left + width, top + child.getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isSwipeEnable) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isSwiping = false;
                mDownX = mLastX = ev.getRawX();
                if (mViewCache != null && mViewCache != this) {
                    mViewCache.smoothClose();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = mLastX - ev.getRawX();
                if (Math.abs(ev.getRawX() - mDownX) > mScaleTouchSlop) {
                    isSwiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (isSwiping) {
                    scrollTo((int) Math.max(0, Math.min(mRightMenuWidths, getScrollX() + dx)), 0);
                }
                mLastX = ev.getRawX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isSwiping) {
                    // Decides on distance alone. SwipeMenuLayout also tracks swipe velocity, so a
                    // fast fling there opens or closes the menu whatever the distance.
                    if (getScrollX() > mRightMenuWidths / 2) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isSwipeEnable && isSwiping || super.onInterceptTouchEvent(ev);
    }

    public void smoothExpand() {
        mViewCache = this;
        // Jumps straight to the open position. SwipeMenuLayout animates the scroll, and
        // smoothClose here jumps back the same way.
        scrollTo(mRightMenuWidths, 0);
    }

    public void smoothClose() {
        if (this == mViewCache) {
            mViewCache = null;
        }
        scrollTo(0, 0);
    }

    /** Closes the open row at once, without animation. */
    public void quickClose() {
        if (this == mViewCache) {
            mViewCache.scrollTo(0, 0);
            mViewCache = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this == mViewCache) {
            mViewCache.smoothClose();
            mViewCache = null;
        }
        super.onDetachedFromWindow();
    }
}

// Stand-in for DanmakuFlameMaster (not served): measures and draws a danmaku through an app-made view holder.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.SparseArray;
import android.view.View;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Keeps one view holder per view type, created on first use and rebound for every measure and
 * draw. getItemViewType is always given position 0. measure binds with a null displayer config and
 * drawDanmaku with a null paint. Views are measured with unbounded specs, so their size is
 * whatever they ask for.
 */
public abstract class ViewCacheStuffer<VH extends ViewCacheStuffer.ViewHolder> {
    public static abstract class ViewHolder {
        protected final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public void measure(int widthMeasureSpec, int heightMeasureSpec) {
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
        }

        public int getMeasureWidth() {
            return itemView.getMeasuredWidth();
        }

        public int getMeasureHeight() {
            return itemView.getMeasuredHeight();
        }

        public void layout(int l, int t, int r, int b) {
            itemView.layout(l, t, r, b);
        }

        public void draw(Canvas canvas, AndroidDisplayer.DisplayerConfig displayerConfig) {
            itemView.draw(canvas);
        }
    }

    private final SparseArray<VH> mViewHolders = new SparseArray<>();

    public abstract VH onCreateViewHolder(int viewType);

    public abstract void onBindViewHolder(int viewType, VH viewHolder, BaseDanmaku danmaku, AndroidDisplayer.DisplayerConfig displayerConfig, TextPaint paint);

    public int getItemViewType(int position, BaseDanmaku danmaku) {
        return 0;
    }

    private VH holderFor(BaseDanmaku danmaku) {
        int viewType = getItemViewType(0, danmaku);
        VH holder = mViewHolders.get(viewType);
        if (holder == null) {
            holder = onCreateViewHolder(viewType);
            mViewHolders.put(viewType, holder);
        }
        return holder;
    }

    /** Binds the danmaku and stores the size its view measures to. */
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        VH holder = holderFor(danmaku);
        onBindViewHolder(getItemViewType(0, danmaku), holder, danmaku, null, paint);
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        holder.measure(spec, spec);
        danmaku.paintWidth = holder.getMeasureWidth();
        danmaku.paintHeight = holder.getMeasureHeight();
    }

    /** Binds the danmaku, lays its view out at its measured size and draws it at (left, top). */
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread, AndroidDisplayer.DisplayerConfig displayerConfig) {
        VH holder = holderFor(danmaku);
        onBindViewHolder(getItemViewType(0, danmaku), holder, danmaku, displayerConfig, null);
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        holder.measure(spec, spec);
        holder.layout(0, 0, holder.getMeasureWidth(), holder.getMeasureHeight());
        int save = canvas.save();
        canvas.translate(left, top);
        holder.draw(canvas, displayerConfig);
        canvas.restoreToCount(save);
    }
}

// Stand-in for DanmakuFlameMaster (not served): a renderer stand-in for the danmaku view. It keeps the danmakus
// added to it in a list, binds and measures each through the context's cache stuffer and draws them one under
// the other; nothing scrolls and no parser is read.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class DanmakuView extends View {
    private DanmakuContext config;
    /** Not in the library: the danmakus its draw task holds. */
    public final List<BaseDanmaku> danmakus = new ArrayList<>();

    public DanmakuView(Context context) {
        super(context);
    }

    /** The library's parser is a BaseDanmakuParser; the stand-in does not read it. */
    public void prepare(Object parser, DanmakuContext config) {
        this.config = config;
    }

    public void addDanmaku(BaseDanmaku item) {
        config.cacheStuffer.measure(item, null, false);
        danmakus.add(item);
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    /** The library stops its draw thread here; the stand-in has none and drops the danmakus it holds. */
    public void release() {
        danmakus.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = 0;
        for (BaseDanmaku danmaku : danmakus) {
            config.cacheStuffer.drawDanmaku(danmaku, canvas, 0, top, false, null);
            top += danmaku.paintHeight;
        }
    }
}

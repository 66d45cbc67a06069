// Stand-in for DanmakuFlameMaster (not served): the danmaku view's configuration, here only its cache stuffer.
package master.flame.danmaku.danmaku.model.android;

public class DanmakuContext {
    public ViewCacheStuffer<?> cacheStuffer;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** The library takes any BaseCacheStuffer and a proxy; the stand-in has only ViewCacheStuffer and no proxy. */
    public DanmakuContext setCacheStuffer(ViewCacheStuffer<?> cacheStuffer, Object cacheStufferAdapter) {
        this.cacheStuffer = cacheStuffer;
        return this;
    }
}

// Stand-in for DanmakuFlameMaster (not served): the displayer's configuration handed to stuffers.
package master.flame.danmaku.danmaku.model.android;

public class AndroidDisplayer {
    public final DisplayerConfig mDisplayConfig = new DisplayerConfig();

    public static class DisplayerConfig {
        public boolean HAS_SHADOW;
        public boolean HAS_STROKE;
        public boolean ANTI_ALIAS = true;
    }
}

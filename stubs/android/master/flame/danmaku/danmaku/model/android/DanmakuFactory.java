// Stand-in for the DanmakuFlameMaster library, which no registry here serves. Written from the app's callers
// (ui/components/detail/Danmaku*.kt/.java, FullScreenPlayerKt.kt, ui/components/StateSetterLambda.kt): it holds
// the danmakus it is given rather than rendering them.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Duration;

/** Makes danmakus of the known types; scrolling ones stay on screen 3.8 s times the scroll speed factor. */
public class DanmakuFactory {
    private static final long SCROLL_DURATION = 3800;
    private static final long FIXED_DURATION = 4000;

    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        long duration;
        switch (type) {
            case 1: // scroll right to left
            case 6: // scroll left to right
                duration = (long) (SCROLL_DURATION * context.scrollSpeedFactor);
                break;
            case 4: // fixed bottom
            case 5: // fixed top
            case 7: // special
                duration = FIXED_DURATION;
                break;
            default:
                return null;
        }
        BaseDanmaku danmaku = new BaseDanmaku(type);
        danmaku.duration = new Duration(duration);
        danmaku.flags = context.mGlobalFlagValues;
        return danmaku;
    }
}

// Stand-in for the DanmakuFlameMaster library, which no registry here serves. Written from the app's callers
// (ui/components/detail/Danmaku*.kt/.java, FullScreenPlayerKt.kt, ui/components/StateSetterLambda.kt): it holds
// the danmakus it is given rather than rendering them.
package master.flame.danmaku.danmaku.util;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public final class DanmakuUtils {
    private DanmakuUtils() {
    }

    public static void fillText(BaseDanmaku danmaku, String text) {
        danmaku.text = text;
    }
}

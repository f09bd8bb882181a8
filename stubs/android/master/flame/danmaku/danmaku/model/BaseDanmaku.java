// Stand-in for the DanmakuFlameMaster library, which no registry here serves. Written from the app's callers
// (ui/components/detail/Danmaku*.kt/.java, FullScreenPlayerKt.kt, ui/components/StateSetterLambda.kt): it holds
// the danmakus it is given rather than rendering them.
package master.flame.danmaku.danmaku.model;

/** One danmaku: its text, show time, look and type. */
public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;

    private final int type;
    private long time;
    private DanmakuTimer timer;

    public CharSequence text;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public GlobalFlagValues flags;
    public int index;
    public int padding;
    public byte priority;
    public boolean isLive;
    public Duration duration;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimer(DanmakuTimer timer) {
        this.timer = timer;
    }
}

// Stand-in for the DanmakuFlameMaster library, which no registry here serves. Written from the app's callers
// (ui/components/detail/Danmaku*.kt/.java, FullScreenPlayerKt.kt, ui/components/StateSetterLambda.kt): it holds
// the danmakus it is given rather than rendering them.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/**
 * A view that draws nothing. prepare() takes the parser's danmakus and reports prepared() on the main thread;
 * start/pause/resume move its play time; getCurrentVisibleDanmakus() tells which danmakus are on screen now.
 */
public class DanmakuView extends View {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private DanmakuContext config;
    private DrawHandler.Callback callback;
    private Runnable pendingPrepared;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    // Play time at the last start/resume/pause, and the clock reading it was taken at
    private long baseTime;
    private long baseClock;

    public DanmakuView(Context context) {
        super(context);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Nothing is drawn, so there is no drawing cache to turn on or off. */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        stop();
        config = context;
        danmakus.addAll(parser.setConfig(context).getDanmakus().getCollection());
        pendingPrepared = () -> {
            pendingPrepared = null;
            prepared = true;
            if (callback != null) {
                callback.prepared();
            }
        };
        mainHandler.post(pendingPrepared);
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void start(long position) {
        started = true;
        paused = false;
        baseTime = position;
        baseClock = SystemClock.uptimeMillis();
    }

    public void pause() {
        if (started && !paused) {
            baseTime = currentTime();
            paused = true;
        }
    }

    public void resume() {
        if (started && paused) {
            baseClock = SystemClock.uptimeMillis();
            paused = false;
        }
    }

    /** Drops the danmakus now on screen; later ones stay. */
    public void clearDanmakusOnScreen() {
        danmakus.removeAll(getCurrentVisibleDanmakus());
    }

    /** Stops playing and drops the danmakus; the view must be prepared again. */
    public void stop() {
        if (pendingPrepared != null) {
            mainHandler.removeCallbacks(pendingPrepared);
            pendingPrepared = null;
        }
        danmakus.clear();
        prepared = false;
        started = false;
        paused = false;
    }

    public void release() {
        stop();
        callback = null;
    }

    /** The danmakus whose type is visible and whose show time covers the current play time. */
    public List<BaseDanmaku> getCurrentVisibleDanmakus() {
        List<BaseDanmaku> visible = new ArrayList<>();
        if (!started) {
            return visible;
        }
        long now = currentTime();
        for (BaseDanmaku danmaku : danmakus) {
            long end = danmaku.getTime() + (danmaku.duration != null ? danmaku.duration.value : 0);
            if (isTypeVisible(danmaku.getType()) && danmaku.getTime() <= now && now < end) {
                visible.add(danmaku);
            }
        }
        return visible;
    }

    private long currentTime() {
        return paused ? baseTime : baseTime + (SystemClock.uptimeMillis() - baseClock);
    }

    private boolean isTypeVisible(int type) {
        switch (type) {
            case 1:
                return config.R2LDanmakuVisibility;
            case 6:
                return config.L2RDanmakuVisibility;
            case 5:
                return config.FTDanmakuVisibility;
            case 4:
                return config.FBDanmakuVisibility;
            default:
                return config.SpecialDanmakuVisibility;
        }
    }
}

// Stand-in for the DanmakuFlameMaster library, which no registry here serves. Written from the app's callers
// (ui/components/detail/Danmaku*.kt/.java, FullScreenPlayerKt.kt, ui/components/StateSetterLambda.kt): it holds
// the danmakus it is given rather than rendering them.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/** Turns the app's items into danmakus; DanmakuView.prepare hands it the context and asks for the danmakus. */
public abstract class BaseDanmakuParser {
    protected DanmakuTimer mTimer;
    protected DanmakuContext mContext;
    protected IDisplayer mDisp;

    protected abstract IDanmakus parse();

    public BaseDanmakuParser setDisplayer(IDisplayer disp) {
        mDisp = disp;
        return this;
    }

    public BaseDanmakuParser setConfig(DanmakuContext config) {
        mContext = config;
        return this;
    }

    public IDanmakus getDanmakus() {
        if (mTimer == null) {
            mTimer = new DanmakuTimer();
        }
        return parse();
    }
}

// Stand-in for the DanmakuFlameMaster library, which no registry here serves. Written from the app's callers
// (ui/components/detail/Danmaku*.kt/.java, FullScreenPlayerKt.kt, ui/components/StateSetterLambda.kt): it holds
// the danmakus it is given rather than rendering them.
package master.flame.danmaku.danmaku.model;

/** How long a danmaku stays on screen, in milliseconds. */
public class Duration {
    public long value;

    public Duration(long value) {
        this.value = value;
    }
}

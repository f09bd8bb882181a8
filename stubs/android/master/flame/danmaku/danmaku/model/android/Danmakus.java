// Stand-in for the DanmakuFlameMaster library, which no registry here serves. Written from the app's callers
// (ui/components/detail/Danmaku*.kt/.java, FullScreenPlayerKt.kt, ui/components/StateSetterLambda.kt): it holds
// the danmakus it is given rather than rendering them.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

/** A list of danmakus, kept in the comparator's order (by time when none is given to the constructor). */
public class Danmakus implements IDanmakus {
    private final List<BaseDanmaku> items = new ArrayList<>();
    private final Comparator<BaseDanmaku> comparator;
    private final Object lock = new Object();

    public Danmakus() {
        this(0, false, (a, b) -> Long.compare(a.getTime(), b.getTime()));
    }

    /** sortType and duplicateMergingEnabled are taken as given; no duplicates are merged. */
    public Danmakus(int sortType, boolean duplicateMergingEnabled, Comparator<BaseDanmaku> comparator) {
        this.comparator = comparator;
    }

    public void addItem(BaseDanmaku item) {
        synchronized (lock) {
            int at = items.size();
            while (comparator != null && at > 0 && comparator.compare(items.get(at - 1), item) > 0) {
                at--;
            }
            items.add(at, item);
        }
    }

    public Object obtainSynchronizer() {
        return lock;
    }

    @Override
    public Collection<BaseDanmaku> getCollection() {
        synchronized (lock) {
            return new ArrayList<>(items);
        }
    }
}

// Stand-in for the DanmakuFlameMaster library, which no registry here serves. Written from the app's callers
// (ui/components/detail/Danmaku*.kt/.java, FullScreenPlayerKt.kt, ui/components/StateSetterLambda.kt): it holds
// the danmakus it is given rather than rendering them.
package master.flame.danmaku.danmaku.model.android;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.GlobalFlagValues;

/** The danmaku settings, kept as state; DanmakuView reads the visibility of each type from here. */
public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public final GlobalFlagValues mGlobalFlagValues = new GlobalFlagValues();
    public final Comparator<BaseDanmaku> baseComparator =
            (a, b) -> Long.compare(a.getTime(), b.getTime());

    public int danmakuStyle;
    public float[] danmakuStyleValues;
    public boolean duplicateMergingEnabled;
    public float scrollSpeedFactor = 1.0f;
    public float scaleTextSize = 1.0f;
    public final Map<Integer, Integer> maximumLines = new HashMap<>();
    public final Map<Integer, Boolean> overlappingPrevented = new HashMap<>();
    public int margin;
    public int maximumVisibleSizeInScreen;
    public boolean R2LDanmakuVisibility = true;
    public boolean L2RDanmakuVisibility = true;
    public boolean FTDanmakuVisibility = true;
    public boolean FBDanmakuVisibility = true;
    public boolean SpecialDanmakuVisibility = true;
    public float transparency = 1.0f;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /**
     * Only stores the style and its values. The library also applies them to its displayer.
     */
    public DanmakuContext setDanmakuStyle(int style, float... values) {
        danmakuStyle = style;
        danmakuStyleValues = values;
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        duplicateMergingEnabled = enabled;
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> maxLinesPair) {
        maximumLines.clear();
        if (maxLinesPair != null) {
            maximumLines.putAll(maxLinesPair);
        }
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> preventPair) {
        overlappingPrevented.clear();
        if (preventPair != null) {
            overlappingPrevented.putAll(preventPair);
        }
        return this;
    }

    public DanmakuContext setDanmakuMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public DanmakuContext setMaximumVisibleSizeInScreen(int maxSize) {
        maximumVisibleSizeInScreen = maxSize;
        return this;
    }

    /**
     * Only records the flag. The library's visibility setters also update its type filter, refresh
     * the global flags and notify listeners of the changed setting.
     */
    public DanmakuContext setR2LDanmakuVisibility(boolean visible) {
        R2LDanmakuVisibility = visible;
        return this;
    }

    public DanmakuContext setL2RDanmakuVisibility(boolean visible) {
        L2RDanmakuVisibility = visible;
        return this;
    }

    public DanmakuContext setFTDanmakuVisibility(boolean visible) {
        FTDanmakuVisibility = visible;
        return this;
    }

    public DanmakuContext setFBDanmakuVisibility(boolean visible) {
        FBDanmakuVisibility = visible;
        return this;
    }

    public DanmakuContext setSpecialDanmakuVisibility(boolean visible) {
        SpecialDanmakuVisibility = visible;
        return this;
    }

    public DanmakuContext setDanmakuTransparency(float p) {
        transparency = p;
        return this;
    }
}

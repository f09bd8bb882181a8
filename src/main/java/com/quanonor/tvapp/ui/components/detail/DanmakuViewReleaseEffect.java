/*
 * Dispose hook that releases the DanmakuView held in a MutableState when the effect leaves
 * composition.
 */
package com.quanonor.tvapp.ui.components.detail;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class DanmakuViewReleaseEffect implements DisposableEffectResult {
    public final MutableState danmakuView;

    public DanmakuViewReleaseEffect(MutableState danmakuView) {
        this.danmakuView = danmakuView;
    }

    @Override
    public final void dispose() {
        DanmakuView value = (DanmakuView) this.danmakuView.getValue();
        // The view is read at dispose time, not at construction; if the state holds null, release
        // is skipped.
        if (value != null) {
            value.release();
        }
    }
}

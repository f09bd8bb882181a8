/*
 * Replays one of four single-string composables with a stored text and modifier, chosen by the
 * variant given at construction. Variant 0 calls DetailPageKt.InfoChip, 1 calls
 * HomePageKt.SectionTitle and 2 calls MemberInfoPageKt.PrivilegeItem; any other value calls
 * QRLoginPageKt.StatusText. All four receive the same string, modifier, Composer and adjusted
 * flags.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionTitleUpdater implements Function2 {
    public final String title;
    public final Modifier.Companion modifier;
    public final int changedBits;
    public final int variant;

    public SectionTitleUpdater(String title, Modifier.Companion modifier, int i, int i2) {
        this.variant = i2;
        this.title = title;
        this.modifier = modifier;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields and the Composer cast are read once up front because every branch uses them.
        // A first argument that is not a Composer throws before any branch runs.
        int i = this.variant;
        Modifier.Companion companion = this.modifier;
        String str = this.title;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Each branch sets bit 0 before updateChangedFlags, so changedBits 8 goes in as 9.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DetailPageKt.InfoChip(str, companion, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                HomePageKt.SectionTitle(str, companion, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                MemberInfoPageKt.PrivilegeItem(str, companion, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                QRLoginPageKt.StatusText(str, companion, composer, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Replays one of three user composables from MemberInfoPageKt with a stored User and modifier.
 * Variant 0 calls VipStatusCard, 1 calls UserHeaderSection and any other value calls
 * VipPrivilegesSection. Each also gets the Composer, the adjusted flags and a trailing 0.
 */
package com.quanonor.tvapp.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanonor.tvapp.data.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserProfileLambda implements Function2 {
    public final User user;
    public final Modifier.Companion modifier;
    public final int changedBits;
    public final int variant;

    public UserProfileLambda(User user, Modifier.Companion companion, int i, int i2) {
        this.variant = i2;
        this.user = user;
        this.modifier = companion;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The fields and the Composer cast are taken before the switch, since every branch passes
        // the same user and modifier.
        int i = this.variant;
        Modifier.Companion companion = this.modifier;
        User user = this.user;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Bit 0 forces the replayed call: changedBits 2 becomes 3 after the OR, then
                // passes through updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                MemberInfoPageKt.VipStatusCard(user, companion, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                MemberInfoPageKt.UserHeaderSection(user, companion, composer, updateChangedFlags2, 0);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                MemberInfoPageKt.VipPrivilegesSection(user, companion, composer, updateChangedFlags3, 0);
                return Unit.INSTANCE;
        }
    }
}

/*
 * A single Function0 class shared by many callbacks. The constructor stores two untyped values and
 * a kind, and invoke casts those values according to the kind, so a caller must pass the types the
 * chosen branch expects or the cast throws ClassCastException. Kinds 0 to 8 have their own
 * branches, and any other kind falls to the default logout branch.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.MutableState;

import com.quanonor.tvapp.data.models.LoginState;
import com.quanonor.tvapp.data.models.UpdateInfo;
import com.quanonor.tvapp.ui.viewmodels.UserUiState;
import com.quanonor.tvapp.ui.viewmodels.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

// Shared no-argument callback; the kind selects which action runs.
public final class SharedNoArgLambda implements Function0 {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * The argument order is receiver, argument, kind, but the branches differ in which of b and c
     * holds each type: kinds 6 and 8 expect the name in b, while kind 7 expects the serializer in
     * b and the name in c.
     */
    public SharedNoArgLambda(Object receiver, Object argument, int kind) {
        this.a = kind;
        this.b = receiver;
        this.c = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0: {
                ((q_2) this.b).e((f1.u) this.c, false);
                return Unit.INSTANCE;
            }
            case 1: {
                UpdateInfo updateInfo = (UpdateInfo) this.b;
                // Only optional updates run the callback.
                if (!updateInfo.getForceUpdate()) {
                    Function0 callback = (Function0) this.c;
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // b runs before c; if b throws, c is not run.
                Function0 firstCallback = (Function0) this.b;
                firstCallback.invoke();
                Function0 secondCallback = (Function0) this.c;
                secondCallback.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                UserUiState uiState = (UserUiState) this.b;
                // Any login state other than LoggedIn, including a null result from getLoginState,
                // goes to the login route.
                if (uiState.getLoginState() instanceof LoginState.LoggedIn) {
                    f1.x_2.a((f1.k0_2) this.c, "my");
                } else {
                    f1.x_2.a((f1.k0_2) this.c, "login");
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState state = (MutableState) this.c;
                state.setValue(false);
                UserViewModel viewModel = (UserViewModel) this.b;
                viewModel.logout();
                return Unit.INSTANCE;
            }
            case 5: {
                f1.x_2.b_2 helper = (f1.x_2.b_2) this.b;
                f1.u entry = (f1.u) this.c;
                // Kinds 5 to 8 return the helper's result instead of Unit.
                return f1.x_2.b_2.g(helper, entry);
            }
            case 6: {
                String name = (String) this.b;
                SealedClassSerializer serializer = (SealedClassSerializer) this.c;
                return SealedClassSerializer.c(name, serializer);
            }
            case 7: {
                EnumSerializer serializer = (EnumSerializer) this.b;
                String name = (String) this.c;
                return EnumSerializer.a(serializer, name);
            }
            case 8: {
                ObjectSerializer serializer = (ObjectSerializer) this.c;
                String name = (String) this.b;
                return ObjectSerializer.b(name, serializer);
            }
            default: {
                // In this default branch, which handles every kind outside 0 to 8, logout runs
                // before b() is called on the controller.
                UserViewModel viewModel = (UserViewModel) this.b;
                viewModel.logout();
                f1.k0_2 navController = (f1.k0_2) this.c;
                navController.b();
                return Unit.INSTANCE;
            }
        }
    }
}

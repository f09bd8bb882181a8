/*
 * Checks whether this process holds a permission in two stages: the ordinary runtime permission
 * check, then, if the permission maps to an app op, the mode of that op for this app. It returns 0
 * when both allow it, -1 when the runtime check denies it or no package is found for the uid, and
 * -2 when only the app op blocks it.
 */
package app.compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import java.util.Objects;

public final class AppOpPermissionChecker {
    private AppOpPermissionChecker() {
    }

    public static int checkOpPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int result = context.checkPermission(permission, pid, uid);
        // -1 is the denied result of checkPermission, and the app-op stage is skipped because a
        // denied permission is not reconsidered.
        if (result == -1) {
            result = -1;
        } else {
            String op = AppOpsManager.permissionToOp(permission);
            if (op == null) {
                // A permission with no matching app op is decided by the runtime check alone.
                result = 0;
            } else {
                // When the context reports no package name, the first package sharing this uid is
                // used, and an empty or missing list ends the check with -1.
                if (packageName == null) {
                    String[] packages = context.getPackageManager().getPackagesForUid(uid);
                    if (packages == null || packages.length <= 0) {
                        return -1;
                    }

                    packageName = packages[0];
                }

                int mode;
                String callerPackage = context.getPackageName();
                // uid was read from myUid above, so this branch turns on the package names
                // matching.
                if (android.os.Process.myUid() == uid && Objects.equals(callerPackage, packageName)) {
                    // From API 29 the op is checked without being noted: first for the Binder
                    // calling uid, then, if that is allowed (mode 0), again for this uid under
                    // getOpPackageName. A missing AppOpsManager counts as mode 1, so the result
                    // becomes -2.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        mode = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, callingUid, packageName);
                        if (mode == 0) {
                            String opPackageName = context.getOpPackageName();
                            mode = appOpsManager != null ? appOpsManager.checkOpNoThrow(op, uid, opPackageName) : 1;
                        }
                    } else {
                        // noteProxyOpNoThrow records the access as well as returning the mode.
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }

                // -2: permission granted but denied by app op
                result = mode != 0 ? -2 : 0;
            }
        }

        return result;
    }
}

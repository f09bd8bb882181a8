/*
 * Helpers that adapt to the API level: a permission check that handles the notification permission
 * differently before API 33, and a service start that switches to foreground starts from API 26.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

public class PermissionHelper {

    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        } else if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            // Returns checkPermission's own result for this process: 0 when granted, -1 when
            // denied.
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        } else {
            // Before API 33 the notification permission follows whether notifications are enabled
            return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 0 : -1;
        }
    }

    public static void startCompatService(Context context, Intent intent) {
        // A service started through startForegroundService is expected by Android to call
        // startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= 26) {
            ForegroundServiceStarter.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
    }

    public static class ForegroundServiceStarter {
        private ForegroundServiceStarter() {
        }

        public static void startForegroundService(Context context, Intent intent) {
            context.startForegroundService(intent);
        }
    }
}

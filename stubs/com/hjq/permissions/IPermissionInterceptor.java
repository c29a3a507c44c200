// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/** Runs around a system permission request. */
public interface IPermissionInterceptor {
    /** Called before the system asks; request starts the system request. */
    default void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        request.run();
    }

    /** Called once the system has answered. */
    default void finishPermissionRequest(Activity activity, List<String> permissions) {
    }
}

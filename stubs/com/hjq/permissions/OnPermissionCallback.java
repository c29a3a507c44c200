// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the user chose not to be asked again, so only the settings page can grant them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

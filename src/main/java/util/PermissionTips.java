package util;

import com.blankj.utilcode.util.AppUtils;

/**
 * Texts of the permission hints.
 */
public class PermissionTips {

    /** The subject of a hint such as "…申请麦克风权限，…": the app's name. */
    public static String getRationale() {
        return AppUtils.getAppName();
    }
}

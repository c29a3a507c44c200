// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves.
package com.hjq.permissions;

import android.Manifest;

/** The permission names the app asks for. */
public final class Permission {
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES;

    private Permission() {
    }
}

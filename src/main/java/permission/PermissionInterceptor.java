/*
 * Shows an explanation banner across the top of the activity for as long as a permission request
 * runs. launchPermissionRequest builds and shows the popup and then starts the request.
 * finishPermissionRequest dismisses the popup. The popup field carries the window from the first
 * call to the second.
 */
package permission;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.hjq.permissions.IPermissionInterceptor;

import java.util.List;

/**
 * Shows why a permission is needed at the top of the screen while the system asks for it.
 */
public class PermissionInterceptor implements IPermissionInterceptor {
    private final String message;
    private PopupWindow popup;

    public PermissionInterceptor(String message) {
        this.message = message;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        TextView text = new TextView(activity);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xE0333333);
        int padding = SizeUtils.dp2px(16);
        text.setPadding(padding, padding, padding, padding);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Shown before request.run() so the message is already on screen when the system dialog
        // appears.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        request.run();
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> permissions) {
        // Null when finish comes without a prior launch on this interceptor.
        if (popup != null) {
            popup.dismiss();
        }
    }
}

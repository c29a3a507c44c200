// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves.
package com.hjq.permissions;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** A headless fragment that makes one system permission request and removes itself. */
public final class PermissionFragment extends Fragment {
    String[] permissions;
    IPermissionInterceptor interceptor;
    OnPermissionCallback callback;

    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // Recreated by the system without its request: nothing to ask.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        } else {
            launcher.launch(permissions);
        }
    }

    private void onResult(Map<String, Boolean> result) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String name : permissions) {
            if (Boolean.TRUE.equals(result.get(name))) {
                granted.add(name);
            } else {
                denied.add(name);
                never |= !shouldShowRequestPermissionRationale(name);
            }
        }
        interceptor.finishPermissionRequest(requireActivity(), Arrays.asList(permissions));
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }
}

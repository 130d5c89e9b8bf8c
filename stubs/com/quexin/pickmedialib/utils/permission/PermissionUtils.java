/*
 * Asks only when some permission is missing, through a launcher keyed by description that
 * unregisters itself on the answer; an empty answer counts as denial.
 */
package com.quexin.pickmedialib.utils.permission;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

/**
 * Stand-in for the media picker library's permission helper (not served): calls onGranted at once
 * when every permission is held, else asks for them and calls onGranted or onDenied.
 */
public class PermissionUtils {
    public interface Callback {
        void onGranted();

        void onDenied();

        final class DefaultImpls {
            public static void onDenied(Callback callback) {
            }
        }
    }

    public static void request(ComponentActivity activity, String description, Callback callback, String... permissions) {
        boolean held = true;
        for (String permission : permissions) {
            held &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (held) {
            callback.onGranted();
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission:" + description,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                });
        launcher[0].launch(permissions);
    }
}

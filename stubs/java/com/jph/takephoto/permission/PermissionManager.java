/*
 * Looks up by method name which permissions an intercepted call needs, requests the missing ones
 * and answers WAIT, then turns the later grant results into GRANTED or DENIED;
 * handlePermissionsResult replays a held call by reflection or reports the failure to the
 * listener. Methods it does not list answer NOT_NEED.
 */
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TakePhoto's runtime-permission helper (com.jph.takephoto.permission
 * .PermissionManager), because TakePhoto can't be had here. The camera needs CAMERA; picking from
 * the device needs READ_EXTERNAL_STORAGE below Android 13. Missing permissions are requested with
 * request code {@link #REQUEST_CODE} and the call waits for the answer.
 */
public class PermissionManager {

    public static final int REQUEST_CODE = 2000;

    public enum TPermissionType {
        GRANTED, NOT_NEED, DENIED, WAIT
    }

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String[] needed = neededPermissions(method.getName());
        if (needed == null) {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.NOT_NEED;
        }
        if (grantResults == null || grantResults.length == 0) {
            return TPermissionType.DENIED;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    /**
     * GRANTED replays the held-back call; DENIED ends it as a failed take.
     */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (type == TPermissionType.GRANTED) {
            if (invokeParam == null) {
                return;
            }
            try {
                invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (Exception e) {
                if (listener != null) {
                    listener.takeFail(TResult.of(TImage.of(null)), String.valueOf(e.getMessage()));
                }
            }
        } else if (type == TPermissionType.DENIED) {
            if (listener != null) {
                listener.takeFail(TResult.of(TImage.of(null)), "没有获得所需的权限");
            }
        }
    }

    private static String[] neededPermissions(String methodName) {
        if ("onPickFromCapture".equals(methodName) || "onPickFromCaptureWithCrop".equals(methodName)) {
            return new String[]{Manifest.permission.CAMERA};
        }
        if (methodName.startsWith("onPickFromGallery") || methodName.startsWith("onPickFromDocuments")
                || methodName.startsWith("onPickMultiple")) {
            // From API 33 the empty array leaves nothing missing in checkPermission, so these
            // calls come back GRANTED without a request.
            return Build.VERSION.SDK_INT >= 33 ? new String[0] : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return null;
    }
}

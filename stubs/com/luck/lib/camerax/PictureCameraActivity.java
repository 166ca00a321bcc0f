package com.luck.lib.camerax;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import permission.PermissionCallback;
import permission.PermissionHelper;

/**
 * Stand-in for the camera screen of PictureSelector's camerax module, which no registry serves:
 * the members the app's permission helper calls. It keeps the callback of a permission request
 * and hands it the system's answer.
 */
public class PictureCameraActivity extends AppCompatActivity {
    private PermissionCallback permissionsResultAction;

    public void setPermissionsResultAction(PermissionCallback callback) {
        permissionsResultAction = callback;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionsResultAction != null) {
            PermissionHelper.getInstance().onRequestPermissionsResult(grantResults, permissionsResultAction);
            permissionsResultAction = null;
        }
    }
}

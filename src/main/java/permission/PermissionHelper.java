/*
 * Checks and requests runtime permissions through one lazily created shared instance.
 * requestPermissions wraps a single array into a group and calls requestCameraPermissions. That
 * method collects the permissions not yet granted and either asks the system for them or reports
 * success at once. Grant results passed to onRequestPermissionsResult are turned into a callback.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.luck.lib.camerax.PictureCameraActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

  public static PermissionHelper instance;

  public static PermissionHelper getInstance() {
    if (instance == null) {
      synchronized (PermissionHelper.class) {
        if (instance == null) {
          instance = new PermissionHelper();
        }
      }
    }
    return instance;
  }

  /** The permissions the home page's upload asks for. */
  private static final String[] UPLOAD_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

  /** Makes the shared instance ready before a screen's first request. */
  public static void prepare(Activity activity) {
    getInstance();
  }

  /** Asks for the upload's permissions on the given screen. */
  public static void request(Activity activity) {
    // Passes no callback, so when every permission is already granted nothing is notified.
    getInstance().requestPermissions(activity, UPLOAD_PERMISSIONS, null);
  }

  public void onRequestPermissionsResult(@NonNull int[] grantResults, @NonNull PermissionCallback callback) {
    // The all-granted test is left to PermissionUtils; any result that fails it goes to onDenied.
    if (PermissionUtils.isAllGranted(grantResults)) {
      callback.onGranted();
    } else {
      callback.onDenied();
    }
  }

  public final void requestCameraPermissions(Activity activity, @NonNull List<String[]> permissionGroup, int permissionRes,
      PermissionCallback callback) {
    // A null activity skips everything, including the callback.
    if (activity != null) {
      List<String> permissions = new ArrayList<>();
      for (String[] permissionArray : permissionGroup) {
        for (String permission : permissionArray) {
          // Permissions from every array are checked one by one and only the ungranted ones are
          // kept. For example, with CAMERA granted and READ_EXTERNAL_STORAGE not, only the storage
          // permission is requested.
          if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
          }
        }
      }

      if (permissions.size() > 0) {
        // A PictureCameraActivity receives the callback through setPermissionsResultAction; other
        // activities get no reference to it here.
        if (activity instanceof PictureCameraActivity) {
          PictureCameraActivity pictureCameraActivity = (PictureCameraActivity) activity;
          pictureCameraActivity.setPermissionsResultAction(callback);
        }
        String[] permissionArray = new String[permissions.size()];
        permissions.toArray(permissionArray);
        // permissionRes becomes the request code the activity receives with the system's answer.
        ActivityCompat.requestPermissions(activity, permissionArray, permissionRes);
      } else {
        if (callback != null) {
          callback.onGranted();
        }
      }
    }
  }

  public void requestPermissions(Activity activity, @NonNull String[] permissions, PermissionCallback callback) {
    List<String[]> permissionGroup = new ArrayList<>();
    permissionGroup.add(permissions);
    requestCameraPermissions(activity, permissionGroup, 10086, callback);
  }

  public static boolean hasPermissions(@NonNull Context manager, String[] permissions) {
    for (String permission : permissions) {
      // Checks against the application context and stops at the first permission not granted; an
      // empty array returns true.
      if (ContextCompat.checkSelfPermission(manager.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

}

package permission;

import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Map;

/**
 * Reads the system's answer to a permission request.
 */
public final class PermissionUtils {

  /** True when every result is granted; an empty answer (a cancelled request) is not. */
  public static boolean isAllGranted(int[] grantResults) {
    for (int result : grantResults) {
      if (result != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return grantResults.length > 0;
  }

  /**
   * True when no result is denied, leaving out the storage permissions the system no longer grants
   * to an app that targets it: write from Android 11, read from Android 13.
   */
  public static boolean isAllGranted(Map<String, Boolean> results) {
    for (Map.Entry<String, Boolean> result : results.entrySet()) {
      if (!result.getValue() && stillApplies(result.getKey())) {
        return false;
      }
    }
    return true;
  }

  private static boolean stillApplies(String permission) {
    switch (permission) {
      case "android.permission.WRITE_EXTERNAL_STORAGE":
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
      case "android.permission.READ_EXTERNAL_STORAGE":
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
      default:
        return true;
    }
  }
}

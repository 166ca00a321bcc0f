package permission;

import android.content.pm.PackageManager;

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
}

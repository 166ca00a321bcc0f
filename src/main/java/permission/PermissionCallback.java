package permission;

/**
 * Receives the outcome of a permission request, one method per outcome.
 */
public interface PermissionCallback {

  /**
   * Permission granted.
   */
  void onGranted();

  /**
   * Permission denied.
   */
  void onDenied();

}

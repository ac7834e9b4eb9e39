/*
 * Holds the app-specific permission name as a compile-time string constant for code to reference.
 */
package pro360.com.pro_app;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "pro360.com.pro_app.permission.C2D_MESSAGE";
  }
}

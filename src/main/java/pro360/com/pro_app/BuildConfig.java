package pro360.com.pro_app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pro360.com.pro_app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 158;
  public static final String VERSION_NAME = "6.1.6";
  public static final String FILE_WEB_CONFIG = "webconfig_production.properties";
  public static final String GOOGLE_ID_TOKEN = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
}

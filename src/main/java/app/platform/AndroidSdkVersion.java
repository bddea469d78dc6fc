/*
 * Reads Android's SDK level once, by reflection when the class loads, so the class still loads
 * where no Android classes exist.
 */
package app.platform;

public abstract class AndroidSdkVersion {
    // null when not running on Android
    public static final Integer sdkInt;

    static {
        Integer sdkInt2 = null;
        try {
            Class versionClass = Class.forName("android.os.Build$VERSION");
            // SDK_INT is a static field, so get is passed null.
            Object sdkValue = versionClass.getField("SDK_INT").get(null);
            if (sdkValue instanceof Integer) {
                sdkInt2 = (Integer) sdkValue;
            }
        } catch (Throwable th) {
            sdkInt2 = null;
        }
        // A zero or negative level is also stored as null.
        sdkInt = sdkInt2 != null && sdkInt2.intValue() > 0 ? sdkInt2 : null;
    }
}

/*
 * Declares the preference keys the app reads and writes, each a typed androidx DataStore
 * Preferences.Key named by a fixed string. A few fields are aliases that hold the very same Key
 * object as another field, so reading or writing through either name touches one stored entry.
 * Stored entries are identified by the string, so changing a string leaves data saved under the
 * old name unreachable.
 */
package app.flow;

import androidx.datastore.preferences.core.Preferences.Key;

/**
 * Only static keys live here; the class carries no instance state.
 */
public abstract class StorageKeys {
    /**
     * The type argument must match what is stored: this entry holds a Boolean, while USER_DOCUMENT
     * and USER_PASSWORD hold Strings.
     */
    public static final Key<Boolean> firstTime = new Key<>("FIRST_TIME");
    public static final Key<String> userDocument = new Key<>("USER_DOCUMENT");
    public static final Key<String> userPassword = new Key<>("USER_PASSWORD");
    public static final Key<Boolean> isAdult = new Key<>("IS_ADULT");
    public static final Key<String> latestVersion = new Key<>("LATEST_VERSION");
    public static final Key<String> appConfigModel = new Key<>("APP_CONFIG_MODEL");
    public static final Key<Boolean> onceWithBiometricLogin = new Key<>("ONCE_WITH_BIOMETRIC_LOGIN");
    public static final Key<String> javascriptFilter = new Key<>("JAVASCRIPT_FILTER");
    public static final Key<String> gameTimeJson = new Key<>("GAME_TIME_JSON");
    public static final Key<Boolean> nativeRecharge = new Key<>("NATIVE_RECHARGE");
    public static final Key<Boolean> nativeRegister = new Key<>("NATIVE_REGISTER");
    public static final Key<Boolean> cuponazo = new Key<>("CUPONAZO");
    public static final Key<Boolean> cuponDiario = new Key<>("CUPON_DIARIO");
    public static final Key<Boolean> extraordinario = new Key<>("EXTRAORDINARIO");
    public static final Key<Boolean> extraNavidad = new Key<>("EXTRA_NAVIDAD");
    public static final Key<Boolean> extraDraw = new Key<>("EXTRA_DEL_ONCE");
    public static final Key<Boolean> extraVerano = new Key<>("EXTRA_VERANO");
    public static final Key<Boolean> calvoro = new Key<>("CALVORO");
    public static final Key<Boolean> acceptedFuncCookie = new Key<>("ACCEPTED_FUNC_COOKIE");
    /**
     * The first entries that are neither Boolean nor String: a Long date here and an Integer
     * attempt count below.
     */
    public static final Key<Long> showReviewDate = new Key<>("SHOW_REVIEW_DATE");
    public static final Key<Integer> showReviewAttempt = new Key<>("SHOW_REVIEW_ATTEMPT");
    public static final Key<Boolean> nativeCalvoro = new Key<>("NATIVE_CALVORO");
    public static final Key<Boolean> nativeCuponazo = new Key<>("NATIVE_CUPONAZO");
    public static final Key<Boolean> nativeCuponDiario = new Key<>("NATIVE_CUPON_DIARIO");
    public static final Key<Boolean> nativeSueldazo = new Key<>("NATIVE_SUELDAZO");
    public static final Key<Boolean> nativeSuper11 = new Key<>("NATIVE_SUPER11");
    public static final Key<Boolean> nativeMenuCart = new Key<>("NATIVE_MENU_CART");
    public static final Key<String> registerStartScreen = new Key<>("REGISTER_START_SCREEN");
    public static final Key<Boolean> lotteriesFeed = new Key<>("LOTTERIES_FEED");
    public static final Key<Boolean> paypalCheck = new Key<>("PAYPAL_CHECK");
    public static final Key<Boolean> sueldazo = new Key<>("SUELDAZO");
    public static final Key<Boolean> triplex = new Key<>("TRIPLEX");
    public static final Key<Boolean> superGame = new Key<>("SUPERONCE");
    public static final Key<Boolean> miDia = new Key<>("MI_DIA");
    public static final Key<Boolean> superGameComingSoon = new Key<>("SUPERONCE_COMING_SOON");
    public static final Key<String> warningHash = new Key<>("WARNING_HASH");
    public static final Key<Boolean> firstTimePurchase = new Key<>("FIRST_TIME_PURCHASE");
    /**
     * Also reachable as SCANNER_ENABLED, and both names resolve to the ACTIVE_SCANNER entry.
     */
    public static final Key<Boolean> activeScanner = new Key<>("ACTIVE_SCANNER");
    /** The same entries under the names the home effects read them by. */
    public static final Key<Boolean> SCANNER_ENABLED = activeScanner;
    /**
     * FIRST_TIME and firstTime are one Key object, so every reader sees the same FIRST_TIME value.
     */
    public static final Key<Boolean> FIRST_TIME = firstTime;
    public static final Key<Boolean> cameraPermissionHandled = new Key<>("CAMERA_PERMISSION_HANDLED");
    public static final Key<Boolean> activeMelvarel = new Key<>("ACTIVE_MELVAREL");
    public static final Key<String> firebaseId = new Key<>("FIREBASE_ID");
    /**
     * pushCheckDone below refers to this same Key.
     */
    public static final Key<Boolean> notificationPermProcessed = new Key<>("NOTIFICATION_PERM_PROCESSED");
    /**
     * A Long, like showReviewDate; the Integer attempt counter beside it has no alias.
     */
    public static final Key<Long> notificationPermTime = new Key<>("NOTIFICATION_PERM_TIME");
    public static final Key<Integer> notificationPermAttempt = new Key<>("NOTIFICATION_PERM_ATTEMPT");
    /**
     * Stored under NOTIFICATION_PERM_DENIED, and notificationsRequested below shares this exact
     * entry.
     */
    public static final Key<Boolean> notificationPermDenied = new Key<>("NOTIFICATION_PERM_DENIED");

    // The names the permission checks read these keys by: the notification permission check is
    // done for good, when it was last asked, and whether it was denied (then only the system
    // settings can grant it).
    public static final Key<Boolean> pushCheckDone = notificationPermProcessed;
    /**
     * The Long entry NOTIFICATION_PERM_TIME under a second name.
     */
    public static final Key<Long> pushCheckTime = notificationPermTime;
    /**
     * Not a separate flag: it is notificationPermDenied itself, stored as
     * NOTIFICATION_PERM_DENIED, so writing either name changes the other.
     */
    public static final Key<Boolean> notificationsRequested = notificationPermDenied;
}

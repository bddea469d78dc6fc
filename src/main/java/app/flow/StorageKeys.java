package app.flow;

import b6.e_2;

/**
 * Named keys, one per stored setting. Each string in this list is distinct, and adding a key
 * should keep it so, so that no two fields refer to the same entry.
 */
public abstract class StorageKeys {
    /**
     * The string passed in, not the field name, is the value handed to the key constructor.
     * Renaming a field leaves its key string unchanged.
     */
    public static final e_2 firstTime = new e_2("FIRST_TIME");
    public static final e_2 userDocument = new e_2("USER_DOCUMENT");
    public static final e_2 userPassword = new e_2("USER_PASSWORD");
    public static final e_2 isAdult = new e_2("IS_ADULT");
    public static final e_2 latestVersion = new e_2("LATEST_VERSION");
    public static final e_2 appConfigModel = new e_2("APP_CONFIG_MODEL");
    public static final e_2 onceWithBiometricLogin = new e_2("ONCE_WITH_BIOMETRIC_LOGIN");
    public static final e_2 javascriptFilter = new e_2("JAVASCRIPT_FILTER");
    public static final e_2 gameTimeJson = new e_2("GAME_TIME_JSON");
    public static final e_2 nativeRecharge = new e_2("NATIVE_RECHARGE");
    public static final e_2 nativeRegister = new e_2("NATIVE_REGISTER");
    public static final e_2 cuponazo = new e_2("CUPONAZO");
    public static final e_2 cuponDiario = new e_2("CUPON_DIARIO");
    public static final e_2 extraordinario = new e_2("EXTRAORDINARIO");
    public static final e_2 extraNavidad = new e_2("EXTRA_NAVIDAD");
    /**
     * The field name and its key string differ here, so search by the string when tracing where
     * this value is read or written.
     */
    public static final e_2 extraDraw = new e_2("EXTRA_DEL_ONCE");
    public static final e_2 extraVerano = new e_2("EXTRA_VERANO");
    public static final e_2 calvoro = new e_2("CALVORO");
    public static final e_2 acceptedFuncCookie = new e_2("ACCEPTED_FUNC_COOKIE");
    public static final e_2 showReviewDate = new e_2("SHOW_REVIEW_DATE");
    public static final e_2 showReviewAttempt = new e_2("SHOW_REVIEW_ATTEMPT");
    public static final e_2 nativeCalvoro = new e_2("NATIVE_CALVORO");
    public static final e_2 nativeCuponazo = new e_2("NATIVE_CUPONAZO");
    public static final e_2 nativeCuponDiario = new e_2("NATIVE_CUPON_DIARIO");
    public static final e_2 nativeSueldazo = new e_2("NATIVE_SUELDAZO");
    public static final e_2 nativeSuper11 = new e_2("NATIVE_SUPER11");
    public static final e_2 nativeMenuCart = new e_2("NATIVE_MENU_CART");
    public static final e_2 registerStartScreen = new e_2("REGISTER_START_SCREEN");
    public static final e_2 lotteriesFeed = new e_2("LOTTERIES_FEED");
    public static final e_2 paypalCheck = new e_2("PAYPAL_CHECK");
    public static final e_2 sueldazo = new e_2("SUELDAZO");
    public static final e_2 triplex = new e_2("TRIPLEX");
    /**
     * The field name and key string differ here as well; both superGame and superGameComingSoon
     * use SUPERONCE-based strings.
     */
    public static final e_2 superGame = new e_2("SUPERONCE");
    public static final e_2 miDia = new e_2("MI_DIA");
    public static final e_2 superGameComingSoon = new e_2("SUPERONCE_COMING_SOON");
    public static final e_2 warningHash = new e_2("WARNING_HASH");
    public static final e_2 firstTimePurchase = new e_2("FIRST_TIME_PURCHASE");
    public static final e_2 activeScanner = new e_2("ACTIVE_SCANNER");
    public static final e_2 cameraPermissionHandled = new e_2("CAMERA_PERMISSION_HANDLED");
    public static final e_2 activeMelvarel = new e_2("ACTIVE_MELVAREL");
    public static final e_2 firebaseId = new e_2("FIREBASE_ID");
    public static final e_2 notificationPermProcessed = new e_2("NOTIFICATION_PERM_PROCESSED");
    public static final e_2 notificationPermTime = new e_2("NOTIFICATION_PERM_TIME");
    public static final e_2 notificationPermAttempt = new e_2("NOTIFICATION_PERM_ATTEMPT");
    public static final e_2 notificationPermDenied = new e_2("NOTIFICATION_PERM_DENIED");
}

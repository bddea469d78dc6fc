package app.config

/**
 * The app config as the results loader (ViewModelSuspendLambda 8) keeps it: each game's enabled
 * flag by game code (LT4, LT3, LT2, SUP, ORD, DOM, VIE, EXT, LT1), the form its state holds as
 * gameConfigs.
 */
typealias AppConfig = Map<String, Boolean>

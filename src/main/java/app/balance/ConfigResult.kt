package app.balance

/**
 * Result of one mapped request as the view models receive it: ConfigSuccess with the mapped data,
 * or RequestFailureResult with the failure (an ApiError or one of the connection failures).
 */
abstract class ConfigResult

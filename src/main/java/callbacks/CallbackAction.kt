package callbacks

/**
 * The value that provider 7 builds beside the HTTP logging interceptor (kind 23 of a merged lambda
 * class) and drops: the interceptor logs through its own default logger, and no member of this one
 * is called.
 */
class CallbackAction(val kind: Int)

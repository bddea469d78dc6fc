package app.dispatch

/**
 * The first run of a [MultiStateSuspendLambda] as its invoke starts it, with Unit: label 0 of each
 * case gets Unit as the resumed value.
 */
fun MultiStateSuspendLambda.invokeSuspend(value: Unit): Any? = invokeSuspend(Result.success<Any?>(value))

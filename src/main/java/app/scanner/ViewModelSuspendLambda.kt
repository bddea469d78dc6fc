package app.scanner

import app.dispatch.MultiStateSuspendLambda

/**
 * The view models' merged load coroutines under the name the recharge effect launches them by
 * (kind 10 is the recharge screen's payment-method load): MultiStateSuspendLambda.
 */
typealias ViewModelSuspendLambda = MultiStateSuspendLambda

/*
 * Bridges suspend functions to the continuation-passing form that the merged lambdas call. Each
 * adapter wraps the suspend call in a lambda and starts it directly on the given continuation. It
 * returns either the result or COROUTINE_SUSPENDED, in which case the value arrives later by
 * resuming that continuation. The other members are read-only aliases onto existing fields, so
 * each read returns the object the field holds at that moment.
 */
package app.dispatch

// The members that this package's merged suspend lambdas (MultiStateSuspendLambda, CoroutineTask) call
// on the app's classes in their own form or under their own names.

import app.datasource.DataSourceHolder
import app.flow.CartApi
import app.flow.DataSource
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The first run of a [MultiStateSuspendLambda] as its invoke starts it, with Unit: label 0 of each
 * case gets Unit as the resumed value.
 */
fun MultiStateSuspendLambda.invokeSuspend(value: Unit): Any? = invokeSuspend(Result.success<Any?>(value))

/** The app configuration, read in the continuation form of the cases (COROUTINE_SUSPENDED or the model). */
@Suppress("UNCHECKED_CAST")
fun CartApi.appConfig(continuation: Continuation<*>): Any? =
    suspend { getAppConfig() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** The data source a holder keeps, under the name case 5 reads. */
val DataSourceHolder.repository: DataSource get() = dataSource

/** The view models' app configuration source (their data source), under the name cases 4 and 10 read. */
val FeedViewModel.configRepository: DataSource get() = dataSource
/**
 * Same alias for the recharge balance view model, which reads its own data source.
 */
val RechargeBalanceViewModel.configRepository: DataSource get() = dataSource

/** Initializer.initialize in the continuation form of case 12 (COROUTINE_SUSPENDED or Unit). */
@Suppress("UNCHECKED_CAST")
fun setup.Initializer.initialize(continuation: Continuation<*>): Any? =
    suspend { initialize() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** The connectivity handler the request flows of the recharge-success task run with, as it reads it. */
val app.session.WalletSessionManager.context: app.connectivity.ConnectivityRepo get() = connectivityErrorHandler
/**
 * Both session classes expose their connectivity handler under one name, so the task reads it the
 * same way whichever class it holds.
 */
val app.session2.SessionDataSource.context: app.connectivity.ConnectivityRepo get() = connectivityErrorHandler

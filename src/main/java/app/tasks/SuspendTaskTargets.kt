package app.tasks

import app.flow.CartApi
import app.flow.DataSource
import app.permission.PermissionsConfig
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The names under which SuspendTaskLambda's permission step reads the view model's stored
 * settings: each hands on to what the class holds under its own name.
 */

/** The settings the permission checks read and keep. */
val PermissionsViewModel.repository: PermissionsConfig get() = locationConfig

/** The preferences-backed data source of those settings. */
val PermissionsConfig.preferences: DataSource get() = repository

/** Forgets the notification permission check (clearPushData), in the Java form (continuation last). */
@Suppress("UNCHECKED_CAST")
fun CartApi.resetPermissions(continuation: Continuation<*>): Any? =
    suspend { clearPushData() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

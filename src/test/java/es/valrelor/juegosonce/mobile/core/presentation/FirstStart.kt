/*
 * Helpers shared by the tests that launch MainActivity. They reset the app's stored state, answer
 * the start's permission steps in advance, and wait on background work while keeping Robolectric's
 * paused main looper running. offMainThread starts a coroutine on Dispatchers.IO and polls it with
 * idleUntil, so a store write that hands back to the main thread can still finish.
 * prepareFirstStart calls answerPermissionSteps after the clear, so the legal-age answer it stores
 * survives.
 */
package es.valrelor.juegosonce.mobile.core.presentation

import android.Manifest
import androidx.datastore.preferences.core.edit
import app.flow.StorageKeys
import app.flow.CartApi
import com.google.firebase.provider.FirebaseInitProvider
import datasource.ConnectivityHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper

/**
 * What a first start of the app finds, for the tests that launch MainActivity: Firebase's init provider set
 * up (Robolectric leaves the manifest's providers to the test), and nothing that an earlier test stored
 * (a welcome's version, a session, credentials): the app's store outlives a test class in the run. The store
 * is cleared off the main thread, which keeps running while the test waits (blocking it could hang the run).
 */
fun prepareFirstStart() {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    val context = RuntimeEnvironment.getApplication()
    // clear() empties every key of cartState(), and it must run before answerPermissionSteps,
    // which writes isAdult into that same store.
    offMainThread { CartApi(context, ConnectivityHelper(context)).cartState().edit { it.clear() } }
    answerPermissionSteps()
}

/**
 * The answers that the start's permission steps ask for, given beforehand: of legal age (the stored answer),
 * the location and notification permissions granted (the system's answers, Robolectric's).
 */
fun answerPermissionSteps() {
    val context = RuntimeEnvironment.getApplication()
    // Robolectric's shadow application grants these permissions, so the app's permission checks
    // see them granted without a dialog.
    Shadows.shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
    offMainThread { CartApi(context, ConnectivityHelper(context)).cartState().edit { it[StorageKeys.isAdult] = true } }
}

/**
 * Waits up to [timeoutMillis] for [condition], running the paused main looper meanwhile (as a device's
 * main thread runs on its own); true once it holds.
 */
fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // Idling before each check lets main-thread work posted since the last round run, and the
        // condition may depend on that work.
        ShadowLooper.idleMainLooper()
        if (condition()) return true
        // The clock is checked only after the condition, so the condition is always tested at
        // least once, even with a zero timeout. With the default 10_000 ms and 10 ms sleeps, that
        // makes at most about 1000 rounds.
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(10)
    }
}

/**
 * Runs [block] off the main thread and waits for its result while the main looper keeps running: a test
 * that blocked the main thread on work which needs it (the app's main dispatcher, a store or fetch that
 * hands back through it) could hang the run.
 */
fun <T> offMainThread(timeoutMillis: Long = 20_000, block: suspend CoroutineScope.() -> T): T {
    // A fresh scope with no parent job, so the work is not tied to any test scope.
    val work = CoroutineScope(Dispatchers.IO).async(block = block)
    // check throws IllegalStateException with this message if the work has not completed in time.
    check(idleUntil(timeoutMillis) { work.isCompleted }) { "still running after $timeoutMillis ms" }
    // The work has already completed here, so await returns its result at once or rethrows its
    // exception; runBlocking only bridges into the suspend call.
    return runBlocking { work.await() }
}

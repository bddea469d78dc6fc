/*
 * Drives the app's own connectivity handler and root navigation view model, both taken from the
 * application's generated component, against StandInBackend. Each failure type is handed to
 * handleThrowable, and the test polls the navigation model's UI state while running the main
 * looper, so flag changes posted there reach it. Property initializers run in order: the backend
 * starts and the app points at it before the component is read, and prepareFirstStart runs before
 * the repository and the view model are built.
 */
package app.connectivity

import es.valrelor.juegosonce.mobile.core.presentation.prepareFirstStart
import app.di.providers.AppComponent
import app.di.providers.ViewModelComponent
import app.di.providers.ViewModelProviderModule
import app.session.SessionException
import backend.StandInBackend
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
import java.io.IOException
import java.net.SocketTimeoutException
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The network log's flags: the connectivity handler that every repository shares (binding 18) pulses
 * the network-log flag on a refused session and the timeout flag on a socket timeout, and the root
 * navigation's model (view-model provider 15) follows them (its error routes open on false).
 */
@RunWith(RobolectricTestRunner::class)
class NetworkLogJobTest {
    private val backend = StandInBackend().also { it.start(); it.pointAppHere() }
    private val component =
        (RuntimeEnvironment.getApplication() as OnceJuegosApplication).generatedComponent() as AppComponent
    init {
        // The manifest's providers, which Robolectric leaves to the test: Firebase's start (the tracker's).
        prepareFirstStart()
    }
    /**
     * Cast to the concrete repository to reach handleThrowable; if the binding gives another type,
     * the test fails with a ClassCastException.
     */
    private val connectivity = component.connectivityRepoProvider.get() as ConnectivityRepo
    /**
     * Built through the provider module rather than through an activity, so no screen is needed to
     * read its state.
     */
    private val navigation = ViewModelProviderModule(component, ViewModelComponent(component))
        .navigationViewModelProvider.get() as NavigationViewModel

    @After
    fun stop() = backend.stop()

    /**
     * Polls for up to five seconds: each round runs the main looper's pending work, checks the
     * condition and then sleeps 10 ms. On timeout it returns false, so the caller's assertTrue
     * fails instead of hanging.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return true
            Thread.sleep(10)
        }
        return false
    }

    @Test
    fun sessionErrorsAndTimeoutsPulseTheirOwnFlagOnly() {
        val state = { navigation.getUiState() }
        // Both flags start true, so each drop below is a change caused by the call.
        assertTrue(waitFor { state().connectivityState && state().timeOutService })

        // A refused session: the network-log flag drops, the timeout flag stays, then it comes back.
        connectivity.handleThrowable(SessionException("401"))
        assertTrue(waitFor { !state().connectivityState })
        // Read as soon as the drop is seen: a session error leaves the timeout flag alone.
        assertTrue(state().timeOutService)
        assertTrue(waitFor { state().connectivityState })

        // A socket timeout: only the timeout flag drops, and comes back.
        connectivity.handleThrowable(SocketTimeoutException())
        assertTrue(waitFor { !state().timeOutService })
        assertTrue(state().connectivityState)
        assertTrue(waitFor { state().timeOutService })

        // Any other failure is only logged.
        connectivity.handleThrowable(IOException("reset"))
        // There is no change to wait for, so the test sleeps a fixed 300 ms, which falls inside a
        // pulse's drop, then runs one looper pass; a pulse would show a flag false here.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertTrue(state().connectivityState && state().timeOutService)
    }
}

/*
 * Checks how PassiveViewModel decides the maximum coupons per booking: a value from the game's
 * data when it parses as a number, otherwise the current game's default. The view model is built
 * with every dependency taken from the application's generated component, after the first-start
 * preparation. The first test reads the default table through gameConfigs; the second sets the
 * current game and then feeds setMaxCoupons good, empty and non-numeric text.
 */
package es.valrelor.juegosonce.mobile.features.passive

import es.valrelor.juegosonce.mobile.core.presentation.prepareFirstStart
import api.repository.ApiRepository
import app.balance.AnalyticsProvider
import app.di.providers.AppComponent
import app.producttimer.ProductTimerRepository
import app.session.WalletSessionManager
import app.tutorial.TutorialResolver
import cartstate.ProductCart
import es.valrelor.juegosonce.mobile.core.OnceJuegosApplication
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.repository.SessionApiRepository

/** How many coupons a booking may take: the game's own limit from its data, else the game's default. */
@RunWith(RobolectricTestRunner::class)
class CouponMaximaTest {

    /** The booking's view model as the wiring's provider builds it, from the component's bindings. */
    private fun viewModel(): PassiveViewModel {
        // The manifest's providers, which Robolectric leaves to the test: Firebase's start.
        prepareFirstStart()
        // The component is read only after prepareFirstStart, which the line above runs.
        val component = (RuntimeEnvironment.getApplication() as OnceJuegosApplication).generatedComponent() as AppComponent
        return PassiveViewModel(
            component.walletSessionManagerProvider.get() as WalletSessionManager,
            component.productCartProvider.get() as ProductCart,
            component.analyticsTag.get() as AnalyticsProvider,
            component.sessionApiRepositoryProvider.get() as SessionApiRepository,
            component.apiRepositoryProvider.get() as ApiRepository,
            component.productTimerRepositoryProvider.get() as ProductTimerRepository,
            component.tutorialResolverProvider.get() as TutorialResolver,
        )
    }

    @Test
    fun eachGameHasItsDefaultLimit() {
        // configFor maps a game code to its default limit; the two lists pair up by position, so
        // "DOM" expects 55 and "LT2" expects 10.
        val configs = viewModel().gameConfigs
        assertEquals(
            listOf(35, 35, 55, 50, 135, 120, 90, 120, 120, 120, 120, 10, 10),
            listOf("LT3", "SUP", "DOM", "ORD", "VIE", "EXT", "EXT01", "EXT03", "EXT04", "EXT08", "EXT11", "LT2", "").map { configs.configFor(it) },
        )
    }

    @Test
    fun theGamesOwnLimitWinsAndAnUnreadableOneFallsBack() {
        val model = viewModel()
        // The current game must be set first, because the fallback is that game's default.
        model.setUiState(model.getUiState().copy(currentGame = "DOM"))
        // "25" parses, so the game's own limit replaces the default.
        model.setMaxCoupons("25")
        assertEquals(25, model.getUiState().maxCoupons)
        // Empty text cannot be read, so the limit falls back to DOM's default of 55.
        model.setMaxCoupons("")
        assertEquals(55, model.getUiState().maxCoupons)
        // Non-numeric text falls back the same way, to 55.
        model.setMaxCoupons("diez")
        assertEquals(55, model.getUiState().maxCoupons)
    }
}

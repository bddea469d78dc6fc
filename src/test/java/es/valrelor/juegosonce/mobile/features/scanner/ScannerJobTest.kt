/*
 * Checks the ticket scanner at two levels, on a StartedApp whose backend is seeded with tickets in
 * each test. The first test drives the composed app from the home screen, feeding codes through
 * DeviceCamera.read and waiting on the texts shown. The second takes ScannerViewModel from the
 * same provider module the app uses, sends it events directly and reads its uiState once settled.
 * The last test checks only the analytics screen name chosen for each scan status.
 */
package es.valrelor.juegosonce.mobile.features.scanner

import es.valrelor.juegosonce.mobile.core.presentation.idleUntil
import es.valrelor.juegosonce.mobile.core.presentation.prepareFirstStart
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import android.Manifest
import app.di.providers.ViewModelComponent
import app.di.providers.ViewModelProviderModule
import app.game.AwardType
import app.game.GameType
import app.game.ScanStatus
import app.lottery.ui3.scanResultEventName
import app.scan.ScanResult
import app.scanner.EmptyState
import app.scanner.FeedState
import app.scanner.IdleState
import app.scanner.LoadingState
import app.scanner.LoadingState2
import devicecamera.DeviceCamera
import es.valrelor.juegosonce.mobile.features.scanner.ui.ScannerResultViewModel
import es.valrelor.juegosonce.mobile.features.scanner.ui.ScannerViewModel
import money.StartedApp
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/**
 * The ticket scanner (route "scanner") as the wiring builds its models (view-model providers 33 and 32),
 * each code the camera reads handed to the model's event sink and checked against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class ScannerJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = StartedApp()
    private val backend = app.backend
    /**
     * Property initialisers and init blocks run in source order. Placing this block here makes it
     * run after the app is built and before the provider module is created.
     */
    init {
        // The manifest's providers, which Robolectric leaves to the test: Firebase's start (the tracker's).
        prepareFirstStart()
    }
    private val models = ViewModelProviderModule(app.component, ViewModelComponent(app.component))

    @After
    fun stop() = app.stop()

    @Test
    fun theHomesScanButtonOpensTheScannerAndEachTicketItsResult() {
        // Three tickets: one with a small prize, one with a zero prize that is expected to read as
        // no prize, and one with a large prize.
        backend.addTicket("1111", "Velnolio", 5.0)
        backend.addTicket("2222", "Cuponazo", 0.0)
        backend.addTicket("3333", "Sueldazo", 25000.0)
        app.launchToHome(compose).use { scenario ->
            // The home's scan button opens the scanner once the camera is allowed.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            // The camera permission is granted before the click that opens the scanner.
            compose.onNodeWithContentDescription("Escanear boleto").performClick()
            compose.waitForIdle()
            compose.onNodeWithText("Coloca el código del boleto dentro del recuadro.").assertIsDisplayed()

            // A code the server does not know shows the error; accepting it leaves the camera.
            DeviceCamera.read("9999")
            // Code 9999 was never added, so the backend does not know it.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Algo ha fallado").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Aceptar").performClick()
            compose.waitForIdle()
            assertTrue(compose.onAllNodesWithText("Algo ha fallado").fetchSemanticsNodes().isEmpty())
            compose.onNodeWithText("Coloca el código del boleto dentro del recuadro.").assertIsDisplayed()

            // The camera (the device's stand-in) reads the ticket's code with its symbology prefix: its
            // result names the game and the prize, an ordinary one (no major-prize assessment).
            DeviceCamera.read("]C11111")
            // waitUntil gives the asynchronous check up to 10 s. The scan-again button marks that
            // the result screen is shown.
            compose.waitUntil(10_000) {
                compose.onAllNodesWithText("Escanear otro boleto").fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithText("Resultado del escaneo de Velnolio").assertIsDisplayed()
            compose.onNodeWithText("Winning ticket").assertIsDisplayed()
            // The prize is shown with a comma decimal separator and the euro sign after it.
            compose.onNodeWithText("5,00 €").assertIsDisplayed()
            compose.onNodeWithText("Consulta cómo cobrarlo en una entidad bancaria autorizada.").assertDoesNotExist()

            // Scanning again goes back to the camera, which does not reopen the result it has shown.
            compose.onNodeWithText("Escanear otro boleto").performClick()
            compose.waitForIdle()
            compose.onNodeWithText("Coloca el código del boleto dentro del recuadro.").assertIsDisplayed()
            assertTrue(compose.onAllNodesWithText("Winning ticket").fetchSemanticsNodes().isEmpty())

            // A major prize adds its assessment and where to collect it.
            DeviceCamera.read("3333")
            // A prize of 25000 is expected to count as a major prize, which brings the assessment
            // and the collection notice.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Resultado del escaneo de Sueldazo").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Tu boleto tiene un premio mayor.").assertIsDisplayed()
            compose.onNodeWithText("Consulta cómo cobrarlo en una entidad bancaria autorizada.").assertIsDisplayed()
            compose.onNodeWithText("Escanear otro boleto").performClick()
            compose.waitForIdle()

            // The next ticket read opens its own result.
            DeviceCamera.read("2222")
            compose.waitUntil(10_000) {
                compose.onAllNodesWithText("No prize").fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    /**
     * Waits until processing ends and returns the state at that point. The test fails if
     * processing never settles.
     */
    private fun ScannerViewModel.settled(): LoadingState {
        assertTrue(idleUntil { !uiState.value.isProcessing })
        return uiState.value
    }

    @Test
    fun aReadCodeIsCheckedAndItsResultOrErrorShown() {
        backend.addTicket("1111", "Velnolio", 5.0)
        // The provider's get returns a general type, hence the cast.
        val model = models.scannerViewModelProvider.get() as ScannerViewModel
        // Nobody is signed in: the state says so from the start.
        assertFalse(model.uiState.value.isLoggedIn)

        // The camera hands the code with its symbology prefix, which the check drops.
        model.onEvent(FeedState("]C11111"))
        // With the prefix dropped, the code is 1111, the ticket added above, so the result is
        // awarded with a prize of 5.0.
        val checked = model.settled()
        val result = checked.result
        assertNotNull(result)
        assertTrue(result!!.awarded)
        assertEquals(5.0f, result.prize)
        assertFalse(checked.showError)

        // A code the server does not know ends in the error, the last result kept.
        model.onEvent(FeedState("9999"))
        // The unknown code sets showError, while result keeps the earlier ticket's result.
        val refused = model.settled()
        assertTrue(refused.showError)
        assertEquals(result, refused.result)

        // Closing the error (the idle event) hides it; the loader event shows or hides the loader.
        model.onEvent(IdleState.INSTANCE)
        assertFalse(model.uiState.value.showError)
        model.onEvent(LoadingState2(true))
        assertTrue(model.uiState.value.isProcessing)
        model.onEvent(LoadingState2(false))
        assertFalse(model.uiState.value.isProcessing)
        // The camera's start only logs (events are off without consent): the state stays.
        val before = model.uiState.value
        // EmptyState leaves the state equal to the value read just before.
        model.onEvent(EmptyState.INSTANCE)
        assertEquals(before, model.uiState.value)

        // The result dialog's model mirrors the session's refreshing flag.
        val resultModel = models.scannerResultViewModelProvider.get() as ScannerResultViewModel
        assertFalse(resultModel.uiState.value.isLoggedIn)
    }

    /**
     * Builds a result in which only the award flag, the status and the unknown flag vary. Every
     * other field is fixed, so each assertion isolates those three.
     */
    private fun scan(awarded: Boolean, status: ScanStatus, unknown: Boolean = false) = ScanResult(
        awarded, "1111", GameType.RASCA, "", 0f, AwardType.NORMAL, "", "", null, null, unknown, status
    )

    @Test
    fun aCheckedTicketIsLoggedUnderTheScreenOfItsStatus() {
        // The name follows the status, and AWARDED also needs the award flag set.
        assertEquals("resultado_premiado", scanResultEventName(scan(true, ScanStatus.AWARDED)))
        // An awarded status without the award flag names no screen.
        assertEquals("", scanResultEventName(scan(false, ScanStatus.AWARDED)))
        assertEquals("resultado_no_premiado", scanResultEventName(scan(false, ScanStatus.NOT_AWARDED)))
        assertEquals("resultado_cobrado", scanResultEventName(scan(true, ScanStatus.PAID)))
        assertEquals("resultado_caducado", scanResultEventName(scan(true, ScanStatus.EXPIRED)))
        assertEquals("resultado_no_celebrado", scanResultEventName(scan(false, ScanStatus.NOT_HELD)))
        // PENDING maps to no screen, so an empty string comes back.
        assertEquals("", scanResultEventName(scan(false, ScanStatus.PENDING)))
        // A code the server could not check wins over any status.
        assertEquals("resultado_no_comprobacion", scanResultEventName(scan(true, ScanStatus.AWARDED, unknown = true)))
    }
}

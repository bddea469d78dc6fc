/*
 * Checks AppConfigRules' game and form gates with windows that reach a day past now on each side,
 * so the clock never sits near an edge. A game opens when its own entry is enabled and inside its
 * window; otherwise it falls back on its family's entry in typeGame, activo for the LT game and
 * pasivo for the ORD game. A game with no entry stays closed whatever its family says, and the
 * register form has no flag, so only its window decides.
 */
package app.appconfig

import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.Activo
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.Game
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.LTGame
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.ORD
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.Pasivo
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.Registro
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.TypeGame
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which games and forms the config opens: a game's own flag and window, or its family's (activo, pasivo). */
@RunWith(RobolectricTestRunner::class)
class GameGatesTest {
    /**
     * now in Madrid; the three dates below are formatted from it with the config's day-first
     * pattern.
     */
    private val now = ZonedDateTime.now(ZoneId.of("Europe/Madrid"))
    private val yesterday = now.minusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
    private val tomorrow = now.plusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
    private val lastWeek = now.minusDays(7).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))

    /**
     * An LT entry that runs from yesterday at 00:00 to end at 23:59. The default end, tomorrow,
     * holds now; an end of yesterday closes the entry at yesterday's 23:59.
     */
    private fun lt(enabled: Boolean?, end: String = tomorrow) = LTGame(enabled, yesterday, "00:00", end, "23:59")
    /**
     * Both families get the same wide-open window, so only their flags decide the fallback.
     */
    private fun families(activo: Boolean, pasivo: Boolean) = TypeGame(
        Activo(activo, yesterday, "00:00", tomorrow, "23:59"),
        Pasivo(pasivo, yesterday, "00:00", tomorrow, "23:59"),
    )

    @Test
    fun ownFlagAndWindowOrTheFamily() {
        // With both families closed, the result rests on the game's own entry alone.
        val closedFamilies = families(activo = false, pasivo = false)
        // Own flag and open window.
        assertTrue(AppConfigRules.isLtGameAEnabled(AppConfigModel(game = Game(midia = lt(true)), typeGame = closedFamilies)))
        // Disabled, or its window over: closed while the family is closed...
        assertFalse(AppConfigRules.isLtGameAEnabled(AppConfigModel(game = Game(midia = lt(false)), typeGame = closedFamilies)))
        assertFalse(AppConfigRules.isLtGameAEnabled(AppConfigModel(game = Game(midia = lt(true, end = yesterday)), typeGame = closedFamilies)))
        // Enabled, but its window runs from last week to yesterday at 00:00: over, so closed.
        assertFalse(AppConfigRules.isLtGameAEnabled(AppConfigModel(game = Game(midia = LTGame(true, lastWeek, "00:00", yesterday, "00:00")), typeGame = closedFamilies)))
        // ...and open while its family (activo) is open.
        assertTrue(AppConfigRules.isLtGameAEnabled(AppConfigModel(game = Game(midia = lt(false)), typeGame = families(activo = true, pasivo = false))))
        // A pasivo game falls back on pasivo, not on activo.
        val ordClosed = Game(cupondiario = ORD(false, yesterday, "00:00", tomorrow, "23:59"))
        // ORD is disabled itself, so the answer comes from pasivo, which is open.
        assertTrue(AppConfigRules.isOrdEnabled(AppConfigModel(game = ordClosed, typeGame = families(activo = false, pasivo = true))))
        // An open activo does not help ORD: only pasivo counts for it.
        assertFalse(AppConfigRules.isOrdEnabled(AppConfigModel(game = ordClosed, typeGame = families(activo = true, pasivo = false))))
        // No entry for the game: closed, whatever its family says.
        val noEntries = Game(midia = null, cupondiario = null)
        assertFalse(AppConfigRules.isLtGameAEnabled(AppConfigModel(game = noEntries, typeGame = families(activo = true, pasivo = true))))
        assertFalse(AppConfigRules.isOrdEnabled(AppConfigModel(game = noEntries, typeGame = families(activo = true, pasivo = true))))
    }

    @Test
    fun registerFormByWindowOnly() {
        // Open from yesterday at 00:00 to tomorrow at 23:59: enabled.
        assertTrue(AppConfigRules.isRegistroEnabled(AppConfigModel(registro = Registro("r", yesterday, "00:00", tomorrow, "23:59"))))
        // It starts tomorrow, so it has not begun: closed.
        assertFalse(AppConfigRules.isRegistroEnabled(AppConfigModel(registro = Registro("r", tomorrow, "00:00", tomorrow, "23:59"))))
        // No register entry at all: closed.
        assertFalse(AppConfigRules.isRegistroEnabled(AppConfigModel(registro = null)))
    }
}

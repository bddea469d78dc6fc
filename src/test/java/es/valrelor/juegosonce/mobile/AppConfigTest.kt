/*
 * Parses one app-config JSON document with a plain Moshi instance. It checks that nested objects
 * and lists are read, that an unknown top-level key is skipped, and that keys missing from the
 * document take the model's defaults.
 */
package es.valrelor.juegosonce.mobile

import com.squareup.moshi.Moshi
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.CloseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app config document read through the generated AppConfigModelJsonAdapter and its nested adapters. */
@RunWith(RobolectricTestRunner::class)
class AppConfigTest {
    @Test
    fun configDocumentGivesMaintenanceAndForceUpdate() {
        val json = """{"maintenance":{"screen":"home","days":[{"id":"1","date":"2026-12-24","start":"08:00",
            "end":"10:00","alertTitle":"Aviso","alertMessage":"Parada","delete":false}]},"unknown":[1,2],
            "forceUpdate":{"version":"5.2.0","buildNumber":"520","message":"Actualiza","urlAndroid":"market://x"}}"""
        // "unknown" holds an array that no model field takes; parsing still succeeds, so such keys
        // are skipped.
        val config = Moshi.Builder().build().adapter(AppConfigModel::class.java).fromJson(json)!!
        val maintenance = config.maintenance!!
        assertEquals("home", maintenance.screen)
        assertEquals("10:00", maintenance.days!!.single().end)
        assertEquals(false, maintenance.days!!.single().delete)
        val forceUpdate = config.forceUpdate!!
        assertEquals("5.2.0", forceUpdate.version)
        assertEquals("520", forceUpdate.buildNumber)
        // urlIOS is not in the JSON, so the empty string is the model's default.
        assertEquals("", forceUpdate.urlIOS)
        // closeApp is absent too, and it equals a freshly built CloseApp() through CloseApp's
        // equals.
        assertEquals(CloseApp(), config.closeApp)
    }
}

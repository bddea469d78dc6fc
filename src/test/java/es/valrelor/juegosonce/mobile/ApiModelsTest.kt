/*
 * Reads the backend's JSON answers with a plain Moshi instance, so LoginResponse and ErrorResponse
 * go through their generated adapters. The tests check which fields get values, which take
 * defaults and which input raises an error. One test also reads a string resource through the
 * Robolectric application context.
 */
package es.valrelor.juegosonce.mobile

import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import es.valrelor.juegosonce.mobile.core.data.api.ErrorResponse
import es.valrelor.juegosonce.mobile.features.login.data.LoginResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backend's answers read through the generated adapters, as Retrofit's Moshi converter reads them. */
@RunWith(RobolectricTestRunner::class)
class ApiModelsTest {
    /**
     * No KotlinJsonAdapterFactory is added, so the Kotlin models are read by their generated
     * adapters.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun loginAnswerMissingOptionalFlagTakesItsDefault() {
        val json = """{"accessToken":"t1","refreshToken":"r1","message":"ok","expiresIn":3600,"userCode":"00",
            "lastLogin":"2026-12-01","jackpotTransfer":false,"balanceLimitTransfer":true,"termsAndConditions":true,
            "isExcluded":false,"encryptedPass":null}"""
        // login.token comes back as "t1", the value under accessToken, so the property reads that
        // JSON key; encryptedPass, given as null, stays null.
        val login = moshi.adapter(LoginResponse::class.java).fromJson(json)!!
        assertEquals("t1", login.token)
        assertEquals(3600, login.expiresIn)
        assertEquals(true, login.majorPrizeAccumulate)
        assertFalse(login.mustChangePassword)
        assertNull(login.encryptedPass)
    }

    @Test
    fun errorBodyNeedsItsCode() {
        val adapter = moshi.adapter(ErrorResponse::class.java)
        // The unknown "extra" key is skipped, and the comparison relies on ErrorResponse's equals.
        assertEquals(ErrorResponse(401, "expired"), adapter.fromJson("""{"code":401,"message":"expired","extra":1}"""))
        // A body without "code" throws JsonDataException instead of taking a default, so the code
        // is required.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"message":"no code"}""") }
    }

    @Test
    fun appResourcesAreReadable() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertEquals("Juegos ONCE", context.getString(R.string.app_name))
    }
}

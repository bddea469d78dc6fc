/*
 * Builds BiometricActivity with Robolectric and calls its BiometricResultCallback directly with
 * the prompt's outcomes. It then reads the activity's result code and the latest toast through
 * Robolectric shadows. Each case uses a fresh activity, because the callback finishes the activity
 * it was given.
 */
package es.valrelor.juegosonce.mobile.features

import android.app.Activity
import androidx.biometric.BiometricPrompt
import app.biometric.BiometricResultCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The biometric step of the login: the activity shows the prompt and answers its caller. */
@RunWith(RobolectricTestRunner::class)
class BiometricActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so the prompt step has run
     * before a test acts.
     */
    private fun startActivity(): BiometricActivity =
        Robolectric.buildActivity(BiometricActivity::class.java).setup().get()

    @Test
    fun successAnswersOk() {
        val activity = startActivity()
        // The prompt waits for the user.
        assertTrue(!activity.isFinishing)
        // AuthenticationResult's constructor is not public, so it is built by reflection from its
        // (CryptoObject, int) constructor, with a null crypto object and 2 as the int.
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(null, 2)
        BiometricResultCallback(activity).onAuthenticationSucceeded(result)
        assertTrue(activity.isFinishing)
        // RESULT_OK must be set by the activity itself, unlike RESULT_CANCELED, which is an
        // activity's default result.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun errorsCloseWithoutOk() {
        // Cancelled by the user: closed silently.
        val cancelled = startActivity()
        BiometricResultCallback(cancelled).onAuthenticationError(10, "cancelled")
        assertTrue(cancelled.isFinishing)
        // RESULT_CANCELED is also an activity's default result, so this holds whether or not the
        // callback sets it.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
        // No toast has been shown in this test so far, so the latest toast text is null.
        assertNull(ShadowToast.getTextOfLatestToast())
        // No biometrics enrolled (11): a message, then closed.
        val noneEnrolled = startActivity()
        BiometricResultCallback(noneEnrolled).onAuthenticationError(11, "none")
        assertTrue(noneEnrolled.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noneEnrolled).resultCode)
        // Only checks that some toast text was shown, not its wording.
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }
}

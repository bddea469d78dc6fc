// Stand-in for the PayPal SDK's web-checkout client (not served: a billing service), under the name
// the app gives it. No payment is ever approved here: every checkout result is a cancel unless a
// test's own call sets another one.
package app.callbacks

import android.content.Context
import android.content.Intent

class ApiDependencies(val context: Context, val config: y8.a_2) {

    /** The finish result of the web checkout [requestId] that [intent] returns to the app. */
    fun handleCheckoutResult(requestId: String, intent: Intent): Any = nextResult

    companion object {
        /** What handleCheckoutResult answers; a cancel unless a test sets it. */
        @JvmStatic
        var nextResult: Any = a9.c_2()
    }
}

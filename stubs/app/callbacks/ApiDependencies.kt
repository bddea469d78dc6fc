// Stand-in for the PayPal SDK's web-checkout client (not served: a billing service), under the name
// the app gives it. No payment is ever approved here: every checkout result is a cancel unless a
// test's own call sets another one.
// The same name is also the app's forgotten-password repository (built with no arguments by the
// view-model providers, which then set its API, session manager and connectivity handler); the two
// meanings are kept apart by their constructors.
package app.callbacks

import android.content.Context
import android.content.Intent
import app.errors.ApiService

class ApiDependencies() {

    /** The PayPal client's context and configuration. */
    lateinit var context: Context
    lateinit var config: y8.a_2

    constructor(context: Context, config: y8.a_2) : this() {
        this.context = context
        this.config = config
    }

    /** The finish result of the web checkout [requestId] that [intent] returns to the app. */
    fun handleCheckoutResult(requestId: String, intent: Intent): Any = nextResult

    // The forgotten-password repository: the API, the wallet session manager and the connectivity
    // repository, which its callers cast to their types.
    lateinit var apiService: ApiService
    lateinit var sessionRepository: Any
    lateinit var connectivityErrorHandler: Any

    /** The connectivity handler the password flows run their requests on. */
    val connectivity: Any
        get() = connectivityErrorHandler

    /** [connectivity] under the name the new-password form's requests run on (actions.DispatchLambda 17). */
    val dispatcher: Any
        get() = connectivityErrorHandler

    /** [connectivity] under the name the forgotten-password handler reads it by. */
    val connectivityRepo: Any
        get() = connectivityErrorHandler

    /**
     * handleCheckoutResult ignores its request id and intent and answers this one shared value,
     * where the SDK's client takes the result from the returned intent.
     */
    companion object {
        /** What handleCheckoutResult answers; a cancel unless a test sets it. */
        @JvmStatic
        var nextResult: Any = a9.c_2()
    }
}

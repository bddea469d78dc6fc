/*
 * Turns each login result into a new register result state and replaces the view model's state
 * value whole on every call. invoke is not suspending: it finishes at once and returns Unit, so
 * the flow that calls it never suspends here.
 */
package registerresult

import app.balance.ConfigSuccess
import app.notice.Normal
import app.text.DynamicString
import app.text.ResourceText
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.register.ui.composables.RegisterResultViewModel
import kotlin.coroutines.Continuation

/**
 * Takes each result of the login that the register result screen starts (ReferenceInvoke kind 12):
 * a success marks the user logged in, anything else shows the login's message, or the generic
 * error when it has none. Loading ends either way. It is the flow's action, in the (value,
 * continuation) form; [kind] 0 is the only one.
 */
class LoginResultHandler(
    private val viewModel: RegisterResultViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(result: Any?, continuation: Continuation<Unit>): Any? {
        // The state is read once, so every branch copies the same snapshot.
        val state = viewModel.uiState.value
        val data = (result as? ConfigSuccess)?.data
        viewModel.uiState.value = when {
            // ConfigSuccess with a non-Normal payload, or with a Normal whose message is empty,
            // counts as logged in. Data is only taken from a ConfigSuccess, so the Normal branch
            // below means a success carrying a non-empty message, such as "Wrong password". A null
            // result, or any other result, gets the generic error.
            result is ConfigSuccess && (data !is Normal || data.message.isEmpty()) ->
                state.copy(logged = true, loggedError = null, loading = false)
            data is Normal -> state.copy(logged = false, loggedError = DynamicString(data.message), loading = false)
            else -> state.copy(logged = false, loggedError = ResourceText(R.string.commons_error_unknown), loading = false)
        }
        return Unit
    }
}

/*
 * Runs one of two validation coroutines for the register step's view model, chosen by caseIndex.
 * Case 0 passes every repository state value to the view model. Any other index waits briefly,
 * checks the UI state's field errors, and stores in the repository state either the built error
 * messages or an empty list.
 */
package app.register

import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterOneViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ValidationErrorCollector(
    private val viewModel: StepRegisterOneViewModel,
    private val caseIndex: Int
) {
    suspend fun run() {
        when (caseIndex) {
            // Suspends while the state stream emits, passing each value to resumeSomeProducts.
            0 -> viewModel.registerRepository.state.collect(viewModel::resumeSomeProducts)
            else -> {
                // The 300 ms pause is cancellable, so cancelling the caller during it skips the
                // write below.
                delay(300L)
                val result = viewModel.registerRepository.state
                val current = viewModel.getUiState()
                // Messages are only built when at least one field carries an error
                val hasErrors = arrayOf(
                    current.nameError != null,
                    current.firstSurnameError != null,
                    current.secondSurnameError != null,
                    current.dniError != null,
                    current.emailError != null,
                    current.repeatEmailError != null,
                    current.passwordError != null,
                    current.repeatPasswordError != null,
                    current.birthdayError != null,
                    current.treatmentError
                ).any { it }
                result.value = if (hasErrors) {
                    // Reads the UI state again rather than reusing current, so the messages
                    // reflect the state at this moment.
                    viewModel.stringResourcesProvider.buildValidationErrorMessages(viewModel.getUiState())
                } else {
                    // Reached with no field errors: with every error field null and treatmentError
                    // false, the list stays empty.
                    persistentListOf()
                }
            }
        }
    }
}

/**
 * [ValidationErrorCollector] as the block that launch takes, in the (view model, continuation,
 * case) form of the bound handlers (ReferenceInvoke kind 14).
 */
fun ValidationErrorCollector(
    viewModel: StepRegisterOneViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    caseIndex: Int
): (CoroutineScope, Continuation<Unit>) -> Any? = { _, continuation ->
    suspend { ValidationErrorCollector(viewModel, caseIndex).run() }.startCoroutineUninterceptedOrReturn(continuation)
}

/*
 * Turns the result of a register call into view-model and repository state, with the branch
 * choosing the success path or the failure path. On success, it launches a RegisterTask and shows
 * the success dialog. On failure, a response error's body is parsed as a list of field errors.
 * That list sets per-field blank-space flags on the step-two data and the UI state, and then
 * becomes display strings in _showErrorForSemantics. If that parse fails, the body is read as a
 * FailedServer instead. An unexpected error opens an error dialog; any other error kind changes
 * nothing.
 */
package app.register

import androidx.lifecycle.viewModelScope

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import errors.ResponseError
import errors.UnexpectedError

import es.valrelor.juegosonce.mobile.core.data.api.FailedServer
import es.valrelor.juegosonce.mobile.features.register.data.RegisterErrorResponseItem
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterTwoViewModel

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import mapping.toDomainError

import result.ApiFailure
import result.ApiResult
import result.ApiSuccess

import tasks.RegisterTask

class RegisterSubmitCoroutine(
    private val branch: Int,
    private val source: ApiResult,
    private val viewModel: StepRegisterTwoViewModel,
) {
    // Branch 0 handles a successful registration, any other branch a failed one.
    suspend fun run() {
        when (branch) {
            0 -> {
                // The success payload carries no data.
                (source as ApiSuccess).value as Unit
                // RegisterTask runs in its own coroutine on the view model scope, so the dialog
                // update below does not wait for it to finish.
                viewModel.viewModelScope.launch { RegisterTask(viewModel, 9).run() }
                viewModel.uiState = viewModel.uiState.copy(
                    dialogErrorState = SuccessDialogState,
                    showToast = false
                )
            }

            else -> {
                // The ApiFailure cast throws if a non-zero branch is given a success.
                when (val dialogErrorState = toDomainError((source as ApiFailure).error)) {
                    is ResponseError -> {
                        val list = dialogErrorState.body
                        // A parse failure is kept as a failed Result instead of being thrown.
                        val parsedErrors = runCatching {
                            val listType = Types.newParameterizedType(
                                List::class.java,
                                RegisterErrorResponseItem::class.java
                            )
                            // Malformed JSON makes Moshi throw, and a body of literal null trips
                            // the !!. Either way the result is a failed Result, so the
                            // FailedServer fallback below is tried.
                            Result.success(
                                Moshi.Builder().build().adapter<List<RegisterErrorResponseItem>>(listType)
                                    .fromJson(list)!!
                            )
                        }.getOrElse { Result.failure(it) }
                        val errorList = parsedErrors.getOrNull()
                        val formattedErrors: List<String>
                        if (errorList != null) {
                            // Only key membership matters to the flags, so duplicate keys collapse
                            // into the set.
                            val errorKeys = errorList.map { it.fieldKey }.toSet()
                            val first = viewModel.registerRepository
                            val second = first.dataSubmitStepTwo.value
                            // Each flag comes from one field name checked against the returned key
                            // set.
                            val blankNameError = StepRegisterTwoViewModel.blankSpaceError("firstname", errorKeys)
                            val lastNameError = StepRegisterTwoViewModel.blankSpaceError("lastname", errorKeys)
                            val secondLastNameError =
                                StepRegisterTwoViewModel.blankSpaceError("secondLastname", errorKeys)
                            val emailError = StepRegisterTwoViewModel.blankSpaceError("email", errorKeys)
                            val passwordError = StepRegisterTwoViewModel.blankSpaceError("password", errorKeys)
                            // Starts from the current step-two value, so only the six space flags
                            // change.
                            val updatedSecondStep = second.copy(
                                nameSpace = blankNameError,
                                lastNameSpace = lastNameError,
                                secondLastNameSpace = secondLastNameError,
                                documentSpace = StepRegisterTwoViewModel.blankSpaceError(
                                    "identityDocument.number",
                                    errorKeys
                                ),
                                emailSpace = emailError,
                                passwordSpace = passwordError
                            )
                            // The updated step goes both into dataSubmitStepTwo, as the first
                            // argument of its copy, and into submittedDataStepTwo.
                            first.dataSubmitStepTwo = first.dataSubmitStepTwo.copy(
                                updatedSecondStep
                            )
                            first.submittedDataStepTwo.value = updatedSecondStep
                            // The address and city flags live on the UI state, not on the step-two
                            // data.
                            viewModel.uiState =
                                viewModel.uiState.copy(
                                    addressSpace = StepRegisterTwoViewModel.blankSpaceError(
                                        "contact.address.name",
                                        errorKeys
                                    ),
                                    cityError = StepRegisterTwoViewModel.blankSpaceError("city", errorKeys)
                                )

                            formattedErrors = errorList.map { item ->
                                if (item.fieldKey == "captcha") {
                                    viewModel.uiState = viewModel.uiState.copy(
                                        errorCaptcha = true
                                    )
                                    // This is a non-local return from run, because map is inline.
                                    // A captcha key anywhere in the list sets errorCaptcha and
                                    // skips the error strings, the _showErrorForSemantics update
                                    // and the showToast reset. The field flags set above are kept.
                                    return
                                }
                                val fieldKey = item.fieldKey
                                // For example, privacyPolicyAccepted with REQUIRED_PARAMETER gives
                                // "Parámetro requerido: Aceptar política de privacidad". Email
                                // with INVALID_PARAMETER gives "Parámetro inválido: email". An
                                // unknown message passes through unchanged.
                                when (val message = item.message) {
                                    "REQUIRED_PARAMETER" -> "Parámetro requerido: ${
                                        when (fieldKey) {
                                            "legalTerms.termsOfServiceAccepted" -> "Aceptar términos del servicio"
                                            "legalTerms.privacyPolicyAccepted" -> "Aceptar política de privacidad"
                                            else -> fieldKey
                                        }
                                    }"

                                    "INVALID_PARAMETER" -> "Parámetro inválido: ${
                                        when (fieldKey) {
                                            "legalTerms.termsOfServiceAccepted" -> "Aceptar términos del servicio"
                                            "legalTerms.privacyPolicyAccepted" -> "Aceptar política de privacidad"
                                            else -> fieldKey
                                        }
                                    }"

                                    "SERVER_ERROR" -> "SERVER_ERROR: $fieldKey"
                                    else -> message
                                }
                            }
                        } else {
                            val parsedServerError = runCatching {
                                Result.success(
                                    Moshi.Builder().build().adapter(FailedServer::class.java)
                                        .fromJson(list)!!
                                )
                            }.getOrElse { Result.failure(it) }
                            // This path always yields exactly one entry: the parsed object's
                            // toString, or else the exception's message, or xd.c_2.h0 of the
                            // exception when that message is null.
                            val serverError = parsedServerError.exceptionOrNull()
                            formattedErrors = if (serverError == null) {
                                listOf(parsedServerError.getOrThrow().toString())
                            } else {
                                listOf(serverError.message ?: xd.c_2.h0(serverError))
                            }
                        }
                        // This replaces the whole error list rather than appending to it.
                        viewModel.registerRepository._showErrorForSemantics.update {
                            formattedErrors.toPersistentList()
                        }
                        viewModel.uiState = viewModel.uiState.copy(
                            showToast = false
                        )
                    }

                    is UnexpectedError -> {
                        // The domain error is wrapped as is into the dialog state.
                        viewModel.uiState = viewModel.uiState.copy(
                            dialogErrorState = ErrorDialogState(dialogErrorState),
                            showToast = false
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}

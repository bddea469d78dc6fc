package app.dispatch

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.os.Bundle
import android.view.View
import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import backnav.BackDispatcher
import backnav.dispatchBack
import functions.ActionCallback
/* Left out of the build (Compose ui internals):
import capture.ViewStructureWrapper
*/
/* Left out of the build (Compose ui internals):
import capturecompat.ContentCaptureHelper
*/
import app.connectivity.ConnectivityRepo
/* Left out of the build (consent SDK internals):
import app.consent5.ConsentDialogController
*/
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import defaults.ComposableDefaults
import app.util.ConfigHolder
/* Left out of the build (Compose ui internals):
import errors.InternalErrors
*/
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.forgottenPass.newPass.NewPassViewModel
import es.valrelor.juegosonce.mobile.features.forgottenPass.ui.ForgottenPassViewModel
import es.valrelor.juegosonce.mobile.features.home.ui.HomeViewModel
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
import es.valrelor.juegosonce.mobile.features.personalArea.ui.PersonalAreaViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeBalanceViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterOneViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.StepRegisterTwoViewModel
import es.valrelor.juegosonce.mobile.features.register.ui.composables.RegisterResultViewModel
import app.flow.FlowOperator
import flowops.FlowUtils
/* Left out of the build (Compose ui internals):
import focus.FocusEventListener
*/
/* Left out of the build (Compose ui internals):
import focus.FocusTransactions
*/
/* Left out of the build (Compose ui internals):
import focus.InputActionHandler
*/
/* Left out of the build (Compose ui internals):
import focus.ValidationState
*/
/* Left out of the build (consent SDK internals):
import holders.ValueBox
*/
import app.home.state.HomeEffectsTask
/* Left out of the build (Compose ui internals):
import input.InputSessionHolder
*/
import java.util.ArrayList
import kotlin.jvm.internal.FunctionReference
/* Left out of the build (Compose ui internals):
import layout.LayoutTreeNode
*/
/* Left out of the build (Compose ui internals):
import layout.StateSnapshotKt
*/
import app.lottery.ui4.CaptchaScreenUi
import app.coroutines3.ViewModelSuspendLambda
import app.login.effects.ClearLoginErrorsAction
/* Left out of the build (Compose ui internals):
import modifier.ModifierNode
*/
import app.personalarea.PersonalAreaRefreshJob
import cart.tasks.PasswordRecoveryFlow
import app.register.FinishRegisterDelay
import app.register.ValidationErrorCollector
import registerresult.LoginResultHandler
/* Left out of the build (consent SDK internals):
import secondlayer.SecondLayerController
*/
/* Left out of the build (consent SDK internals):
import secondlayer.SecondLayerUtils
*/
import shared.LoginParams
import stateflow.EachFlow
import stateflow.FlowLaunchers
import params.AnalyticsParams
import app.validation.ValidationMessages
/* Left out of the build (Compose ui internals):
import viewcompat.SupportHelper
*/

/**
 * Each numbered kind selects one bound action, and the receiver passed at construction must have
 * the type that branch casts to. Any other receiver fails the cast with ClassCastException when
 * invoked.
 */
class ReferenceInvoke(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String,
    signature: String, flags: Int, val kind: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), ActionCallback {
    /**
     * Most kinds return Unit. Kinds 0 and 24 return whatever their call yields, and kind 21 may
     * return null.
     */
    override fun invoke(): Any? {
        when (kind) {

            /* Left out of the build (Compose ui focus internals):
            0 -> {
                val target = receiver as FocusTarget
                return FocusTransactions.requestFocus(target.focusNode)
            }
            */

            1 -> {
                val cfg = receiver as ConfigHolder
                // Dismisses first and clears after, so a second invoke finds null and does
                // nothing.
                cfg.config?.dismiss()
                cfg.config = null
                return Unit
            }

            2 -> {
                val receiver = this.receiver as NavigationViewModel
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    null,
                    MultiStateSuspendLambda(receiver, null, 5),
                    3
                )
                return Unit
            }

            3 -> {
                val receiver = this.receiver as NavigationViewModel
                // Copies the alert state with its first field set to null. The other fields keep
                // their values.
                receiver.alertState.value = receiver.alertState.value.copy(null)
                return Unit
            }

            4 -> {
                val task = receiver as BackDispatcher
                task.dispatchBack()
                return Unit
            }

            5 -> {
                val task = receiver as BackDispatcher
                task.dispatchBack()
                return Unit
            }

            6 -> {
                val receiver = this.receiver as NewPassViewModel
                val state = receiver.uiState
                // An empty new password gets no error, so an untouched field is not flagged.
                val isEmpty = state.value.newPass.isEmpty()
                if (!isEmpty) {
                    // Retries until compareAndSet succeeds, so a write from another thread between
                    // the read and the set is not overwritten.
                    while (true) {
                        val oldValue = state.value
                        val newState = oldValue.copy(
                            errorNewPass = if (state.value.numCharsOk && state.value.noPrivateDataOk && state.value.typeCharsOk) null else R.string.error_validation_password
                        )
                        if (state.compareAndSet(
                                oldValue,
                                newState
                            )
                        ) {
                            break
                        }
                    }
                }
                return Unit
            }

            7 -> {
                val receiver = this.receiver as RechargeBalanceViewModel
                val updated = receiver.getUiState().copy(showErrorText = true)
                receiver.uiStateHolder.value = updated
                return Unit
            }

            8 -> {
                val receiver = this.receiver as ForgottenPassViewModel
                val analytics = receiver.analytics as AnalyticsTracker
                analytics.logEvent(
                    "iniciar_sesion",
                    FlowUtils.paramsOf(
                        AnalyticsParams.pairOf(
                            analytics,
                            "screen",
                            "recuperar_contrasena"
                        ),
                        kotlin.Pair("action", "solicitar_nueva_contrasena")
                    ), true
                )
                // Sets loading before the recovery flow is built and launched, so the UI shows
                // progress before any network work starts.
                receiver.uiState = receiver.uiState.copy(loading = true)
                val repo = receiver.repository
                val dni = receiver.uiState.dni
                val email = receiver.uiState.email
                val recovery = PasswordRecoveryFlow(dni, email, repo, null, 0)
                // The recovery flow runs with the connectivity repository and is collected on the
                // IO dispatcher.
                val flow = FlowUtils.flowOnContext(
                    FlowOperator(recovery),
                    repo.connectivityRepo as ConnectivityRepo
                )
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    Dispatchers.IO,
                    CoroutineTask(flow, null, receiver, 29),
                    2
                )
                return Unit
            }

            /* Left out of the build (consent SDK internals):
            9 -> {
                val controller = this.receiver as ConsentDialogController
                controller.release()
                return Unit
            }
            */

            /* Left out of the build (consent SDK internals):
            10 -> {
                val controller = this.receiver as SecondLayerUtils
                SecondLayerUtils.dismissLayer(controller)
                return Unit
            }
            */

            /* Left out of the build (consent SDK internals):
            11 -> {
                val controller = this.receiver as SecondLayerController
                val ctx = controller.context
                val text = controller.controllerId
                // Throws ClassCastException if the label holder's content is not a String.
                val label = (controller.uiConfig.labelHolder as ValueBox).content as String

                // Clipboard failures are ignored on purpose
                try {
                    // A missing clipboard service or a rejected clip is swallowed, so copying
                    // never takes down the caller.
                    val clipboard = ctx.getSystemService("clipboard") as ClipboardManager
                    val clip = ClipData.newPlainText(label, text)
                    clipboard.setPrimaryClip(clip)
                } catch (e: Throwable) {
                }
                return Unit
            }
            */

            12 -> {
                val receiver = this.receiver as RegisterResultViewModel
                val analytics = receiver.analytics as AnalyticsTracker
                analytics.logEvent(
                    "registro_completado",
                    FlowUtils.paramsOf(
                        AnalyticsParams.pairOf(analytics, "screen", "registro_completado"),
                        kotlin.Pair("action", "empezar_a_jugar")
                    ), true
                )
                // Loading is raised before logging in with the username and password saved by the
                // register store.
                receiver.uiState.value = receiver.uiState.value.copy(loading = true)
                val loginFlow = receiver.loginRepository.login(
                        LoginParams(
                            receiver.registerRepository.store.form.username,
                            receiver.registerRepository.store.form.password,
                            false
                        ), null)
                val resultHandler = LoginResultHandler(receiver, null, 0)
                FlowLaunchers.launchIn(EachFlow(loginFlow, resultHandler), receiver.viewModelScope)
                return Unit
            }

            13 -> {
                val receiver = this.receiver as StepRegisterOneViewModel
                // Errors are cleared first, so a now-valid password drops any earlier message.
                receiver.clearErrors()
                // With an empty password nothing is validated and validateForm is not called.
                if (receiver.uiState.pass.isNotEmpty()) {
                    val isPassWordValidationSucces =
                        if (receiver.uiState.numCharsOk && receiver.uiState.noPrivateDataOk && receiver.uiState.typeCharsOk) true else false
                    receiver.uiState = receiver.uiState.copy(
                        errorPass = if (isPassWordValidationSucces) null else R.string.error_validation_password
                    )
                    receiver.validateForm()
                }
                return Unit
            }

            14 -> {
                val receiver = this.receiver as StepRegisterOneViewModel
                // Shared error messages are emptied before every field handler re-runs, so only
                // current failures remain.
                receiver.registerRepository.errorMessages.update(ComposableDefaults.emptyList)
                val state = receiver.uiState
                // Each field is pushed back through its change handler to re-run its validation
                // with the value it already has.
                receiver.onNameChanged(state.name)
                receiver.onFirstSurnameChanged(state.firstSurname)
                receiver.onSecondSurnameChanged(state.secondSurname)
                receiver.onDniChanged(state.dni)
                receiver.validateName()
                receiver.onTreatmentChanged(state.treatment)
                receiver.validateSurname()
                receiver.onEmailChanged(state.email)
                receiver.onRepeatEmailChanged(state.repeatEmail)
                receiver.onPasswordChanged(state.pass)
                receiver.onConfirmPasswordChanged(state.confirmPass)
                // Starts collecting validation errors only after every field has been
                // re-validated.
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    null,
                    ValidationErrorCollector(receiver, null, 1),
                    3
                )
                return Unit
            }

            15 -> {
                val receiver = this.receiver as StepRegisterOneViewModel
                receiver.clearErrors()
                return Unit
            }

            16 -> {
                val receiver = this.receiver as StepRegisterTwoViewModel
                (receiver.analytics as AnalyticsTracker).logRegistrationFinished()
                // The repository's messages are emptied after the navigation flag is set; its form
                // stays for the delayed finish, which runs on the view model's IO dispatcher.
                receiver.setUiState(receiver.uiState.copy(
                    navigateToResult = true)
                )
                receiver.registerRepository.errorMessages.update(ComposableDefaults.emptyList)
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    receiver.ioDispatcher,
                    FinishRegisterDelay(receiver, null, 1),
                    2
                )
                return Unit
            }

            17 -> {
                val receiver = this.receiver as StepRegisterTwoViewModel
                (receiver.analytics as AnalyticsTracker).logRegistrationFinished()
                val state = receiver.uiState
                // The two consent flags are read before their handlers run, so the later error
                // flags reflect the values that were submitted.
                val acceptSendPersonalData = state.acceptSendPersonalData
                receiver.onCheckboxThreeChanged(state.acceptSendPersonalData)
                val acceptLegalConditions2 = state.acceptLegalConditions
                receiver.onCheckboxTwoChanged(state.acceptLegalConditions)
                receiver.onCheckboxOneChanged(state.acceptSendPersonalData)
                receiver.onMobilePhoneChanged(state.mobilePhone)
                receiver.onFiscalRegionChanged(state.fiscalRegion)
                receiver.onCountryChanged(state.country)
                receiver.onProvinceChanged(state.province)
                receiver.onCityChanged(state.city)
                receiver.onPostalCodeChanged(state.postalCode)
                receiver.onNumberChanged(state.number)
                receiver.onAddressChanged(state.address)
                receiver.onRoadTypeChanged(state.roadType)
                // Reads the state again so the error check sees the results of the handlers above.
                val checked = receiver.uiState
                if (checked.roadTypeError || checked.fiscalRegionError || checked.provinceError ||
                    checked.countryError || checked.addressError != null || checked.numberError != null ||
                    checked.postalCodeError != null || checked.cityError != null ||
                    checked.mobilePhoneError != null || !checked.acceptSendPersonalData ||
                    !checked.acceptLegalConditions
                ) {
                    // On any failure the stored messages are emptied (the stored form stays for the
                    // resubmit) and a message list is built in screen order.
                    receiver.registerRepository.errorMessages.update(ComposableDefaults.emptyList)
                    val shouldClearValidationErrors2 =
                            !acceptLegalConditions2 || !acceptSendPersonalData
                    val previous = receiver.uiState
                    val validationState = receiver.uiState
                    // Collects a readable message for every field that failed validation
                    val list = ArrayList<String>()
                    ValidationMessages.addIfTrue("El campo Tipo de v\u00eda no puede estar vac\u00edo", list, validationState.roadTypeError)
                    val addressError = validationState.addressError
                    val addressMessage: String? = if (addressError != null) {
                        // An empty-field resource gets the "cannot be empty" text. Any other error
                        // resource gets the "no numbers or symbols" text.
                        if (addressError == R.string.error_validation_emptyField) {
                            "El campo Nombre de la v\u00eda no puede estar vac\u00edo"
                        } else {
                            "El campo Nombre de la v\u00eda no puede contener n\u00fameros ni s\u00edmbolos"
                        }
                    } else {
                        null
                    }
                    if (addressMessage != null) {
                        list.add(addressMessage)
                    }
                    if (validationState.numberError != null) {
                        list.add("El campo N\u00famero no puede estar vac\u00edo")
                    }
                    val postalCodeError = validationState.postalCodeError
                    val postalCodeMessage: String? = if (postalCodeError != null) {
                        // The postal-code resource gets the empty text. Any other error means a
                        // bad format.
                        if (postalCodeError == R.string.error_validation_postalCode) {
                            "El campo C\u00f3digo postal no puede estar vac\u00edo"
                        } else {
                            "El campo C\u00f3digo postal tiene un formato no v\u00e1lido"
                        }
                    } else {
                        null
                    }
                    if (postalCodeMessage != null) {
                        list.add(postalCodeMessage)
                    }
                    val cityError = validationState.cityError
                    val cityMessage: String? = if (cityError != null) {
                        if (cityError == R.string.error_validation_emptyField) {
                            "El campo Poblaci\u00f3n no puede estar vac\u00edo"
                        } else {
                            "El campo Poblaci\u00f3n no puede contener n\u00fameros ni s\u00edmbolos"
                        }
                    } else {
                        null
                    }
                    if (cityMessage != null) {
                        list.add(cityMessage)
                    }
                    ValidationMessages.addIfTrue("El campo Provincia no puede estar vac\u00edo", list, validationState.provinceError)
                    ValidationMessages.addIfTrue("El campo Pa\u00eds no puede estar vac\u00edo", list, validationState.countryError)
                    ValidationMessages.addIfTrue("El campo Regi\u00f3n fiscal no puede estar vac\u00edo", list, validationState.fiscalRegionError)
                    val mobilePhoneError = validationState.mobilePhoneError
                    var phoneMessage: String? = null
                    if (mobilePhoneError != null) {
                        // The phone resource gets the empty text. Any other error asks for a valid
                        // number.
                        phoneMessage = if (mobilePhoneError == R.string.error_validation_phone) {
                            "El campo Tel\u00e9fono m\u00f3vil no puede estar vac\u00edo"
                        } else {
                            "Introduce un n\u00famero de tel\u00e9fono v\u00e1lido"
                        }
                    }
                    if (phoneMessage != null) {
                        list.add(phoneMessage)
                    }
                    ValidationMessages.addIfTrue(
                        "Por favor, lee y acepta las Condiciones del Contrato de Juego, las Condiciones generales de uso de la Web, la pol\u00edtica de privacidad, la pol\u00edtica de cookies y la pol\u00edtica de seguridad",
                        list, !validationState.acceptLegalConditions
                    )
                    ValidationMessages.addIfTrue(
                        "Por favor, acepta el consentimiento para que la ACME trate los datos de car\u00e1cter personal con la finalidad de gestionar la participaci\u00f3n en los juegos, comunicar los premios, gestionar el cobro de los premios, gestionar mis reclamaciones o los requerimientos de informaci\u00f3n y mantener el hist\u00f3rico de relaciones comerciales",
                        list, !validationState.acceptSendPersonalData
                    )
                    // Both consent error flags share one value, which is true if either consent
                    // was missing when submitted.
                    receiver.setUiState(
                        previous.copy(
                            acceptSendPersonalDataError = shouldClearValidationErrors2,
                            acceptLegalConditionsError = shouldClearValidationErrors2,
                            validationErrors = CaptchaScreenUi.toPersistentList(list)
                        )
                    )
                }
                // Runs whether or not validation failed, so this path always ends with
                // navigateToResult false.
                receiver.setUiState(
                    receiver.uiState.copy(navigateToResult = false)
                )
                return Unit
            }

            18 -> {
                val receiver = this.receiver as StepRegisterTwoViewModel
                // Navigates and clears the shown errors in a single state update.
                receiver.setUiState(
                    receiver.uiState.copy(
                        navigateToResult = true,
                        validationErrors = ComposableDefaults.emptyList
                    )
                )
                return Unit
            }

            19 -> {
                val receiver = this.receiver as HomeViewModel
                val analytics = receiver.analytics as AnalyticsTracker
                val bundle = Bundle()
                bundle.putString("screen_name", "error_web")
                // Common parameters are added to the bundle before it is logged as a screen_view
                // event.
                analytics.addCommonParams(bundle)
                analytics.logBundleEvent(bundle, "screen_view")
                return Unit
            }

            20 -> {
                val receiver = this.receiver as HomeViewModel
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    null,
                    HomeEffectsTask(receiver, null, 5),
                    3
                )
                return Unit
            }

            /* Left out of the build (Compose ui content capture internals):
            21 -> {
                val receiver = this.receiver as View
                var wrapper: ViewStructureWrapper? = null
                // Content capture is turned on only from API 30. Below API 29, or when no session
                // exists, this returns null.
                if (Build.VERSION.SDK_INT >= 30) {
                    SupportHelper.enableContentCapture(receiver)
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    val session = ContentCaptureHelper.sessionFor(receiver)
                    if (session != null) {
                        wrapper = ViewStructureWrapper(session, receiver)
                    }
                }
                return wrapper
            }
            */

            22 -> {
                val receiver = this.receiver as LoginViewModel
                val analytics = receiver.analytics as AnalyticsTracker
                analytics.logEvent(
                    "iniciar_sesion",
                    FlowUtils.paramsOf(
                        AnalyticsParams.pairOf(
                            analytics,
                            "screen",
                            "iniciar_sesion"
                        ),
                        kotlin.Pair("action", "iniciar_sesion")
                    ), true
                )
                val loginState = receiver.uiState
                // The reset is applied with compareAndSet retries, so flags set by a concurrent
                // writer are not lost.
                while (true) {
                    val oldValue = loginState.value
                    val copy = oldValue.copy(
                        isLoading = true,
                        errorMessage = null,
                        userInputError = null,
                        passwordError = null,
                        loginSuccess = false
                    )
                    if (loginState.compareAndSet(
                            oldValue,
                            copy
                        )
                    ) {
                        break
                    }
                }
                // The dni and password are read after the reset. The clear-errors action is passed
                // along with the login call.
                val loginFlow = receiver.loginRepository.login(
                        LoginParams(
                            loginState.value.userInput,
                            loginState.value.password, false
                        ),
                        ClearLoginErrorsAction(receiver, 0)
                    )
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    Dispatchers.IO,
                    ViewModelSuspendLambda(loginFlow, null, receiver, 12),
                    2
                )
                return Unit
            }

            23 -> {
                val receiver = this.receiver as LoginViewModel
                val analytics = receiver.analytics as AnalyticsTracker
                analytics.logEvent(
                    "iniciar_sesion",
                    FlowUtils.paramsOf(
                        AnalyticsParams.pairOf(
                            analytics,
                            "screen",
                            "iniciar_sesion"
                        ),
                        kotlin.Pair("action", "acceso_biometrico")
                    ), true
                )
                val loginState = receiver.uiState
                // The biometric path leaves the dni and password validity flags as they are.
                while (true) {
                    val oldValue = loginState.value
                    val copy = oldValue.copy(
                        isLoading = true,
                        errorMessage = null,
                        loginSuccess = false
                    )
                    if (loginState.compareAndSet(
                            oldValue,
                            copy
                        )
                    ) {
                        break
                    }
                }
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    null,
                    ViewModelSuspendLambda(receiver, null, 13),
                    3
                )
                return Unit
            }

            /* Left out of the build (Compose ui text input internals):
            24 -> {
                val task = receiver as InputSessionHolder
                return task.startSession()
            }
            */

            25 -> {
                val receiver = this.receiver as PersonalAreaViewModel
                CoroutineLauncher.launch(
                    receiver.viewModelScope,
                    null,
                    PersonalAreaRefreshJob(receiver, null, 1),
                    3
                )
                return Unit
            }

            else -> {
                /* Left out of the build (Compose ui focus internals):
                // Applies pending focus changes, then always empties both pending sets and clears
                // the scheduled flag.
                val handler = receiver as InputActionHandler
                val targets = handler.pendingTargets
                val eventNodes = handler.pendingEventNodes
                val owner = handler.owner
                val activeTarget = owner.activeTarget

                if (activeTarget == null) {
                    // No focused target: every pending event node becomes inactive
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    // Metadata is read in 64-bit groups of eight one-byte slots. A slot byte below
                    // 128 marks a live entry.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            // Skips a group when none of its slots is live.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for every group except the last, which gets 7. For
                                // example, index 2 with lastIndex 3 gives count 8, and index 3
                                // gives 7.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(index shl 3) + j] as FocusEventListener).dispatchFocusState(ValidationState.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                } else if (activeTarget.isAttached) {
                    // A target that is itself pending is invalidated before its state is read.
                    if (targets.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val state = activeTarget.currentFocusState()
                    if (!activeTarget.node.isAttached) {
                        InternalErrors.throwIllegalState("visitAncestors called on an unattached node")
                    }
                    var current: ModifierNode? = activeTarget.node
                    var layoutNode: LayoutTreeNode? = StateSnapshotKt.requireLayoutNode(activeTarget)
                    // Counts the focus nodes passed on the way up. The first level receives the
                    // real state and higher ones receive ActiveParent.
                    var focusEvaluated = 0
                    // Walks up the ancestors, notifying event nodes of the new focus state
                    while (layoutNode != null) {
                        if ((layoutNode.nodes.tail.aggregateChildKindSet and 0x1400) != 0) {
                            while (current != null) {
                                val mask = current.kindSet
                                if ((mask and 0x1400) != 0) {
                                    if ((mask and 0x400) != 0) {
                                        focusEvaluated++
                                    }
                                    if (current is FocusEventListener && eventNodes.contains(current)) {
                                        if (focusEvaluated <= 1) {
                                            current.dispatchFocusState(state)
                                        } else {
                                            current.dispatchFocusState(ValidationState.ActiveParent)
                                        }
                                        // Removed here so the sweep below does not mark this node
                                        // Inactive.
                                        eventNodes.remove(current)
                                    }
                                }
                                current = current.parent
                            }
                        }

                        layoutNode = layoutNode.parentNode()
                        // Continues from the head of the parent layout node. When the root is
                        // passed, it becomes null and the walk ends.
                        current = layoutNode?.nodes?.head
                    }
                    // Event nodes not reached from the focused target become inactive
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(index shl 3) + j] as FocusEventListener).dispatchFocusState(ValidationState.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                // Focus is cleared when nothing is active or the root has become Inactive.
                val need = owner.activeTarget == null || owner.rootTarget.currentFocusState() == ValidationState.Inactive

                if (need) {
                    owner.clearActiveFocus()
                }
                targets.clear()
                eventNodes.clear()
                handler.scheduled = false
                return Unit
                */
                return Unit
            }
        }
    }

}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines3

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.ErrorMapper
import functions.ActionCallback
import app.collectors.ValueCollector
import app.config.AppConfig
import app.configs.mergeConfig
import app.data.AppRepositoryImpl
import app.ui.compose.AppFlowTask
import app.ui.components2.PersonalAreaCollector as LoggedAreaCollector
import app.ui.components2.ModeState as LoggedAreaEvent
import app.mappers.toAppConfig
/* Left out of the build with the other version's cases 2, 14, 17 and 26:
import app.navigation.NavigationActions
*/
import app.network.handleResponse
/* Left out of the build with the other version's cases 2, 14, 17 and 26:
import app.permissions.PermissionsErrorTask
*/
/* Left out of the build with the other version's cases 2, 14, 17 and 26:
import app.preferences.BooleanPreferenceStore
*/
/* Left out of the build with the other version's cases 2, 14, 17 and 26:
import app.preferences.WebSessionRequest
*/
import app.registration.RegistrationData
/* Left out of the build with the other version's cases 2, 14, 17 and 26:
import app.requests.RepositoryTask
*/
/* Left out of the build with the other version's cases 2, 14, 17 and 26:
import app.result.BooleanStore
*/
import app.balance.ConfigResult as Outcome
import app.balance.ConfigSuccess as OutcomeValue
import app.scanner.ScannerCollector
import app.scanner.ScannerLoadingEvent
import app.scanner.ScannerResetEvent
import app.scanner.ScannerResultEvent
import app.session.ClearSessionUseCase
import app.sources.RemoteSource
import app.sources.RemoteSourceTask
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.accompanist.pager.PagerState
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import es.valrelor.juegosonce.mobile.core.presentation.composables.webview.WebViewViewModel
import es.valrelor.juegosonce.mobile.features.login.ui.LoginViewModel
import es.valrelor.juegosonce.mobile.features.lotery.ui.LotteryViewModel
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import es.valrelor.juegosonce.mobile.features.personalArea.ui.PersonalAreaViewModel
import es.valrelor.juegosonce.mobile.features.personalArea.ui.logged.LoggedPersonalAreaViewModel
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultDetailViewModelShared
import es.valrelor.juegosonce.mobile.features.results.ui.model.ResultsViewModelShared
import es.valrelor.juegosonce.mobile.features.scanner.ui.ScannerViewModel
import java.util.Hashtable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import mj.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import f2.A
import f2.b0
import f2.c
import f2.d
import f2.e
import f2.g
import f2.h
import f2.i
import f2.k
import f2.q
import f2.t
import w2.b

/**
 * Suspend lambda shared by several screens and view models; [caseIndex] selects which body runs.
 */
class ViewModelSuspendLambda(var first: Any?, val second: Any?, completion: Continuation<*>?, val caseIndex: Int) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point inside the selected body. 0 means not yet started. Each body stores the next
     * value before every suspending call so a resumed call re-enters after it. Any value a body
     * does not expect fails with IllegalStateException.
     */
    var label: Int = 0

    /**
     * Leaves first null for cases that either fill it from create's value or use it only as a
     * spill slot across suspension.
     */
    constructor(second: Any?, completion: Continuation<*>?, caseIndex: Int) : this(null, second, completion, caseIndex)

    constructor(flow: Flow<*>, completion: Continuation<*>?, viewModel: ViewModel, caseIndex: Int) :
        this(flow, viewModel, completion, caseIndex)

    /**
     * Builds a fresh instance per start, so one stored lambda can be launched many times without
     * sharing label or captured state. Cases 4, 9, 10, 24, 27 and 29 replace first with the value
     * passed in, which is the receiver such as the scope or flow collector. The other cases keep
     * the captured first and ignore value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> ViewModelSuspendLambda(first, second, completion, 0)
            // The Flow/ViewModel constructor puts the flow in first and the view model in second,
            // so the casts here must match what the body for case 1 reads back.
            1 -> ViewModelSuspendLambda(first as Flow<*>, completion, second as PermissionsViewModel, 1)
            2 -> ViewModelSuspendLambda(second, completion, 2)
            3 -> ViewModelSuspendLambda(first, second, completion, 3)
            4 -> ViewModelSuspendLambda(second, completion, 4).also { it.first = value }
            5 -> ViewModelSuspendLambda(first, second, completion, 5)
            6 -> ViewModelSuspendLambda(first, second, completion, 6)
            7 -> ViewModelSuspendLambda(first as Flow<*>, completion, second as ResultDetailViewModelShared, 7)
            8 -> ViewModelSuspendLambda(second, completion, 8)
            9 -> ViewModelSuspendLambda(second, completion, 9).also { it.first = value }
            10 -> ViewModelSuspendLambda(second, completion, 10).also { it.first = value }
            11 -> ViewModelSuspendLambda(first, second, completion, 11)
            12 -> ViewModelSuspendLambda(first as Flow<*>, completion, second as LoginViewModel, 12)
            13 -> ViewModelSuspendLambda(second, completion, 13)
            14 -> ViewModelSuspendLambda(second, completion, 14)
            15 -> ViewModelSuspendLambda(first, second, completion, 15)
            16 -> ViewModelSuspendLambda(second, completion, 16)
            17 -> ViewModelSuspendLambda(first, second, completion, 17)
            18 -> ViewModelSuspendLambda(first as Flow<*>, completion, second as ScannerViewModel, 18)
            19 -> ViewModelSuspendLambda(first, second, completion, 19)
            20 -> ViewModelSuspendLambda(first as Flow<*>, completion, second as LoggedPersonalAreaViewModel, 20)
            21 -> ViewModelSuspendLambda(first as Flow<*>, completion, second as LoggedPersonalAreaViewModel, 21)
            22 -> ViewModelSuspendLambda(first, second, completion, 22)
            23 -> ViewModelSuspendLambda(first, second, completion, 23)
            24 -> ViewModelSuspendLambda(second, completion, 24).also { it.first = value }
            25 -> ViewModelSuspendLambda(first, second, completion, 25)
            26 -> ViewModelSuspendLambda(first, second, completion, 26)
            27 -> ViewModelSuspendLambda(second, completion, 27).also { it.first = value }
            28 -> ViewModelSuspendLambda(first as Flow<*>, completion, second as LotteryViewModel, 28)
            else -> ViewModelSuspendLambda(second, completion, 29).also { it.first = value }
        }
    }

    /**
     * Cases 4, 6 and 24 always answer COROUTINE_SUSPENDED, even when their body returns
     * synchronously, because those bodies end only by throwing or by suspending forever. The
     * caller must never treat their result as a completed value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // These bodies never complete normally
            4, 6, 24 -> {
                (create(p1, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(Result.success(Unit))
                // Discards any non-suspended return so the caller keeps waiting rather than seeing
                // a completed value.
                COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as Continuation<*>) as ViewModelSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(resultBox: Result<Any?>): Any? {
        // The resumed value (a failure is thrown here, as every body's throwOnFailure would).
        val result: Any? = resultBox.getOrThrow()
        when (caseIndex) {
            0 -> {
                // Scrolls the pager back to the first page while the state is Expanded
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The pager is reset only in the Expanded state. In any other state the
                        // body finishes at once without suspending.
                        if ((first as b2.a4_2).b() == b2.b4_2.Expanded) {
                            val pagerState = second as PagerState
                            label = 1
                            // Page 0 is the first page. label is set to 1 before the call so a
                            // resume lands on the result check.
                            if (suspendCall { pagerState.scrollToPage(0) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow = first as Flow<*>
                        val collector = ValueCollector(second as PermissionsViewModel, 10)
                        label = 1
                        if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
/* Left out of the build (another version's case 2, the permissions repository's tasks: constructed nowhere in the tree; names PermissionsViewModel.permissionsRepository, RepositoryTask and PermissionsErrorTask, which stand nowhere in the tree):
            2 -> {
                // Builds the permissions flow and collects it in the view model scope
                val viewModel = second as PermissionsViewModel
                var value = result
                val scopeOwner: PermissionsViewModel
                when (label) {
                    0 -> {
                        value.throwOnFailure()
                        val repository = viewModel.permissionsRepository
                        // Stores the view model in first so the launch below can still reach it
                        // after a resume, when the local is gone.
                        first = viewModel
                        label = 1
                        val flow = vm.m_2(ge.p2_2(RepositoryTask(repository, null, 14)), PermissionsErrorTask(3, null))
                        if (flow === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        scopeOwner = viewModel
                        value = flow
                    }

                    1 -> {
                        scopeOwner = first as PermissionsViewModel
                        value.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Launches a new coroutine, case 1, that collects the built flow, so this body
                // returns without waiting for collection to finish.
                sm.e0_2.A(scopeOwner.viewModelScope, sm.n0_2.b, ViewModelSuspendLambda(value as Flow<*>, null, viewModel, 1), 2)
                return Unit
            }
*/
/* Left out of the build (another version's case 3, a pager page collector: constructed nowhere in the tree; names the merged lambdas of.e_2 and lh.v_2, which stand nowhere in the tree):
            3 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow: Flow<*> = f2.b_2.C(of.e_2(first as l1.b_2, 21))
                        val collector = lh.v_2(1, second as tj.k_2)
                        label = 1
                        if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
*/
            /* Left out of the build (Compose ui internals):
            4 -> {
                // Starts an input session and waits until it is cancelled
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val session = first as r3.q1_2
                        val host = second as r3.o0_2
                        first = session
                        label = 1
                        // Cancellable wait built on this continuation. r() is called before the
                        // session is installed, and t() registers the cleanup that runs when the
                        // wait ends.
                        val continuation = sm.l_2(1, xd.c_2.S(this))
                        continuation.r()
                        val service = host.b
                        val platformService = service.a
                        platformService.b()
                        val inputSession = g4.c0_2(service, platformService)
                        // Publishes the new input session on the service before suspending, so it
                        // is visible while the wait is pending.
                        service.b.set(inputSession)
                        continuation.t(ji.r_2(26, session, host))
                        if (continuation.q() === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only if the wait resumes normally. Ending this way means the body never
                // returns Unit.
                throw androidx.datastore.preferences.protobuf.i1_2(0)
            }
            */
            /* Left out of the build (Compose ui internals):
            5 -> {
                // Waits for the recomposer to finish, then clears the view's composition context
                val recomposer = first as f2.c2_2
                val view = second as View
                val resumed = label
                if (resumed != 0 && resumed != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only a fresh start checks the incoming result here. A resume checks it inside
                // the try, so a failure there still reaches the cleanup in catch.
                if (resumed == 0) {
                    result.throwOnFailure()
                }
                try {
                    if (resumed == 0) {
                        label = 1
                        val joined = vm.f0_2.i(recomposer.t, ci.a_2(2, null, 5), this)
                        if ((if (joined !== COROUTINE_SUSPENDED) Unit else joined) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        result.throwOnFailure()
                    }
                } catch (e: Throwable) {
                    // Clears the tag only when the view still points at this recomposer, so a
                    // context installed by someone else is left in place. The same check runs on
                    // both the failure and the success path.
                    if (r3.q2_2.b(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                if (r3.q2_2.b(view) === recomposer) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }
            */
            /* Left out of the build (Compose ui internals):
            6 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow: Flow<*> = first as vm.o0_2
                        val collector = ValueCollector(second as r3.t1_2, 11)
                        label = 1
                        if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw androidx.datastore.preferences.protobuf.i1_2(0)
            }
            */
            7 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow: Flow<*> = first as vm.m_2
                        val collector = ValueCollector(second as ResultDetailViewModelShared, 12)
                        label = 1
                        if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
/* Left out of the build (another version's case 8, a results load: constructed nowhere in the tree; reads appRepository, state and currentState of another version of ResultsViewModelShared):
            8 -> {
                // Loads the app config and stored data into the results state; failures are only printed
                val viewModel = second as ResultsViewModelShared
                val repository = viewModel.appRepository
                var value = result
                val resumed = label
                // Valid labels are 0 to 3: not started, then after each of the three repository
                // calls.
                if (resumed != 0 && resumed != 1 && resumed != 2 && resumed != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (resumed == 0) {
                    value.throwOnFailure()
                }
                try {
                    // Steps run in the fixed order config, overrides, results. Each resume skips
                    // the finished steps by label, and the merged config stays in first between
                    // them.
                    if (resumed == 0 || resumed == 1) {
                        if (resumed == 0) {
                            label = 1
                            value = suspendCall { (repository as AppRepositoryImpl).getAppConfig() }
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            value.throwOnFailure()
                        }
                        val config = toAppConfig(value as AppConfigModel)
                        first = config
                        label = 2
                        value = suspendCall { (repository as AppRepositoryImpl).getConfigOverrides() }
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (resumed == 2) {
                        value.throwOnFailure()
                    }
                    if (resumed != 3) {
                        // Overrides are applied on top of the fetched config before the results
                        // data is read.
                        val merged = mergeConfig(first as AppConfig, value as Map<*, *>)
                        first = merged
                        label = 3
                        value = suspendCall { (repository as AppRepositoryImpl).getResultsData() }
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        value.throwOnFailure()
                    }
                    val results = value as Map<*, *>
                    viewModel.state.value = viewModel.currentState().copy(
                        gameConfigs = first as Map<*, *>,
                        resultsData = results
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return Unit
            }
*/
            /* Left out of the build (Compose ui internals):
            9 -> {
                // Polls the popup's position on screen on every frame while the scope is active
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        scope = first as CoroutineScope
                    }

                    1 -> {
                        scope = first as CoroutineScope
                        result.throwOnFailure()
                        val popup = second as s4.s_2
                        val location = popup.F
                        val x = location[0]
                        val y = location[1]
                        popup.q.getLocationOnScreen(location)
                        // The popup is updated only when its on-screen position actually moved
                        // since the last frame.
                        if (x != location[0] || y != location[1]) {
                            popup.k()
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Loops once per frame until the scope is no longer active. It then returns Unit.
                while (sm.e0_2.x(scope)) {
                    val onFrame = s4.b_2.c
                    first = scope
                    label = 1
                    // A context element under that key makes the loop fail with ClassCastException
                    // instead of waiting for a frame.
                    if (context[p1_2.a] != null) {
                        throw ClassCastException()
                    }
                    if (f2.b_2.t(context).S(onFrame, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val popup = second as s4.s_2
                    val location = popup.F
                    val x = location[0]
                    val y = location[1]
                    popup.q.getLocationOnScreen(location)
                    if (x == location[0] && y == location[1]) {
                        continue
                    }
                    popup.k()
                }
                return Unit
            }
            */
            10 -> {
                when (label) {
                    0 -> {
                        resultBox.throwOnFailure()
                        val collector = first as FlowCollector<Any?>
                        (second as ClearSessionUseCase).store.clear()
                        val outcome = OutcomeValue(Unit)
                        label = 1
                        if (suspendCall { collector.emit(outcome) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> resultBox.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
/* Left out of the build (another version's case 11, a scroll to the last page: constructed nowhere in the tree; calls members of the shrunk list state (i1.d0_2.e and .e.b.h) that nothing in the tree gives a meaning to):
            11 -> {
                when (label) {
                    0 -> {
                        resultBox.throwOnFailure()
                        val target = first as i1.d0_2
                        // Targets the last page, which is the count minus 1. For example, 5 pages
                        // gives index 4. A count of 0 gives -1.
                        val page = (second as i1.d0_2).e.b.h() - 1
                        label = 1
                        if (i1.d0_2.e(target, page, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> resultBox.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
*/
            12 -> {
                when (label) {
                    0 -> {
                        resultBox.throwOnFailure()
                        val flow: Flow<*> = first as vm.m_2
                        val collector = ValueCollector(second as LoginViewModel, 13)
                        label = 1
                        if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> resultBox.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            13 -> {
                // Reads the stored credentials and starts the login flow
                val viewModel = second as LoginViewModel
                var value = result
                val user: String
                when (label) {
                    // Label 1 re-enters right after reading the user, then goes on to read the
                    // password. The user is kept in first across the second wait.
                    0, 1 -> {
                        if (label == 0) {
                            resultBox.throwOnFailure()
                            val userFlow = viewModel.credentialsStore.storedUser
                            label = 1
                            value = vm.f0_2.h(userFlow, this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            resultBox.throwOnFailure()
                        }
                        user = value as String
                        val passwordFlow = viewModel.credentialsStore.storedPassword
                        first = user
                        label = 2
                        value = vm.f0_2.h(passwordFlow, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    2 -> {
                        user = first as String
                        resultBox.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val password = value as String
                val loginFlow = viewModel.loginUseCase.execute(a0.e_2(user, password, true), ActionCallback(viewModel, 1))
                // Login runs as a separate coroutine in the view model scope. This body returns
                // once it is launched.
                sm.e0_2.A(viewModel.viewModelScope, sm.n0_2.b, AppFlowTask(loginFlow, null, viewModel, user), 2)
                return Unit
            }
/* Left out of the build (another version's case 14, the remember-user stores: constructed nowhere in the tree; names BooleanStore, BooleanPreferenceStore, rememberUserStore and observeRememberUser, which stand nowhere in the tree):
            14 -> {
                val viewModel = second as LoginViewModel
                var value = result
                val store: BooleanStore
                when (label) {
                    0 -> {
                        value.throwOnFailure()
                        store = viewModel.rememberUserStore
                        val flow = (viewModel.appRepository as AppRepositoryImpl).observeRememberUser()
                        // Stores the store in first so it survives suspension while the remember
                        // flag is read.
                        first = store
                        label = 1
                        value = vm.f0_2.h(flow, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        store = first as BooleanStore
                        value.throwOnFailure()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (store as BooleanPreferenceStore).set(value as Boolean)
                Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))
                return Unit
            }
*/
            15 -> {
                // Sends the user registration event when tracking is enabled
                val registration = second as RegistrationData
                var value = result
                when (label) {
                    0 -> {
                        value.throwOnFailure()
                        val flow = ((first as LoginViewModel).appRepository as AppRepositoryImpl).observeRegistrationTracking()
                        label = 1
                        value = vm.f0_2.h(flow, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> value.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Nothing is sent unless the tracking flag read from the repository is true.
                if (value as Boolean) {
                    val userCode = registration.userCode
                    val email = registration.email
                    ho.d_2.a.s0("debugging track event $userCode mail $email")
                    val properties = Hashtable<String, String>()
                    properties["CD_USUARIO"] = registration.userCode
                    val event = com.melvarel.sdk.j0_2("SLGNT_USER_REGISTRATION_EVENT", properties, t4.k_2())
                    event.o = 4.5
                    event.p = email
                    event.g = email
                    event.d = com.melvarel.sdk.e0_2.UserRegistration
                    com.melvarel.sdk.r0_2.k.m(event)
                }
                return Unit
            }
            16 -> {
                val viewModel = second as PersonalAreaViewModel
                val repository = viewModel.appRepository
                var value = result
                val target: PersonalAreaViewModel
                when (label) {
                    0 -> {
                        value.throwOnFailure()
                        val flow = (repository as AppRepositoryImpl).observeLoggedIn()
                        first = viewModel
                        label = 1
                        value = vm.f0_2.h(flow, this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        target = viewModel
                    }

                    1 -> {
                        target = first as PersonalAreaViewModel
                        value.throwOnFailure()
                    }

                    // Label 2 is the resume after trackScreen. The state was already updated
                    // before that call.
                    2 -> {
                        value.throwOnFailure()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Exactly one of isLoggedIn or isLoggedOut is set, based on the stored logged-in
                // flag.
                target.updateState(
                    if (value as Boolean) viewModel.currentState().copy(isLoggedIn = true)
                    else viewModel.currentState().copy(isLoggedOut = true)
                )
                // Drops the reference before the last suspension because first is no longer read.
                first = null
                label = 2
                if (suspendCall { (repository as AppRepositoryImpl).trackScreen("area_personal") } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
/* Left out of the build (another version's case 17, a logged-user navigation: constructed nowhere in the tree; names userManager and NavigationActions, which stand nowhere in the tree):
            17 -> {
                val viewModel = first as PersonalAreaViewModel
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Loading is flagged before the user state is collected. The handler
                        // passed in runs for each value.
                        viewModel.updateState(viewModel.currentState().copy(isLoading = true))
                        val userState = viewModel.userManager.userState
                        val action = AppFlowTask(viewModel, second as NavigationActions, null, 23)
                        label = 1
                        if (vm.f0_2.e(userState, action, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
*/
            18 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow: Flow<*> = first as vm.m_2
                        val collector = ScannerCollector(second as ScannerViewModel, 1)
                        label = 1
                        if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val events = (first as LoggedPersonalAreaViewModel).eventChannel
                        val event = second as LoggedAreaEvent
                        label = 1
                        if (events.b(event, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            20 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow: Flow<*> = first as vm.m_2
                        val collector = LoggedAreaCollector(second as LoggedPersonalAreaViewModel, 0)
                        label = 1
                        if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            21 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow: Flow<*> = first as ge.p2_2
                        val collector = LoggedAreaCollector(second as LoggedPersonalAreaViewModel, 2)
                        label = 1
                        if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
/* Left out of the build (another version's case 22, the scanner reset and focus: constructed nowhere in the tree; names the holder t.q0_2, which stands nowhere in the tree):
            22 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        (first as a1.c_2).invoke(ScannerResetEvent)
                        label = 1
                        if (sm.e0_2.m(700L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                w2.q_2.b((second as t.q0_2).f as w2.q_2)
                return Unit
            }
*/
            23 -> {
                val dispatch = first as a1.c_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        if (sm.e0_2.m(1000L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs after a 1000 ms delay. Loading is cleared before the result is dispatched,
                // so that order is what receivers see.
                dispatch.invoke(ScannerLoadingEvent(false))
                dispatch.invoke(ScannerResultEvent(second as String))
                return Unit
            }
            /* Left out of the build (kotlinx.coroutines internals):
            24 -> {
                // Collecting the shared flow never completes normally
                when (label) {
                    0 -> {
                    }

                    // Collection of the shared flow never returns normally, so any resume is
                    // turned into a thrown exception.
                    1 -> throw x0.a_2.g(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
                val collector = first as FlowCollector<Any?>
                val ref = kotlin.jvm.internal.t_2()
                val sharedFlow: vm.e0_2 = second as wm.z_2
                val forwarder = a2.t0_2(15, ref, collector)
                label = 1
                suspendCall { sharedFlow.collect(forwarder) }
                // Always reports suspension, even if collect returned, which matches how invoke
                // treats case 24.
                return COROUTINE_SUSPENDED
            }
            */
/* Left out of the build (another version's case 25, the web login check: constructed nowhere in the tree; reads WebViewViewModel.sessionManager of another version and calls xd.c_2, which stands nowhere in the tree):
            25 -> {
                // Reports a web login request made while a native session is active
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        if (sm.e0_2.m(1200L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Checked after a 1200 ms delay, so it uses the session state at that moment, not
                // at launch.
                if ((first as WebViewViewModel).sessionManager.isLoggedIn.value as Boolean) {
                    Firebase.crashlytics
                        .recordException(Exception("--ERROR WEB SESSION-- WEB LOGIN REQUEST WITH ACTIVE NATIVE SESSION"))
                    xd.c_2.b0(second as Context, true)
                }
                return Unit
            }
*/
/* Left out of the build (another version's case 26, the web session request: constructed nowhere in the tree; reads WebViewViewModel.webSessionHandler and WebSessionRequest of another version):
            26 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val handler = (first as WebViewViewModel).webSessionHandler
                        val request = second as WebSessionRequest
                        label = 1
                        if (suspendCall { handler.handle(request) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
*/
            27 -> {
                // Fetches from the API, maps the response and emits the outcome
                val source = second as RemoteSource
                var value = result
                val collector: FlowCollector<Any?>
                when (label) {
                    // Label 1 resumes after the fetch and goes on to map it. The collector is kept
                    // in first across both waits.
                    0, 1 -> {
                        if (label == 0) {
                            value.throwOnFailure()
                            collector = first as FlowCollector<Any?>
                            val apiService = source.apiService
                            first = collector
                            label = 1
                            value = suspendCall { apiService.fetch() }
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            collector = first as FlowCollector<Any?>
                            value.throwOnFailure()
                        }
                        val response = value as eo.q0_2
                        val onSuccess = RemoteSourceTask(source, null, 0)
                        val onError = ErrorMapper(RemoteSourceTask(source, null, 1))
                        first = collector
                        label = 2
                        // The success and error handlers both produce an Outcome, which is emitted
                        // below whichever path the response takes.
                        value = suspendCall { handleResponse(response, onSuccess, onError) }
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    2 -> {
                        collector = first as FlowCollector<Any?>
                        value.throwOnFailure()
                    }

                    3 -> {
                        value.throwOnFailure()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome = value as Outcome
                // Clears first before the final emit because the collector is already held in a
                // local.
                first = null
                label = 3
                if (suspendCall { collector.emit(outcome) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            28 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val flow: Flow<*> = first as vm.m_2
                        val collector = ValueCollector(second as LotteryViewModel, 16)
                        label = 1
                        if (suspendCall { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                /* Left out of the build (kotlinx.coroutines internals):
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val producer = first as um.r_2
                        val channelFlow = second as wm.e_2
                        label = 1
                        // Hands the producer to the channel flow and waits until it returns.
                        if (channelFlow.c(producer, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
                */
                // Cases 4, 5, 6, 9, 24 and 29 are library internals left out: none is run here.
                throw IllegalStateException("ViewModelSuspendLambda case $caseIndex is left out of the build")
            }
        }
    }

    /** Runs one suspending call with this lambda as its continuation. */
    private fun suspendCall(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)
}

/*
 * Builds the composable content for two screens, picked by which public constructor created the
 * instance: kind 0 shows a web page route, and kind 1 wraps PersonalAreaTopContent in
 * ScreenComposables.ContentBox. Both constructors store eleven values into untyped lateinit
 * fields, and invoke casts them back to the types its kind expects. Kind 0 reads the route's
 * title, url and two flags from the back-stack entry, keeps two nullable string states and several
 * callbacks across recompositions, and hands them all to showWebPage.
 */
package home.screen

import s6.*
import app.callbacks3.SwitchLambda
import app.consent5.ActionLambda
import app.dispatch.ReferenceInvoke
import app.lottery.ui3.ScreenComposables
import app.navigation2.PersonalAreaActions
import app.navigation2.SelectorUpdater
import app.navigation2.StateEffectLambda
import app.ui.components2.PersonalAreaTopContent
import app.ui.components2.UiState
import app.progress.ProgressBarHolder
import app.toolbar.CollapsingBarScope
import app.ui.compose.DispatchLambda
import app.web.showWebPage
import app.webview.WebPageLambda
import f2.O
import f2.b0
import f2.g
import f2.h
import f2.l0
import f2.p

class RouteContent private constructor(private val kind: Int) : (Any?, Any?, Any?, Any?) -> Any {
    /**
     * All eleven fields are typed Any and lateinit, so only a public constructor makes them
     * readable; the private one sets just kind, and reading a field before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var state: Any
    private lateinit var onNavigate: Any
    private lateinit var onAction: Any
    private lateinit var onAction2: Any
    private lateinit var onAction3: Any
    private lateinit var onAction4: Any
    private lateinit var onAction5: Any
    private lateinit var onAction6: Any
    private lateinit var onAction7: Any
    private lateinit var config: Any
    private lateinit var onClose: Any

    /**
     * onAction7 carries the navigation controller, and onNavigate is the callback each
     * ConfirmAction built in kind 0 calls with true before it acts on that controller.
     */
    constructor(
        state: ProgressBarHolder,
        onNavigate: (Boolean) -> Unit,
        onAction: HomeScreenActionsLambda,
        onAction2: HomeViewModelCallback,
        onAction3: HomeViewModelCallback,
        onAction4: WebPageLambda,
        onAction5: ReferenceInvoke,
        onAction6: HomeScreenActionsLambda,
        onAction7: s6.d0_2,
        config: HomeViewModelCallback,
        onClose: PersonalAreaActions
    ) : this(0) {
        this.state = state
        this.onNavigate = onNavigate
        this.onAction = onAction
        this.onAction2 = onAction2
        this.onAction3 = onAction3
        this.onAction4 = onAction4
        this.onAction5 = onAction5
        this.onAction6 = onAction6
        this.onAction7 = onAction7
        this.config = config
        this.onClose = onClose
    }
    /**
     * Every value here is forwarded unchanged to PersonalAreaTopContent in kind 1.
     */
    constructor(
        state: UiState,
        onNavigate: () -> Any,
        onAction: () -> Any,
        onAction2: () -> Any,
        onAction3: () -> Any,
        onAction4: () -> Any,
        onAction5: () -> Any,
        onAction6: () -> Any,
        onAction7: () -> Any,
        config: f2.e1_2<*>,
        onClose: () -> Any
    ) : this(1) {
        this.state = state
        this.onNavigate = onNavigate
        this.onAction = onAction
        this.onAction2 = onAction2
        this.onAction3 = onAction3
        this.onAction4 = onAction4
        this.onAction5 = onAction5
        this.onAction6 = onAction6
        this.onAction7 = onAction7
        this.config = config
        this.onClose = onClose
    }
    /**
     * p1 is cast but not used in either kind; kind 0 ignores p4, and kind 1 reads p4 as an Int
     * that is passed on after bit masking.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as x0.f_2
                val backStackEntry = p2 as s6.l_2
                val composer = p3 as f2.o_2
                val progressBar = state as ProgressBarHolder
                val navController = onAction7 as s6.d0_2
                val navigateAction = onNavigate as (Boolean) -> Unit
                val action = onAction as HomeScreenActionsLambda
                val openUrl = onAction2 as HomeViewModelCallback
                val openUrlInApp = onAction3 as HomeViewModelCallback
                val secondaryAction = onAction6 as HomeScreenActionsLambda
                val composerImpl = composer as f2.u_2
                // Each remembered value lives in its own replace group, created once on first composition.
                composerImpl.b0(-284881368)
                var rememberedValue = composerImpl.O()
                val empty = f2.n_2.a
                // The slot value is replaced only when it equals the empty marker f2.n_2.a, and
                // the new state starts at null.
                if (rememberedValue == empty) {
                    rememberedValue = f2.b_2.x(null)
                    composerImpl.l0(rememberedValue)
                }
                val valueState = rememberedValue as f2.e1_2<String?>
                // The helper's result is handled like a slot read, so the second nullable string
                // state is also created only once.
                var rememberedValue1 = com.google.android.gms.internal.mlkit_common.a_2.g(composerImpl, false, -284881298)
                if (rememberedValue1 == empty) {
                    rememberedValue1 = f2.b_2.x(null)
                    composerImpl.l0(rememberedValue1)
                }
                val value1State = rememberedValue1 as f2.e1_2<String?>
                composerImpl.p(false)
                // value and value1 are the plain strings read from the two states; they go to
                // f2.b_2.g together with the remembered StateEffectLambda built over valueState.
                val value = valueState.value as String?
                val value1 = value1State.value as String?
                composerImpl.b0(-284881214)
                var rememberedEffect = composerImpl.O()
                if (rememberedEffect == empty) {
                    rememberedEffect = StateEffectLambda(valueState, null, 2)
                    composerImpl.l0(rememberedEffect)
                }
                val updateState = rememberedEffect as StateEffectLambda
                composerImpl.p(false)
                f2.b_2.g(value, value1, updateState, composerImpl)
                val title = backStackEntry.a()?.getString("title") ?: ""
                val url = backStackEntry.a()?.getString("url") ?: ""
                // URLDecoder turns escapes back into characters, so a%2Fb%20c becomes a/b c and a
                // plus sign becomes a space; when a() returns null the url is empty and decodes to
                // empty.
                val decodedUrl = java.net.URLDecoder.decode(url, java.nio.charset.StandardCharsets.UTF_8.toString())
                // When a() returns null, force_landscape falls back to false and
                // allow_back_navigation falls back to true.
                val forceLandscape = backStackEntry.a()?.getBoolean("force_landscape") ?: false
                val allowBackNavigation = backStackEntry.a()?.getBoolean("allow_back_navigation") ?: true
                // confirmA and confirmB use indexes 0 and 2, which both call q after
                // onConfirm(true); confirmC uses index 1 and goes through
                // NavHostBuilder.navigateBack.
                val confirmA = ConfirmAction(navigateAction, navController, 0)
                val confirmB = ConfirmAction(navigateAction, navController, 2)
                composerImpl.b0(-284880093)
                var rememberedSelector = composerImpl.O()
                if (rememberedSelector == empty) {
                    // SelectorUpdater is the only remembered object here that holds value1State as
                    // well as valueState.
                    rememberedSelector = SelectorUpdater(valueState, value1State, 1)
                    composerImpl.l0(rememberedSelector)
                }
                val selectorUpdater = rememberedSelector as SelectorUpdater
                composerImpl.p(false)
                // config is read here as a HomeViewModelCallback and bound with the controller
                // into SwitchLambda index 8.
                val switchLambda = SwitchLambda(8, navController, config as HomeViewModelCallback)
                val confirmC = ConfirmAction(navigateAction, navController, 1)
                // Recreated whenever one of its captured callbacks changes.
                composerImpl.b0(-284879535)
                // or on Booleans does not short-circuit, so both h calls run on every pass even
                // when the first already reports true.
                val actionChanged = composerImpl.h(navigateAction) or composerImpl.h(action)
                var rememberedAction = composerImpl.O()
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = ActionLambda(navigateAction, action)
                    composerImpl.l0(rememberedAction)
                }
                val navigateAndAct = rememberedAction as ActionLambda
                composerImpl.p(false)
                // DispatchLambda indexes 22 and 23 pair navigateAction and the controller with
                // action and with onClose respectively.
                val dispatchA = DispatchLambda(navigateAction, 22, navController, action)
                val dispatchB = DispatchLambda(navigateAction, 23, navController, onClose as PersonalAreaActions)
                composerImpl.b0(-284878956)
                // The URL handler is rebuilt under the same rule when either openUrl or
                // openUrlInApp reports a change through h.
                val handlersChanged = composerImpl.h(openUrl) or composerImpl.h(openUrlInApp)
                var rememberedHandler = composerImpl.O()
                if (handlersChanged || rememberedHandler == empty) {
                    rememberedHandler = UrlClickHandler(openUrl, openUrlInApp, 1)
                    composerImpl.l0(rememberedHandler)
                }
                val urlHandler = rememberedHandler as UrlClickHandler
                composerImpl.p(false)
                composerImpl.b0(-284878587)
                val secondaryChanged = composerImpl.h(secondaryAction)
                var rememberedInvoke = composerImpl.O()
                if (secondaryChanged || rememberedInvoke == empty) {
                    rememberedInvoke = InvokeAction(secondaryAction, 1)
                    composerImpl.l0(rememberedInvoke)
                }
                val invokeAction = rememberedInvoke as InvokeAction
                composerImpl.p(false)
                val actionCallback = onAction4 as WebPageLambda
                val referenceInvoke = onAction5 as ReferenceInvoke
                // Argument order must match showWebPage: title, decoded URL, progress bar, the two
                // flags and a literal false come first, then the callbacks built above.
                showWebPage(title, decodedUrl, progressBar, forceLandscape, allowBackNavigation, false, confirmA, confirmC, selectorUpdater, navigateAction, switchLambda, confirmB, navigateAndAct, dispatchA, dispatchB, urlHandler, actionCallback, referenceInvoke, invokeAction, composerImpl, 100663296, 0, 32)
            }
            else -> {
                val modifier = p2 as r2.t_2
                val scope = p1 as CollapsingBarScope
                val composer = p3 as f2.o_2
                val changed = (p4 as Number).toInt()
                // Infix shr, and and or run left to right, so a changed value of 48 becomes 6
                // after shr 3, stays 6 after and 0xe, and gives 0x186 (390) after or 0x180.
                ScreenComposables.ContentBox(modifier, null, n2.c_2.b(composer, 1229046526, PersonalAreaTopContent(state as UiState, onNavigate as () -> Any, onAction as () -> Any, onAction2 as () -> Any, onAction3 as () -> Any, onAction4 as () -> Any, onAction5 as () -> Any, onAction6 as () -> Any, onAction7 as () -> Any, config as f2.e1_2<*>, onClose as () -> Any)), composer, changed shr 3 and 0xe or 0x180, 2)
            }
        }
        return Unit
    }
}

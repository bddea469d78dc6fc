/*
 * Packs several screen bodies into one four-argument function object. The type field picks the
 * case, and the untyped fields first and second carry what that case needs; each case casts them
 * back when invoked. Most cases treat first as the s6.d0_2 controller, p2 as the back stack entry
 * and p3 as the composer. They read route arguments from the entry's a() bundle and wrap the
 * controller in NavCallback, PersonalAreaActions, WebOrFaqActions or NavigateHandler objects
 * before handing them to a screen. Type 5 also keeps two values across invocations in composer
 * slots, and a SelectorUpdater writes to them.
 */
package app.navigation2

import s6.*
import android.content.Intent
import android.view.autofill.AutofillManager
import app.analytics.FlowUtils
import app.checkout.purchase.PurchaseUiState
import app.navigation3.NavigateHandler
import app.host.ScreenHost
import app.lottery.ui3.ScreenComposables
import app.lottery.ui4.CaptchaScreenUi
import app.lottery.ui4.newPassScreen
import app.navigation.NavigationHelper
import app.onboarding.MainActivityInitializer
import newpass.SingletonPair
import app.permission.PermissionsScreen
import app.purchase.PurchaseResultUi
import app.recharge.ui.RechargeResult
import app.ui.compose.ConsentAndActionLambda
import app.ui.compose.DispatchLambda
import app.ui.compose.SwitchingSuspendLambda
import app.util3.CompatUtils
import app.web.showWebPage
import java.net.URLDecoder
import kotlin.jvm.internal.Lambda
/* Left out of the build (navigation-compose internals: the entry content of the left-out last case):
import lottery.results.ScreenContentLambda
*/
import f2.O
import f2.b0
import f2.e
import f2.f
import f2.g
import f2.l0
import f2.p

/**
 * The meaning of first and second depends on type. A wrong pairing of type and field contents only
 * shows up as a ClassCastException inside invoke. No case here reads p1.
 */
class ComposableRoute(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds a type 6 route. onClick is cast to Lambda, so a Function0 that does not extend Lambda
     * throws ClassCastException here, at construction, rather than later in invoke.
     */
    constructor(uiState: PurchaseUiState, onClick: Function0<*>) : this(6, uiState, onClick as Lambda<*>)

    /**
     * The argument order differs from the primary constructor. The controller is passed in the
     * middle but stored as first, and the leading argument is stored as second.
     */
    constructor(second: Any?, navController: s6.d0_2, type: Int) : this(type, navController, second)

    /**
     * Where a case reads them, p2 is the back stack entry and p3 the composer, except in type 6.
     * There p2 is a Function1 and p4 a Number. Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (type) {
            0 -> {
                val backStackEntry = p2 as s6.l_2
                val composer = p3 as f2.o_2
                val args = backStackEntry.a()
                // Null arguments or a missing key both give false and so SingletonPair.REGULAR.
                // Only a stored true picks PROVISIONAL.
                val bool = args != null && args.getBoolean("provisional_pass")
                val pair = if (bool) SingletonPair.PROVISIONAL else SingletonPair.REGULAR
                // a() is read a second time here, and a missing URI argument becomes an empty
                // string.
                val args1 = backStackEntry.a()
                CaptchaScreenUi.newPassScreen(
                    first as s6.d0_2,
                    second as Intent,
                    pair,
                    args1?.getString("arg_uri_intent_received") ?: "",
                    composer,
                    520,
                )
                return Unit
            }

            1 -> {
                val backStackEntry = p2 as s6.l_2
                val composer = p3 as f2.o_2
                val navController = first as s6.d0_2
                // Every callback wraps the same controller, and only the back action also receives
                // the entry. second must already be a Function0, because it is passed straight
                // through as the email-not-verified handler.
                val onNavigateBack = NavigateToRegister(navController, backStackEntry, 1)
                val onNavigateSplash = PersonalAreaActions(navController, 22)
                val emailValidationNotVerifiedHandler = second as Function0<*>
                val onBackClick = PersonalAreaActions(navController, 23)
                val onErrorNavigateHome = PersonalAreaActions(navController, 24)
                val openDrawerCallback = NavigateHandler(navController, 8)
                CompatUtils.OnboardingScreen(
                    navController,
                    onNavigateBack,
                    onNavigateSplash,
                    emailValidationNotVerifiedHandler,
                    onBackClick,
                    onErrorNavigateHome,
                    openDrawerCallback,
                    composer,
                    64,
                )
                return Unit
            }

            2 -> {
                val backStackEntry = p2 as s6.l_2
                val composer = p3 as f2.o_2
                // DispatchLambda mode 8 gets the controller, the NavigationHelper held in second,
                // and the entry. The permissions screen gets this one callback and null as its
                // first argument.
                val onAskPermissions = DispatchLambda(
                    first as s6.d0_2,
                    8,
                    second as NavigationHelper,
                    backStackEntry,
                )
                PermissionsScreen.Content(null, onAskPermissions, composer, 0)
                return Unit
            }

            3 -> {
                val backStackEntry = p2 as s6.l_2
                val composer = p3 as f2.o_2
                val args = backStackEntry.a()
                // Only a stored true for reusable_key gives Expanded. False, a missing key or null
                // arguments all give Hidden.
                val expanded =
                    if (args?.getBoolean("reusable_key") == true) b2.b4_2.Expanded else b2.b4_2.Hidden
                val loginScreenHelper = FlowUtils.loginScreenHelper(first as s6.d0_2)
                val navController = first as s6.d0_2
                val onNavigateToWebView = PersonalAreaActions(navController, 27)
                val onNavigateToContactWebView = PersonalAreaActions(navController, 28)
                val onClickMoreSecureGame = PersonalAreaActions(navController, 29)
                // In this type second is a second s6.d0_2 object. Only the two WebOrFaqActions
                // receive both controllers, and every other callback receives first alone.
                val controllerHandler = second as s6.d0_2
                val onNavigateToSection = WebOrFaqActions(navController, controllerHandler, 2)
                val onNavigateToLogin = PersonalAreaActions(navController, 26)
                val onNavigateToMyAccount = WebOrFaqActions(navController, controllerHandler, 1)
                // NavCallback actions 0 to 4 fill five consecutive parameters in this order:
                // logger route, contact route, the personalArea_moreSecureGame page, legal route
                // and myaccount route. Reordering them swaps which callback the screen gets for
                // each slot.
                ScreenComposables.PersonalAreaScreen(
                    navController,
                    loginScreenHelper,
                    expanded,
                    onNavigateToWebView,
                    onNavigateToContactWebView,
                    onClickMoreSecureGame,
                    NavCallback(navController, 0),
                    NavCallback(navController, 1),
                    NavCallback(navController, 2),
                    NavCallback(navController, 3),
                    NavCallback(navController, 4),
                    onNavigateToSection,
                    onNavigateToLogin,
                    onNavigateToMyAccount,
                    composer,
                    8,
                )
                return Unit
            }

            4 -> {
                val composer = p3 as f2.o_2
                // Type 4 never reads the entry. Its NavCallback action 5 only calls q() on the
                // controller.
                ScreenHost.showScreen(
                    NavCallback(
                        first as s6.d0_2,
                        5,
                    ),
                    second as ConsentAndActionLambda,
                    composer,
                    0,
                )
                return Unit
            }

            5 -> {
                val backStackEntry = p2 as s6.l_2
                val composer = p3 as f2.o_2
                val navController = first as s6.d0_2
                // The composer is cast to f2.u_2 to reach the slot calls used below. A composer of
                // any other class throws here.
                val composerImpl = composer as f2.u_2
                // remembered selector state
                composerImpl.b0(-1627861259)
                // A new holder is built and handed to l0 only when O() returns the sentinel
                // f2.n_2.a, compared by identity. On later passes the stored holder comes back and
                // keeps its value.
                var selectedSlot: Any? = composerImpl.O()
                val empty = f2.n_2.a
                if (selectedSlot === empty) {
                    selectedSlot = f2.b_2.x(null)
                    composerImpl.l0(selectedSlot)
                }
                val selectedOption = selectedSlot as f2.e1_2<Any?>
                // The name slot goes through the same sentinel check, so both holders start out
                // holding null.
                var nameSlot: Any? =
                    com.google.android.gms.internal.mlkit_common.a_2.g(composerImpl, false, -1627861193)
                if (nameSlot === empty) {
                    nameSlot = f2.b_2.x(null)
                    composerImpl.l0(nameSlot)
                }
                val optionName = nameSlot as f2.e1_2<Any?>
                composerImpl.p(false)
                // Both holders must contain a String or null, or these casts throw. On a first
                // pass both values are null.
                val selectedValue = selectedOption.value as String?
                val optionValue = optionName.value as String?
                composerImpl.b0(-1627861114)
                var effectSlot: Any? = composerImpl.O()
                if (effectSlot === empty) {
                    // The effect lambda wraps selectedOption only. It is built once and then
                    // reused from its slot.
                    effectSlot = SelectorLambda(selectedOption, null, 0)
                    composerImpl.l0(effectSlot)
                }
                val selectorEffect = effectSlot as Function2<*, *, *>
                composerImpl.p(false)
                // f2.b_2.g receives both current values together with that effect lambda.
                f2.b_2.g(selectedValue, optionValue, selectorEffect, composerImpl)
                // allow_back_navigation defaults to true when the arguments or the key are absent.
                val allowBack = backStackEntry.a()?.getBoolean("allow_back_navigation") ?: true
                val title = backStackEntry.a()?.getString("title") ?: ""
                val str = backStackEntry.a()?.getString("url") ?: ""
                // URLDecoder turns percent escapes and plus signs back into characters, so
                // "a%2Fb+c" becomes "a/b c". A missing url decodes to an empty string. A malformed
                // escape such as a trailing lone % throws IllegalArgumentException.
                val decode = URLDecoder.decode(str, "UTF-8")
                val forceLandscape = backStackEntry.a()?.getBoolean("force_landscape") ?: false
                // The same key is read twice. allowBack2 is passed as it is, and hideBack is the
                // negation of allowBack. With the key absent, back is allowed and not hidden; with
                // false stored, back is disallowed and hidden.
                val allowBack2 = backStackEntry.a()?.getBoolean("allow_back_navigation") ?: true
                val hideBack = !allowBack
                val modifier = androidx.compose.foundation.layout.a_2.a(0.0f, 3)
                // Action 18 only calls q(), and action 19 passes the raw main route pattern to r.
                val openHome = NavCallback(navController, 18)
                val navigateToAnchor = NavCallback(navController, 19)
                composerImpl.b0(-1627859756)
                var selectionSlot: Any? = composerImpl.O()
                if (selectionSlot === empty) {
                    // SelectorUpdater mode 0 writes its two arguments into selectedOption and
                    // optionName, the same holders read above. Values set through this callback
                    // therefore reach f2.b_2.g on the next pass.
                    selectionSlot = SelectorUpdater(selectedOption, optionName, 0)
                    composerImpl.l0(selectionSlot)
                }
                val setSelections = selectionSlot as Function2<*, *, *>
                composerImpl.p(false)
                // Besides the callbacks built above, the page also gets NavigateHandler mode 12,
                // NavCallback 20 (main route), 21 (myaccount route) and 22 (errormajorprize
                // route), plus the MainActivityInitializer carried in second.
                showWebPage(
                    title,
                    decode,
                    modifier,
                    forceLandscape,
                    allowBack2,
                    hideBack,
                    openHome,
                    navigateToAnchor,
                    setSelections,
                    null,
                    NavigateHandler(navController, 12),
                    NavCallback(navController, 20),
                    null,
                    null,
                    NavCallback(navController, 21),
                    null,
                    null,
                    second as MainActivityInitializer,
                    NavCallback(navController, 22),
                    composerImpl,
                    100663680,
                    0,
                    111104,
                )
                return Unit
            }

            6 -> {
                val heightIn = p2 as Function1<*, *>
                val composer = p3 as f2.o_2
                // p4 must be a Number, and it is only read in this type.
                val changed = (p4 as Number).toInt()
                // The last-but-one flag keeps only the bits of (changed shl 9) that fall inside
                // 0xe000, then ORs in 8. For example, changed = 16 gives 0x2000, which the mask
                // keeps, so the flag is 8 or 0x2000 = 8200. changed = 6 gives 0xC00, which the
                // mask clears, leaving 8.
                PurchaseResultUi.PurchaseResultHeader(
                    first as PurchaseUiState,
                    second as Function0<*>,
                    null,
                    null,
                    heightIn,
                    composer,
                    8 or ((changed shl 9) and 0xe000),
                    12,
                )
                return Unit
            }

            7 -> {
                val backStackEntry = p2 as s6.l_2
                val composer = p3 as f2.o_2
                // Type 7 builds one SwitchingSuspendLambda of mode 19 from the entry, the
                // RechargeResult in second and the controller in first. It then passes that lambda
                // to f2.b_2.f along with true.
                f2.b_2.f(
                    composer,
                    true,
                    SwitchingSuspendLambda(
                        backStackEntry,
                        second as RechargeResult,
                        first as s6.d0_2,
                        null,
                        19,
                    ),
                )
                return Unit
            }

            /* Left out of the build (Compose UI internals: the autofill bounds callback of AndroidAutofill):
            8 -> {
                // Used as a bounds callback: the four ints are the node rectangle in left, top,
                // right, bottom order.
                val left = (p1 as Number).toInt()
                val top = (p2 as Number).toInt()
                val right = (p3 as Number).toInt()
                val bottom = (p4 as Number).toInt()
                val autofill = first as s2.b_2
                // The shared rect is updated in place before requesting autofill, so the request
                // always carries the latest bounds.
                autofill.f.set(left, top, right, bottom)
                val managerHolder = autofill.a
                val container = autofill.c
                val nodeId = (second as q3.h0_2).b
                val bounds = autofill.f
                (managerHolder.b as AutofillManager).requestAutofill(
                    container,
                    nodeId,
                    bounds,
                )
                return Unit
            }
            */

            /* Left out of the build (navigation-compose internals: NavHost's content of a back stack entry, drawn through its owners provider while the entry is still on the stack):
            else -> {
                val composableScope = p1 as x0.f_2
                val backStackEntry = p2 as s6.l_2
                val composer = p3 as f2.o_2
                val backStackEntries = (second as f2.y2_2<*>).value as List<*>
                // Only a back stack entry still present in the current list is rendered; once
                // popped, nothing is drawn for it.
                val latestEntry = backStackEntries.lastOrNull { backStackEntry == it as s6.l_2 } as s6.l_2?
                if (latestEntry != null) {
                    p5.f_2.e(
                        latestEntry,
                        first as o2.c_2,
                        n2.c_2.b(
                            composer,
                            -1425390790,
                            ScreenContentLambda(20, latestEntry, composableScope),
                        ),
                        composer,
                        456,
                    )
                }
                return Unit
            }
            */
        }
        // Any type without a case, including every value above 7, does nothing and returns Unit.
        return Unit
    }
}

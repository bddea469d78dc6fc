/*
 * Runs one of many composable-style bodies chosen by switchId, using up to three captured values
 * (first, second, third) that each branch casts to the types it needs. When invoke is called, p1
 * is cast to f2.o_2 and p2 is read as an Int in every numbered branch. Most branches forward the
 * three values to a single screen or card function. The larger bodies (jackpot banner, product
 * detail, weekly spending alert, purchase result, jackpot card) live in private helpers that build
 * layout nodes by hand, opening and closing each node in a fixed order. The else branch renders
 * nothing: it reads both arguments as counts and writes a new state into a MultiCalvoroViewModel.
 */
package app.ui.compose

import s6.*
import android.os.BaseBundle
import androidx.compose.foundation.layout.LayoutWeightElement
import app.sheet.a4_2
import app.sheet.u7_2
import app.sheet.y3_2
import balls.BallType
import app.betting.CombinationBet
import borders.Borders
import cards.ScreenNames
import checkout.DismissAction
import checkout.PaymentIntent
import checkout.PaymentMethod
import com.google.accompanist.pager.PagerState
import common.BetweenConstraintsLambda
import common.ContentDescriptionLambda
import common.SharedLambdas
import components.ButtonRow
import datetime.DateTimeFormats
import androidx.compose.ui.draw.DrawResult
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.calvoro.ui.multiple.MultiCalvoroViewModel
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import feed.Banner
import feedmodel.FeedUiState
import flow.FlowUtils
import format.DateFormats
import helpers.ComposeHelpers
import java.util.Locale
import kotlin.jvm.internal.Lambda
import lists.ListScreens
import main.MainUiState
import main.MenuEntry
import mainui.MainClickLambda
import onboarding.OnboardingPages
import app.navigation2.PersonalAreaActions
import purchase.PurchaseResult
import results.CuponDiarioCard
import results.CuponazoCard
import results.EurojackpotCard
import results.ExtraordinarioCard
import results.FinDeSemanaCard
import results.JackpotInfo
import results.LabelStyle
import results.MiDiaCard
import results.ResultCard
import results.ScratchCard
import results.SuperOnceCard
import results.TriplexCard
import resultslist.SeeMoreClickLambda
import resultslist.SeeMoreSemantics
import resultsui.PlayClickLambda
import resultsui.ResultsComponents
import screens.ComposeDefaults
import screens.PassiveScreens
import snackbar.SnackbarMessage
import spacing.Spacing
import ui.theme.AppColors
import theme.AppDimens
import theme.AppTypography
import tutorial.TutorialActions
import widgets.BallSelection
import widgets.Buttons
import f2.A
import f2.D
import f2.O
import f2.R
import f2.S
import f2.T
import f2.U
import f2.b0
import f2.c
import f2.d
import f2.e
import f2.e0
import f2.f
import f2.g
import f2.i
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p

/**
 * switchId is fixed at construction and selects the branch in invoke. first, second and third are
 * untyped so one class can serve every branch, which means a value of the wrong type fails with a
 * ClassCastException only when invoke runs. Every switchId outside 0..28, negative values
 * included, reaches the else branch.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda2(
    @JvmField val first: Any?,
    @JvmField val switchId: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?>
{

    /**
     * The leading Int is discarded and the other four are reordered so switchId lands in the
     * primary constructor's second slot. Example: (0, 14, a, b, c) gives first=a, switchId=14,
     * second=b, third=c.
     */
    constructor(ignored: Int, switchId: Int, first: Any?, second: Any?, third: Any?) :
        this(first, switchId, second, third)

    /**
     * Fixes switchId to 14, the branch that hands listState, items and onItemClick to
     * ListScreens.ItemList in that same order. The trailing Int is unused.
     */
    constructor(listState: l1.x_2, items: ArrayList<*>, onItemClick: Function1<*, *>, ignored: Int) :
        this(listState, 14, items, onItemClick)

    /**
     * Fixes switchId to 1, where state, onClick and onDismiss are forwarded to
     * ScreenNames.FeedItemCard in that order. The trailing Int is unused.
     */
    constructor(state: FeedUiState, onClick: Function1<*, *>, onDismiss: Function0<*>, ignored: Int) :
        this(state, 1, onClick, onDismiss)

    /**
     * Every path returns Unit, including the early returns and branch 13, which returns the
     * helper's Unit. Only the else branch treats p1 as a Number instead of casting it to f2.o_2,
     * so the meaning of the arguments depends entirely on switchId.
     */
    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        // Read once here so that branch 12 can compare the value returned by O() against it by
        // identity.
        val emptyValue = f2.n_2.a
        val modifierCompanion = r2.q_2.a
        // Most branches read p2 only for the cast and pass an f2.b_2.E(...) value as the last
        // argument. That argument differs per target and should stay paired with its call whenever
        // a branch is edited or moved.
        when (switchId) {
            // Branch 0 expects first to be a t4.o_2, second a Function0 and third a Banner. See
            // invokeJackpotBanner for how each one is used.
            0 -> invokeJackpotBanner(p1 as f2.o_2, (p2 as Number).toInt())

            // This branch and the other plain forwarding branches (2, 3, 5, 7, 9, 10, 11, 14, 17,
            // 18) only cast the three captured values and hand them to one target. The Int from p2
            // is converted but not used, so these targets never see the incoming flag.
            1 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                ScreenNames.FeedItemCard(
                    first as FeedUiState,
                    second as ((String) -> Unit),
                    third as (() -> Unit),
                    composer,
                    f2.b_2.E(9)
                )
            }

            2 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                ButtonRow.FeedScreen(
                    first as FeedViewModel,
                    second as List<*>,
                    third as InfoMenuDialog,
                    composer,
                    f2.b_2.E(73)
                )
            }

            3 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                ButtonRow.CombinationSummary(
                    first as CombinationBet,
                    second as PaymentMethod,
                    third as PaymentIntent,
                    composer,
                    f2.b_2.E(9)
                )
            }

            // Branch 4 expects first as s6.d0_2, second as s6.l_2 and third as PassiveViewModel.
            4 -> invokeProductDetail(p1 as f2.o_2, (p2 as Number).toInt())

            5 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                PassiveScreens.PersonalAreaHeader(
                    first as String,
                    second as String,
                    third as PersonalAreaActions,
                    composer,
                    f2.b_2.E(1)
                )
            }

            // Branch 6 uses first as the accept DismissAction, second as the w2.q_2 attached to
            // the title and third as the NavigationAction for the link button.
            6 -> invokeWeeklySpending(p1 as f2.o_2, (p2 as Number).toInt())

            7 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                FlowUtils.WeeklySpendingSheet(
                    first as DismissAction,
                    second as NavigationAction,
                    third as a4_2,
                    composer,
                    f2.b_2.E(513)
                )
            }

            // Branch 8 expects first as t4.o_2, second as a Function0 and third as a
            // PurchaseResult.
            8 -> invokePurchaseResult(p1 as f2.o_2, (p2 as Number).toInt())

            9 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                ComposeDefaults.SnackbarHost(
                    first as r2.t_2,
                    second as SnackbarMessage,
                    third as Function1<Any?, Unit>,
                    composer,
                    f2.b_2.E(385)
                )
            }

            10 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                ComposeHelpers.TutorialPager(
                    first as PagerState,
                    second as OnboardingPages,
                    third as TutorialActions,
                    composer,
                    f2.b_2.E(65)
                )
            }

            11 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                o3.i1_2.a(first as r2.t_2, second as n2.b_2, third as o3.p0_2, composer, f2.b_2.E(49))
            }

            12 -> {
                val composer = p1 as f2.o_2
                // When changed masked with 0xb equals 2 and D() returns true, U() is called and
                // nothing is emitted. Any other changed value goes straight to composing. Example:
                // changed=2 gives 2 and 0xb = 2, so D() is consulted; changed=0 or 3 skips that
                // check.
                val changed = (p2 as Number).toInt()
                val resultsSheetOpen = third as f2.y2_2
                val mainState = first as MainUiState
                val route = second as String?
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as f2.u_2
                    if (composerImpl.D()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                // The scan button appears only when the state is not busy and showScan is set, and
                // the route is "home", or is "resultados" or "resultados_detalle" while the value
                // held in third is false. Kotlin's && binds tighter than ||, which ties the sheet
                // check to each results route. Example: route "resultados" with that value true
                // emits nothing. A null route never matches.
                if (!mainState.isBusy && mainState.showScan && (route == "home"
                        || route == "resultados" && !(resultsSheetOpen.value as Boolean)
                        || route == "resultados_detalle" && !(resultsSheetOpen.value as Boolean))
                ) {
                    val description = p6.c_2.B(composer, R.string.accessibility_contentDesc_scanBtn)
                    val composerImpl = composer as f2.u_2
                    // b0 opens a section that the p(false) below closes. The stored semantics
                    // lambda is reused unless f(description) reports true or the value from O() is
                    // identical to emptyValue. In either of those cases a new
                    // ContentDescriptionLambda is built and handed to l0.
                    composerImpl.b0(839212348)
                    val descriptionChanged = composerImpl.f(description)
                    var semantics = composerImpl.O()
                    if (descriptionChanged || semantics === emptyValue) {
                        semantics = ContentDescriptionLambda(description, 13)
                        composerImpl.l0(semantics)
                    }
                    composerImpl.p(false)
                    val buttonModifier = y3.n_2.a(modifierCompanion, semantics as Function1<Any?, Unit>)
                    // scanEnabled is read each time this branch runs, so the enabled flag passed
                    // to ScanButton reflects its value at that moment.
                    val enabled = mainState.scanEnabled.value as Boolean
                    FlowUtils.ScanButton(
                        buttonModifier,
                        MainClickLambda(23, mainState, route),
                        enabled,
                        0.0f,
                        0.0f,
                        composerImpl,
                        0
                    )
                }
            }

            // This is the only branch that returns the helper's result directly. That result is
            // Unit, so callers see the same value as from the other branches.
            13 -> return drawJackpotCard(p1 as f2.o_2, (p2 as Number).toInt())

            14 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                ListScreens.ItemList(
                    first as l1.x_2,
                    second as ArrayList<*>,
                    third as Function1<Any?, Unit>,
                    composer,
                    f2.b_2.E(65)
                )
            }

            // The title is always drawn. The spacing, the see-more link and the trailing space of
            // 2 are added only when isShowingAll() is false.
            15 -> {
                val composer = p1 as f2.o_2
                val changed = (p2 as Number).toInt()
                val card = first as ResultCard
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as f2.u_2
                    if (composerImpl.D()) {
                        composerImpl.U()
                        return Unit
                    }
                }
                card.Title(composer, 8)
                // SeeMoreClickLambda captures second as a two-argument function and third as an
                // ArrayList. Both must therefore be set for this branch, even though a card
                // showing everything never reads them.
                if (!card.isShowingAll()) {
                    Spacing.VerticalSpace(card.topSpacing(), composer, 0)
                    val seeMoreModifier = androidx.compose.foundation.a_2.d(
                        15,
                        null,
                        y3.n_2.a(modifierCompanion, SeeMoreSemantics.instance),
                        SeeMoreClickLambda(second as Function2<Any?, Any?, Any?>, third as ArrayList<*>, 0),
                        false
                    )
                    val seeMore = p6.c_2.B(composer, R.string.commons_seeMore)
                    val linkStyle = AppTypography.link
                    u7_2.b(seeMore, seeMoreModifier, AppColors.primary, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, linkStyle, composer, 0, 0, 65528)
                    Spacing.VerticalSpace(2, composer, 6)
                }
            }

            // Unlike the other branches, this one casts p1 straight to f2.u_2 and decides through
            // R(forced, shouldRun). shouldRun is false only when the two low bits of changed equal
            // 2, and forced is bit 0. Example: changed=2 gives shouldRun=false and forced=0;
            // changed=1 gives shouldRun=true and forced=1. When R returns false, U() is called
            // instead.
            16 -> {
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val forced = changed and 1
                val composerImpl = p1 as f2.u_2
                if (composerImpl.R(forced, shouldRun)) {
                    r3.i1_2.a(
                        first as r3.u_2,
                        second as r3.t0_2,
                        third as Function2<Any?, Any?, Any?>,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.U()
                }
            }

            // This calls the same r3.i1_2.a as branch 16, but first is cast to q3.q1_2, there is
            // no R or D check, and the last argument comes from f2.b_2.E(1).
            17 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                r3.i1_2.a(
                    first as q3.q1_2,
                    second as r3.t0_2,
                    third as Function2<Any?, Any?, Any?>,
                    composer,
                    f2.b_2.E(1)
                )
            }

            18 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                ResultsComponents.DrawSummary(
                    first as MenuEntry,
                    second as MenuEntry,
                    third as MenuEntry,
                    composer,
                    f2.b_2.E(7)
                )
            }

            // Branches 19 to 28 share one shape. first is a specific card type whose Content
            // receives the DrawResult in second and the NavigationAction in third, and only the
            // cast on first differs from branch to branch.
            19 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                (first as CuponDiarioCard).Content(second as DrawResult, third as NavigationAction, composer, f2.b_2.E(513))
            }

            20 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                (first as CuponazoCard).Content(second as DrawResult, third as NavigationAction, composer, f2.b_2.E(513))
            }

            21 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                (first as EurojackpotCard).Content(second as DrawResult, third as NavigationAction, composer, f2.b_2.E(513))
            }

            22 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                (first as FinDeSemanaCard).Content(second as DrawResult, third as NavigationAction, composer, f2.b_2.E(513))
            }

            23 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                (first as MiDiaCard).Content(second as DrawResult, third as NavigationAction, composer, f2.b_2.E(513))
            }

            24 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                (first as SuperOnceCard).Content(second as DrawResult, third as NavigationAction, composer, f2.b_2.E(513))
            }

            25 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                (first as TriplexCard).Content(second as DrawResult, third as NavigationAction, composer, f2.b_2.E(513))
            }

            26 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                (first as ExtraordinarioCard).Content(second as DrawResult, third as NavigationAction, composer, f2.b_2.E(513))
            }

            27 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                (first as ScratchCard).Content(second as DrawResult, third as NavigationAction, composer, f2.b_2.E(513))
            }

            28 -> {
                val composer = p1 as f2.o_2
                (p2 as Number).toInt()
                (first as DailyDrawCard).Content(second as DrawResult, third as NavigationAction, composer, f2.b_2.E(513))
            }

            else -> {
                // Here p1 and p2 are the numbers and suns counts rather than a composer and a
                // flag. An instance whose switchId falls outside 0..28 therefore works as a plain
                // two-number callback.
                val numbersCount = (p1 as Number).toInt()
                val sunsCount = (p2 as Number).toInt()
                sm.e0_2.A(first as sm.c0_2, null, y3_2(third as a4_2, null, 25), 3)
                val viewModel = second as MultiCalvoroViewModel
                val state = viewModel.uiState
                // New selections are built from the counts, with 50 and 12 passed to
                // BallSelection.create alongside the ball type. uiState is read before the write
                // and copied, so every field other than the four passed to copy keeps its value
                // from that read. Example: p1=5 and p2=2 write state.copy(5, 2, numbers, suns).
                val numbers = ComposeHelpers.toImmutableList(BallSelection.create(numbersCount, 50, BallType.NUMBER))
                val suns = ComposeHelpers.toImmutableList(BallSelection.create(sunsCount, 12, BallType.SUN))
                viewModel.mutableUiState.value = state.copy(numbersCount, sunsCount, numbers, suns)
            }
        }
        return Unit
    }

    /**
     * Lays out the banner text and logo inside the layout scope held in first. It then invokes
     * second only if layoutScope.b no longer equals its value at entry.
     */
    private fun invokeJackpotBanner(composer: f2.o_2, changed: Int) {
        val emptyValue = f2.n_2.a
        val companion = r2.q_2.a
        val layoutScope = first as t4.o_2
        val banner = third as Banner
        // (changed and 0xb) xor 2 == 0 is the same test as (changed and 0xb) == 2 in the other
        // branches. Both cases then consult D() before skipping.
        if (((changed and 0xb) xor 2) == 0) {
            val composerImpl = composer as f2.u_2
            if (composerImpl.D()) {
                composerImpl.U()
                return
            }
        }
        // Captured before anything is composed, so the check at the end detects a change to
        // layoutScope.b made during this call.
        val helpersHashCode = layoutScope.b
        layoutScope.d()
        // Two refs are taken in order, the first for the text and the second for the logo. The
        // logo's constraints are built from textRef, so swapping the two would change the layout.
        val refs = layoutScope.c().b as t4.o_2
        val textRef = refs.b()
        val logoRef = refs.b()
        val gameCode = banner.gameCode
        var text = banner.text
        val composerImpl = composer as f2.u_2
        composerImpl.b0(-938428914)
        // Only gameCode "LT2" rewrites the text. Other codes show banner.text unchanged, even when
        // it is empty. For LT2, empty text is replaced by the nextJackpot_max string, and
        // non-empty text that already contains the jackpot string is shown as it is.
        if (gameCode == "LT2") {
            if (text.length > 0) {
                composerImpl.b0(-938428768)
                val jackpotOf = p6.c_2.B(composerImpl, R.string.calvoro_feed_nextJackpot)
                val jackpot = p6.c_2.B(composerImpl, R.string.calvoro_feed_jackpot)
                // Lowercasing with Locale.ROOT keeps the comparison independent of the device
                // language, so the contains check gives the same answer on every device.
                val locale = Locale.ROOT
                val lowerText = text.lowercase(locale)
                val lowerJackpot = jackpot.lowercase(locale)
                // Prefix the banner text unless it already mentions the jackpot
                if (!lowerText.contains(lowerJackpot, false)) {
                    text = jackpotOf + "\n" + text
                }
                composerImpl.p(false)
            } else {
                composerImpl.b0(-938428528)
                text = p6.c_2.B(composerImpl, R.string.calvoro_feed_nextJackpot_max)
                composerImpl.p(false)
            }
        }
        // This p(false) closes the b0 opened before the game-code check. The inner b0/p(false)
        // pairs are closed within their own branches.
        composerImpl.p(false)
        val bottomMargin = p5.f_2.A(composerImpl, R.dimen.banner_text_bottom_margin)
        composerImpl.b0(-938428111)
        // The text constraint lambda depends only on bottomMargin. It is rebuilt when
        // c(bottomMargin) reports true or the stored value is identical to emptyValue; otherwise
        // the stored instance is reused.
        val marginChanged = composerImpl.c(bottomMargin)
        var textConstraints = composerImpl.O()
        if (marginChanged || textConstraints === emptyValue) {
            textConstraints = MarginConstrainLambda(bottomMargin, 0)
            composerImpl.l0(textConstraints)
        }
        composerImpl.p(false)
        val textModifier = t4.o_2.a(companion, textRef, textConstraints as Function1<Any?, Unit>)
        val bannerStyle = AppTypography.bannerTitle
        u7_2.b(text, textModifier, y2.r_2.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bannerStyle,
            composerImpl, 384, 1572864, 65528)
        composerImpl.b0(-938427771)
        // The logo constraints capture textRef, so they are rebuilt whenever f(textRef) reports
        // true, which keeps the logo positioned against the current text ref.
        val refChanged = composerImpl.f(textRef)
        var logoConstraints = composerImpl.O()
        if (refChanged || logoConstraints === emptyValue) {
            logoConstraints = RefConstrainLambda(textRef, 0)
            composerImpl.l0(logoConstraints)
        }
        composerImpl.p(false)
        // The 22f top offset applies only to LT2 banners, the same code whose text can gain a
        // prefixed line above. All other codes get 0f.
        val logoModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.a_2.c(
                androidx.compose.foundation.layout.d_2.p(
                    t4.o_2.a(companion, logoRef, logoConstraints as Function1<Any?, Unit>),
                    p5.f_2.A(composerImpl, R.dimen.banner_logo_fixed_width)
                )
            ),
            0.0f,
            if (banner.gameCode == "LT2") 22f else 0f,
            0.0f,
            0.0f,
            13
        )
        ComposeHelpers.Image(p7.p_2.f(banner.imageUrl, composerImpl), null, logoModifier, null, o3.i_2.d, 0.0f,
            composerImpl, 24624, 104)
        // second is called only when layoutScope.b changed while this body ran. If it stayed the
        // same, second is never invoked.
        if (layoutScope.b != helpersHashCode) {
            (second as Function0<*>).invoke()
        }
    }

    /**
     * Reads five arguments from the bundle returned by backStackEntry.a(). It passes them to
     * PassiveScreen together with a navigator derived from first and the view model's onEvent.
     */
    private fun invokeProductDetail(composer: f2.o_2, changed: Int) {
        val backStackEntry = second as s6.l_2
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as f2.u_2
            if (composerImpl.D()) {
                composerImpl.U()
                return
            }
        }
        val navigator = FlowUtils.rememberPassiveNavigator(first as s6.d0_2)
        // a() is called again for each key. A null bundle gives the defaults: index -1, empty
        // product code, expired false, empty cart number and max coupons "10". When a bundle
        // exists but lacks a key, getInt returns 0 and getBoolean false, so -1 appears only
        // without a bundle. getString returns null for a missing key, so the string defaults still
        // apply.
        val indexBundle: BaseBundle? = backStackEntry.a()
        val index = indexBundle?.getInt("productindex") ?: -1
        val codeBundle: BaseBundle? = backStackEntry.a()
        val productCode = codeBundle?.getString("product_code") ?: ""
        val expiredBundle: BaseBundle? = backStackEntry.a()
        val expired = expiredBundle?.getBoolean("product_expired") ?: false
        val cartBundle: BaseBundle? = backStackEntry.a()
        val cartNumber = cartBundle?.getString("cart_product_number") ?: ""
        val maxCouponsBundle: BaseBundle? = backStackEntry.a()
        // Kept as a String and handed on unparsed, so "10" reaches PassiveScreen as text.
        val maxCoupons = maxCouponsBundle?.getString("arg_max_coupons") ?: "10"
        val viewModel = third as PassiveViewModel
        // first is used twice, once to derive navigator and once passed directly, so both
        // arguments come from the same s6.d0_2.
        PassiveScreens.PassiveScreen(
            first as s6.d0_2,
            navigator,
            viewModel::onEvent,
            index,
            productCode,
            expired,
            cartNumber,
            maxCoupons,
            composer,
            8
        )
    }

    /**
     * Builds an outer node holding a CornerSurface whose content is
     * DialogContentLambda(acceptAction), then closes it. It follows that with a sibling column
     * containing the title, the body, a spacer and nested nodes holding the accept and go-to-limit
     * buttons.
     */
    private fun invokeWeeklySpending(composer: f2.o_2, changed: Int) {
        val acceptAction = first as DismissAction
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as f2.u_2
            if (composerImpl.D()) {
                composerImpl.U()
                return
            }
        }
        val companion = r2.q_2.a
        val fullWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
        val topStart = r2.d_2.a
        val boxPolicy = g1.p_2.d(topStart, false)
        val composerImpl = composer as f2.u_2
        // Each node follows the same sequence. It reads the key hash and locals, computes the
        // modifier with r2.a_2.c, opens with e0, then calls k(nodeFactory) when S is true or o0()
        // otherwise. It then sets the policy, the locals, the key hash (only when S is true or O()
        // differs) and the modifier, in that order. Every node below repeats this sequence.
        val boxKeyHash = composerImpl.T.hashCode()
        val boxLocals = composerImpl.l()
        val boxModifier = r2.a_2.c(composer, fullWidth)
        val nodeFactory = q3.j.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = q3.j.g
        f2.b_2.B(composer, boxPolicy, setMeasurePolicy)
        val setLocals = q3.j.f
        f2.b_2.B(composer, boxLocals, setLocals)
        val setKeyHash = q3.j.j
        if (composerImpl.S || composerImpl.O() != boxKeyHash) {
            x0.a_2.i(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier = q3.j.d
        f2.b_2.B(composer, boxModifier, setModifier)
        ButtonRow.CornerSurface(
            androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.b_2.a.a(companion, r2.d_2.c), 0.0f, 0.0f, 7f, 0.0f, 11
            ),
            null,
            0L,
            0L,
            0.0f,
            n2.c_2.b(composer, 588330157, DialogContentLambda(acceptAction, 2)),
            composer,
            1572864,
            62
        )
        // Closes the outer node. The content column that follows is a sibling of it, not a child.
        composerImpl.p(true)
        val horizontalPadding = 16f
        val contentModifier = androidx.compose.foundation.layout.d_2.e(
            androidx.compose.foundation.layout.a_2.k(companion, horizontalPadding), 1.0f
        )
        val centerHorizontally = r2.d_2.r
        val center = g1.k_2.c
        // The value from second is attached to the title modifier through
        // androidx.compose.ui.focus.a_2.a, after the heading semantics are added.
        val focusRequester = second as w2.q_2
        val onGoToLimit = third as NavigationAction
        val columnPolicy = g1.v_2.a(center, centerHorizontally, composer, 54)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.l()
        val columnModifier = r2.a_2.c(composer, contentModifier)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        f2.b_2.B(composer, columnPolicy, setMeasurePolicy)
        f2.b_2.B(composer, columnLocals, setLocals)
        if (composerImpl.S || composerImpl.O() != columnKeyHash) {
            x0.a_2.i(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        f2.b_2.B(composer, columnModifier, setModifier)
        // 14f is shared by the title and body side padding and by the link button's top offset.
        // 16f serves both as the column's horizontal padding and as the primary button's top
        // offset. Changing either constant therefore moves several elements at once.
        val textPadding = 14f
        val titleModifier = androidx.compose.foundation.a_2.g(
            androidx.compose.ui.focus.a_2.a(
                y3.n_2.b(
                    androidx.compose.foundation.layout.a_2.o(companion, textPadding, 20f, textPadding, 0.0f, 8),
                    false,
                    SharedLambdas.headingSemantics
                ),
                focusRequester
            ),
            false,
            3
        )
        u7_2.b(p6.c_2.B(composer, R.string.checkout_weeklySpending_alert_title), titleModifier, 0L, 0L, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.title, composer, 0, 0, 65532)
        val body = p6.c_2.B(composer, R.string.checkout_weeklySpending_alert_body)
        val bodyStyle = AppTypography.bodyLarge
        u7_2.b(body, androidx.compose.foundation.layout.a_2.o(companion, textPadding, 12f, textPadding, 0.0f, 8), 0L,
            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65532)
        g1.e_2.d(composer, androidx.compose.foundation.layout.d_2.g(companion, 70f))
        val buttonsBoxModifier = androidx.compose.foundation.layout.a_2.m(companion, 5f, 0.0f, 2)
        val buttonsBoxPolicy = g1.p_2.d(topStart, false)
        val buttonsBoxKeyHash = composerImpl.T.hashCode()
        val buttonsBoxLocals = composerImpl.l()
        val buttonsBoxMaterialized = r2.a_2.c(composer, buttonsBoxModifier)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        f2.b_2.B(composer, buttonsBoxPolicy, setMeasurePolicy)
        f2.b_2.B(composer, buttonsBoxLocals, setLocals)
        if (composerImpl.S || composerImpl.O() != buttonsBoxKeyHash) {
            x0.a_2.i(buttonsBoxKeyHash, composerImpl, buttonsBoxKeyHash, setKeyHash)
        }
        f2.b_2.B(composer, buttonsBoxMaterialized, setModifier)
        val buttonsColumnPolicy = g1.v_2.a(center, centerHorizontally, composer, 0)
        val buttonsColumnKeyHash = composerImpl.T.hashCode()
        val buttonsColumnLocals = composerImpl.l()
        val buttonsColumnModifier = r2.a_2.c(composer, companion)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        f2.b_2.B(composer, buttonsColumnPolicy, setMeasurePolicy)
        f2.b_2.B(composer, buttonsColumnLocals, setLocals)
        if (composerImpl.S || composerImpl.O() != buttonsColumnKeyHash) {
            x0.a_2.i(buttonsColumnKeyHash, composerImpl, buttonsColumnKeyHash, setKeyHash)
        }
        f2.b_2.B(composer, buttonsColumnModifier, setModifier)
        // acceptAction drives both this primary button and the dialog content inside
        // CornerSurface, so both trigger the same action.
        Buttons.PrimaryButton(
            p6.c_2.B(composer, R.string.button_accept),
            androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.d_2.e(companion, 1.0f), 0.0f, horizontalPadding, 0.0f, 0.0f, 13
            ),
            0.0f, 0.0f, 0L, 0L, false, false, false, 0L, acceptAction, composer, 48, 0, 1020
        )
        val goToLimit = p6.c_2.B(composer, R.string.checkout_weeklySpending_alert_goToLimit)
        Buttons.LinkButton(
            androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.d_2.e(companion, 1.0f), 0.0f, textPadding, 0.0f, 0.0f, 13
            ),
            goToLimit, false, false, false, onGoToLimit, composer, 6, 28
        )
        // Three nodes opened with e0 are still unclosed here: the content column, the buttons box
        // and the buttons column. This call receives three true flags, so adding or removing a
        // node above must keep it in step.
        a0.u_2.u(composerImpl, true, true, true)
    }

    /**
     * Lays out the balance text, the total text and a row between them inside the layout scope
     * held in first. Like the banner helper, it invokes second at the end only if layoutScope.b
     * changed.
     */
    private fun invokePurchaseResult(composer: f2.o_2, changed: Int) {
        val emptyValue = f2.n_2.a
        val companion = r2.q_2.a
        val purchase = third as PurchaseResult
        val layoutScope = first as t4.o_2
        if (((changed and 0xb) xor 2) == 0) {
            val composerImpl = composer as f2.u_2
            if (composerImpl.D()) {
                composerImpl.U()
                return
            }
        }
        val helpersHashCode = layoutScope.b
        layoutScope.d()
        val refs = layoutScope.c().b as t4.o_2
        val balanceRef = refs.b()
        val rowRef = refs.b()
        val totalRef = refs.b()
        val balanceModifier = t4.o_2.a(companion, balanceRef, SharedLambdas.balanceConstraints)
        // String.format with "%,.2f" uses the default locale, so a balance of 1234.5 shows as
        // 1,234.50 under an English locale and with other separators elsewhere. The formatted
        // number is inserted into the yourBalance string.
        val balanceText = p6.c_2.A(
            R.string.purchaseResult_success_yourBalance,
            arrayOf<Any?>(String.format("%,.2f", purchase.balance)),
            composer
        )
        val bodyStyle = AppTypography.body
        u7_2.b(balanceText, balanceModifier, AppColors.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, bodyStyle, composer, 0, 0, 65528)
        // Each item's price is converted to Double and summed, and the total is narrowed back to
        // Float for formatAmount. Example: prices 2.5 and 1.5 give 4.0, and an empty item list
        // gives 0.0.
        var total = 0.0
        for (item in purchase.items) {
            total += item.price.toDouble()
        }
        val totalText = ComposeDefaults.formatAmount(total.toFloat())
        val totalModifier = t4.o_2.a(companion, totalRef, SharedLambdas.totalConstraints)
        val composerImpl = composer as f2.u_2
        composerImpl.b0(1563419972)
        val totalChanged = composerImpl.f(totalText)
        var totalSemantics = composerImpl.O()
        if (totalChanged || totalSemantics === emptyValue) {
            totalSemantics = ContentDescriptionLambda(totalText, 4)
            composerImpl.l0(totalSemantics)
        }
        composerImpl.p(false)
        u7_2.b(totalText, y3.n_2.b(totalModifier, false, totalSemantics as Function1<Any?, Unit>), 0L, 0L, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.title, composerImpl, 0, 0, 65532)
        composerImpl.b0(1563420367)
        // or is used rather than ||, so f is called for both refs on every pass instead of
        // stopping at the first change.
        val refsChanged = composerImpl.f(balanceRef) or composerImpl.f(totalRef)
        var rowConstraints = composerImpl.O()
        if (refsChanged || rowConstraints === emptyValue) {
            // The row's constraint lambda captures both balanceRef and totalRef. It is rebuilt
            // whenever either ref reports a change.
            rowConstraints = BetweenConstraintsLambda(balanceRef, totalRef, 0)
            composerImpl.l0(rowConstraints)
        }
        composerImpl.p(false)
        val rowModifier = t4.o_2.a(companion, rowRef, rowConstraints as Function1<Any?, Unit>)
        val centerVertically = r2.d_2.p
        val rowPolicy = g1.l1_2.a(g1.k_2.a, centerVertically, composerImpl, 48)
        val rowKeyHash = composerImpl.T.hashCode()
        val rowLocals = composerImpl.l()
        val rowMaterialized = r2.a_2.c(composerImpl, rowModifier)
        val nodeFactory = q3.j.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        f2.b_2.B(composerImpl, rowPolicy, q3.j.g)
        f2.b_2.B(composerImpl, rowLocals, q3.j.f)
        val setKeyHash = q3.j.j
        if (composerImpl.S || composerImpl.O() != rowKeyHash) {
            x0.a_2.i(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        f2.b_2.B(composerImpl, rowMaterialized, q3.j.d)
        // The same 15f spacer goes on both sides of the divider, so the divider has equal space
        // before and after it, ahead of the date text.
        val spacerWidth = 15f
        g1.e_2.d(composerImpl, androidx.compose.foundation.layout.d_2.p(companion, spacerWidth))
        FlowUtils.Divider(
            androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.p(companion, 0.75f), 8f
                ),
                AppColors.divider,
                y2.h0_2.a
            ),
            0L, 0.0f, 0.0f, composerImpl, 0, 14
        )
        g1.e_2.d(composerImpl, androidx.compose.foundation.layout.d_2.p(companion, spacerWidth))
        val dateText = DateTimeFormats.format(purchase.date)
        composerImpl.b0(1740884329)
        val dateChanged = composerImpl.f(dateText)
        var dateSemantics = composerImpl.O()
        if (dateChanged || dateSemantics === emptyValue) {
            dateSemantics = ContentDescriptionLambda(dateText, 5)
            composerImpl.l0(dateSemantics)
        }
        composerImpl.p(false)
        val dateModifier = y3.n_2.b(companion, false, dateSemantics as Function1<Any?, Unit>)
        val dateStyle = AppTypography.body
        u7_2.b(dateText, dateModifier, AppColors.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            dateStyle, composerImpl, 0, 0, 65528)
        if (!(1.0f > 0.0)) {
            h1.a_2.a("invalid weight; must be greater than zero")
        }
        // The trailing weighted element takes whatever row width is left after the spacers, the
        // divider and the date. p(true) then closes the row.
        g1.e_2.d(composerImpl, LayoutWeightElement(1.0f, true))
        composerImpl.p(true)
        // Same rule as in the banner helper: second runs only when layoutScope.b differs from its
        // value at entry.
        if (layoutScope.b != helpersHashCode) {
            (second as Function0<*>).invoke()
        }
    }

    /**
     * Builds an outer row holding an info column (date, draw number and header labels or a jackpot
     * fallback) and a bordered, clickable play text beside it. Every node opened here is closed in
     * reverse order before the final p(true).
     */
    private fun drawJackpotCard(composer: f2.o_2, changed: Int): Any? {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as f2.u_2
            if (composerImpl.D()) {
                composerImpl.U()
                return Unit
            }
        }
        val cardPadding = 18f
        val companion = r2.q_2.a
        val paddedModifier = androidx.compose.foundation.layout.a_2.k(companion, cardPadding)
        val centerVertically = r2.d_2.p
        // second supplies jackpot, drawNumber, date, showDrawNumber and nextJackpot. third is the
        // callback handed to PlayClickLambda together with the card.
        val card = first as ResultCard
        val jackpotInfo = second as JackpotInfo
        val jackpot = jackpotInfo.jackpot
        val onPlay = third as Function1<Any?, Unit>
        val outerRowPolicy = g1.l1_2.a(g1.k_2.a, centerVertically, composer, 48)
        val composerImpl = composer as f2.u_2
        val outerRowKeyHash = composerImpl.T.hashCode()
        val outerRowLocals = composerImpl.l()
        val outerRowModifier = r2.a_2.c(composer, paddedModifier)
        val nodeFactory = q3.j.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = q3.j.g
        f2.b_2.B(composer, outerRowPolicy, setMeasurePolicy)
        val setLocals = q3.j.f
        f2.b_2.B(composer, outerRowLocals, setLocals)
        val setKeyHash = q3.j.j
        if (composerImpl.S || composerImpl.O() != outerRowKeyHash) {
            x0.a_2.i(outerRowKeyHash, composerImpl, outerRowKeyHash, setKeyHash)
        }
        val setModifier = q3.j.d
        f2.b_2.B(composer, outerRowModifier, setModifier)
        // The info column weighs 1.32 against the play text's 1.0, so the row width left after
        // padding splits 1.32:1. Example: about 57 percent (1.32/2.32) goes to the info column and
        // 43 percent to the play text.
        val infoWeight = 1.32f
        if (!(1.32f > 0.0)) {
            h1.a_2.a("invalid weight; must be greater than zero")
        }
        val infoWeightElement = LayoutWeightElement(if (1.32f > Float.MAX_VALUE) Float.MAX_VALUE else infoWeight, true)
        val spacedBy = g1.k_2.i(3f)
        val centerHorizontally = r2.d_2.r
        val infoColumnPolicy = g1.v_2.a(spacedBy, centerHorizontally, composer, 6)
        val infoColumnKeyHash = composerImpl.T.hashCode()
        val infoColumnLocals = composerImpl.l()
        val infoColumnModifier = r2.a_2.c(composer, infoWeightElement)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        f2.b_2.B(composer, infoColumnPolicy, setMeasurePolicy)
        f2.b_2.B(composer, infoColumnLocals, setLocals)
        if (composerImpl.S || composerImpl.O() != infoColumnKeyHash) {
            x0.a_2.i(infoColumnKeyHash, composerImpl, infoColumnKeyHash, setKeyHash)
        }
        f2.b_2.B(composer, infoColumnModifier, setModifier)
        val spaceBetween = g1.k_2.g
        val dateRowWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
        val dateRowPolicy = g1.l1_2.a(spaceBetween, centerVertically, composer, 54)
        val dateRowKeyHash = composerImpl.T.hashCode()
        val dateRowLocals = composerImpl.l()
        val dateRowModifier = r2.a_2.c(composer, dateRowWidth)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        f2.b_2.B(composer, dateRowPolicy, setMeasurePolicy)
        f2.b_2.B(composer, dateRowLocals, setLocals)
        if (composerImpl.S || composerImpl.O() != dateRowKeyHash) {
            x0.a_2.i(dateRowKeyHash, composerImpl, dateRowKeyHash, setKeyHash)
        }
        f2.b_2.B(composer, dateRowModifier, setModifier)
        // The date column appears only when jackpot is non-empty. This b0 is closed by the
        // p(false) after the if, and the following p(true) closes the date row, so the row itself
        // is emitted even when it stays empty.
        composerImpl.b0(-1527197095)
        val drawNumber = jackpotInfo.drawNumber
        if (jackpot.length > 0) {
            val dateColumnPolicy = g1.v_2.a(g1.k_2.c, centerHorizontally, composer, 0)
            val dateColumnKeyHash = composerImpl.T.hashCode()
            val dateColumnLocals = composerImpl.l()
            val dateColumnModifier = r2.a_2.c(composer, companion)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            f2.b_2.B(composer, dateColumnPolicy, setMeasurePolicy)
            f2.b_2.B(composer, dateColumnLocals, setLocals)
            if (composerImpl.S || composerImpl.O() != dateColumnKeyHash) {
                x0.a_2.i(dateColumnKeyHash, composerImpl, dateColumnKeyHash, setKeyHash)
            }
            f2.b_2.B(composer, dateColumnModifier, setModifier)
            val drawDate = DateFormats.formatDrawDate(jackpotInfo.date)
            val captionStyle = AppTypography.caption
            u7_2.b(drawDate, null, AppColors.textDark, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                captionStyle, composer, 384, 1572864, 65530)
            composerImpl.p(true)
        }
        composerImpl.p(false)
        composerImpl.p(true)
        composerImpl.b0(-1527196707)
        // The draw row needs both a non-empty drawNumber and showDrawNumber. Example: drawNumber
        // "42" with showDrawNumber false shows nothing. When shown, the text is the draw
        // descriptor string, then a space, then the number.
        if (drawNumber != "" && jackpotInfo.showDrawNumber) {
            val drawRowWidth = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
            val drawRowPolicy = g1.l1_2.a(spaceBetween, centerVertically, composer, 54)
            val drawRowKeyHash = composerImpl.T.hashCode()
            val drawRowLocals = composerImpl.l()
            val drawRowModifier = r2.a_2.c(composer, drawRowWidth)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            f2.b_2.B(composer, drawRowPolicy, setMeasurePolicy)
            f2.b_2.B(composer, drawRowLocals, setLocals)
            if (composerImpl.S || composerImpl.O() != drawRowKeyHash) {
                x0.a_2.i(drawRowKeyHash, composerImpl, drawRowKeyHash, setKeyHash)
            }
            f2.b_2.B(composer, drawRowModifier, setModifier)
            val drawColumnPolicy = g1.v_2.a(g1.k_2.c, centerHorizontally, composer, 0)
            val drawColumnKeyHash = composerImpl.T.hashCode()
            val drawColumnLocals = composerImpl.l()
            val drawColumnModifier = r2.a_2.c(composer, companion)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            f2.b_2.B(composer, drawColumnPolicy, setMeasurePolicy)
            f2.b_2.B(composer, drawColumnLocals, setLocals)
            if (composerImpl.S || composerImpl.O() != drawColumnKeyHash) {
                x0.a_2.i(drawColumnKeyHash, composerImpl, drawColumnKeyHash, setKeyHash)
            }
            f2.b_2.B(composer, drawColumnModifier, setModifier)
            val drawText = p6.c_2.B(composer, R.string.lottery_descriptor_draw) + " " + drawNumber
            val captionStyle = AppTypography.caption
            u7_2.b(drawText, null, AppColors.textLight, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                captionStyle, composer, 384, 1572864, 65530)
            composerImpl.p(true)
            composerImpl.p(true)
        }
        composerImpl.p(false)
        val labelsRowWidth = androidx.compose.foundation.layout.d_2.e(companion, 0.7f)
        val labelsRowPolicy = g1.l1_2.a(spaceBetween, r2.d_2.o, composer, 54)
        val labelsRowKeyHash = composerImpl.T.hashCode()
        val labelsRowLocals = composerImpl.l()
        val labelsRowModifier = r2.a_2.c(composer, labelsRowWidth)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        f2.b_2.B(composer, labelsRowPolicy, setMeasurePolicy)
        f2.b_2.B(composer, labelsRowLocals, setLocals)
        if (composerImpl.S || composerImpl.O() != labelsRowKeyHash) {
            x0.a_2.i(labelsRowKeyHash, composerImpl, labelsRowKeyHash, setKeyHash)
        }
        f2.b_2.B(composer, labelsRowModifier, setModifier)
        val labelsColumnPolicy = g1.v_2.a(g1.k_2.c, centerHorizontally, composer, 0)
        val labelsColumnKeyHash = composerImpl.T.hashCode()
        val labelsColumnLocals = composerImpl.l()
        val labelsColumnModifier = r2.a_2.c(composer, companion)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.o0()
        }
        f2.b_2.B(composer, labelsColumnPolicy, setMeasurePolicy)
        f2.b_2.B(composer, labelsColumnLocals, setLocals)
        if (composerImpl.S || composerImpl.O() != labelsColumnKeyHash) {
            x0.a_2.i(labelsColumnKeyHash, composerImpl, labelsColumnKeyHash, setKeyHash)
        }
        f2.b_2.B(composer, labelsColumnModifier, setModifier)
        // headerLabels() may return null. When it does not, top and bottom each pair a text with a
        // LabelStyle, where Emphasized maps to bodyBold and Plain to body, and both are drawn in
        // textDark. labelsShown carries this outcome into the separate fallback section below.
        val labels = card.headerLabels()
        composerImpl.b0(-150672834)
        var labelsShown = false
        if (labels != null) {
            val bottom = labels.bottom
            val top = labels.top
            val topText = top.first.asString(composer)
            val topStyle = when (top.second) {
                LabelStyle.Emphasized -> AppTypography.bodyBold
                LabelStyle.Plain -> AppTypography.body
            }
            val labelColor = AppColors.textDark
            u7_2.b(topText, null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, topStyle,
                composer, 384, 0, 65530)
            val bottomText = bottom.first.asString(composer)
            val bottomStyle = when (bottom.second) {
                LabelStyle.Emphasized -> AppTypography.bodyBold
                LabelStyle.Plain -> AppTypography.body
            }
            u7_2.b(bottomText, null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                bottomStyle, composer, 384, 0, 65530)
            labelsShown = true
        }
        composerImpl.p(false)
        composerImpl.b0(1158378883)
        // Without labels, fall back to the current jackpot or the next one
        if (!labelsShown) {
            // Example: with no labels and jackpot "5.000.000", the card's title and "5.000.000 €"
            // are shown. With an empty jackpot but nextJackpot "2.000.000", the next-jackpot
            // string and that amount are shown. With both empty, only an empty section is opened
            // and closed.
            if (jackpot.length > 0) {
                composerImpl.b0(-623412982)
                u7_2.b(p6.c_2.B(composer, card.titleRes()), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, AppTypography.body, composer, 0, 1572864, 65534)
                u7_2.b(jackpot + " \u20ac", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.bodyBold, composer, 0, 1572864, 65534)
                composerImpl.p(false)
            } else if (jackpotInfo.nextJackpot.length > 0) {
                composerImpl.b0(-623412574)
                u7_2.b(p6.c_2.B(composer, R.string.calvoro_nextJackpotJetLagStatic), null, 0L, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.body, composer, 0, 1572864, 65534)
                u7_2.b(jackpotInfo.nextJackpot + " \u20ac", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, AppTypography.bodyBold, composer, 0, 1572864, 65534)
                composerImpl.p(false)
            } else {
                composerImpl.b0(-623412203)
                composerImpl.p(false)
            }
        }
        // p(false) closes the fallback section. The three p(true) calls close the labels column,
        // the labels row and the info column, leaving only the outer row open for the play text.
        composerImpl.p(false)
        composerImpl.p(true)
        composerImpl.p(true)
        composerImpl.p(true)
        val playText = p6.c_2.B(composer, R.string.results_list_actionPlay)
        val buttonStyle = AppTypography.button
        // The play text is added after the info column has closed, so it sits beside the column
        // inside the outer row. Its border uses a 1-unit accent stroke and a shape with four
        // corners of 14.
        val stroke = Borders.stroke(AppColors.accent, 1)
        val corner = o1.b_2.a(14)
        val shape = o1.e_2(corner, corner, corner, corner)
        val borderedModifier = bh.k_2.o(companion, stroke.a, stroke.b, shape)
        val playWeight = 1.0f
        if (!(1.0f > 0.0)) {
            h1.a_2.a("invalid weight; must be greater than zero")
        }
        // The weighted, bordered modifier is made clickable with PlayClickLambda(onPlay, card),
        // given the button background, and then padded with AppDimens.buttonPadding, in that
        // order.
        u7_2.b(
            playText,
            androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.a_2.d(
                        15,
                        null,
                        borderedModifier.l(
                            LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else playWeight, true)
                        ),
                        PlayClickLambda(onPlay, card, 0),
                        false
                    ),
                    AppColors.buttonBackground,
                    o1.f_2.a(4)
                ),
                AppDimens.buttonPadding,
                6
            ),
            0L, 0L, null, null, 0L, null, m4.k_2(3), 0L, 0, false, 0, 0, null, buttonStyle, composer, 0, 1572864,
            65020
        )
        // Closes the outer row opened at the start. It must remain the last closing call, after
        // every inner node has been closed.
        composerImpl.p(true)
        return Unit
    }
}

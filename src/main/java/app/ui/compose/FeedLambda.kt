/*
 * Dispatches a two-argument function object on switchId. Each instance holds one captured value
 * and one switchId, and invoke runs the branch for that id, casting p1, p2 and captured to the
 * types that branch expects. Most branches are composable bodies that take a Composer and its
 * changed flags and emit UI: a social feed section, contact and ticket buttons, a voucher card,
 * the main and deep-link activity roots, top bars and a close icon. The others pass values on: a
 * character search, a lifecycle observer, an indexed value for the captured object and a web view
 * state update. If captured has the wrong type for a given switchId, the cast in that branch
 * throws ClassCastException.
 */
package app.ui.compose

import activities.DeepLinkActivityAction
import activities.MainActivityAction
import activities.MainActivityCallback
import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import bookmarks.ResultBookmarks
import app.lottery.ui4.CaptchaScreenUi
import components.SystemUiEffect
import app.home.ui.UiComponents
import app.home.ui.ComposeScreens
import contact.ContactAction
import content.ComposeLambda
import app.dialog.DialogContent
import app.dialog.DialogSemanticsAction
import app.util3.CompatUtils
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.core.presentation.MainActivity
import es.valrelor.juegosonce.mobile.core.presentation.UsercentricsDeepLinkActivity
import es.valrelor.juegosonce.mobile.core.presentation.composables.webview.WebViewViewModel
import feedmodel.SocialModel
import home.screen.HomeNavigationAction
import home.screen.HomeScreenDialogsParams
import home.screen.HomeScreenEffectsParams
import home.screen.HomeScreenViewParams
import icons.TicketIcon
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import app.coroutines3.AnchorLinkHelperV2
import pager.Dispatcher6
import app.passive.tasks.PassiveUiState
import app.passive.ui.PassiveScreenEffectsParams
import results.ResumeEvent
import ui.theme.AppColors
import theme.AppTypography
import ui.theme.Dimens
import tickets.TicketAction
import toolbar.TopBars
import voucher.VoucherSemantics
import website.WebsiteDialog
import f2.D
import f2.c
import f2.d
import f2.e
import f2.i
import f2.j
import f2.k
import f2.l
import g1.b

/**
 * Each instance fixes one branch. switchId picks the case in invoke, and captured is the only
 * value that case reads, so the two must be paired correctly at construction. Lambda(2) declares
 * an arity of two to match Function2.
 */
class FeedLambda(
    @JvmField val captured: Any?,
    @JvmField val switchId: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Alternate argument order for callers that pass an extra leading Int. That value is dropped,
     * and only switchId and captured are kept.
     */
    constructor(ignored: Int, switchId: Int, captured: Any?) : this(captured, switchId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchId) {
        // Social feed section: one node holding a heading, a description, the social actions and,
        // when present, a followers badge.
        0 -> {
            val composer = p1 as Composer
            // The changed flags are masked with 0xb. When the result is 2 and the composer is
            // skipping, nothing changed since the last composition, so the group is skipped and
            // its earlier output stays. Most composable branches below open with the same check.
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.a(Modifier, y2.r_2.e, y2.h0_2.a),
                    Dimens.contentPadding
                )
                val model = captured as SocialModel
                val measurePolicy = g1.v_2.a(g1.k_2.c, r2.d_2.r, composer, 0)
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = r2.a_2.c(composer, modifier)
                val constructor = q3.j.b
                // Emits one node. It is created only while the composer is inserting; otherwise
                // the existing node is reused. The updates that follow write the policy, locals
                // and modifier into it, and the endNode at the end of the branch must pair with
                // this start.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                f2.b_2.B(composer, measurePolicy, q3.j.g)
                f2.b_2.B(composer, localMap, q3.j.f)
                val setCompositeKeyHash = q3.j.j
                // The key hash is written on insertion, or when the remembered value differs from
                // the current hash. An unchanged node therefore skips this write.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    x0.a_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                f2.b_2.B(composer, materialized, q3.j.d)
                // The title carries SemanticsBlocks.headingSemantics, which sets it apart from the
                // description below, which has none.
                val titleModifier = y3.n_2.b(
                    androidx.compose.foundation.layout.a_2.o(Modifier, 0.0f, 10f, 0.0f, 0.0f, 13),
                    false,
                    SemanticsBlocks.headingSemantics
                )
                val title = p6.c_2.B(composer, R.string.feed_social_title)
                val titleStyle = AppTypography.titleStyle
                b2.u7_2.b(
                    title, titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65532
                )
                // The same 6f value is used for the spacer under the title and as the last
                // argument of the followers badge's padding call.
                val spacing = 6f
                g1.e_2.d(composer, androidx.compose.foundation.layout.d_2.m(Modifier, spacing))
                b2.u7_2.b(
                    p6.c_2.B(composer, R.string.feed_social_description), Modifier, 0L, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, AppTypography.bodyStyle, composer, 48, 0, 65532
                )
                AnchorLinkHelperV2.socialActions(composer, 0)
                val followersCount = model.followersCount
                // The conditional badge sits in its own replace group, so its appearing or
                // vanishing between compositions stays contained there. With an empty
                // followersCount, the group is opened and closed with nothing inside.
                composer.startReplaceGroup(308748973)
                if (followersCount.isNotEmpty()) {
                    b2.u7_2.b(
                        followersCount,
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.a(
                                Modifier,
                                AppColors.backgroundColor,
                                o1.f_2.a(100)
                            ),
                            16f,
                            spacing
                        ),
                        AppColors.contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65528
                    )
                }
                composer.endReplaceGroup()
                // Closes the node started above. Without it, the starts and ends of the composer's
                // nodes would no longer pair up.
                composer.endNode()
            }
            Unit
        }

        // Contact button whose click action is remembered against model.
        1 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            val model = captured as DataModel
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-307149209)
                // The action is rebuilt only when model changed or nothing is stored yet
                // (Composer.Empty). Otherwise the stored ContactAction is reused, so the button
                // keeps the same click lambda across recompositions.
                val invalid = composer.changed(model)
                var action = composer.rememberedValue()
                if (invalid || action === Composer.Empty) {
                    action = ContactAction(model, 1)
                    composer.updateRememberedValue(action)
                }
                // The stored value must be usable as a no-argument function, or this cast fails at
                // runtime.
                val onClick = action as () -> Unit
                composer.endReplaceGroup()
                UiComponents.showActionButton(
                    null, R.drawable.ic_phone_white, "Contactar", 0L, onClick, composer, 384, 9
                )
            }
            Unit
        }

        // Same remembering pattern as branch 1, but with TicketAction(model, 7), and the result
        // goes to b2.x2_2.a together with the ticket icon content.
        2 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            val model = captured as DataModel
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(542390899)
                val invalid = composer.changed(model)
                var action = composer.rememberedValue()
                if (invalid || action === Composer.Empty) {
                    action = TicketAction(model, 7)
                    composer.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                composer.endReplaceGroup()
                b2.x2_2.a(onClick, null, false, TicketIcon.content, composer, 24576, 14)
            }
            Unit
        }

        // Passes the captured params to the passive screen effects. This branch has no skip check
        // of its own; the callee gets the flags from f2.b_2.E(9).
        3 -> {
            val composer = p1 as Composer
            CompatUtils.passiveScreenEffects(
                captured as PassiveScreenEffectsParams,
                composer,
                f2.b_2.E(9)
            )
            Unit
        }

        // Search callback: finds the first of the captured characters at or after startIndex,
        // case-sensitive. With sequence "a,b", captured [','] and startIndex 0, the result is
        // Pair(1, 1). The second value is always 1 because exactly one character matched, and when
        // nothing matches the result is null.
        4 -> {
            val sequence = p1 as CharSequence
            val startIndex = (p2 as Number).toInt()
            val index = sequence.indexOfAny(captured as CharArray, startIndex, false)
            if (index < 0) null else Pair(index, 1)
        }

        // Voucher card: a box holding the artwork image, with a row for the voucher number placed
        // over it.
        5 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // VoucherSemantics.properties is attached to the outer box, so the whole card
                // carries those semantics.
                val boxModifier = y3.n_2.a(Modifier, VoucherSemantics.properties)
                val state = captured as PassiveUiState
                val boxPolicy = g1.p_2.d(r2.d_2.a, false)
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = r2.a_2.c(composer, boxModifier)
                val constructor = q3.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = q3.j.g
                f2.b_2.B(composer, boxPolicy, setMeasurePolicy)
                val setLocals = q3.j.f
                f2.b_2.B(composer, localMap, setLocals)
                val setCompositeKeyHash = q3.j.j
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    x0.a_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = q3.j.d
                f2.b_2.B(composer, materialized, setModifier)
                val imageModifier = androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f)
                // Voucher artwork per game code
                val voucherRes = when (state.gameCode) {
                    "VIE" -> R.drawable.cuponazo_voucher
                    "ORD" -> R.drawable.cupon_diario_voucher
                    "DOM" -> R.drawable.sueldazo_voucher
                    else -> 0
                }
                CaptchaScreenUi.image(
                    p3.e_2.D(voucherRes, 0, composer), "", imageModifier, null, o3.i_2.d, 0.0f,
                    composer, 25016, 104
                )
                // The number row is aligned by r2.d_2.c and given padding that depends on
                // gameCode, so each artwork gets its own number placement. An unmatched code falls
                // back to a_2.a(0.0f, 3).
                val alignment = r2.d_2.c
                val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(Modifier, alignment)
                val numberPadding = when (state.gameCode) {
                    "VIE" -> androidx.compose.foundation.layout.a_2.b(0.0f, 12f, 0.0f, 0.0f, 13)
                    "ORD" -> androidx.compose.foundation.layout.a_2.b(0.0f, 16f, 12f, 0.0f, 9)
                    "DOM" -> androidx.compose.foundation.layout.a_2.b(0.0f, 16f, 0.0f, 0.0f, 13)
                    else -> androidx.compose.foundation.layout.a_2.a(0.0f, 3)
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.j(alignedModifier, numberPadding)
                // A second node nested inside the box. It reuses the box's constructor and
                // setters, and it is closed by the first of the two endNode calls at the end of
                // the branch.
                val rowPolicy = g1.l1_2.a(g1.k_2.a, r2.d_2.o, composer, 0)
                val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = r2.a_2.c(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                f2.b_2.B(composer, rowPolicy, setMeasurePolicy)
                f2.b_2.B(composer, rowLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    x0.a_2.i(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                }
                f2.b_2.B(composer, rowMaterialized, setModifier)
                val rowScope = g1.o1_2.a
                // The row content starts with a rowScope.b value of 0.5f and ends with 0.1f, with
                // the per-character items between them.
                g1.e_2.d(composer, rowScope.b(Modifier, 0.5f))
                composer.startReplaceGroup(-1528986582)
                val number = state.number
                // Each character of state.number becomes its own text item. A '-' gets rowScope.b
                // items of 0.023f on both sides and size 28; every other character gets 0.0025f
                // and size 22. For "12-3" that is three small-sized characters and one dash. An
                // empty number leaves only the outer 0.5f and 0.1f items.
                for (char in number) {
                    if (char == '-') {
                        // Each side of the if has its own group key, so when a position switches
                        // between a dash and another character, that position's content is
                        // replaced instead of updated.
                        composer.startReplaceGroup(-2112092924)
                        g1.e_2.d(composer, rowScope.b(Modifier, 0.023f))
                        b2.u7_2.b(
                            char.toString(), null, 0L, a.a_2.v0(28), null, AppTypography.voucherFont, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130998
                        )
                        g1.e_2.d(composer, rowScope.b(Modifier, 0.023f))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2112092458)
                        g1.e_2.d(composer, rowScope.b(Modifier, 0.0025f))
                        b2.u7_2.b(
                            char.toString(), null, 0L, a.a_2.v0(22), null, AppTypography.voucherFont, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130998
                        )
                        g1.e_2.d(composer, rowScope.b(Modifier, 0.0025f))
                        composer.endReplaceGroup()
                    }
                }
                composer.endReplaceGroup()
                g1.e_2.d(composer, rowScope.b(Modifier, 0.1f))
                // The first endNode closes the row and the second closes the outer box. Their
                // order must mirror the two startReusableNode calls.
                composer.endNode()
                composer.endNode()
            }
            Unit
        }

        // Root content of the main activity, inside a box whose modifier combines the background
        // colour with r2.a_2.a.
        6 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                SystemUiEffect.setBarColors(0L, 0L, false, composer, 0, 7)
                val rootModifier = r2.a_2.a(
                    androidx.compose.foundation.a_2.a(Modifier, AppColors.backgroundColor, y2.h0_2.a),
                    g1.w1_2(1)
                )
                val activity = captured as MainActivity
                val boxPolicy = g1.p_2.d(r2.d_2.a, false)
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = r2.a_2.c(composer, rootModifier)
                val constructor = q3.j.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                f2.b_2.B(composer, boxPolicy, q3.j.g)
                f2.b_2.B(composer, localMap, q3.j.f)
                val setCompositeKeyHash = q3.j.j
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    x0.a_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                f2.b_2.B(composer, materialized, q3.j.d)
                // The activity's intent, analytics and dataSource are read at composition time.
                // They go to mainContent together with actions built around the same activity
                // (MainActivityAction 0, 4 and 5, and MainActivityCallback 1) and its deep-link
                // intent and pending state.
                val intent = activity.intent
                val analytics = activity.analytics
                val dataSource = activity.dataSource
                val onConsent = MainActivityAction(activity, 0)
                AnchorLinkHelperV2.mainContent(
                    intent,
                    ConsentHandler(activity, analytics, dataSource, onConsent),
                    MainActivityAction(activity, 4),
                    MainActivityCallback(activity, 1),
                    MainActivityAction(activity, 5),
                    activity.deepLinkIntent,
                    activity.pendingState,
                    composer,
                    2097160
                )
                composer.endNode()
            }
            Unit
        }

        // Deep-link activity body: a text dialog with a back action and the same ConsentHandler
        // wiring as branch 6, using DeepLinkActivityAction 0 and 1.
        7 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val activity = captured as UsercentricsDeepLinkActivity
                val onBack = DeepLinkActivityAction(activity, 0)
                val analytics = activity.analytics
                val dataSource = activity.dataSource
                val onConsent = DeepLinkActivityAction(activity, 1)
                ComposeScreens.showTextDialog(
                    onBack,
                    ConsentHandler(activity, analytics, dataSource, onConsent),
                    composer,
                    0
                )
            }
            Unit
        }

        8 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Results top bar, titled with the tabbar_results string. captured is passed
                // through as h9.n0_2.
                TopBars.topBar(
                    null,
                    p6.c_2.B(composer, R.string.tabbar_results),
                    captured as h9.n0_2,
                    false,
                    false,
                    false,
                    null,
                    composer,
                    0,
                    121
                )
            }
            Unit
        }

        // Branches 9 to 12 forward their captured params to the home view, home dialogs, home
        // effects and bookmark list. None of them checks for skipping before the call.
        9 -> {
            val composer = p1 as Composer
            CaptchaScreenUi.homeView(captured as HomeScreenViewParams, composer, f2.b_2.E(9))
            Unit
        }

        10 -> {
            val composer = p1 as Composer
            CaptchaScreenUi.homeDialogs(captured as HomeScreenDialogsParams, composer, f2.b_2.E(9))
            Unit
        }

        11 -> {
            val composer = p1 as Composer
            CaptchaScreenUi.homeEffects(captured as HomeScreenEffectsParams, composer, f2.b_2.E(9))
            Unit
        }

        12 -> {
            val composer = p1 as Composer
            ResultBookmarks.bookmarkList(captured as ArrayList<Any?>, composer, f2.b_2.E(9))
            Unit
        }

        13 -> {
            // Lifecycle observer: only ON_RESUME forwards ResumeEvent to the captured function. p1
            // is never read, and every other event is ignored.
            when (p2 as Lifecycle.Event) {
                Lifecycle.Event.ON_RESUME -> (captured as (Any?) -> Any?).invoke(ResumeEvent)
                else -> {}
            }
            Unit
        }

        /* Left out of the build (Compose ui internals): kind 14 is the fold step that materializes composed modifiers with the captured composer (Modifier.materialize).
        14 -> {
            val outer = p1 as Modifier
            var element: Modifier = p2 as Modifier.Element
            val composer = captured as Composer
            // Composed modifiers are expanded with the current composer
            if (element is r2.n_2) {
                val factory = element.b
                element = r2.a_2.b(
                    composer,
                    (factory as (Modifier, Composer, Int) -> Modifier).invoke(Modifier, composer, 0)
                )
            }
            outer.then(element)
        }

        */
        15 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            // This branch decides on the low two bits: parametersChanged is false only when they
            // equal 2. For changed = 2, shouldExecute gets (false, 0); for changed = 3, it gets
            // (true, 1). When shouldExecute returns false, skipToGroupEnd keeps the previous
            // output.
            val parametersChanged = (changed and 3) != 2
            val flags = changed and 1
            if (composer.shouldExecute(parametersChanged, flags)) {
                (captured as r3.a_2).a(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Branches 16 to 18 call method a on the captured object with the flags from f2.b_2.E(1),
        // and have no skip check of their own.
        16 -> {
            val composer = p1 as Composer
            (captured as r3.h1_2).a(composer, f2.b_2.E(1))
            Unit
        }

        17 -> {
            val composer = p1 as Composer
            (captured as s4.n_2).a(composer, f2.b_2.E(1))
            Unit
        }

        18 -> {
            val composer = p1 as Composer
            (captured as s4.s_2).a(composer, f2.b_2.E(1))
            Unit
        }

        // Not composable: hands the index and value to method i of the captured object and returns
        // Unit.
        19 -> {
            val index = (p1 as Number).toInt()
            val value = p2 as y3.p_2
            (captured as t2.d_2).i(index, value)
            Unit
        }

        // Branches 20 to 22 forward their captured content to the callee with the flags from
        // f2.b_2.E(1).
        20 -> {
            val composer = p1 as Composer
            UiComponents.showContent(captured as ComposeLambda, composer, f2.b_2.E(1))
            Unit
        }

        21 -> {
            val composer = p1 as Composer
            p3.e_2.b(captured as u6.l_2, composer, f2.b_2.E(1))
            Unit
        }

        22 -> {
            val composer = p1 as Composer
            Dispatcher6.pagerContent(captured as t.q0_2, composer, f2.b_2.E(1))
            Unit
        }

        // Close icon for a dialog. The closeButton semantics are added to the 16f size modifier
        // only when dialogRes is non-null; otherwise the icon gets the size modifier alone.
        23 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val icon = p3.e_2.D(R.drawable.ic_cross, 0, composer)
                val colorTint = AppColors.iconTint
                val dialogRes = (captured as DialogContent).dialogRes
                val size = if (dialogRes == null) {
                    androidx.compose.foundation.layout.d_2.m(Modifier, 16f)
                } else {
                    y3.n_2.a(
                        androidx.compose.foundation.layout.d_2.m(Modifier, 16f),
                        DialogSemanticsAction.closeButton
                    )
                }
                b2.z2_2.a(icon, "atr\u00e1s", size, colorTint, composer, 3128, 0)
            }
            Unit
        }

        // Web view URL update: replaces urlFormed and headers in the view model's uiState, while
        // copy keeps every other field as it was.
        24 -> {
            val urlFormed = p1 as String
            val additionalHttpHeaders = p2 as nm.d_2
            val state = (captured as WebViewViewModel).uiState
            // Read, copy, then compareAndSet. If another update lands between reading value and
            // the swap, compareAndSet fails and the loop retries with the fresh value, so neither
            // update is lost.
            while (true) {
                val value = state.value
                if (state.compareAndSet(
                        value,
                        value.copy(urlFormed = urlFormed, headers = additionalHttpHeaders)
                    )
                ) break
            }
            // Runs only once the swap has succeeded, with the new URL in the message.
            ho.d_2.a.r0("setUrlFormed: $urlFormed")
            Unit
        }

        // Branches 25 and 26 differ only in the content they pass: WebsiteDialog.primaryContent or
        // WebsiteDialog.secondaryContent.
        25 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                AnchorLinkHelperV2.termsLink(
                    captured as HomeNavigationAction,
                    null,
                    WebsiteDialog.primaryContent,
                    composer,
                    510
                )
            }
            Unit
        }

        26 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                AnchorLinkHelperV2.termsLink(
                    captured as HomeNavigationAction,
                    null,
                    WebsiteDialog.secondaryContent,
                    composer,
                    510
                )
            }
            Unit
        }

        /* Left out of the build (kotlinx.coroutines internals): kind 27 is SafeCollector's check that emissions come from the collecting coroutine.
        27 -> {
            val count = (p1 as Number).toInt()
            val element = p2 as CoroutineContext.Element
            val key = element.key
            val collectElement = (captured as wm.u_2).b[key]
            if (key === Job) {
                val collectJob = collectElement as Job?
                var emissionParentJob = element as Job?
                // Skip scope coroutines to find the job that actually emits
                while (true) {
                    if (emissionParentJob == null) {
                        emissionParentJob = null
                        break
                    }
                    if (emissionParentJob === collectJob || emissionParentJob !is xm.s_2) {
                        break
                    }
                    emissionParentJob = emissionParentJob.parent
                }
                // Emitting from a job other than the collector's breaks the flow's
                // single-coroutine rule, so this throws IllegalStateException instead of allowing
                // concurrent emission.
                if (emissionParentJob !== collectJob) {
                    error(
                        "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $emissionParentJob, expected child of $collectJob.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // A Job key counts only when the collector has a job; when both sides lack one the
                // count stays the same yet still matches.
                if (collectJob != null) count + 1 else count
            } else {
                if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
        */

        /* Left out of the build (Compose animation internals): the last kind is AnimatedVisibility's dispose check (PostExit to PostExit while the transition's flag is off); unknown kinds now return Unit.
        else -> {
            val initial = p1 as EnterExitState
            val target = p2 as EnterExitState
            val postExit = EnterExitState.PostExit
            // True only for a PostExit to PostExit transition when the captured state's c.d flag
            // is false.
            initial == postExit && target == postExit && !(captured as x0.i0_2).c.d
        }
        */
        else -> Unit
    }
}

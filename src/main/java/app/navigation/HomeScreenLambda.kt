/*
 * Packs six screen bodies into one two-argument composable function object. The Int variant chosen
 * at construction picks the body, and seven untyped fields carry that body's inputs. Each
 * constructor stores its parameters into those fields, sometimes in a different order from its
 * parameter list. The matching invoke branch casts the same fields back, so a constructor's
 * mapping and its branch's casts must change together. The options body emits its nested layout
 * nodes and groups by hand, and they must close in reverse order.
 */
package app.navigation

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import f2.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.actions.InvokeLambda
import app.common.ScreenEvents
import app.components.VerticalSpacer
import kotlinx.coroutines.CoroutineScope
import app.dialog.AppAlertDialog
import app.dialog.DialogButtonLambda
import app.dialog.DialogTextLambda
import functions.ActionCallback
import app.functional.ActionHandler
import app.handlers.OptionClickLambda
import app.handlers.TimerContentLambda
import app.launch.LaunchCallback
import app.launch.LaunchHandler
import app.layout.Alignments
import app.layout.centeredContent
import app.layout.isWideScreen
import app.layout.rememberScrollPosition
import app.layout.verticalScrollable
import app.main.MainState
import app.onboarding.DialogKeys
import app.onboarding.OnboardingContent
import app.options.OptionList
import app.options.OptionRow
import app.options.OptionsUiState
import app.platform.PlatformController
import app.res.resolveString
import androidx.navigation.NavController
import app.screens.RechargeSuccessScreen
import app.screens.ScreenTopBar
import app.state.CounterState
import app.state.observeState
import app.timer.TimerBox
import app.timer.TimerState
import androidx.compose.animation.core.AnimationState
import app.ui.PagerPosition
import es.valrelor.juegosonce.mobile.features.navigation.ui.NavigationViewModel
import es.valrelor.juegosonce.mobile.features.onboarding.ui.OnboardingViewModel
import es.valrelor.juegosonce.mobile.features.productTimer.ProductTimerViewModel
import es.valrelor.juegosonce.mobile.features.velnolio.ui.VelnolioViewModel
import es.valrelor.juegosonce.mobile.features.recharge.ui.RechargeSuccessViewModel
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import ui.theme.AppColors
import f2.c

/**
 * The primary constructor is private, so callers use the secondary constructors. Variant 1 and
 * variants above 4 can be built only through the one that takes the variant last. Arity 2 matches
 * invoke(Composer, changed flags).
 */
class HomeScreenLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val primaryArg: Any?,
    @JvmField val secondaryArg: Any?,
    @JvmField val tertiaryArg: Any?,
    @JvmField val quaternaryArg: Any?,
    @JvmField val quinaryArg: Any?,
    @JvmField val senaryArg: Any?,
    @JvmField val stringArg: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Variant 0: the pending intent goes to secondaryArg, the main state to tertiaryArg and the
     * route to stringArg, and invokeNavigation reads them back in its own order. The view model
     * and changed are not stored.
     */
    constructor(
        intent: Intent,
        mainState: MainState,
        launchHandler: LaunchHandler,
        launchCallback: LaunchCallback,
        secondLaunchHandler: LaunchHandler,
        viewModel: NavigationViewModel,
        pendingIntent: Intent,
        route: String,
        changed: Int
    ) : this(0, intent, pendingIntent, mainState, launchHandler, launchCallback, secondLaunchHandler, route)

    /**
     * Variant 2: stores the controller and the six handlers in parameter order, starting at
     * primaryArg. The onboarding view model and changed are dropped.
     */
    constructor(
        viewModel: OnboardingViewModel,
        navigationController: NavController,
        actionHandler: ActionHandler,
        firstCallback: ActionCallback,
        pagerPosition: PagerPosition,
        secondCallback: ActionCallback,
        thirdCallback: ActionCallback,
        screenEvents: ScreenEvents,
        changed: Int
    ) : this(2, navigationController, actionHandler, firstCallback, pagerPosition, secondCallback, thirdCallback, screenEvents)

    /**
     * Variant 3: firstText lands in stringArg and secondText in tertiaryArg. invokeRechargeResult
     * therefore passes stringArg before tertiaryArg, which restores the original text order.
     */
    constructor(
        rechargeSuccessViewModel: RechargeSuccessViewModel,
        velnolioViewModel: VelnolioViewModel,
        firstText: String,
        secondText: String,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        screenEvents: ScreenEvents,
        changed: Int
    ) : this(3, rechargeSuccessViewModel, velnolioViewModel, secondText, firstAction, secondAction, screenEvents, firstText)

    /**
     * Generic form with the variant last. Field contents for variant 1 and for the options variant
     * are fixed only by the casts in invokeTimer and invokeOptionsContent.
     */
    constructor(
        primaryArg: Any?,
        secondaryArg: Serializable?,
        tertiaryArg: Any?,
        quaternaryArg: Any?,
        quinaryArg: Any?,
        senaryArg: Any?,
        stringArg: Any?,
        variant: Int
    ) : this(variant, primaryArg, secondaryArg, tertiaryArg, quaternaryArg, quinaryArg, senaryArg, stringArg)

    /**
     * Variant 4 stores its arguments this way: onDismiss in primaryArg, onConfirm in secondaryArg,
     * dismissText in tertiaryArg, onDismissClick in quaternaryArg, title in quinaryArg, message in
     * senaryArg and confirmText in stringArg. invokeDialog reads them back from those fields.
     */
    constructor(
        onDismiss: () -> Unit,
        confirmText: String,
        onConfirm: () -> Unit,
        dismissText: String,
        onDismissClick: () -> Unit,
        title: String,
        message: String
    ) : this(4, onDismiss, onConfirm, dismissText, onDismissClick, title, message, confirmText)

    /**
     * p1 is the Composer and p2 the changed flags, boxed as a Number. A field filled for a
     * different variant shows up only as a ClassCastException inside the chosen branch. Any
     * variant outside 0 to 4 renders the options content.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (variant) {
            0 -> invokeNavigation(p1 as Composer, (p2 as Number).toInt())
            1 -> invokeTimer(p1 as Composer, (p2 as Number).toInt())
            2 -> invokeOnboarding(p1 as Composer, (p2 as Number).toInt())
            3 -> invokeRechargeResult(p1 as Composer, (p2 as Number).toInt())
            4 -> invokeDialog(p1 as Composer, (p2 as Number).toInt())
            else -> invokeOptionsContent(p1 as Composer, (p2 as Number).toInt())
        }

    /**
     * There is no skip check here. The flags handed to MainNavHost come from updateChangedFlags on
     * a fixed constant, not from changed.
     */
    private fun invokeNavigation(composer: Composer, changed: Int): Unit {
        MainNavHost(
            primaryArg as Intent,
            tertiaryArg as MainState,
            quaternaryArg as LaunchHandler,
            quinaryArg as LaunchCallback,
            senaryArg as LaunchHandler,
            secondaryArg as Intent,
            stringArg as String,
            composer,
            updateChangedFlags(2097161)
        )
        return Unit
    }

    private fun invokeTimer(composer: Composer, changed: Int): Unit {
        // Compose's usual skip test. (changed and 0xb) == 2 means the inputs are reported
        // unchanged and recomposition is not forced. With composer.skipping also true, the group
        // is skipped and the previous output is kept. Example: changed = 2 skips, while changed =
        // 3 (force bit set) recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val timerState = primaryArg as TimerState
            // Visibility is read from the timer state on each composition. The second field's
            // value is converted to Float for TimerBox.
            val visible = timerState.isVisible
            val timerRef = secondaryArg as kotlin.jvm.internal.u_2
            // TimerContentLambda is rebuilt on every composition that is not skipped. The view
            // model's uiState goes through observeState with the same composer.
            TimerBox(
                visible,
                timerRef.a.toFloat(),
                TimerContentLambda(
                    timerState,
                    quaternaryArg as CoroutineScope,
                    quinaryArg as AnimationState,
                    timerRef,
                    senaryArg as PlatformController,
                    stringArg as CounterState
                ),
                observeState((tertiaryArg as ProductTimerViewModel).uiState, composer),
                composer,
                0
            )
        }
        return Unit
    }

    /**
     * Like invokeNavigation, there is no skip check. The fields are passed in the order the
     * variant 2 constructor stored them.
     */
    private fun invokeOnboarding(composer: Composer, changed: Int): Unit {
        OnboardingContent(
            primaryArg as NavController,
            secondaryArg as ActionHandler,
            tertiaryArg as ActionCallback,
            quaternaryArg as PagerPosition,
            quinaryArg as ActionCallback,
            senaryArg as ActionCallback,
            stringArg as ScreenEvents,
            composer,
            updateChangedFlags(65)
        )
        return Unit
    }

    private fun invokeRechargeResult(composer: Composer, changed: Int): Unit {
        RechargeSuccessScreen(
            primaryArg as RechargeSuccessViewModel,
            secondaryArg as VelnolioViewModel,
            stringArg as String,
            tertiaryArg as String,
            quaternaryArg as () -> Unit,
            quinaryArg as () -> Unit,
            senaryArg as ScreenEvents,
            composer,
            updateChangedFlags(1)
        )
        return Unit
    }

    private fun invokeDialog(composer: Composer, changed: Int): Unit {
        val onDismiss = primaryArg as () -> Unit
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The dialog modifier is built from Modifier and DialogKeys.layoutId via a_2.b, then
            // given 25 dp of horizontal padding.
            val dialogModifier = androidx.compose.ui.layout.a_2.b(Modifier, DialogKeys.layoutId)
                .padding(horizontal = 25.dp)
            // The dismiss wrapper is rebuilt only when onDismiss changed or nothing is stored yet
            // (Composer.Empty). Recompositions with the same onDismiss therefore hand
            // AppAlertDialog the same instance.
            composer.startReplaceableGroup(-1044086668)
            val dismissChanged = composer.changed(onDismiss)
            var dismissRequest = composer.rememberedValue()
            if (dismissChanged || dismissRequest == Composer.Empty) {
                dismissRequest = InvokeLambda(4, onDismiss)
                composer.updateRememberedValue(dismissRequest)
            }
            val onDismissRequest = dismissRequest as () -> Unit
            composer.endReplaceableGroup()
            // Each slot is wrapped by composableLambda with its own fixed key. Both button lambdas
            // also receive onDismiss, beside their own text and action: stringArg with
            // secondaryArg, then tertiaryArg with quaternaryArg. The two text lambdas show
            // quinaryArg and senaryArg.
            AppAlertDialog(
                onDismissRequest,
                composableLambda(composer, 793422622, true, DialogButtonLambda(stringArg as String, onDismiss, secondaryArg as () -> Unit, 0)),
                dialogModifier,
                composableLambda(composer, -1877324836, true, DialogButtonLambda(tertiaryArg as String, onDismiss, quaternaryArg as () -> Unit, 1)),
                composableLambda(composer, 1082268731, true, DialogTextLambda(quinaryArg as String, 10)),
                composableLambda(composer, -253104998, true, DialogTextLambda(senaryArg as String, 11)),
                null,
                0L,
                0L,
                null,
                composer,
                224304
            )
        }
        return Unit
    }

    /**
     * Builds an outer column containing a top bar and a scrollable column. The scrollable column
     * holds a padded list of option rows, a spacer and an optional notice. Every startReusableNode
     * must be matched by an endNode in reverse order, or the composer's slot table falls out of
     * step.
     */
    private fun invokeOptionsContent(composer: Composer, changed: Int): Unit {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val backgroundColor = AppColors.background
        val modifier = Modifier
        val shape = RectangleShape
        val screenModifier = modifier.background(backgroundColor, shape)
            .then(androidx.compose.foundation.layout.d_2.c)
        // Field contents for this variant, in field order: option list, back callback,
        // selected-index state, UI state, coroutine scope, option state and controller.
        val optionList = primaryArg as OptionList
        val onBack = secondaryArg as ActionCallback
        val selectedOption = tertiaryArg as MutableState<Int>
        val uiState = quaternaryArg as OptionsUiState
        val scope = quinaryArg as CoroutineScope
        val optionState = senaryArg as MutableState<Any?>
        val controller = stringArg as PlatformController
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignments.start

        // Outer column holding the top bar and the scrollable content
        val screenPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
        // The key hash, composition locals and materialized modifier are captured before the node
        // starts. The two inner columns repeat the same pattern.
        val screenKeyHash = composer.compositeKeyHashCode.hashCode()
        val screenLocalMap = composer.currentCompositionLocalMap
        val screenMaterialized = composer.materializeModifier(screenModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // While inserting, a new ComposeUiNode is created. Otherwise the existing node is reused
        // and only its properties are updated below.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(screenPolicy, setMeasurePolicy)
        val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(screenLocalMap, setCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is applied only on insertion or when the remembered hash differs, so
        // unchanged recompositions skip that update.
        if (composer.inserting || composer.rememberedValue() != screenKeyHash) {
            composer.updateRememberedValue(screenKeyHash)
            composer.apply(screenKeyHash, setCompositeKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(screenMaterialized, setModifier)

        val title = resolveString(composer, optionList.titleRes)
        // A selected value of -1 counts as nothing selected, and that flag is passed to the top
        // bar.
        val nothingSelected = selectedOption.value == -1
        ScreenTopBar(null, title, onBack, true, nothingSelected, false, null, composer, 3072, 97)

        // Scrollable column with the options and the optional notice
        val scrollModifier = verticalScrollable(
            centeredContent(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f))
                .background(AppColors.surface, shape),
            rememberScrollPosition(0, 1, composer),
            true
        )
        // Second node: the scrollable column, opened inside the outer column before the outer
        // column closes.
        val scrollPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
        val scrollKeyHash = composer.compositeKeyHashCode.hashCode()
        val scrollLocalMap = composer.currentCompositionLocalMap
        val scrollMaterialized = composer.materializeModifier(scrollModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(scrollPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(scrollLocalMap, setCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != scrollKeyHash) {
            composer.updateRememberedValue(scrollKeyHash)
            composer.apply(scrollKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(scrollMaterialized, setModifier)

        // Padded column with one row per option
        val contentPadding = 20.dp
        // Third node: rows sit 20 dp from the sides and 25 dp from top and bottom. The same 20 dp
        // also pads the notice card.
        val optionsModifier = modifier.padding(horizontal = contentPadding, vertical = 25.dp)
        val optionsPolicy = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
        val optionsKeyHash = composer.compositeKeyHashCode.hashCode()
        val optionsLocalMap = composer.currentCompositionLocalMap
        val optionsMaterialized = composer.materializeModifier(optionsModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(optionsPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(optionsLocalMap, setCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != optionsKeyHash) {
            composer.updateRememberedValue(optionsKeyHash)
            composer.apply(optionsKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(optionsMaterialized, setModifier)
        // The loop sits in one replaceable group, so a changing number of options recomposes as a
        // unit. An empty list emits no rows but still opens and closes the group.
        composer.startReplaceableGroup(-367627369)
        for (option in optionList.options) {
            val optionId = option.id
            val label = resolveString(composer, option.labelRes)
            val icon = option.iconRes
            // Every row receives the current selected value. Its click lambda is built from that
            // row's option plus the shared scope, option state, selected state and controller.
            OptionRow(
                optionId,
                label,
                false,
                selectedOption.value,
                icon,
                OptionClickLambda(option, scope, optionState, selectedOption, controller),
                composer,
                6,
                8
            )
        }
        composer.endReplaceableGroup()
        // Closes the options column, so the spacer and notice that follow belong to the scrollable
        // column.
        composer.endNode()

        // Wide screens get a fixed 40 dp gap. Otherwise a spacer with weight 1 and fill true takes
        // whatever height the column leaves it. Separate group keys keep the two branches' slots
        // apart.
        if (isWideScreen(composer)) {
            composer.startReplaceableGroup(-367626438)
            VerticalSpacer(40.dp, composer, 6)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-367626365)
            require(1.0f > 0f) { "invalid weight; must be greater than zero" }
            Spacer(LayoutWeightElement(1.0f, true), composer, 0)
            composer.endReplaceableGroup()
        }

        val notice = uiState.notice
        composer.startReplaceableGroup(1596596553)
        // The group opens even when notice is null, so the slot structure is the same with or
        // without the card.
        if (notice != null) {
            NoticeCard(modifier.padding(contentPadding), notice, composer, 6)
        }
        composer.endReplaceableGroup()
        // These close the scrollable column and then the outer column, matching the two earlier
        // startReusableNode calls.
        composer.endNode()
        composer.endNode()
        return Unit
    }
}

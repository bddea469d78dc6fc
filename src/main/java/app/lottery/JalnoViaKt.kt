package app.lottery

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.core.content.ContextCompat
import app.accessibility.accessibilityClick
import buttons.PrimaryButton
import app.buttons.ResultCardContainer
import app.buttons.SecondaryButton
import app.buttons.SheetCloseButton
import app.buttons.SheetMenuButton
import lottery.results.Combination
import app.combinations.CombinationActions
import app.combinations.CombinationEvent
import app.combinations.CombinationPage
import app.combinations.NumberGrid
import app.combinations.PreviousCombinationButton
import app.device.isCompactScreen
import app.device.rememberTalkBackEnabled
import app.device.scaledSize
import app.dialog.DialogActions
import app.dialogs.DialogCloseIcon
import app.dialog.DialogContent
import app.dialogs.DialogStyle
import app.draws.BindScreenEffects
import app.draws.LineDivider
import app.draws.combinationCount
import app.info.InfoSection
import app.messages.ToastHostState
import app.pickers.NumberOption
import app.pickers.formatNumber
import app.results.AdditionalPrize
import app.results.ResultCardBody
import lottery.model.ResultModel
import app.screen.Router
import app.screen.ScreenBindings
import app.screen.ScreenBody
import app.screen.ScreenController
import app.screen.ScreenState
import app.screen.SheetBody
import app.screen.SheetRoute
import app.screen.UiEventHandler
import app.sheets.SelectionDot
import app.sheets.SheetButton
import app.sheets.SheetHandle
import app.sheets.UndoActionButton
import ui.theme.AppColors
import theme.AppDimens
import app.theme.AppTextStyles
import es.valrelor.juegosonce.mobile.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType

@JvmField
var defaultText: String = ""

fun Modifier.clipToBoundsLayer(): Modifier = graphicsLayer(clip = true)

/**
 * Both edges are inclusive, so a point on the right or bottom border also counts as inside.
 */
fun Rect.contains(x: Float, y: Float): Boolean = x <= right && left <= x && y <= bottom && top <= y

fun createIntersectionScope(message: String, types: Collection<KotlinType>): MemberScope =
    TypeIntersectionScope.create(message, types)

// Cube root from a bit-level estimate refined by two Newton steps.
fun fastCbrt(value: Float): Float {
    // Masks the raw float bits, divides by three and adds a fixed bias to get a first estimate;
    // the two steps below refine it.
    val estimate = java.lang.Float.intBitsToFloat(
        ((java.lang.Float.floatToRawIntBits(value).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
    )
    // One Newton step for x^3 = value: x - (x - value / x^2) / 3. For value 27 and estimate 3 the
    // result stays 3.
    val step = estimate - (estimate - (value / (estimate * estimate))) * 0.33333334f
    // A second step reduces the error further; a zero or negative input does not have a meaningful
    // result here.
    return step - (step - (value / (step * step))) * 0.33333334f
}

fun requestFocusInScope(scope: CoroutineScope, focusManager: FocusManager, focusRequester: FocusRequester) {
    scope.launch {
        focusManager.clearFocus()
        focusRequester.requestFocus()
    }
}

fun lerpFloat(start: Float, stop: Float, fraction: Float): Float {
    // The weights add up to one, so fraction 0 returns start and fraction 1 returns stop. For 0,
    // 10 and 0.3 the result is 3.
    return (start * (1 - fraction)) + (stop * fraction)
}

fun lerpInt(start: Int, stop: Int, fraction: Float): Int {
    // The difference is scaled in double and rounded to the nearest integer. For start 10, stop 20
    // and fraction 0.25 this gives 10 + round(2.5) = 13.
    return start + Math.round((stop - start).toDouble() * fraction).toInt()
}

fun addAnchor(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float = 0.0f) {
    anchorable.linkTo(anchor, margin.dp, 0.dp)
}

fun <R, T> startCoroutineSafely(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
    try {
        // Starts the coroutine on its own dispatcher and runs it right away.
        block.createCoroutineUnintercepted(receiver, completion).intercepted().resume(Unit)
    } catch (t: Throwable) {
        // A failure while the coroutine is being built or started is reported to completion, then
        // rethrown so the caller sees it too.
        completion.resumeWith(Result.failure(t))
        throw t
    }
}

@Composable
fun showResultDetail(items: List<AdditionalPrize>, drawText: String, onShowMore: () -> Unit) {
    if (items.isNotEmpty()) {
        Column(
            Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) { contentDescription = drawText }
                .clickable(onClickLabel = "Acceder al detalle del resultado.", onClick = onShowMore),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(Modifier.padding(top = 0.dp)) {
                LineDivider(thickness = 2.0f, color = AppColors.accentLine, modifier = Modifier.fillMaxWidth())
            }
            Column(
                Modifier.width(185.dp).clearAndSetSemantics { },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.size(28.dp))
                Text(
                    stringResource(R.string.results_detail_additionalPrizes),
                    color = AppColors.textPrimary,
                    style = AppTextStyles.sectionTitle
                )
                Spacer(Modifier.size(24.dp))
                val prizeStyle = AppTextStyles.prizeBase.copy(letterSpacing = 3.sp)

                items.forEach {
                    Row(Modifier) {
                        Text(
                            it.name,
                            Modifier.weight(4.0f).fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = prizeStyle
                        )
                        Spacer(Modifier.weight(0.2f))
                        Divider(
                            Modifier
                                .width(0.5.dp)
                                .height(5.dp)
                                .background(AppColors.dashColor, RectangleShape)
                                .align(Alignment.CenterVertically)
                        )
                        Text(
                            it.amount,
                            Modifier.weight(3.0f),
                            color = AppColors.textSecondary,
                            textAlign = TextAlign.Center,
                            style = prizeStyle
                        )
                    }
                }

                Spacer(Modifier.size(24.dp))
                Text(
                    stringResource(R.string.commons_seeMore),
                    Modifier.clearAndSetSemantics { }.clickable { onShowMore() },
                    color = AppColors.link,
                    style = AppTextStyles.link
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showErasedDialog(
    showIndicator: Boolean,
    confirmLoading: Boolean,
    toastHost: ToastHostState,
    onConfirm: () -> Unit,
    onIndicatorClick: () -> Unit
) {
    Row(Modifier.padding(6.dp, 20.dp, 6.dp, 2.dp)) {
        val eraseText = stringResource(R.string.commons_erase)
        UndoActionButton(
            label = eraseText,
            message = "Combinación borrada",
            host = toastHost,
            modifier = Modifier.weight(4.0f).padding(end = 4.dp)
        ) {
            Text(eraseText)
        }
        PrimaryButton(
            text = stringResource(R.string.commons_confirm),
            modifier = Modifier.weight(4.0f).padding(start = 4.dp),
            isLoading = confirmLoading,
            fillMaxWidth = false,
            onClick = onConfirm
        )
        if (showIndicator) {
            Box(Modifier.weight(1.0f).height(AppDimens.separatorHeight)) {
                Divider(
                    Modifier
                        .width(0.5.dp)
                        .height(8.dp)
                        .background(AppColors.textSecondary, RectangleShape)
                        .align(Alignment.Center)
                )
            }
            // Turns off the minimum touch target size so the compact menu button keeps its own
            // size within the row.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                SheetMenuButton(onClick = onIndicatorClick)
            }
        } else {
            // Without the indicator, this spacer takes the weight the divider box and menu button
            // would have used, keeping the button widths the same.
            Spacer(Modifier.weight(2.0f))
        }
    }
}

@Composable
fun showDialogContent(
    primaryText: String?,
    secondaryText: String?,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    style: DialogStyle
) {
    val buttonModifier = if (style.fillWidth) Modifier.fillMaxWidth() else Modifier.width(210.dp)
    if (primaryText != null) {
        PrimaryButton(
            text = primaryText,
            modifier = buttonModifier
                .padding(top = dimensionResource(R.dimen.jodialog_margin_vertical))
                .semantics { }
                .accessibilityClick(primaryText, onPrimary),
            isLoading = false,
            fillMaxWidth = true,
            onClick = onPrimary
        )
    }
    if (style.showSecondaryButton) {
        if (secondaryText != null) {
            SecondaryButton(
                modifier = buttonModifier.semantics { }.accessibilityClick(secondaryText, onSecondary),
                text = secondaryText,
                onClick = onSecondary
            )
        } else if (style.addBottomMargin) {
            Spacer(Modifier.size(dimensionResource(R.dimen.jodialog_default_margin_bottom)))
        }
    } else {
        Spacer(Modifier.size(dimensionResource(R.dimen.jodialog_margin_vertical)))
    }
}

@Composable
fun crossfadeState(
    targetState: Boolean,
    modifier: Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    label: String,
    content: @Composable (Boolean) -> Unit
) {
    // Callers always use the default modifier and label.
    val transition = updateTransition(targetState, "Crossfade")
    transition.crossfadeTransition(Modifier, animationSpec, null, content)
}

@Composable
fun <T> Transition<T>.crossfadeTransition(
    modifier: Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    contentKey: ((T) -> Any?)?,
    content: @Composable (T) -> Unit
) {
    // Children are always keyed by the state itself.
    val stateKey: (T) -> Any? = remember { { it } }
    val currentlyVisible = remember { mutableStateListOf<T>().apply { add(currentState) } }
    // Holds one composable per visible state; it is rebuilt from currentlyVisible whenever a new
    // target arrives, so its entries always match that list.
    val contentMap = remember { mutableScatterMapOf<T, @Composable () -> Unit>() }
    // Once the transition settles, every state except the target is dropped so finished fade-outs
    // stop being composed.
    if (currentState == targetState) {
        // Skips the cleanup when only the target is already visible, so a settled transition does
        // not clear the map on every recomposition.
        if (!(currentlyVisible.size == 1 && currentlyVisible[0] == targetState)) {
            currentlyVisible.removeAll { it != targetState }
            contentMap.clear()
        }
    }
    if (!contentMap.contains(targetState)) {
        // Because stateKey returns the state itself, this finds the target only if it is already
        // shown, such as when a fade is reversed mid-way.
        val replacementIndex = currentlyVisible.indexOfFirst { stateKey(it) == stateKey(targetState) }
        if (replacementIndex == -1) {
            currentlyVisible.add(targetState)
        } else {
            // The existing slot is reused so its key and animation state survive instead of being
            // recreated.
            currentlyVisible[replacementIndex] = targetState
        }
        // Every lambda is recreated so each one captures the current list; old lambdas would keep
        // stale entries.
        contentMap.clear()
        for (index in 0 until currentlyVisible.size) {
            val stateForContent = currentlyVisible[index]
            contentMap[stateForContent] = {
                val alpha by animateFloat(transitionSpec = { animationSpec }) {
                    // The entry matching the transition's target animates to fully opaque and
                    // every other entry fades to zero.
                    if (it == stateForContent) 1f else 0f
                }
                Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                    content(stateForContent)
                }
            }
        }
    }
    Box(modifier) {
        for (index in 0 until currentlyVisible.size) {
            val stateForContent = currentlyVisible[index]
            // Keying by state keeps each child's animation state tied to its state when the list
            // order or size changes.
            key(stateKey(stateForContent)) {
                contentMap[stateForContent]?.invoke()
            }
        }
    }
}

@Composable
fun showDialogWindow(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    content: @Composable () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties, content = content)
}

@Composable
fun showCombinationPager(
    initialCombinations: ImmutableList<Combination>,
    page: Int,
    modalBottomSheetStateValue: ModalBottomSheetValue,
    isMultiple: Boolean,
    maxNumbers: Int,
    maxSuns: Int,
    combinationCount: Int,
    onClose: () -> Unit,
    onEvent: (CombinationEvent) -> Unit
) {
    val combinations = remember { mutableStateOf(emptyList<Combination>().toImmutableList()) }
    val pagerState = rememberPagerState(pageCount = { combinations.value.size })
    // The list is copied into local state when the input or the sheet state changes, so the pager
    // page count follows it. Until then the list is empty and no pages are shown.
    LaunchedEffect(initialCombinations, modalBottomSheetStateValue) {
        combinations.value = initialCombinations
    }
    val scope = rememberCoroutineScope()
    Box(Modifier) {
        Column(
            Modifier
                .padding(start = 2.dp, top = 8.dp, end = 2.dp)
                .background(Color.White, RectangleShape)
        ) {
            Row(
                Modifier.fillMaxWidth().padding(top = 5.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                SheetHandle()
            }
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { currentPage ->
                CombinationPage(
                    currentPage,
                    isMultiple,
                    maxNumbers,
                    maxSuns,
                    onEvent,
                    combinations,
                    scope,
                    pagerState,
                    combinationCount
                )
            }
        }
        SheetCloseButton(Modifier.align(Alignment.TopEnd), onClick = remember(onClose) { { onClose() } })
    }
    // Scrolls to the requested page only when page changes. This runs after the pager has been
    // composed.
    LaunchedEffect(page) {
        pagerState.scrollToPage(page)
    }
}

@Composable
fun showInfoSections(sections: ArrayList<InfoSection>) {
    Column(Modifier.padding(end = 17.dp)) {
        sections.forEach { section ->
            Spacer(Modifier.height(30.dp))
            Text(section.title, Modifier.padding(bottom = 10.dp), style = AppTextStyles.infoTitle)
            Spacer(Modifier.height(8.dp))
            section.items.forEach {
                Row(Modifier.background(AppColors.sectionBackground, RectangleShape).fillMaxWidth()) {
                    Text(
                        AnnotatedString.fromHtml(it),
                        Modifier.padding(15.dp, 8.dp, 15.dp, 8.dp),
                        color = AppColors.textPrimary,
                        style = AppTextStyles.infoBody
                    )
                }
                Spacer(Modifier.height(1.dp))
            }
        }
        Spacer(Modifier.height(40.dp))
    }
}

@Composable
fun showNumberPicker(isMultiple: Boolean, selected: ImmutableList<Int>) {
    val count = selected.size
    Row(
        Modifier.semantics { }.padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isMultiple) {
            Text(
                "Números ($count/5)",
                Modifier.semantics { contentDescription = selected.joinToString() },
                color = AppColors.textSecondary,
                style = AppTextStyles.pickerHeader
            )
            Spacer(Modifier.weight(1.0f))
            // Draws five dots, filling the first count of them. For count 3, dots 0 through 2 are
            // filled and 3 and 4 are hollow.
            for (index in 0..4) {
                if (count < index + 1) {
                    Column(Modifier.padding(horizontal = 1.dp, vertical = 0.dp)) {
                        SelectionDot(size = 10, color = Color.White, borderWidth = 1f)
                    }
                } else {
                    Column(Modifier.padding(horizontal = 1.dp, vertical = 0.dp)) {
                        SelectionDot(size = 10, color = AppColors.dotFilled, borderColor = AppColors.dotFilled)
                    }
                }
            }
        } else {
            val maxNumbersText = stringResource(R.string.lottery_calvoro_multiple_maxNumbers)
            Text(
                maxNumbersText,
                Modifier.semantics { contentDescription = maxNumbersText + " " + selected.joinToString() },
                color = AppColors.textSecondary,
                style = AppTextStyles.pickerHeader
            )
            Spacer(Modifier.weight(1.0f))
        }
    }
}

@Composable
fun showSolePicker(isMultiple: Boolean, suns: ImmutableList<Int>) {
    val count = suns.size
    Row(
        Modifier.padding(horizontal = 6.dp).semantics { },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isMultiple) {
            Text(
                "Soles ($count/2)",
                Modifier.semantics { contentDescription = suns.joinToString() },
                color = AppColors.textSecondary,
                style = AppTextStyles.pickerHeader
            )
            Spacer(Modifier.weight(1.0f))
            // Draws two dots, filling the first count of them.
            for (index in 0..1) {
                if (count < index + 1) {
                    Column(Modifier.padding(horizontal = 1.dp, vertical = 0.dp)) {
                        SelectionDot(size = 10, color = Color.White, borderWidth = 1f)
                    }
                } else {
                    Column(Modifier.padding(horizontal = 1.dp, vertical = 0.dp)) {
                        SelectionDot(size = 10, color = AppColors.brand, borderColor = AppColors.brandBorder)
                    }
                }
            }
        } else {
            val maxSolesText = stringResource(R.string.lottery_calvoro_multiple_maxSoles)
            Text(
                maxSolesText,
                Modifier.semantics { contentDescription = maxSolesText + " " + suns.joinToString() },
                color = AppColors.textSecondary,
                style = AppTextStyles.pickerHeader
            )
            Spacer(Modifier.weight(1.0f))
        }
    }
}

@Composable
fun showDialogIcon(content: DialogContent, hasSecondaryButton: Boolean) {
    val icon = content.iconRes
    if (icon != null) {
        if (!hasSecondaryButton) {
            Spacer(Modifier.size(24.dp))
        }
        Icon(painterResource(icon), null, Modifier.size(70.dp), tint = AppColors.brand)
    }
}

@Composable
fun showDialog(
    modifier: Modifier = Modifier,
    content: DialogContent,
    actions: DialogActions,
    style: DialogStyle = DialogStyle()
) {
    val primaryText = content.primaryButtonRes?.let { stringResource(it) }
    val secondaryText = content.secondaryButtonRes?.let { stringResource(it) }
    val closeAction = actions.onClose ?: actions.onDismiss
    // The primary action runs first and the dialog closes after it; closeAction falls back to
    // onDismiss when onClose is null.
    val onPrimary: () -> Unit = remember(actions, closeAction) {
        {
            actions.onPrimaryClick?.invoke()
            closeAction?.invoke()
            Unit
        }
    }
    val onSecondary: () -> Unit = remember(actions, closeAction) {
        {
            actions.onSecondaryClick?.invoke()
            closeAction?.invoke()
            Unit
        }
    }
    // On compact screens, back press and outside taps do not dismiss the dialog, so only its
    // buttons close it.
    val properties = if (isCompactScreen()) {
        DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            securePolicy = SecureFlagPolicy.Inherit,
            usePlatformDefaultWidth = false
        )
    } else {
        DialogProperties(usePlatformDefaultWidth = false)
    }
    showDialogWindow(actions.onDismissRequest, properties) {
        Column(modifier) {
            // The close icon is shown only when actions.onClose is set; the empty fallback is
            // never clicked.
            exitBar(actions, closeAction ?: {}, content)
            showResultDetails(content, primaryText, secondaryText, onPrimary, onSecondary, style)
        }
    }
}

@Composable
fun showCheckbox(checked: Boolean, modifier: Modifier, onCheckedChange: (Boolean) -> Unit) {
    val trackColor = if (checked) Color(0xFF008137) else AppColors.textSecondary
    // Sends the opposite of the current value; the switch does not keep its own state.
    val onToggle: () -> Unit = remember(checked, onCheckedChange) { { onCheckedChange(!checked) } }
    Box(
        modifier
            .width(51.dp)
            .height(31.dp)
            .clipToShape(RoundedCornerShape(16))
            .background(trackColor, RectangleShape)
            .clickable(onClick = onToggle),
        contentAlignment = Alignment.CenterStart
    ) {
        // The thumb slides to 24dp when on: a 51dp track minus the 25dp thumb minus a 2dp margin.
        val thumbOffset by animateDpAsState(if (checked) 24.dp else 2.dp, label = "")
        Box(
            Modifier
                .size(25.dp)
                .offset(x = thumbOffset)
                .clipToShape(CircleShape)
                .background(Color.White, RectangleShape)
        )
    }
}

@Composable
fun showRandomSheet(
    numbersCount: Int,
    sunsCount: Int,
    onConfirm: (Int, Int) -> Unit,
    onCancel: () -> Unit,
    focusRequester: FocusRequester,
    visible: Boolean
) {
    val selectedNumbers = remember { mutableStateOf(numbersCount) }
    val selectedSuns = remember { mutableStateOf(sunsCount) }
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    // Each time the sheet becomes visible, the choices are reset to the values passed in, so edits
    // from a cancelled visit do not carry over.
    LaunchedEffect(visible) {
        if (visible) {
            selectedNumbers.value = numbersCount
            selectedSuns.value = sunsCount
            // Moves focus to the title so an accessibility reader starts at the top of the sheet.
            focusRequester.requestFocus()
        }
    }
    // These values are read when clicked, not when remembered, so confirm always sends the latest
    // selection.
    val confirmAction: () -> Unit = remember(onConfirm) {
        { onConfirm(selectedNumbersCount(selectedNumbers), selectedSolesCount(selectedSuns)) }
    }
    val cancelAction: () -> Unit = remember(onCancel) { { onCancel() } }
    val onNumberSelected: (Int) -> Unit = remember { { value -> selectedNumbers.value = value } }
    val onSunSelected: (Int) -> Unit = remember { { value -> selectedSuns.value = value } }

    // Larger screens spread the sections over weighted blocks of a fixed-height column. Compact
    // screens stack them in a scrolling column instead.
    if (!isCompactScreen()) {
        Column(
            Modifier
                .height((screenHeight - 50).dp)
                .padding(start = 20.dp, end = 20.dp)
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.padding(top = 4.dp))
            SheetHandle()
            Spacer(Modifier.padding(top = 18.dp))
            Column(
                Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painterResource(R.drawable.ic_calvoro), null, Modifier.height(38.dp))
            }
            Column(
                Modifier.weight(2.5f),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.lottery_calvoro_randomSheet_title),
                    Modifier.focusRequester(focusRequester).focusable(),
                    style = AppTextStyles.sheetTitle
                )
                Spacer(Modifier.size(8.dp))
                Text(
                    stringResource(R.string.lottery_calvoro_randomSheet_description),
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.sheetDescription
                )
            }
            Column(
                Modifier.weight(2.0f),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.lottery_calvoro_randomSheet_number),
                    style = AppTextStyles.sheetLabel
                )
                Spacer(Modifier.size(12.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.Top) {
                    // Offers between 5 and 10 numbers, inclusive.
                    for (value in 5..10) {
                        NumberOption(
                            value = value,
                            isSelected = selectedNumbersCount(selectedNumbers) == value,
                            onSelect = onNumberSelected
                        )
                    }
                }
            }
            Column(
                Modifier.weight(2.0f),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.lottery_calvoro_randomSheet_suns),
                    style = AppTextStyles.sheetLabel
                )
                Spacer(Modifier.size(12.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.Top) {
                    // Offers between 2 and 5 suns, inclusive.
                    for (value in 2..5) {
                        NumberOption(
                            value = value,
                            isSelected = selectedSolesCount(selectedSuns) == value,
                            onSelect = onSunSelected
                        )
                    }
                }
            }
            Divider(Modifier.fillMaxWidth().height(0.5.dp).background(AppColors.textPrimary))
            Column(
                Modifier.weight(2.0f),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.lottery_calvoro_randomSheet_totalCombination),
                    style = AppTextStyles.totalLabel
                )
                Text(
                    formatNumber(combinationCount(selectedNumbersCount(selectedNumbers), selectedSolesCount(selectedSuns))),
                    style = AppTextStyles.highlight
                )
            }
            Column(
                Modifier.weight(2.0f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SheetButton(text = stringResource(R.string.commons_confirm), onClick = confirmAction)
                SheetButton(
                    text = stringResource(R.string.commons_cancel),
                    backgroundColor = Color.White,
                    textColor = AppColors.cancelText,
                    onClick = cancelAction
                )
            }
        }
    } else {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
                .background(Color.White),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(4.dp))
            SheetHandle()
            Spacer(Modifier.height(18.dp))
            Image(painterResource(R.drawable.ic_calvoro), null, Modifier.height(38.dp))
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(R.string.lottery_calvoro_randomSheet_title),
                Modifier.focusRequester(focusRequester).focusable(),
                style = AppTextStyles.sheetTitle
            )
            Spacer(Modifier.height(8.dp))
            Text(
                stringResource(R.string.lottery_calvoro_randomSheet_description),
                textAlign = TextAlign.Center,
                style = AppTextStyles.sheetDescription
            )
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(R.string.lottery_calvoro_randomSheet_number),
                style = AppTextStyles.sheetLabel
            )
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.Top) {
                for (value in 5..10) {
                    NumberOption(
                        value = value,
                        isSelected = selectedNumbersCount(selectedNumbers) == value,
                        onSelect = onNumberSelected
                    )
                }
            }
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(R.string.lottery_calvoro_randomSheet_suns),
                style = AppTextStyles.sheetLabel
            )
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.Top) {
                for (value in 2..5) {
                    NumberOption(
                        value = value,
                        isSelected = selectedSolesCount(selectedSuns) == value,
                        onSelect = onSunSelected
                    )
                }
            }
            Spacer(Modifier.height(24.dp))
            Divider(Modifier.fillMaxWidth().height(0.5.dp).background(AppColors.textPrimary))
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(R.string.lottery_calvoro_randomSheet_totalCombination),
                style = AppTextStyles.totalLabel
            )
            Text(
                formatNumber(combinationCount(selectedNumbersCount(selectedNumbers), selectedSolesCount(selectedSuns))),
                style = AppTextStyles.highlight
            )
            Spacer(Modifier.height(24.dp))
            SheetButton(text = stringResource(R.string.commons_confirm), onClick = confirmAction)
            Spacer(Modifier.height(12.dp))
            SheetButton(
                text = stringResource(R.string.commons_cancel),
                backgroundColor = Color.White,
                textColor = AppColors.cancelText,
                onClick = cancelAction
            )
            Spacer(Modifier.height(24.dp))
        }
    }
}

fun selectedNumbersCount(state: MutableState<Int>): Int = state.value

fun selectedSolesCount(state: MutableState<Int>): Int = state.value

@Composable
fun requestNotificationPermission(
    onGranted: () -> Unit,
    onDenied: () -> Unit,
    onRationale: () -> Unit
) {
    val context = LocalContext.current
    val activity = context as? Activity
    val isTiramisu = Build.VERSION.SDK_INT >= 33
    // Runs after the user answers the permission prompt. A denial is treated as a rationale case
    // only on API 33 or later and only when an Activity is available.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            onGranted()
        } else if (isTiramisu && activity != null &&
            activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            onRationale()
        } else {
            onDenied()
        }
    }
    // Runs once when first composed. Before API 33 this permission is never requested and the call
    // counts as granted.
    LaunchedEffect(true) {
        if (!isTiramisu ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            onGranted()
        } else {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}

@Composable
fun showResultCard(
    resultModel: ResultModel,
    modifier: Modifier,
    label: String? = null,
    isHighlighted: Boolean,
    showDetail: Boolean = true,
    height: Dp? = null,
    blockTaps: Boolean = false,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val talkBackEnabled = rememberTalkBackEnabled(context)
    val displayMetrics = context.resources.displayMetrics
    val fontScale = LocalDensity.current.fontScale
    // When height is null, 1 is passed in as the size, but that result is not used because no
    // height modifier is applied.
    val scaledHeight = scaledSize(displayMetrics, fontScale, height?.value ?: 1f)
    val heightModifier = if (height != null) Modifier.height(scaledHeight.dp) else Modifier
    val cardModifier = modifier.then(heightModifier).background(Color.White, RectangleShape)
    // Without TalkBack the whole card is clickable. With TalkBack, blockTaps makes the card
    // swallow taps; otherwise no touch handler is added and ResultCardBody handles clicks.
    val touchModifier = if (!talkBackEnabled.value) {
        val clickAction: () -> Unit = remember(onClick) { { onClick() } }
        Modifier.clickable(onClick = clickAction)
    } else if (blockTaps) {
        Modifier.pointerInput(Unit) { detectTapGestures { } }
    } else {
        Modifier
    }
    ResultCardContainer(modifier = cardModifier.then(touchModifier)) {
        ResultCardBody(onClick, blockTaps, isHighlighted, resultModel, showDetail, label, context, content)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showSheetContent(
    onEvent: UiEventHandler,
    router: Router,
    state: StateFlow<ScreenState>,
    controller: ScreenController,
    onSheetEvent: UiEventHandler,
    sheetRoute: SheetRoute
) {
    val titleFocusRequester = remember { FocusRequester() }
    val sheetFocusRequester = remember { FocusRequester() }
    val pendingAction = remember { mutableStateOf<Any?>(null) }
    val uiState = state.collectAsState()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val onNavigate: (Any?) -> Unit = remember(router, controller) {
        { destination -> router.navigate(destination, controller) }
    }
    val bindings = ScreenBindings(uiState.value, controller, onNavigate, onSheetEvent, titleFocusRequester, sheetFocusRequester)
    val scope = rememberCoroutineScope()
    val selectedItem = remember { mutableStateOf<Any?>(null) }
    BindScreenEffects(bindings)
    ModalBottomSheetLayout(
        sheetContent = { SheetBody(sheetRoute, sheetState) },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)
    ) {
        ScreenBody(
            sheetFocusRequester,
            onEvent,
            scope,
            sheetState,
            uiState,
            selectedItem,
            controller,
            pendingAction,
            titleFocusRequester
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showCombinationItem(
    index: Int,
    showActions: Boolean,
    hasPrevious: Boolean,
    canDuplicate: Boolean,
    canDelete: Boolean,
    toastHost: ToastHostState,
    onDuplicate: () -> Unit,
    onDelete: () -> Unit
) {
    Row(
        Modifier.semantics { },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showActions) {
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                PreviousCombinationButton(hasPrevious, toastHost)
            }
        }
        val title = "Combinación ${index + 1}"
        Text(
            title,
            Modifier.padding(horizontal = 14.dp).clearAndSetSemantics { heading() },
            style = AppTextStyles.highlight
        )
        if (showActions) {
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                CombinationActions(canDelete, title, canDuplicate, onDelete, onDuplicate)
            }
        }
    }
}

@Composable
fun exitBar(actions: DialogActions, onClose: () -> Unit, content: DialogContent) {
    if (actions.onClose != null) {
        Box(Modifier.fillMaxWidth()) {
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .semantics { }
                    .accessibilityClick("salir", onClose)
            ) {
                DialogCloseIcon(content)
            }
        }
    }
}

@Composable
fun showCombinationsLayout(
    index: Int,
    showActions: Boolean,
    canDuplicate: Boolean,
    canDelete: Boolean,
    confirmLoading: Boolean,
    numbers: ImmutableList<Int>,
    suns: ImmutableList<Int>,
    toastHost: ToastHostState,
    onDuplicate: () -> Unit,
    onDelete: () -> Unit,
    onNumberClick: (Int) -> Unit,
    onSunClick: (Int) -> Unit,
    eraseToastHost: ToastHostState,
    onConfirm: () -> Unit,
    onIndicatorClick: () -> Unit
) {
    Column(
        Modifier.padding(start = 12.dp, end = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.padding(dimensionResource(R.dimen.padding_small)))
        // Only the first combination (index 0) has no previous one.
        showCombinationItem(index, showActions, index != 0, canDuplicate, canDelete, toastHost, onDuplicate, onDelete)
        Spacer(Modifier.height(30.dp))
        Column(Modifier.weight(1.0f, fill = false).verticalScroll(rememberScrollState())) {
            showNumberPicker(showActions, numbers)
            Spacer(Modifier.height(16.dp))
            // The numbers grid covers 1 to 50 and the suns grid below covers 1 to 12.
            NumberGrid((1..50).toList(), true, numbers, onNumberClick)
            Spacer(Modifier.height(24.dp))
            showSolePicker(showActions, suns)
            Spacer(Modifier.height(16.dp))
            NumberGrid((1..12).toList(), false, suns, onSunClick)
            Spacer(Modifier.padding(bottom = 24.dp))
        }
        showErasedDialog(showActions, confirmLoading, eraseToastHost, onConfirm, onIndicatorClick)
        Spacer(Modifier.padding(bottom = AppDimens.bottomPadding))
    }
}

@Composable
fun showResultDetails(
    content: DialogContent,
    primaryText: String?,
    secondaryText: String?,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    style: DialogStyle
) {
    Column(
        Modifier
            .background(Color.White, RectangleShape)
            .padding(start = 22.dp, end = 22.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A spacer is added above the icon only when there is no secondary button.
        showDialogIcon(content, content.secondaryButtonRes != null)
        val title = content.title
        if (title != null) {
            Text(
                title,
                Modifier.fillMaxWidth().padding(top = 26.dp).semantics { heading() },
                textAlign = TextAlign.Center,
                style = AppTextStyles.dialogTitle
            )
        }
        val messageRes = content.messageRes
        // An available string resource wins over content.message; when neither exists the text is
        // empty.
        val message = (if (messageRes == null) null else stringResource(messageRes, content.messageArg))
            ?: content.message
            ?: ""
        Text(
            message,
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clearAndSetSemantics { contentDescription = message },
            textAlign = TextAlign.Center,
            style = AppTextStyles.dialogBody
        )
        showDialogContent(primaryText, secondaryText, onPrimary, onSecondary, style)
    }
}

@Composable
fun showSlotContent(modifier: Modifier, content: @Composable () -> Unit) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // Each child is measured with the parent's constraints and all are placed at the origin,
        // stacked on top of each other. The size is the largest child, or the minimum constraints
        // when there are no children.
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}

/**
 * An empty list returns an empty string and a single item is returned as it is. Anything longer is
 * joined with the default comma separator.
 */
fun joinItems(items: ImmutableList<String>): String {
    if (items.isEmpty()) {
        return ""
    }
    if (items.size == 1) {
        return items.single()
    }
    var position = 0
    return items.joinToString { item ->
        position++
        item
    }
}

fun Modifier.clipToShape(shape: Shape): Modifier = graphicsLayer(shape = shape, clip = true)

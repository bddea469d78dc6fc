/*
 * A set of Compose building blocks shared by the app's screens: formatted labels, buttons with
 * debouncing or conditional borders, password and dropdown fields, dialogs, HTML and link text,
 * navigation destinations with fade or slide transitions, an auto-advancing pager, and a keyboard
 * visibility listener. Most functions take their data and callbacks from the caller and keep any
 * local state in remember or rememberSaveable holders scoped to the call site. showInfoScreen
 * combines showLogoHeader, showCardActions and showClickableTelAndEmail into one screen.
 * showTextField places showPasswordToggle inside AppTextField, and showHtmlText uses
 * replaceUrlSpans to send link taps to a callback. showPagerWithIndicators drives showPager and
 * showProgressBar from shared page and progress state.
 */
package app.home.ui

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.animate
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.ui.components.AlertDialogView
import app.ui.components.AppCard
import app.ui.components.AppSurface
import app.dialog.DialogActions
import app.ui.components.DialogConfig
import app.ui.components.DialogContainer
import app.dialog.DialogContent
import app.ui.components.KeyboardStateHandler
import app.ui.components.PagerItem
import app.ui.components.PagerItemHandler
import app.ui.components.PagerItemView
import ui.theme.AppColors
import theme.AppShapes
import theme.AppTypography
import ui.theme.Dimens
import app.ui.util.formatAmount
import app.ui.util.isSmallScreen
import app.ui.util.rememberTalkBackState
import app.util.toAnnotatedString
import es.valrelor.juegosonce.mobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One PasswordVisualTransformation is shared by every showTextField call, so masking does not
 * build a new transformation on each recomposition.
 */
private val passwordVisualTransformation = PasswordVisualTransformation()

/**
 * Shows a remaining amount and a minute count side by side. Accessibility services get one
 * combined spoken description instead of the two separate texts.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showBalanceCountdown(
    modifier: Modifier = Modifier,
    remaining: Float?,
    minutes: Int,
    textColor: Color = Color.White
) {
    // A null amount renders as a placeholder, so the row still has content before a value is
    // known. formatAmount handles the non-null case.
    val formattedRemaining = if (remaining != null) formatAmount(remaining) else "- €"
    // Picks the singular or plural unit word: 1 gives "minuto", while 0 or 2 give "minutos". The
    // word only feeds the spoken description; the visible Text shows the bare number.
    val minutesUnit = if (minutes == 1) "minuto" else "minutos"
    // Arguments are passed in the order amount, minute count, unit word, so the resource's
    // placeholders must follow that order and accept those types.
    val description = String.format(
        stringResource(R.string.toolbar_balance_countdown),
        formattedRemaining,
        minutes,
        minutesUnit
    )
    // The gap scales with the user's font scale: at fontScale 1.3 it is 6 × 1.3 = 7.8 dp, so
    // spacing grows with enlarged text.
    val fontScale = LocalDensity.current.fontScale
    // clearAndSetSemantics replaces the semantics of both Text children, so a screen reader reads
    // only the combined description.
    FlowRow(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clearAndSetSemantics { contentDescription = description },
        horizontalArrangement = Arrangement.spacedBy((6 * fontScale).dp)
    ) {
        Text(text = formattedRemaining, color = textColor)
        Text(text = minutes.toString(), color = textColor)
    }
}

// =====================================================
// Scan button
// =====================================================

@Composable
fun showScanButton(modifier: Modifier, onClick: () -> Unit) {
    // A rounded clickable button with a scanner icon and a label. clip comes before background and
    // clickable, so both the fill and the ripple follow the rounded shape. clearAndSetSemantics
    // merges the icon and label into one node that is read as this description.
    val description = stringResource(R.string.accessibility_contentDesc_scanBtn)

    Box(
        modifier = modifier
            .height(Dimens.ButtonHeight)
            .clip(RoundedCornerShape(Dimens.ButtonCornerRadius))
            .background(AppColors.ScanButtonBackground)
            .clickable { onClick() }
            .clearAndSetSemantics { contentDescription = description },
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null because the whole button already has a spoken
            // description.
            Image(
                painter = painterResource(R.drawable.ic_scanner),
                contentDescription = null,
                modifier = Modifier.size(Dimens.IconSize),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(1.dp))
            Text(stringResource(R.string.results_scanner_cta), style = AppTypography.ButtonText)
        }
    }
}

// =====================================================
// Show context effect (shake)
// =====================================================

@Composable
fun showContextEffect() {
    // Shakes the whole activity content once when this composable enters composition. It animates
    // translationX of the android.R.id.content view through the keyframes 0, 25, -25, 15, -15, 6,
    // -6, 0 px over 600 ms.
    val context = LocalContext.current

    // The effect is keyed on Unit, so it runs once per entry into composition. To shake again, the
    // caller must remove this composable and add it back, for example behind a condition.
    DisposableEffect(Unit) {
        // If the composition's context is not an Activity, nothing is animated and an empty
        // dispose handler is returned.
        val activity = context as? Activity ?: return@DisposableEffect onDispose { }
        val rootView = activity.findViewById<View>(android.R.id.content)
        val shake = ObjectAnimator.ofFloat(
            rootView, "translationX",
            0f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
        ).apply { duration = 600 }
        shake.start()
        // Cancelling on dispose stops the animator if the composable leaves composition in the
        // middle of a shake.
        onDispose { shake.cancel() }
    }
}

// =====================================================
// Dropdown field
// =====================================================

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showDropdownField(
    value: String,
    isError: Boolean,
    labelResId: Int,
    options: Array<Pair<String, String>>,
    onOptionSelected: (Pair<String, String>) -> Unit,
    enabled: Boolean = true
) {
    // A read-only outlined field that opens an exposed menu of pairs. Picking an item reports the
    // whole pair to the caller and clears the error highlight locally.
    val focusRequester = remember { FocusRequester() }
    // rememberSaveable keeps the expanded flag across configuration changes.
    val expandedState = rememberSaveable { mutableStateOf(false) }
    // The error state is keyed on isError, so it resets to the caller's value whenever that value
    // changes. A selection sets it to false locally, and it stays false while isError keeps the
    // same value. If the caller then switches isError from false back to true, the field turns red
    // again.
    val errorState = rememberSaveable(isError) { mutableStateOf(isError) }

    // Runs each time expanded changes, but only the opening transition requests focus for the text
    // field.
    LaunchedEffect(expandedState.value) {
        if (expandedState.value) focusRequester.requestFocus()
    }

    ExposedDropdownMenuBox(
        expanded = expandedState.value,
        onExpandedChange = { expandedState.value = it },
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) { role = Role.DropdownList }
    ) {
        // onValueChange does nothing and readOnly is true. The text changes only when the caller
        // passes new text in value, typically after onOptionSelected.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            readOnly = true,
            enabled = enabled,
            isError = errorState.value,
            label = { Text(stringResource(labelResId)) },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
        )
        ExposedDropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = { expandedState.value = false }
        ) {
            // Each item shows option.second as its label; option.first is only passed back through
            // the callback. The click clears the error, closes the menu and then calls
            // onOptionSelected, in that order.
            options.forEach { option ->
                DropdownMenuItem(onClick = {
                    errorState.value = false
                    expandedState.value = false
                    onOptionSelected(option)
                }) {
                    Text(option.second)
                }
            }
        }
    }
}

// =====================================================
// Show text field (password)
// =====================================================

@Composable
fun showTextField(
    modifier: Modifier = Modifier,
    labelResId: Int = R.string.commons_password,
    pass: String,
    errorResId: Int?,
    onValueChange: (String) -> Unit,
    onImeAction: () -> Unit,
    onFocusChange: (Boolean) -> Unit = {},
    imeAction: ImeAction = ImeAction.Done,
    showBorder: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    readOnly: Boolean = false,
    enabled: Boolean = true,
    maxLength: Int? = null,
    placeholder: String = "",
    fieldName: String = "",
    maxLines: Int = 1,
    isConfirmation: Boolean = false,
) {
    // A password field built on AppTextField. It has a show/hide toggle, an optional length limit
    // and a single IME handler for every keyboard action. passwordVisible is saveable, so the
    // chosen visibility survives configuration changes.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    val textState = rememberSaveable { mutableStateOf(pass) }
    val fieldModifier = modifier
        .focusRequester(FocusRequester())
        .focusable()
        .onFocusChanged { }
    // A non-null errorResId supplies the error message and also marks the field as being in error,
    // through the errorResId != null argument below.
    val errorText = if (errorResId != null) stringResource(errorResId) else null
    val label = stringResource(labelResId)
    // Uses the password keyboard type. The IME action key is the one the caller asks for, Done by
    // default.
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = imeAction)
    // Remembered per onImeAction, so the handler lambda keeps the same identity across
    // recompositions until the callback changes.
    val imeHandler: KeyboardActionScope.() -> Unit = remember(onImeAction) { { onImeAction() } }
    // The same handler fills all six KeyboardActions slots (done, go, next, previous, search,
    // send). onImeAction fires whichever action imeAction selects.
    val keyboardActions = KeyboardActions(imeHandler, imeHandler, imeHandler, imeHandler, imeHandler, imeHandler)
    // Plain text is shown only while the toggle is on; otherwise the shared masking transformation
    // applies.
    val transformation = if (passwordVisible.value) VisualTransformation.None else passwordVisualTransformation
    // Edits longer than maxLength are dropped entirely, not cut short. With maxLength 4 and text
    // "1234", typing "5" produces "12345", which is rejected, so onValueChange is not called.
    // Pasting "abcdef" into an empty field is also rejected instead of becoming "abcd". A null
    // maxLength accepts everything.
    val handleValueChange: (String) -> Unit = remember(textState, maxLength, onValueChange) {
        { newValue ->
            if (maxLength == null || newValue.length <= maxLength) {
                textState.value = newValue
                onValueChange(newValue)
            }
        }
    }
    // The arguments are positional, so their order must match AppTextField's declaration. The
    // displayed value is pass, so accepted edits appear only after the caller feeds them back into
    // pass. The trailing slot holds showPasswordToggle, whose clicks flip passwordVisible.
    AppTextField(
        pass,
        handleValueChange,
        fieldModifier,
        enabled,
        null,
        label,
        placeholder,
        {
            showPasswordToggle(
                passwordVisible.value,
                { passwordVisible.value = it },
                fieldName,
                isConfirmation
            )
        },
        transformation,
        keyboardOptions,
        keyboardActions,
        false,
        maxLines,
        interactionSource,
        null,
        errorText,
        errorResId != null,
        onFocusChange,
        null,
        showBorder,
        readOnly
    )
}

// =====================================================
// Show 2 buttons row (Aceptar / Cancelar)
// =====================================================

@Composable
fun showCardActions(
    primaryTextResId: Int,
    secondaryTextResId: Int,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // A card at the bottom of the screen holding a primary text button and, unless
    // secondaryTextResId is 0, a secondary one beside it. The shadow rounds all four corners by 10
    // dp, while the card's own shape rounds only the top two, leaving its bottom corners square.
    val cornerRadius = 10.dp
    val corner = CornerSize(cornerRadius)
    AppCard(
        modifier = Modifier.shadow(
            elevation = 20.dp,
            shape = RoundedCornerShape(corner, corner, corner, corner),
            clip = true,
            spotColor = AppColors.Dark
        ),
        shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
    ) {
        Row(
            modifier = Modifier.padding(8.dp)
        ) {
            TextButton(onClick = onPrimaryClick) { Text(stringResource(primaryTextResId)) }
            // 0 means no secondary button; showInfoScreen passes its default of 0 to hide it. Any
            // other value is loaded with stringResource, so it must be a valid string resource.
            if (secondaryTextResId != 0) {
                TextButton(onClick = onSecondaryClick) { Text(stringResource(secondaryTextResId)) }
            }
        }
    }
}

// =====================================================
// Password visibility toggle
// =====================================================

@Composable
fun showPasswordToggle(
    visible: Boolean,
    onVisibilityChange: (Boolean) -> Unit,
    fieldName: String,
    isConfirmation: Boolean
) {
    // An eye icon whose state picks both the drawable and the spoken action. When the password is
    // visible, the icon offers to hide it and a click reports false; when hidden, it offers to
    // show it and a click reports true. The description is formatted with fieldName, and
    // isConfirmation selects the confirmation-field version of each string.
    if (visible) {
        val description = if (isConfirmation) {
            String.format(stringResource(R.string.textfield_pass_confirm_hide_description), fieldName)
        } else {
            String.format(stringResource(R.string.textfield_pass_hide_description), fieldName)
        }
        Icon(
            painter = painterResource(R.drawable.ic_hide_pass),
            contentDescription = description,
            modifier = Modifier
                .height(16.dp)
                .clickable { onVisibilityChange(false) }
        )
    } else {
        val description = if (isConfirmation) {
            String.format(stringResource(R.string.textfield_pass_confirm_show_description), fieldName)
        } else {
            String.format(stringResource(R.string.textfield_pass_show_description), fieldName)
        }
        Icon(
            painter = painterResource(R.drawable.ic_show_pass),
            contentDescription = description,
            modifier = Modifier
                .height(16.dp)
                .clickable { onVisibilityChange(true) }
        )
    }
}

// =====================================================
// Show logo header
// =====================================================

@Composable
fun showLogoHeader(withExit: Boolean, onExitClick: () -> Unit) {
    // A header placed 60 dp below the top, with the logo centred and, when withExit is true, a
    // black exit button labelled "Salir" at the start edge. Each child is aligned on its own
    // inside the Box, so the logo stays centred whether or not the button is present.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 60.dp),
        contentAlignment = Alignment.TopStart
    ) {
        if (withExit) {
            ExitButton(Modifier.align(Alignment.CenterStart), Color.Black, "Salir", onExitClick)
        }
        Image(
            painter = painterResource(R.drawable.ic_logo_juegosonce_green),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

// =====================================================
// Replace URLSpans (represent clickable text)
// =====================================================

fun replaceUrlSpans(spannable: Spannable, onClick: (String) -> Unit) {
    // Each URLSpan gets a ClickableUnderlineSpan over the same range. The original URLSpans are
    // left in place (the new span reads its URL from them); the new span has priority, so it is the
    // one a tap fires.
    val urls = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    // All spans are collected before any are added, so the new spans are not visited again. An
    // HTML string with no links leaves the spannable unchanged. Each range is copied from its
    // URLSpan, so a link over characters 5 to 12 gets a ClickableUnderlineSpan over exactly 5 to
    // 12.
    urls.forEach {
        spannable.setSpan(
            ClickableUnderlineSpan(onClick),
            spannable.getSpanStart(it),
            spannable.getSpanEnd(it),
            Spanned.SPAN_PRIORITY
        )
    }
}

// =====================================================
// Navigation destinations
// =====================================================

fun NavGraphBuilder.addFadeDestination(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // Registers a route that cross-fades in both directions, forward and back. Deep links are
    // always empty. The back stack entry is passed to content, so the screen can read its
    // arguments.
    composable(
        route = route,
        arguments = arguments,
        deepLinks = emptyList(),
        enterTransition = { fadeIn() },
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() },
        popExitTransition = { fadeOut() }
    ) { entry ->
        content(entry)
    }
}

/**
 * Navigating forward into this route slides it in from the right, since the initial offset is the
 * full width. Returning to it with back slides it in from the left (negative full width). Popping
 * it slides it out to the right. Leaving it forward only fades it out. The enter lambdas compare
 * the target destination's route with this route and fall back to a fade when they differ. Unlike
 * addFadeDestination, arguments has no default.
 */
fun NavGraphBuilder.addSlideDestination(
    route: String,
    arguments: List<NamedNavArgument>,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    composable(
        route = route,
        arguments = arguments,
        deepLinks = emptyList(),
        enterTransition = {
            if (targetState.destination.route == route) slideInHorizontally { it } else fadeIn()
        },
        exitTransition = { fadeOut() },
        popEnterTransition = {
            if (targetState.destination.route == route) slideInHorizontally { -it } else fadeIn()
        },
        popExitTransition = { slideOutHorizontally { it } }
    ) { entry ->
        content(entry)
    }
}

// =====================================================
// Scroll buttons
// =====================================================

@Composable
fun showScrollButtons(
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState? = null,
    scrollState: ScrollState? = null,
    scrollAmount: Float? = null
) {
    // Up and down arrow buttons that scroll by scrollAmount pixels per tap; the up button uses the
    // negated amount. Either state may be null and is then skipped, and a null scrollAmount gives
    // a delta of 0, so taps do nothing. The caller owns the coroutine scope, so cancelling it
    // stops any running animation.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        IconButton(
            onClick = {
                coroutineScope.launch {
                    // Example: a scrollAmount of 300 gives a delta of -300, which moves the
                    // content back toward the top.
                    val delta = -(scrollAmount ?: 0f)
                    // Both scrolls run in one coroutine, one after the other: when both states are
                    // given, the scrollState animation starts only after the list animation
                    // finishes.
                    lazyListState?.animateScrollBy(delta)
                    scrollState?.animateScrollBy(delta)
                }
            },
            modifier = Modifier.padding(start = Dimens.Spacing)
        ) {
            Icon(Icons.Default.KeyboardArrowUp, contentDescription = null)
        }
        IconButton(
            onClick = {
                coroutineScope.launch {
                    val delta = scrollAmount ?: 0f
                    lazyListState?.animateScrollBy(delta)
                    scrollState?.animateScrollBy(delta)
                }
            }
        ) {
            Icon(Icons.Default.KeyboardArrowDown, contentDescription = null)
        }
    }
}

// =====================================================
// Bottom sheet handle
// =====================================================

@Composable
fun showSheetHandle(modifier: Modifier = Modifier) {
    // A small 50 × 3 dp rounded bar drawn as an empty AppCard. showBottomSheetScreen uses it as
    // the grab handle at the top of its sheet.
    AppCard(
        modifier = modifier
            .width(50.dp)
            .height(3.dp),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = AppColors.SheetHandle
    ) { }
}

// =====================================================
// Buttons
// =====================================================

@Composable
fun showButton(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color = AppColors.ButtonBackground,
    textColor: Color = Color.White,
    enabled: Boolean = true,
    accessibilityLabel: String? = null,
    iconResId: Int? = null,
    borderColor: Color = Color.Transparent,
    hideBorderWhenEnabled: Boolean = true,
    hideBorder: Boolean = false,
    onClick: () -> Unit
) {
    // A full-width button of standard height. Its accessibility description is accessibilityLabel,
    // or the visible text when that is null. The optional leading icon uses the same tint as the
    // label.
    val buttonModifier = modifier
        .fillMaxWidth()
        .height(Dimens.ButtonHeight)
        .semantics(mergeDescendants = false) { contentDescription = accessibilityLabel ?: text }
    // hideBorder forces a transparent border. Otherwise the border shows when
    // hideBorderWhenEnabled is false, or when it is true and the button is disabled. With the
    // defaults (hideBorderWhenEnabled true, enabled true) the border is transparent. The same with
    // enabled false shows borderColor, and hideBorderWhenEnabled false shows borderColor in both
    // states.
    val currentBorderColor =
        if (!hideBorder && (!hideBorderWhenEnabled || hideBorderWhenEnabled && !enabled)) borderColor else Color.Transparent
    // backgroundColor applies only while enabled; a disabled button always uses the shared
    // disabled background.
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = RoundedCornerShape(Dimens.ButtonCornerRadius),
        border = BorderStroke(1.dp, currentBorderColor),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = AppColors.ButtonDisabledBackground
        )
    ) {
        if (iconResId != null) {
            Icon(painterResource(iconResId), contentDescription = null, tint = textColor)
        }
        Text(text, color = textColor)
    }
}

// Ignores further clicks until debounceMillis have passed since the last one
@Composable
fun showDebouncedButton(
    modifier: Modifier,
    backgroundColor: Color,
    enabled: Boolean,
    content: @Composable RowScope.() -> Unit,
    debounceMillis: Long = 1500L,
    onClick: () -> Unit
) {
    // clickEnabled is the local lockout flag. It is only remembered, not saved, so recreating the
    // composition starts it again as true.
    val clickEnabled = remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    // The button is active only when the caller enables it and no lockout is running. During a
    // lockout the background switches to the disabled colour, so the button greys out for
    // debounceMillis after each click.
    val active = enabled && clickEnabled.value
    Button(
        onClick = {
            if (clickEnabled.value) {
                // The flag is cleared before onClick runs, so another click handled before the
                // reset sees false and is ignored.
                clickEnabled.value = false
                onClick()
                // The reset runs in rememberCoroutineScope, which is cancelled if the button
                // leaves composition. With the default 1500 ms, a click at t = 0 runs onClick,
                // clicks until t = 1500 ms are ignored, and the button then becomes active again.
                scope.launch {
                    delay(debounceMillis)
                    clickEnabled.value = true
                }
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.ButtonHeight),
        enabled = active,
        shape = RoundedCornerShape(Dimens.ButtonCornerRadius),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (enabled && clickEnabled.value) backgroundColor else AppColors.ButtonDisabledBackground
        )
    ) {
        content()
    }
}

// =====================================================
// Pager with progress indicators
// =====================================================

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun showPagerWithIndicators(modifier: Modifier, items: ArrayList<PagerItem>, handler: PagerItemHandler) {
    // An auto-advancing pager with one progress bar per page. Each page fills its bar with
    // animate(0f, 1f) and then moves to the next page, stopping at the last one. The last page's
    // bar is filled by a separate animation that runs only once. currentPage and the pager stay in
    // sync both ways: automatic advances scroll the pager, and user swipes update currentPage,
    // which restarts the bar for that page.
    val pagerState = rememberPagerState(initialPage = 0) { items.size }
    // currentPage decides which page is shown. The effects keyed on it all restart whenever it
    // changes.
    val currentPage = remember { mutableIntStateOf(0) }
    val autoScroll = remember { mutableStateOf(true) }
    val progress = remember { mutableFloatStateOf(0f) }
    val lastProgress = remember { mutableFloatStateOf(0f) }

    // The condition is checked during composition. With an empty list this effect is not launched,
    // so the pager is never asked to scroll in an empty state.
    if (items.isNotEmpty()) {
        LaunchedEffect(currentPage.intValue) {
            pagerState.animateScrollToPage(currentPage.intValue)
        }
    }
    // Carries user swipes back into currentPage. A swipe to page 2 sets it to 2, which restarts
    // the progress fill from 0 for that page.
    LaunchedEffect(pagerState.currentPage) {
        currentPage.intValue = pagerState.currentPage
    }
    LaunchedEffect(currentPage.intValue) {
        progress.floatValue = 0f
        // animate uses its default spring spec here, so the spring decides how long each fill
        // takes rather than a fixed duration.
        animate(0f, 1f) { value, _ -> progress.floatValue = value }
        // Advances one page when the fill completes and stops at the last index: with 3 items the
        // pages go 0, 1, 2 and stay on 2. If the user swipes during a fill, the effect is
        // cancelled and restarted for the new page, so the pending increment never runs.
        if (currentPage.intValue < items.lastIndex) currentPage.intValue++
    }
    // Fills the last bar only on the first arrival at the last page. autoScroll then becomes
    // false, so later visits leave lastProgress at 1.
    LaunchedEffect(currentPage.intValue) {
        if (currentPage.intValue == items.lastIndex && autoScroll.value) {
            animate(0f, 1f) { value, _ -> lastProgress.floatValue = value }
            autoScroll.value = false
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        showPager(pagerState, items, handler)
        // With a single item no indicator row is drawn.
        if (items.size > 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // All bars except the last share progress. A bar is full when its index is below
                // the current page or the pager is on the last page. It is empty when its index is
                // above the current page, and otherwise it shows the live progress. Example with 4
                // items on page 1: bar 0 is full, bar 1 is filling, bar 2 is empty, and bar 3
                // follows lastProgress.
                for (index in 0 until items.size) {
                    if (index != items.lastIndex) {
                        showProgressBar(
                            Modifier.weight(1f),
                            progress.floatValue,
                            index < currentPage.intValue || currentPage.intValue == items.size - 1,
                            index > currentPage.intValue
                        )
                    } else {
                        // The last bar follows lastProgress only: full at 1, empty at 0, and
                        // partly filled in between.
                        showProgressBar(
                            Modifier.weight(1f),
                            lastProgress.floatValue,
                            lastProgress.floatValue == 1f,
                            lastProgress.floatValue == 0f
                        )
                    }
                }
            }
        }
    }
}

/**
 * A horizontal pager that draws each page with PagerItemView, passing the Android context and the
 * shared handler. items[page] is indexed directly, so the pager state's page count must not exceed
 * items.size.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun showPager(pagerState: PagerState, items: ArrayList<PagerItem>, handler: PagerItemHandler) {
    val context = LocalContext.current
    HorizontalPager(state = pagerState) { page ->
        PagerItemView(context, items[page], handler)
    }
}

// =====================================================
// Radio selection
// =====================================================

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showSelectionIndicator(selected: Boolean, modifier: Modifier = Modifier, disabled: Boolean = false) {
    // A radio indicator for display only. onClick is null, so the button handles no input, and
    // turning off minimum interactive size enforcement keeps it at its drawn size instead of
    // padding it to the 48 dp touch target. The parent is left to handle clicks.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            RadioButton(selected = selected, onClick = null)
        }
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            RadioButton(selected = selected, onClick = null, enabled = !disabled)
        }
    }
}

// =====================================================
// Number badge
// =====================================================

@Composable
fun showNumberBadge(modifier: Modifier, number: String, textColor: Color, backgroundColor: Color) {
    // A circular badge around a number string. On small screens it is forced to 15 dp square;
    // otherwise its width follows the text's minimum intrinsic width. clip followed by background
    // draws the circle, and wrapContentSize centres the text inside it.
    val smallScreen = isSmallScreen()
    Text(
        text = number,
        modifier = modifier
            .padding(horizontal = 3.dp)
            .then(if (smallScreen) Modifier.size(15.dp) else Modifier)
            .width(IntrinsicSize.Min)
            .then(Modifier)
            .clip(CircleShape)
            .background(backgroundColor)
            .wrapContentSize(Alignment.Center),
        style = AppTypography.BadgeText
    )
}

// =====================================================
// Clickable phone and e-mail text
// =====================================================

@Composable
fun showClickableTelAndEmail(clickableTelAndEmailModel: ClickableTelAndEmailModel, modifier: Modifier = Modifier) {
    // Renders the model's HTML as styled plain text, followed by a phone number and an e-mail
    // address that can be tapped. Each link is tagged with a string annotation, "tel" or "mail". A
    // tap at a character offset looks up those tags to open the dialer or a mail app.
    val html = clickableTelAndEmailModel.html
    // The HTML is parsed once per html value. spanned.toString keeps only the characters and drops
    // the HTML's formatting and links.
    val spanned = remember(html) { Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT) }
    val htmlText = buildAnnotatedString {
        append(spanned.toString())
        addStyle(AppTypography.BodySpan, 0, spanned.length)
    }
    val context = LocalContext.current
    val linkStyle = AppTypography.BodySpan.copy(color = AppColors.Link)
    // Each pushStringAnnotation and pop pair brackets exactly the link text appended between them,
    // so only taps inside that text match. The annotation's item is the value that goes into the
    // Intent URI.
    val annotated = buildAnnotatedString {
        withStyle(AppTypography.BodySpan) { append(htmlText) }
        pushStringAnnotation("tel", "900 000 000")
        withStyle(linkStyle) { append("900 000 000") }
        pop()
        withStyle(AppTypography.BodySpan) { append(" o en el email ") }
        pushStringAnnotation("mail", "contact@games.example")
        withStyle(linkStyle) { append("contact@games.example") }
        pop()
        withStyle(AppTypography.BodySpan) { append(".") }
    }
    ClickableText(
        text = annotated,
        modifier = Modifier.padding(
            start = Dimens.HorizontalPadding,
            end = Dimens.HorizontalPadding,
            bottom = Dimens.BottomPadding
        ),
        onClick = { offset ->
            annotated.getStringAnnotations("tel", offset, offset).firstOrNull()?.let {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + it.item)))
            }
            annotated.getStringAnnotations("mail", offset, offset).firstOrNull()?.let {
                // ACTION_SENDTO with a mailto: URI limits the choice of apps to those that handle
                // e-mail.
                context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + it.item)))
            }
        }
    )
}

// =====================================================
// Circle
// =====================================================

@Composable
fun showCircle(
    size: androidx.compose.ui.unit.Dp,
    color: Color,
    borderWidth: androidx.compose.ui.unit.Dp = 0.dp,
    borderColor: Color = AppColors.CircleBorder
) {
    // A filled circle of the given size with a border in borderColor. clip comes before
    // background, so the fill is circular. The border is drawn on top using the same CircleShape,
    // with width and brush taken from the BorderStroke.
    val border = BorderStroke(borderWidth, borderColor)
    Box(
        Modifier
            .size(size)
            .clip(CircleShape)
            .background(color)
            .border(border.width, border.brush, CircleShape)
    )
}

/**
 * A simple dialog inside DialogContainer: title, subtitle, a confirm button, and a secondary text
 * button shown only when secondaryText is not empty. The last text button calls onClose.
 */
@Composable
fun showTextDialogDefault(
    title: String,
    subtitle: String,
    onConfirm: () -> Unit,
    confirmText: String = "Aceptar",
    onSecondary: () -> Unit = {},
    secondaryText: String = "",
    onClose: () -> Unit = {}
) {
    DialogContainer {
        Column {
            Text(title)
            Text(subtitle)
            Button(onClick = onConfirm) { Text(confirmText) }
            if (secondaryText.isNotEmpty()) {
                TextButton(onClick = onSecondary) { Text(secondaryText) }
            }
            TextButton(onClick = onClose) { Text("") }
        }
    }
}

/**
 * Fills an AlertDialogView with defaults for a product that is not available. The caller's
 * onButtonClick becomes the dialog's secondary action, onClose becomes its close action, and
 * showCloseButton goes into DialogConfig. The default title calls stringResource inside the
 * parameter list, which works because a composable's default arguments are evaluated in composable
 * context.
 */
@Composable
fun showProductNotAvailable(
    iconResId: Int = R.drawable.ic_alert_grey,
    title: String = stringResource(R.string.lottery_productNotAvailable_title),
    bodyResId: Int = R.string.lottery_productNotAvailable_body,
    buttonResId: Int = R.string.button_tryVelnolio,
    onButtonClick: () -> Unit,
    onClose: () -> Unit,
    showCloseButton: Boolean
) {
    AlertDialogView(
        content = DialogContent(
            iconResId = iconResId,
            title = title,
            bodyResId = bodyResId,
            buttonTextResId = buttonResId
        ),
        actions = DialogActions(onCloseClick = onClose, onSecondaryClick = onButtonClick),
        config = DialogConfig(showCloseButton)
    )
}

// =====================================================
// Info screen with header and bottom actions
// =====================================================

@Composable
fun showInfoScreen(
    withExit: Boolean = false,
    onExitClick: () -> Unit = {},
    titleResId: Int,
    subtitleResId: Int? = null,
    bodyResId: Int? = null,
    contactModel: ClickableTelAndEmailModel? = null,
    message: String = "",
    highlightMessage: Boolean = false,
    primaryButtonResId: Int,
    secondaryButtonResId: Int = 0,
    onPrimaryClick: () -> Unit,
    iconResId: Int = R.drawable.ic_alert_grey,
    onSecondaryClick: () -> Unit = {}
) {
    // A full-screen message with the logo header on top, the action card as the bottom bar, and a
    // centred column of icon, title, optional subtitle, body, message and contact links. A null
    // resource id or an empty message skips that part.
    SystemBarsEffect(darkIcons = true)
    // Extra bottom padding leaves room for the action card: 140 dp when a secondary button exists
    // (a non-zero id) and 80 dp otherwise. It is added on top of the Scaffold's own padding.
    val bottomPadding = if (secondaryButtonResId != 0) 140.dp else 80.dp
    // This handler consumes every back press. With withExit it calls onExitClick; without it the
    // press does nothing, so back never leaves this screen on its own.
    BackHandler {
        if (withExit) onExitClick()
    }
    Scaffold(
        topBar = { showLogoHeader(withExit, onExitClick) },
        bottomBar = {
            showCardActions(primaryButtonResId, secondaryButtonResId, onPrimaryClick, onSecondaryClick)
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(bottom = bottomPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painterResource(iconResId), contentDescription = null)
            Text(stringResource(titleResId))
            subtitleResId?.let { Text(stringResource(it)) }
            bodyResId?.let { Text(stringResource(it)) }
            if (message.isNotEmpty()) {
                // highlightMessage paints the message in the link colour. Otherwise Unspecified
                // lets the inherited text colour apply.
                Text(message, color = if (highlightMessage) AppColors.Link else Color.Unspecified)
            }
            contactModel?.let { showClickableTelAndEmail(it) }
        }
    }
}

// =====================================================
// Section header
// =====================================================

@Composable
fun showSectionHeader(text: String, modifier: Modifier = Modifier) {
    // A full-width header strip. The padding before background leaves a 2 dp gap below the
    // coloured area. The padding after it insets the text by 20 dp horizontally and 8 dp
    // vertically inside that area.
    val headerModifier = Modifier
        .padding(bottom = 2.dp)
        .background(AppColors.SectionHeaderBackground)
        .fillMaxWidth()
        .padding(horizontal = 20.dp, vertical = 8.dp)
    // The string goes through toAnnotatedString before display, so any styling that function
    // produces is applied to the header.
    Text(
        text = text.toAnnotatedString(),
        modifier = headerModifier,
        color = AppColors.Dark,
        style = AppTypography.SectionHeader
    )
}

// =====================================================
// HTML text
// =====================================================

@Composable
fun showHtmlText(
    html: String,
    lineSpacing: Float,
    modifier: Modifier = Modifier,
    renderHtml: Boolean = true,
    selectable: Boolean = false,
    textColorResId: Int? = null,
    styleResId: Int = R.style.ManropeRegularTextViewStyle,
    onLinkClick: ((String) -> Unit)? = null
) {
    // Shows HTML in a classic TextView through AndroidView when renderHtml is true. factory runs
    // only when the view is created, so line spacing, colour and style are fixed then. update runs
    // after creation and again on recomposition, so changes to html, onLinkClick or selectable
    // reach the existing view.
    if (renderHtml) {
        // Without onLinkClick the URLSpans are left alone and LinkMovementMethod handles them as
        // normal links. With it, replaceUrlSpans adds higher-priority spans that send the URL to
        // the callback instead.
        AndroidView(
            factory = { ctx ->
                TextView(ContextThemeWrapper(ctx, styleResId)).apply {
                    // setLineSpacing(add, mult) adds lineSpacing pixels to each line with a
                    // multiplier of 1, so 4f adds 4 px per line.
                    setLineSpacing(lineSpacing, 1f)
                    textColorResId?.let { setTextColor(ContextCompat.getColor(ctx, it)) }
                }
            },
            modifier = modifier,
            update = { view ->
                val spannable = SpannableString(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT))
                onLinkClick?.let { replaceUrlSpans(spannable, it) }
                view.text = spannable
                view.movementMethod = LinkMovementMethod.getInstance()
                view.setTextIsSelectable(selectable)
            }
        )
    } else {
        // When renderHtml is false, the string is shown as-is in a Compose Text, with no HTML
        // parsing.
        Text(html, modifier, style = AppTypography.Body)
    }
}

// =====================================================
// Icon badge
// =====================================================

@Composable
fun showIconBadge(
    modifier: Modifier = Modifier,
    iconResId: Int,
    iconDescription: String?,
    backgroundColor: Color = AppColors.BadgeBackground,
    onClick: () -> Unit = {}
) {
    // A 32 dp circular icon button with 3 dp outer padding. clip and background give it the filled
    // circle, and the nullable iconDescription is what a screen reader announces.
    IconButton(
        onClick = { onClick() },
        modifier = modifier
            .padding(3.dp)
            .size(32.dp)
            .clip(CircleShape)
            .background(backgroundColor)
            .wrapContentSize(Alignment.Center)
    ) {
        Icon(painterResource(iconResId), contentDescription = iconDescription)
    }
}

// =====================================================
// Warning card
// =====================================================

@Composable
fun showWarningCard(
    backgroundColor: Color,
    textColor: Color,
    text: AnnotatedString,
    textStyle: TextStyle = AppTypography.Warning
) {
    // A card with a warning icon followed by styled text, both tinted with textColor. The inner
    // padding is 14 dp normally and 3 dp on small screens.
    val iconPadding = if (!isSmallScreen()) 14.dp else 3.dp
    AppCard(
        modifier = Modifier
            .padding(top = Dimens.TopPadding, bottom = Dimens.Spacing)
            .fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
        backgroundColor = backgroundColor,
        elevation = Dimens.CardElevation
    ) {
        Row(modifier = Modifier.padding(iconPadding), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.ic_warning), contentDescription = null, tint = textColor)
            Spacer(Modifier.width(8.dp))
            Text(text, style = textStyle, color = textColor)
        }
    }
}

/**
 * A thin progress line forced to 1 when completed and to 0 when notStarted; completed wins if both
 * are true. Otherwise it shows the given progress. showPagerWithIndicators draws one of these per
 * page.
 */
@Composable
fun showProgressBar(modifier: Modifier, progress: Float, completed: Boolean, notStarted: Boolean) {
    LinearProgressIndicator(
        progress = if (completed) 1f else if (notStarted) 0f else progress,
        modifier = modifier
            .padding(top = 12.dp, bottom = 12.dp)
            .height(1.dp)
            .clip(RoundedCornerShape(12.dp)),
        color = Color.White,
        backgroundColor = Color.LightGray
    )
}

// =====================================================
// Text with link
// =====================================================

@Composable
fun showTextWithLink(
    text: String,
    textStyle: SpanStyle,
    linkText: String,
    url: String,
    linkStyle: SpanStyle,
    onLinkClick: (String) -> Unit
) {
    // Builds text in which the first occurrence of linkText gets linkStyle and a "URL" annotation
    // holding url. Example: text "Read the terms here" with linkText "here" gives start 15 and end
    // 19. Later occurrences of linkText stay plain.
    val annotated = buildAnnotatedString {
        withStyle(textStyle) {
            append(text)
            val start = text.indexOf(linkText)
            val end = start + linkText.length
            addStyle(linkStyle, start, end)
            addStringAnnotation("URL", url, start, end)
        }
    }
    // getStringAnnotations(offset, offset) returns the annotations that cover the tapped
    // character. A tap outside the link finds none and does nothing. The full plain text is the
    // accessibility description.
    ClickableText(
        text = annotated,
        modifier = Modifier.semantics(mergeDescendants = false) { contentDescription = text },
        onClick = { offset ->
            annotated.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { onLinkClick(it.item) }
        }
    )
}

// =====================================================
// Bottom sheet screen
// =====================================================

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showBottomSheetScreen(content: @Composable (ModalBottomSheetState, CoroutineScope) -> Unit) {
    // Sets up a modal bottom sheet that starts hidden and shows a handle; tapping the sheet's
    // column hides it again. The sheet state and coroutine scope are passed to content, so the
    // screen can open the sheet, for example with scope.launch { sheetState.show() }.
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    BottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier.clickable { scope.launch { sheetState.hide() } },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                showSheetHandle(Modifier.padding(top = 8.dp))
            }
        },
        sheetState = sheetState,
        sheetShape = AppShapes.BottomSheet
    ) {
        content(sheetState, scope)
    }
}

// =====================================================
// Clickable text action
// =====================================================

@Composable
fun showTextAction(text: String, modifier: Modifier = Modifier, clickLabel: String?, onClick: () -> Unit) {
    // Clickable text inside AppSurface. clickLabel becomes the accessibility label of the click
    // action, so a screen reader names the action with it.
    AppSurface(modifier = Modifier) {
        Text(
            text = text,
            modifier = Modifier.clickable(onClickLabel = clickLabel) { onClick() }
        )
    }
}

// Provides the current density with the font scale fixed at 1
@Composable
fun showWithFixedFontScale(content: @Composable () -> Unit) {
    // Only content sees the override. Inside it, sp sizes ignore the system font size: 16 sp
    // renders as 16 dp even at a font scale of 1.3.
    val density = LocalDensity.current.density
    CompositionLocalProvider(LocalDensity provides Density(density, 1f), content = content)
}

// =====================================================
// Accessible click with temporary confirmation
// =====================================================

@Composable
fun showAccessibleClick(
    labelClick: String,
    clickedDescription: String,
    action: () -> Unit,
    modifier: Modifier = Modifier,
    resetDelayMillis: Long = 2200L,
    content: @Composable BoxScope.() -> Unit
) {
    // Replaces the content's semantics with a single click action labelled labelClick. When
    // talkBackState is true, activating that action also switches the node to announce
    // clickedDescription for resetDelayMillis, then switches back.
    val context = LocalContext.current
    val talkBackState = rememberTalkBackState(context)
    val clicked = remember { mutableStateOf(false) }
    // Restarts whenever clicked changes, but only the true case waits (2200 ms by default) before
    // setting clicked back to false.
    LaunchedEffect(clicked.value) {
        if (clicked.value) {
            delay(resetDelayMillis)
            clicked.value = false
        }
    }
    // key(clicked) throws away and rebuilds the Box subtree each time the flag flips. Remembered
    // state inside content is therefore reset on each switch, and the semantics node is rebuilt.
    key(clicked.value) {
        val semanticsModifier = if (clicked.value) {
            // During the confirmation window the node has a description but no click action, so it
            // cannot be activated again until the reset.
            modifier.clearAndSetSemantics { contentDescription = clickedDescription }
        } else {
            modifier.clearAndSetSemantics {
                onClick(label = labelClick) {
                    action()
                    if (talkBackState.value) clicked.value = true
                    // Returning true tells the accessibility framework the click was handled.
                    true
                }
            }
        }
        Box(modifier = semanticsModifier, contentAlignment = Alignment.TopStart) {
            content()
        }
    }
}

// =====================================================
// Keyboard visibility listener
// =====================================================

@Composable
fun showKeyboardListener(handler: KeyboardStateHandler) {
    // Reports keyboard visibility to handler by checking the root window insets on every global
    // layout pass. The listener is added when the effect starts and removed on dispose or when the
    // lifecycle owner changes.
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val keyboardVisible = remember { mutableStateOf(false) }
    DisposableEffect(lifecycleOwner) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // When no insets are available, null == true evaluates to false, so the keyboard
            // counts as hidden.
            keyboardVisible.value =
                ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    // Runs first with the initial false value and afterwards only when the value actually flips.
    // Writing the same value on each layout pass does not restart the effect.
    LaunchedEffect(keyboardVisible.value) {
        handler.onKeyboardVisibilityChanged(keyboardVisible.value)
    }
}

// =====================================================
// Full screen loading dialog
// =====================================================

@Composable
fun showLoadingDialog(modifier: Modifier = Modifier) {
    // A modal spinner. onDismissRequest does nothing, so back presses and outside taps cannot
    // close it; it stays until the caller removes it from composition. usePlatformDefaultWidth =
    // false lets the dialog window use the full screen width.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        CircularProgressIndicator()
    }
}

/**
 * A maintenance notice in AlertDialogView. Dismissal, the close control and the primary button all
 * call the same onClose.
 */
@Composable
fun showMaintenanceDialog(onClose: () -> Unit) {
    AlertDialogView(
        content = DialogContent(
            title = stringResource(R.string.maintenance_title),
            body = stringResource(R.string.maintenance_body),
            buttonTextResId = R.string.button_accept
        ),
        actions = DialogActions(
            onDismissRequest = onClose,
            onCloseClick = onClose,
            onPrimaryClick = onClose
        )
    )
}

/*
 * Shared Compose building blocks for home screens: system bar coloring, an auto-focused text, an
 * info card, an HTML TextView bridge, a seven-step tutorial overlay, an adults icon, an identity
 * alert, a full-screen unavailable notice, and a ripple-free wrapper. TutorialStepper owns the
 * step counter and hands the current step, an offset modifier, a shared FocusRequester and a
 * next-step callback to TutorialOverlay. TutorialOverlay passes that FocusRequester to
 * FocusableTextField, so the stepper can move focus to each new title. AppNotAvailableScreen
 * relies on SystemUiEffect for bar colors and on LinkifiedText for its body.
 */
package app.home.ui

import android.content.Context
import android.util.TypedValue
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import es.valrelor.juegosonce.mobile.R
import kotlinx.coroutines.delay
import app.dialog.DialogActions
import app.dialog.DialogContent
import app.navigation.CustomTabsLauncher
import app.text.UiText
import app.ui.common.BottomSpacer
import app.ui.components.VerticalSpacer
import app.ui.composables.showAlert
import app.util.StepOffsetElement
import app.util.rememberAccessibilityEnabled
import app.util.toAnnotatedString
import ui.theme.AppColors
import ui.theme.Dimens
import ui.theme.FontStyles

/**
 * Applies the status and navigation bar colors through the system UI controller.
 */
@Composable
fun SystemUiEffect(
    statusBarColor: Color = Color.Transparent,
    navBarColor: Color = Color.White,
    darkIcons: Boolean = false,
) {
    // The controller is remembered, so the same instance is reused across recompositions.
    val systemUiController = rememberSystemUiController()

    // SideEffect runs after every successful composition, so the bars are recolored each time,
    // with any changed arguments. One darkIcons flag sets the icon tone of both bars.
    SideEffect {
        systemUiController.setStatusBarColor(statusBarColor, darkIcons)
        systemUiController.setNavigationBarColor(navBarColor, darkIcons)
    }
}

@Composable
fun FocusableTextField(
    modifier: Modifier,
    style: TextStyle,
    color: Color,
    text: String,
    focusRequester: FocusRequester
) {
    // Keyed on Unit, so focus is requested only once, when this text first enters composition.
    // Effects run after the modifier chain is applied, so the requester is already attached.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // focusable() is what lets a plain Text take focus; without it the requester would have no
    // focus target.
    Text(
        text = text,
        modifier = modifier.focusRequester(focusRequester).focusable(),
        color = color,
        style = style
    )
}

/**
 * The branch is chosen by externalClick first, then by items. text must be null, a String or an
 * Int string resource id; any other type fails the Int cast. If externalClick is null and items is
 * empty, only the empty styled card is drawn.
 */
@Composable
fun InfoSection(
    modifier: Modifier = Modifier,
    text: Any? = null,
    externalClick: UiText? = null,
    isHeaderRequired: Boolean = false,
    isLastItem: Boolean = false,
    items: List<String> = emptyList()
) {
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.cardBackground, RoundedCornerShape(8.dp))
            .padding(14.dp)
    ) {
        if (externalClick != null) {
            val value = externalClick.asString()
            if (text != null) {
                // With both a title source and an external value, the title is drawn above the
                // value in two styles.
                val title = if (text is String) text else stringResource(text as Int)
                Text(text = title, color = AppColors.text, style = FontStyles.textStyleM)
                Text(text = value, color = AppColors.text, style = FontStyles.textStyleX)
            } else {
                val annotated = if (isHeaderRequired) {
                    val dotIndex = value.indexOf('.')
                    // A dotIndex of -1 (no dot) or 0 (leading dot) falls back to plain text. For
                    // "Note. Rest", dotIndex is 4, so "Note." is bold and " Rest" is not.
                    if (dotIndex <= 0) {
                        AnnotatedString(value)
                    } else {
                        // Emphasises everything up to and including the first dot
                        val head = value.substring(0, dotIndex + 1)
                        val tail = value.substring(dotIndex + 1)
                        buildAnnotatedString {
                            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                            append(head)
                            pop()
                            append(tail)
                        }
                    }
                } else {
                    value.toAnnotatedString()
                }
                Text(text = annotated, color = AppColors.text, style = FontStyles.textStyleAmount)
            }
        } else if (items.isNotEmpty()) {
            // Reached only with a non-empty items list. A null text here fails the Int cast.
            val title = if (text is String) text else stringResource(text as Int)
            Text(text = title, color = AppColors.text, style = FontStyles.textStyleM)
            Spacer(modifier = Modifier.padding(vertical = 4.dp))
            items.forEach { item ->
                Row(modifier = Modifier.padding(vertical = 4.dp)) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_horizontal_bar),
                        contentDescription = null, // Decorative
                        modifier = Modifier.padding(top = 6.dp).size(10.dp),
                        tint = AppColors.text
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    // isLastItem is read once for the whole list, so it switches every row to
                    // LinkifiedText, not only the final one. Links open through CustomTabsLauncher
                    // with the captured context.
                    if (isLastItem) {
                        LinkifiedText(
                            text = item,
                            textSize = 14f,
                            colorRes = R.color.red_dark_jo,
                            onLinkClick = { url: String -> CustomTabsLauncher.open(context, url) }
                        )
                    } else {
                        Text(
                            text = item,
                            color = AppColors.text,
                            style = FontStyles.textStyleX
                        )
                    }
                }
            }
        }
    }
}

/**
 * Bridges to a classic TextView so HTML markup can be rendered. color is a color resource id, not
 * a Compose Color, and textSize is read as sp.
 */
@Composable
fun HtmlText(
    textValue: String,
    modifier: Modifier,
    color: Int = R.color.black,
    textStyle: Int,
    textSize: Float,
    contentDescription: String?,
    focusDelayMillis: Long,
    requestAccessibilityFocus: Boolean
) {
    // Set once the AndroidView has created its TextView
    var textView: TextView? = null
    // Keyed on true, this runs once: it waits focusDelayMillis, then asks the TextView for focus.
    // If the view has not been handed over by update yet, the safe call does nothing.
    LaunchedEffect(true) {
        delay(focusDelayMillis)
        textView?.requestFocus()
    }
    // Runs on first composition and again whenever the flag changes. It acts only when the flag is
    // true, moving accessibility focus to the view.
    LaunchedEffect(requestAccessibilityFocus) {
        if (requestAccessibilityFocus) {
            textView?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
    }
    // The factory is remembered per textStyle, so the same lambda instance is passed across
    // recompositions while the style stays the same.
    val factory = remember(textStyle) {
        { context: Context ->
            TextView(context).apply {
                TextViewCompat.setTextAppearance(this, textStyle)
            }
        }
    }
    // update runs after the view is created and again on recomposition, so text, size, color and
    // description follow the current arguments. It also hands the view to the local var used by
    // the effects. FROM_HTML_MODE_COMPACT separates block elements with single line breaks.
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = { view ->
            textView = view
            view.text = HtmlCompat.fromHtml(textValue, HtmlCompat.FROM_HTML_MODE_COMPACT)
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            view.setTextColor(ContextCompat.getColor(view.context, color))
            view.contentDescription = contentDescription
        },
    )
}

/**
 * Hosts the tutorial overlay and keeps track of the current step.
 */
@Composable
fun TutorialStepper(
    onFinish: () -> Unit,
    onStepChanged: (Int) -> Unit,
    extraOffset: Dp,
) {
    // Steps are numbered 1 to 7; the counter starts at 1 and survives recomposition.
    val currentStep = remember { mutableIntStateOf(1) }
    val focusRequester = remember { FocusRequester() }
    // Reports step 1 once, since onNext reports only the steps after the first.
    LaunchedEffect(Unit) {
        onStepChanged(1)
    }
    // Re-keyed on every step change. FocusableTextField requests focus only once, because the same
    // call site stays in composition, so this moves focus to each new step's title.
    LaunchedEffect(currentStep.intValue) {
        if (currentStep.intValue in 1..7) {
            focusRequester.requestFocus()
        }
    }
    val isAccessibilityEnabled = rememberAccessibilityEnabled(LocalContext.current).value
    // Without accessibility, a tap anywhere on the dim layer ends the tutorial. With accessibility
    // on, only the semantic click action ends it, so a plain touch does not.
    val overlayModifier = if (!isAccessibilityEnabled) {
        Modifier.clickable { onFinish() }
    } else {
        Modifier.semantics {
            onClick {
                onFinish()
                true
            }
        }
    }
    Box(
        modifier = overlayModifier
            .zIndex(2f)
            .fillMaxSize()
            .background(AppColors.overlay.copy(alpha = 0.75f))
    ) {
        // Reading intValue here subscribes this scope, so a step change recomposes the overlay.
        val step = currentStep.intValue
        if (step in 1..7) {
            val density = LocalDensity.current
            // Both offsets are truncated to whole pixels separately. With a 56dp header and a 20dp
            // extraOffset at density 2, headerOffset is 112 and firstStepOffset is 40 + 112 = 152.
            val headerOffset = with(density) { Dimens.headerHeight().toPx() }.toInt()
            val firstStepOffset = with(density) { extraOffset.toPx() }.toInt() + headerOffset
            // Step 1 is pushed down by the header plus extraOffset, steps 2 to 6 by the header
            // only, and step 7 gets a null offset.
            val stepModifier = when (step) {
                7 -> Modifier.then(StepOffsetElement(null))
                1 -> Modifier.then(StepOffsetElement(firstStepOffset))
                else -> Modifier.then(StepOffsetElement(headerOffset))
            }
            // The lambda reads the state object at call time, so it never acts on a stale step.
            // For example, 3 becomes 4 and reports 4, while a call on step 7 calls onFinish and
            // leaves the counter at 7.
            val onNext = remember(onFinish, onStepChanged) {
                {
                    if (currentStep.intValue < 7) {
                        currentStep.intValue = currentStep.intValue + 1
                        onStepChanged(currentStep.intValue)
                    } else {
                        onFinish()
                    }
                }
            }
            // Called only for steps 1 to 7, which matches the steps list and keeps its first()
            // lookup from throwing.
            TutorialOverlay(step, stepModifier, focusRequester, onNext)
        }
    }
}

/**
 * Draws one tutorial card with its arrow. It expects step to match one of the seven entries built
 * below; any other value makes first() throw NoSuchElementException.
 */
@Composable
fun TutorialOverlay(
    step: Int,
    modifier: Modifier,
    focusRequester: FocusRequester,
    onNext: () -> Unit
) {
    // Each entry pairs a step number with its texts, the arrow's alignment inside the overlay box,
    // and the arrow's padding.
    val steps = listOf(
        TutorialStep(
            1,
            stringResource(R.string.tutorialOverlay_step7_title),
            stringResource(R.string.tutorialOverlay_step7_subtitle),
            Alignment.BottomEnd,
            Modifier.padding(horizontal = Dimens.tutorialHorizontalPadding)
        ),
        TutorialStep(
            2,
            stringResource(R.string.tutorialOverlay_step1_title),
            stringResource(R.string.tutorialOverlay_step1_subtitle),
            Alignment.BottomStart,
            Modifier.padding(horizontal = Dimens.tutorialHorizontalPadding)
        ),
        TutorialStep(
            3,
            stringResource(R.string.tutorialOverlay_step2_title),
            stringResource(R.string.tutorialOverlay_step2_subtitle),
            Alignment.BottomStart,
            Modifier.padding(horizontal = Dimens.tutorialArrowPaddingLarge)
        ),
        TutorialStep(
            4,
            stringResource(R.string.tutorialOverlay_step3_title),
            stringResource(R.string.tutorialOverlay_step3_subtitle),
            Alignment.BottomCenter,
            Modifier
        ),
        TutorialStep(
            5,
            stringResource(R.string.tutorialOverlay_step4_title),
            stringResource(R.string.tutorialOverlay_step4_subtitle),
            Alignment.BottomEnd,
            Modifier.padding(horizontal = Dimens.tutorialArrowPaddingLarge)
        ),
        TutorialStep(
            6,
            stringResource(R.string.tutorialOverlay_step5_title),
            stringResource(R.string.tutorialOverlay_step5_subtitle),
            Alignment.BottomEnd,
            Modifier.padding(horizontal = Dimens.tutorialHorizontalPadding)
        ),
        TutorialStep(
            7,
            stringResource(R.string.tutorialOverlay_step6_title),
            stringResource(R.string.tutorialOverlay_step6_subtitle),
            Alignment.TopEnd,
            Modifier.padding(horizontal = Dimens.tutorialHorizontalPadding)
        ),
    )
    // Resolves the step by its number field, not by list position.
    val current = steps.first { it.step == step }
    val padding = Dimens.tutorialHorizontalPadding
    // Both the card height and the overlay height are reduced by the horizontal padding amount.
    val cardHeight = Dimens.tutorialCardHeight - padding

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.tutorialOverlayHeight - padding)
            .padding(horizontal = padding)
            .background(Color.Transparent)
    ) {
        // Only the arrow is moved by the step's alignment and padding; the card itself always
        // stays centered.
        Box(modifier = current.modifier.align(current.alignment)) {
            // Step 7's arrow sits at the top end and points up; the others sit along the bottom
            // and point down.
            if (step == 7) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_up_white),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_down_white),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
        Card(
            // The empty click keeps taps on the card from reaching the overlay behind it
            modifier = Modifier
                .fillMaxWidth()
                .height(cardHeight)
                .align(Alignment.Center)
                .clickable { },
            shape = RoundedCornerShape(10),
            elevation = 0.dp,
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                FocusableTextField(
                    modifier = Modifier,
                    style = FontStyles.textStyleM,
                    color = AppColors.text,
                    text = current.title,
                    focusRequester = focusRequester
                )
                Text(
                    text = current.subtitle,
                    color = AppColors.text,
                    style = FontStyles.textStyleX
                )
                // Shows progress such as "3/7", since steps.size is 7. Tapping this label is the
                // only control here that advances, by calling onNext.
                Text(
                    text = "$step/${steps.size}",
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable(onClick = onNext),
                    color = AppColors.text,
                    style = FontStyles.textStyleM
                )
            }
        }
    }
}

/**
 * size is a Float read as dp, 25 by default. The image carries an accessibility description.
 */
@Composable
fun AdultsIcon(
    modifier: Modifier = Modifier,
    size: Float = 25f,
) {
    Image(
        painter = painterResource(R.drawable.ic_secure_game),
        contentDescription = stringResource(R.string.accessibility_contentDesc_adultsIcon),
        modifier = modifier.size(size.dp)
    )
}

@Composable
fun VerifyIdentityAlert(
    onDismissRequest: () -> Unit,
    onClickButton1: () -> Unit,
) {
    // The second button gets an empty action, so choosing cancel runs no caller code; only
    // onDismissRequest and onClickButton1 reach the caller.
    showAlert(
        content = DialogContent(
            icon = R.drawable.ic_alert_yellow,
            title = stringResource(R.string.personalArea_verifyIdentity_title),
            description = R.string.alert_link_openinbrowser,
            textButton1 = R.string.personalArea_verifyIdentity_seeMore,
            textButton2 = R.string.commons_cancel,
        ),
        actions = DialogActions(
            onDismissRequest = onDismissRequest,
            onClickButton1 = onClickButton1,
            onClickButton2 = { },
        ),
    )
}

/**
 * Full-screen "app not available" composable.
 */
@Composable
fun AppNotAvailableScreen(
    title: String = stringResource(R.string.appNotAvailable_title),
    description: String,
    enabled: Boolean = true
) {
    // Uses the defaults for a transparent status bar and a white navigation bar, with dark icons
    // for the white screen.
    SystemUiEffect(darkIcons = true)

    // Children of a Box are drawn in order, so the cogwheel image is painted over the scrolling
    // column at the bottom end.
    Box {
        // The background is applied before padding, so the white fills the padded margin too. The
        // scroll state is remembered, so the scroll position survives recomposition.
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(horizontal = 23.dp, vertical = 23.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VerticalSpacer(40.dp)
            Image(
                painter = painterResource(R.drawable.ic_logo_juegosonce_green),
                contentDescription = null
            )
            Text(
                title,
                modifier = Modifier.padding(vertical = 20.dp),
                style = FontStyles.textStyleF)
            // enabled is passed straight through to LinkifiedText.
            LinkifiedText(
                text = description,
                textSize = 16f,
                enabled = enabled
            )
            BottomSpacer()
        }
        Image(
            painter = painterResource(R.drawable.bg_cogwheel),
            contentDescription = "",
            modifier = Modifier.align(Alignment.BottomEnd),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Provides [content] with a ripple configuration whose alpha is zero, so no ripple is drawn.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentWithTransparentBackground(content: @Composable () -> Unit) {
    // With every alpha at zero, the ripple color does not matter and Unspecified is passed. Any
    // clickable inside content still receives its clicks; only the press feedback disappears.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(
            Color.Unspecified,
            RippleAlpha(0f, 0f, 0f, 0f)
        )
    ) {
        content()
    }
}

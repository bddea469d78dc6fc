/*
 * Composer-form companion extensions for the tutorial page and its page-indicator dots, plus a
 * JalnoViaUtils extension that routes to the same page. Each form hands its composer to
 * r2.composeCall with a lambda calling the plain composable. showTintedContent turns its Long
 * colours with r2.colorOf and then reuses pageIndicator. JalnoViaUtils.TutorialStep forwards its
 * arguments unchanged to CaptchaScreenUi.TutorialStep.
 */
package app.lottery.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.lottery.ui3.PageIndicator
import app.lottery.ui3.TutorialStepPage

/*
 * CaptchaScreenUi's tutorial members in composer form, handing on to the tutorial's plain composables
 * in app/lottery/ui3/JalnoViaUtils.kt. Kept apart from CaptchaScreenUi.kt (companion extensions,
 * imported by their callers) while JalnoViaUtils.kt is out of the build.
 */

/** One tutorial page: step number, title, text and picture (TutorialStepPage). */
fun CaptchaScreenUi.Companion.TutorialStep(
    step: Int,
    title: String,
    text: String,
    imageRes: Int,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    r2.composeCall(composer) { TutorialStepPage(step, title, text, imageRes) }
}

/** The tutorial pager's dots: one per page, the selected one in the active colour (PageIndicator). */
fun CaptchaScreenUi.Companion.pageIndicator(
    modifier: Modifier,
    pageCount: Int,
    selectedPage: Int,
    activeColor: Color,
    inactiveColor: Color,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    // PageIndicator takes the selected page before the page count, the reverse of this function's
    // parameters. For three pages with page 1 selected, the call is PageIndicator(modifier, 1, 3,
    // ...).
    r2.composeCall(composer) { PageIndicator(modifier, selectedPage, pageCount, activeColor, inactiveColor) }
}

/**
 * The same dots with packed colours, as DrawButtonContent passes them (the other version's
 * JalnoViaUtils.SearchField takes the same arguments): page count, selected page, active and inactive
 * colour. A second meaning of the name showTintedContent, apart from the Image one by its arguments.
 */
fun CaptchaScreenUi.Companion.showTintedContent(
    modifier: Modifier,
    pageCount: Int,
    selectedPage: Int,
    activeColor: Long,
    inactiveColor: Long,
    composer: Composer,
    changed: Int,
) {
    // The count and selected page keep this function's order, because pageIndicator already swaps
    // them for PageIndicator. Swapping them here as well would undo that.
    pageIndicator(modifier, pageCount, selectedPage, r2.colorOf(activeColor), r2.colorOf(inactiveColor), composer, changed)
}

/**
 * The same tutorial page under JalnoViaUtils' name, as TextContent (kind 1) and PagerPageContent (kind 1,
 * from a StepModel's number, title, subtitle and picture) call it; here, in the package whose name
 * TutorialStep they import.
 */
fun app.lottery.ui3.JalnoViaUtils.TutorialStep(
    step: Int,
    title: String,
    text: String,
    imageRes: Int,
    composer: Composer,
    changed: Int,
) = CaptchaScreenUi.TutorialStep(step, title, text, imageRes, composer, changed)

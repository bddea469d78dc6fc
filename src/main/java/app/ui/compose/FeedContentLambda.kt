/*
 * Each invoke runs one of several unrelated bodies, chosen by variant. They cover feed game
 * selection with analytics, UI pieces such as status views, the recharge card row, the profile
 * icon, an options sheet, prize lists and disclaimer paragraphs, a language change request,
 * second-layer view binding, and two layout measure policies. Every branch casts target and p1 to
 * p3 to the types it expects, so an instance's variant must match what it captured and what its
 * caller passes, or a ClassCastException follows. Most branches return Unit. The measure branches
 * return the result of scope.layout, and variant 13 returns target itself.
 */
package app.ui.compose

import analytics.AnalyticsTracker
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import buttons.SecondaryButton
import callbacks.ForwardingCallback
import common.LayoutOffset
import common.OffsetPlacement
import common.TextFormatter
import config.LanguageSettings
import consent.LanguageApiImpl
import consent.LanguageSwitcher
import consent.SuccessCallback
import content.ContentUiState
import errors.LanguageError
import errors.LanguageException
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.feed.ui.FeedViewModel
import footer.FooterModel
import header.HeaderModel
import kotlin.jvm.internal.Lambda
import languagechange.LanguageChangeCallback
import measure.PlacementLambda
import options.OptionsSheetAction
import options.OptionsUiState
import palette.BaseColors
import placement.PlacementBlock
import prizemodel.PrizeSection
import prizeui.PrizeSectionList
import promo.PromoSemantics
import recharge.RechargeSemantics
import recharge.StateToggleAction
import scanner.DisclaimerSemantics
import secondlayer.ContentModel
import secondlayer.SecondLayerView
import sheets.OptionsSheet
import status.StatusMessage
import tasks.DeferredTask
import ui.theme.AppColors
import theme.AppTypography
import ui.theme.Dimens
import app.threading.FlowUtils
import views.StateView

/** Content and callback lambdas of several screens sharing one class; [variant] selects the body. */
class FeedContentLambda(@JvmField val target: Any?, @JvmField val variant: Int) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch returns directly, so none falls through. Any variant number outside 0 to 14
     * reaches the else branch and renders the disclaimer column.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val code = p1 as String
                val name = p2 as String
                val extra = p3 as String?
                val feedViewModel = target as FeedViewModel
                // Two events are logged back to back, the banner click and then the play action,
                // before the selection reaches the view model.
                val analytics = feedViewModel.analytics as AnalyticsTracker
                analytics.logEvent(
                    "home",
                    FlowUtils.bundleOf(Pair("screen", "feed"), Pair("action", "clic_banner_jugar")),
                    true
                )
                analytics.logEvent("home", FlowUtils.bundleOf(Pair("screen", "feed"), Pair("action", "jugar")), true)
                // A null third argument is passed on as an empty string, so onGameSelected always
                // gets a non-null value.
                feedViewModel.onGameSelected(code, name, extra ?: "")
                return Unit
            }
            1 -> {
                StateView(status = (target as ContentUiState).status)
                return Unit
            }
            2 -> {
                // clearAndSetSemantics replaces the semantics of the children with the card-row
                // semantics, so accessibility services treat the whole row as one node.
                val rowModifier = Modifier.fillMaxWidth()
                    .padding(vertical = 20.dp)
                    .clearAndSetSemantics(RechargeSemantics.cardRow)
                Row(
                    modifier = rowModifier.clickable(onClick = remember { StateToggleAction(target, 1) }),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.rechargeBalance_creditCard),
                        Modifier.clearAndSetSemantics(RechargeSemantics.cardTitle),
                        style = AppTypography.creditCardLabel
                    )
                    // The weighted spacer takes all leftover width, which pushes the three card
                    // logos to the end of the row.
                    Spacer(Modifier.weight(1.0f))
                    Icon(painterResource(R.drawable.ic_visa), "", Modifier.size(30.dp), BaseColors.logoTint)
                    // The second and third logos get 2dp of top padding inside their 30dp box,
                    // which shifts them slightly below the first.
                    Icon(
                        painterResource(R.drawable.ic_mastercard),
                        "",
                        Modifier.size(30.dp).padding(top = 2.dp),
                        BaseColors.logoTint
                    )
                    Icon(
                        painterResource(R.drawable.ic_maestro_local),
                        "",
                        Modifier.size(30.dp).padding(top = 2.dp),
                        BaseColors.logoTint
                    )
                }
                return Unit
            }
            3 -> {
                // p1 is the requested language code, and p2 and p3 are the caller's success and
                // failure callbacks. Both callbacks are wrapped together with the switcher before
                // use.
                val language = p1 as String
                val onSuccess = p2 as Function1<*, *>
                val onFailure = p3 as Function1<*, *>
                val switcher = target as LanguageSwitcher
                val languageApi = switcher.languageApi
                val successCallback = SuccessCallback(0, switcher, onSuccess)
                val failureCallback = ForwardingCallback(26, switcher, onFailure)
                val apiImpl = languageApi as LanguageApiImpl
                val facade = apiImpl.dependencies.languageFacade.value
                // Already active: report success without changing anything.
                if (language == facade.currentLanguage) {
                    successCallback.invoke()
                } else {
                    // Supported codes come from the primary settings when they exist, otherwise
                    // from the fallback settings, otherwise an empty list. For example, with
                    // primary languages es and en, a request for fr fails below. With neither
                    // settings object present, every code other than the current one fails.
                    val settings = facade.services.settingsService.value.settings
                    val primary = settings.primarySettings
                    val supported: List<String> = if (primary != null) {
                        (primary.languageSettings as LanguageSettings).languages.map { it.code }
                    } else {
                        val fallback = settings.fallbackSettings
                        if (fallback != null) {
                            (fallback.languageSettings as LanguageSettings).languages.map { it.code }
                        } else {
                            emptyList()
                        }
                    }
                    // An unsupported code never reaches the facade. The failure callback gets a
                    // LanguageError that wraps a LanguageException carrying the message, and the
                    // language stays as it was.
                    if (!supported.contains(language)) {
                        val message = "Cannot change the language to '$language' as it is not supported by your configuration. Please add it to your configuration at: Configuration Section > Setup Tab > Language Settings"
                        failureCallback.invoke(LanguageError(LanguageException(message, null)))
                    } else {
                        // The failure wrapper is wrapped again with apiImpl, and the success
                        // callback goes through DeferredTask. changeLanguage receives the same
                        // failure object twice, inside LanguageChangeCallback and as its last
                        // argument, and it runs in apiImpl's scope.
                        val failure = ForwardingCallback(23, apiImpl, failureCallback)
                        val success = DeferredTask(27, apiImpl, successCallback)
                        facade.changeLanguage(
                            apiImpl.scope,
                            language,
                            LanguageChangeCallback(apiImpl, language, success, failure, 1),
                            failure
                        )
                    }
                }
                return Unit
            }
            4 -> {
                val content = p1 as ContentModel
                val header = p2 as HeaderModel
                val footer = p3 as FooterModel
                val view = target as SecondLayerView
                // The header binds with the view's layoutSettings, then the footer binds, then the
                // content model.
                view.headerView.bind(view.layoutSettings, header)
                view.footerView.bind(footer)
                view.bindContent(content)
                return Unit
            }
            5 -> {
                val icon = ImageVector.vectorResource(R.drawable.ic_user)
                // target is a nullable Boolean. Only true selects the selected tint, while null
                // and false both use the default one.
                val tint = if ((target as Boolean?) == true) AppColors.selectedIcon else BaseColors.defaultIcon
                Icon(icon, "\u00c1rea personal", Modifier.size(20.dp), tint)
                return Unit
            }
            6 -> {
                // The semantics object is remembered with target as its key, so a new
                // PromoSemantics is built only when target changes.
                Text(
                    stringResource(R.string.button_knowMore),
                    Modifier.semantics(properties = remember(target) { PromoSemantics(target, 2) }),
                    style = AppTypography.buttonLabel
                )
                return Unit
            }
            7 -> {
                val state = target as OptionsUiState
                // The item list is converted through toImmutable before it is passed on. Selection
                // and dismissal are both OptionsSheetActions over the same state, with variants 3
                // and 4.
                OptionsSheet(
                    items = FlowUtils.toImmutable(state.options.items),
                    selected = state.selection.selectedId,
                    enabled = state.enabled,
                    title = state.labels.title,
                    onSelect = OptionsSheetAction(state, 3),
                    onDismiss = OptionsSheetAction(state, 4)
                )
                return Unit
            }
            8 -> {
                // target must be a no-argument click handler. The button fills the width with 20dp
                // of horizontal padding and the shared vertical padding.
                SecondaryButton(
                    Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = Dimens.verticalPadding),
                    stringResource(R.string.feed_results_moreResults),
                    onClick = target as () -> Unit
                )
                return Unit
            }
            9 -> {
                val context = target as Context
                // Two sections are built on every call. The first uses title section1 with texts 1
                // to 6, the second uses section2 with texts 7 and 8, and PrizeSectionList receives
                // them in that order.
                val sections = ArrayList<PrizeSection>()
                val firstTitle = context.getString(R.string.extra_verano_prizes_section1)
                val firstItems = listOf(
                    context.getString(R.string.extra_verano_prizes_text1),
                    context.getString(R.string.extra_verano_prizes_text2),
                    context.getString(R.string.extra_verano_prizes_text3),
                    context.getString(R.string.extra_verano_prizes_text4),
                    context.getString(R.string.extra_verano_prizes_text5),
                    context.getString(R.string.extra_verano_prizes_text6)
                )
                val first = PrizeSection()
                first.title = firstTitle
                first.items = firstItems
                sections.add(first)
                val secondTitle = context.getString(R.string.extra_verano_prizes_section2)
                val secondItems = listOf(
                    context.getString(R.string.extra_verano_prizes_text7),
                    context.getString(R.string.extra_verano_prizes_text8)
                )
                val second = PrizeSection()
                second.title = secondTitle
                second.items = secondItems
                sections.add(second)
                PrizeSectionList(sections)
                return Unit
            }
            10 -> {
                // Only the first element of the pair is shown, and it must be a String.
                Text((target as Pair<*, *>).first as String)
                return Unit
            }
            11 -> {
                StateView(status = target as StatusMessage)
                return Unit
            }
            12 -> {
                val scope = p1 as MeasureScope
                // The child is measured with the incoming constraints. The layout then takes the
                // placeable's own width and height, so this wrapper is exactly as large as its
                // child, and PlacementBlock places the child using target.
                val placeable = (p2 as Measurable).measure(p3 as Constraints)
                return scope.layout(placeable.width, placeable.height, emptyMap(), PlacementBlock(25, placeable, target))
            }
            13 -> {
                // Returns the captured object unchanged and ignores all three arguments.
                return target
            }
            14 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val placeable = measurable.measure(constraints)
                // Unlike variant 12, the layout is sized to the maximum width and height of the
                // constraints, not to the measured child.
                val offset = (target as LayoutOffset).value
                // A non-null offset is converted with toInt and given to OffsetPlacement along
                // with the constraints. A null offset falls back to PlacementLambda variant 10.
                return offset?.let {
                    scope.layout(
                        constraints.maxWidth,
                        constraints.maxHeight,
                        emptyMap(),
                        OffsetPlacement(placeable, it.toInt(), constraints)
                    )
                } ?: scope.layout(constraints.maxWidth, constraints.maxHeight, emptyMap(), PlacementLambda(placeable, 10))
            }
            else -> {
                // target supplies the column padding and must be a PaddingValues.
                Column(Modifier.padding(target as PaddingValues)) {
                    // The disclaimer is shown as one text per paragraph.
                    val paragraphs = TextFormatter.format(
                        stringResource(R.string.scanner_result_active_prizeDisclaimer_body)
                    ).split("\n\n")
                    // The formatted text is split only on blank lines. For example, "A\n\nB"
                    // yields two Text items, each with 25dp of top padding, while "A\nB" stays as
                    // one item.
                    for (paragraph in paragraphs) {
                        Text(
                            paragraph,
                            Modifier.padding(top = 25.dp).semantics(properties = DisclaimerSemantics.INSTANCE),
                            style = AppTypography.disclaimerBody
                        )
                    }
                }
                return Unit
            }
        }
    }
}

/*
 * Holds up to three arguments for one of several composables and, when invoked with a Composer,
 * calls the composable that caseIndex selects. The untyped fields enabled, visible and state carry
 * those arguments, and invoke casts them back to the types that composable takes, so the index and
 * the stored values must agree or a ClassCastException is thrown. The secondary constructors fix
 * the index and put each argument into the slot its case reads; other cases go through the primary
 * constructor. The scale field mostly supplies the changed flags that are passed on.
 */
package app.onboarding.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import functions.ActionCallback
import app.support.CommonUtils
import app.content.PersonalAreaScreens
import app.content.PersonalAreaSectionsModel
import app.home.ui.ComposeScreens
import app.home.ui.ScreenParams
import app.layout.SubcomposeHost
import app.layout.SubcomposeHostState
import app.lottery.ticket.TicketData
import app.lottery.ticket.TicketStyle
import app.coroutines3.AnchorLinkHelperV2
import app.dialog.DialogContent
import app.lottery.ui3.DialogRenderer
import app.lottery.JalnoViaKt
import app.lottery.ui4.LotteryHeaderData
import app.lottery.ui4.SelectedNumberText
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarState
import app.ui.composables.ComposableContent
import app.ui.composables.ComposeUtils
import app.ui.composables.ScreenComposablesKt
import app.ui.composables.TitleTexts
import app.ui.state.ScreenStateHolder
import es.valrelor.juegosonce.mobile.core.presentation.composables.personalarea.PersonalAreaSectionViewModel

public class ComposableDispatchLambda(
    public val scale: Int,
    public val caseIndex: Int,
    public val enabled: Any?,
    public val visible: Any?,
    public val state: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Case 8: modifier goes into enabled, params into visible and onClick into state, matching the
     * order of the LoadingContent call.
     */
    public constructor(
        scale: Int,
        modifier: Modifier,
        params: ScreenParams,
        onClick: () -> Unit,
        defaults: Int,
    ) : this(scale, 8, modifier, params, onClick)

    /**
     * Case 0: holder, callback and onDismiss fill enabled, visible and state, in that order.
     */
    public constructor(
        holder: ScreenStateHolder,
        callback: ActionCallback,
        onDismiss: () -> Unit,
        scale: Int,
    ) : this(scale, 0, holder, callback, onDismiss)

    /**
     * Case 5: modifier, content and onDismiss fill enabled, visible and state, and scale is passed
     * to RenderDialog as a separate argument.
     */
    public constructor(
        modifier: Modifier,
        scale: Int,
        content: DialogContent,
        onDismiss: () -> Unit,
        defaults: Int,
    ) : this(scale, 5, modifier, content, onDismiss)

    /**
     * Case 1 swaps the last two: onValueChange is stored in visible and onClick in state. Invoke
     * passes state before visible, so ActionRow still gets modifier, onClick, onValueChange.
     */
    public constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        onValueChange: (Any?) -> Unit,
        scale: Int,
    ) : this(scale, 1, modifier, onValueChange, onClick)

    /**
     * Case 9: model goes into enabled, onSectionClick into visible and onBack into state. Invoke
     * passes state first, and scale becomes PersonalAreaSection's last argument.
     */
    public constructor(
        onBack: () -> Unit,
        viewModel: PersonalAreaSectionViewModel,
        model: PersonalAreaSectionsModel,
        onSectionClick: (Any?) -> Unit,
        changed: Int,
        scale: Int,
    ) : this(scale, 9, model, onSectionClick, onBack)

    /**
     * Most cases derive the changed value as scale or 1, which sets the lowest bit: scale 4 gives
     * 5, and scale 5 stays 5. Cases 5, 8 and 9 pass fixed constants instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (caseIndex) {
            0 -> {
                ScreenComposablesKt.StateSheet(
                    enabled as ScreenStateHolder,
                    visible as ActionCallback,
                    state as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(scale or 1),
                )
            }
            1 -> {
                CommonUtils.ActionRow(
                    enabled as Modifier,
                    state as () -> Unit,
                    visible as (Any?) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(scale or 1),
                )
            }
            2 -> {
                // These flags go through unchanged.
                ToolbarState.Toolbar(enabled as Modifier, visible as ToolbarConfig, state as ComposableContent, composer, scale or 1)
            }
            3 -> {
                SubcomposeHost.Layout(
                    enabled as SubcomposeHostState,
                    visible as Modifier,
                    state as (Any?, Any?) -> Any?,
                    composer,
                    ComposeUtils.updateChangedFlags(scale or 1),
                )
            }
            // Case 4 expects a List, a String and a SelectedNumberText; the cast does not check
            // the list's element type.
            4 -> {
                JalnoViaKt.NumberList(
                    enabled as List<*>,
                    visible as String,
                    state as SelectedNumberText,
                    composer,
                    ComposeUtils.updateChangedFlags(scale or 1),
                )
            }
            5 -> {
                DialogRenderer.RenderDialog(
                    enabled as Modifier,
                    scale,
                    visible as DialogContent,
                    state as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(385),
                )
            }
            6 -> {
                AnchorLinkHelperV2.AnchorLink(
                    enabled as Modifier,
                    visible as () -> Unit,
                    state as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(scale or 1),
                )
            }
            7 -> {
                JalnoViaKt.LotteryHeader(
                    enabled as () -> Unit,
                    visible as LotteryHeaderData,
                    state as ComposableContent,
                    composer,
                    ComposeUtils.updateChangedFlags(scale or 1),
                )
            }
            8 -> {
                ComposeScreens.LoadingContent(
                    scale,
                    enabled as Modifier,
                    visible as ScreenParams,
                    state as () -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(221569),
                )
            }
            9 -> {
                PersonalAreaScreens.PersonalAreaSection(
                    state as () -> Unit,
                    enabled as PersonalAreaSectionsModel,
                    visible as (Any?) -> Unit,
                    composer,
                    ComposeUtils.updateChangedFlags(513),
                    scale,
                )
            }
            // Index 10 expects two strings, in visible and state.
            10 -> TitleTexts.TitleWithSubtitle(
                enabled as Modifier,
                visible as String,
                state as String,
                composer,
                ComposeUtils.updateChangedFlags(scale or 1),
            )
            else -> {
                // Any index above 10 or below 0 ends here and expects TicketData, a callback and a
                // TicketStyle.
                JalnoViaKt.TicketCard(
                    enabled as TicketData,
                    visible as () -> Unit,
                    state as TicketStyle,
                    composer,
                    ComposeUtils.updateChangedFlags(scale or 1),
                )
            }
        }
    }
}

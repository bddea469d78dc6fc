/*
 * Adapters around ResultItem for callers that pass explicit composer, changed and default-mask
 * arguments. cardModifier maps the default bits onto detailModifier's parameters.
 * ResultItemRestartLambda runs the extra draw's renderPrizes or renderActions again with the saved
 * argument and flags. Small helpers remember callbacks across recompositions and expose tags,
 * spacing and heights. The constant objects and aliases give other screens the same tags and types
 * under their own names.
 */
package lottery.results

import actions.ActionsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ui.theme.Dimens
import app.purchase.ui.PrizesContext
import f2.updateChangedFlags
import r2.composeCall

/** The test tags of the results screens. */
object ResultsTags {
    const val prizeNumber = "results_prize_number"
}

/**
 * The item's spoken and clickable modifier ([ResultItem.detailModifier]) in the composer form the
 * extra draw's cards call: default-mask bits 1-3 leave the description, position and draw name at
 * their defaults.
 */
fun ResultItem.cardModifier(
    onClick: () -> Any,
    description: String?,
    position: Int,
    drawName: String?,
    composer: Composer,
    changed: Int,
    default: Int
): Modifier = composeCall(composer) {
    // Bit 0x2 sets the description to empty, 0x4 sets the position to 0 and 0x8 sets the draw name
    // to empty, and a null string also becomes empty. For example, default = 0x6 with position 3
    // gives an empty description and position 0, and drawName is kept as passed.
    detailModifier(
        onClick = { onClick(); Unit },
        description = if (default and 0x2 != 0 || description == null) "" else description,
        position = if (default and 0x4 != 0) 0 else position,
        drawName = if (default and 0x8 != 0 || drawName == null) "" else drawName
    )
}

/** The same for a result's actions: the tap is the actions' dispatch. */
fun ResultItem.cardModifier(
    scope: ActionsScope,
    description: String?,
    position: Int,
    drawName: String?,
    composer: Composer,
    changed: Int,
    default: Int
): Modifier = cardModifier(scope.onDispatch, description, position, drawName, composer, changed, default)

/** A result's details ([ResultItem.renderDetails]) in the composer form its restart lambdas call. */
fun ResultItem.renderDetails(composer: Composer, changed: Int) = composeCall(composer) { renderDetails() }

/**
 * The restart lambda of the extra draw's composer forms: kind 3 runs renderPrizes again, kind 4
 * renderActions, with the captured argument and the changed flags.
 */
class ResultItemRestartLambda(
    val item: ExtraResultItem,
    val argument: Any?,
    val changed: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 of the saved flags is set before updateChangedFlags, so the rerun is marked as a
        // recomposition.
        val dirty = updateChangedFlags(changed or 1)
        // Kind 3 casts the argument to PrizesContext. Every other kind, not only 4, goes to
        // renderActions and casts the argument to ActionsScope, which throws if it is not one.
        when (kind) {
            3 -> item.renderPrizes(argument as PrizesContext, composer, dirty)
            else -> item.renderActions(argument as ActionsScope, composer, dirty)
        }
    }
}

/** The action button's callback of a result card: the [navigator], kept across recompositions. */
@Composable
fun actionButtonBehaviour(navigator: () -> Unit): () -> Unit = remember(navigator) { { navigator() } }

/** The test tags of the results screens under the Sueldazo's and Mi Día's names. */
object ResultTestTags {
    /**
     * Shares ResultsTags.prizeNumber's value, so a test looking up either name finds the same
     * node.
     */
    const val PRIZE_NUMBER_LABEL = ResultsTags.prizeNumber
    const val WINNING_COMBINATION_LABEL = "results_winning_combination"
}

/** How a line of a prize headline is set: plain, or highlighted for the amount. */
enum class PrizeTextStyle { Regular, Highlighted }

/** A prize headline: its two lines (text to style). */
typealias PrizeHeadline = AwardMessages

/** The item's spoken and clickable modifier ([ResultItem.detailModifier]). */
@Composable
fun ResultItem.itemModifier(onClick: () -> Any): Modifier = detailModifier(onClick)

/** The padding around a result card's numbers (the theme's spacingC). */
val ResultItem.cardSpacing: Dp get() = Dimens.spacingC

/** The spoken winning number and its termination ([ResultItem.formatCombination]). */
fun ResultItem.numberTextWithTerminatione(number: String, termination: String, isDetail: Boolean): String =
    formatCombination(number, termination, isDetail)

/** The action button's callback of a result card: [onClick], kept across recompositions. */
@Composable
fun rememberAction(onClick: () -> Unit): () -> Unit = remember(onClick) { { onClick() } }

/** The height limit of a result's card in the feed. */
val ResultItem.cardHeight: Dp get() = Dp(ResultItem.MAX_HEIGHT)

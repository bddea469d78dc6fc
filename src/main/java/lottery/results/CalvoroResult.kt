/*
 * Models one Calvoro draw result by splitting the inherited pot string, once in init, into
 * main-number pairs and bonus entries. Those two lists are never changed afterwards.
 * buildNumberText and the detail, action and feed composables all read them, so every view shows
 * the same numbers. Navigation arrives as callbacks instead of being held by the class.
 */
package lottery.results

import actions.CardNavigator
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import app.ui.compose.DetailNavigator
import es.valrelor.juegosonce.mobile.R
import app.callbacks3.ChevronAction
import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel
import app.lottery.ui2.ResultCard
import app.ui.composables.VerticalSpacer
import p3.ImageResources
import app.lottery.defaultText
import app.lottery.showResultCard
import app.purchase.ui.PrizesViewModel
import app.util3.reformatCompactDate
import app.util3.stripHtmlTags
import ui.theme.AppColors
import ui.theme.Dimens
import ui.theme.FontStyles
import java.util.ArrayList

class CalvoroResult(
    resultProductApiModel: ResultProductApiModel,
    nextGame: ResultNextGame,
    private val highlighted: Boolean,
    private val playable: Boolean
) : ResultItem(resultProductApiModel, nextGame) {

    override val id: Long = AppColors.calvoro

    override val imageUrl = logoUrl("E")

    override val actionLabelRes = R.string.results_detail_actionPlay

    override val lotteryName = "Calvoro"
    override val gameCode = "LT2"
    override fun getLotteryNameRes(): Int = R.string.lottery_calvoro
    override fun getImageRes(): Int = R.drawable.ic_calvoro
    val maxBonus = 8f
    override val actionLabel = "jugar al Calvoro"

    private val numbers: ArrayList<String> = arrayListOf()
    private val bonusNumbers: ArrayList<String> = arrayListOf()

    /**
     * Characters 1 to 10 of pot give five two-character main numbers, and indices 0 and 11 are
     * skipped. Everything after index 11 becomes bonus entries. These are taken in pairs unless
     * pot starts with M, in which case each character is one entry. For example, X0102030405Y0607
     * yields 01 to 05 with bonus 06 and 07. An empty pot leaves both lists empty, and a non-empty
     * pot shorter than 11 characters makes substring throw.
     */
    init {
        if (pot.isNotEmpty()) {
            pot.substring(1, 11).chunked(2).forEach { numbers.add(it) }
            pot.drop(12)
                .chunked(if (pot.startsWith("M").not()) 2 else 1)
                .forEach { bonusNumbers.add(it) }
        }
    }

    /**
     * Reads only the nextGame argument, reformatting its date and stripping HTML tags from its pot
     * before placing both in a fixed sentence.
     */
    override fun nextDrawLabel(nextGame: ResultNextGame): String {
        return "Próximo sorteo del Calvoro. ${nextGame.date.reformatCompactDate()}. Bote de ${
            nextGame.pot.stripHtmlTags()
        } de euros."
    }

    /**
     * The date is appended directly after the path, with no separator.
     */
    override fun buildDrawUrl(date: String): String {
        return CALVORO_PATH + date
    }

    /**
     * isMoreInfo is not used. joinToString uses its default comma-and-space separator, so an empty
     * pot gives empty lists here.
     */
    override fun buildNumberText(isMoreInfo: Boolean): String {
        return "Combinación ganadora. Números: ${
            numbers.joinToString()
        }. Soles: ${bonusNumbers.joinToString()}"
    }

    @Composable
    override fun renderPrizes(prizesViewModel: () -> Unit) {
        //Prizes screen
    }

    @Composable
    override fun renderDetails() {
        Column(
            modifier = Modifier.padding(bottom = Dimens.spacingE),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Clearing semantics keeps accessibility services from reading this heading as its own
            // node.
            Text(
                text = stringResource(R.string.results_detail_winningCombination),
                modifier = Modifier.padding(bottom = Dimens.spacingC).clearAndSetSemantics { },
                style = FontStyles.textStyleM
            )

            ImageResources(numbers,bonusNumbers)
        }
    }

    @Composable
    override fun renderActions(
        chevronAction: (Any?) -> Any?,
        navigator: () -> Any
    ) {

        // The same navigator is both the click handler and the input to detailModifier, and the 14
        // dp spacer pads below the numbers.
        ResultCard(
            item = this,
            modifier = detailModifier(navigator),
            onClick = navigator,
            showAction = chevronAction,
            content = {
                ImageResources(numbers, bonusNumbers)
                VerticalSpacer(14.dp)
            },
        )
    }

    @Composable
    override fun renderCard(
        navigator: () -> Unit,
    ) {
        // Passes the constructor's playable flag and the inherited MAX_HEIGHT as the fixed card
        // height.
        showResultCard(
            result = this,
            actionButtonBehaviour = actionButtonBehaviour(navigator),
            isPlayable = playable,
            fixedHeight = MAX_HEIGHT,
            navigator = navigator,
            content = {
                Column {
                    VerticalSpacer(Dimens.spacingC)
                    ImageResources(numbers, bonusNumbers)
                }
            }
        )
    }

    override fun isHighlighted(): Boolean = highlighted

    override fun isPlayable(): Boolean = playable

    companion object {
        /**
         * Built once from the shared defaultText prefix, and buildDrawUrl appends the date to it.
         */
        val CALVORO_PATH = "$defaultText/resultados-calvoro"
    }
}

/*
 * Models one Extra de Día Del Padre draw result, turning the inherited pot string into a
 * main-number string and a bonus string once in init. How pot is cut depends on its first
 * character: S, N or anything else each take a different branch, and an empty pot leaves both
 * strings empty. The detail view shows both strings through JalnoViaUtils.InfoDialog with the
 * bonus struck. The action card and the feed card reuse that detail view as their content.
 */
package lottery.results

import actions.CardNavigator
import app.lottery.ui3.InfoDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import app.lottery.ui3.JalnoViaUtils
import app.lottery.defaultText
import app.lottery.showResultCard
import app.purchase.ui.PrizesViewModel
import ui.theme.AppColors
import ui.theme.FontStyles

class DiaDelPadreResult(
    resultProductApiModel: ResultProductApiModel,
    nextGame: ResultNextGame,
    private val highlighted: Boolean,
    private val playable: Boolean
) : ResultItem(resultProductApiModel, nextGame) {

    override val id: Long = AppColors.diaDelPadre

    override val imageUrl = logoUrl(getDrawCode())

    override val actionLabelRes = R.string.results_detail_actionPlay

    override val lotteryName: String = "Extra de Día Del Padre"
    override val gameCode: String = "EXT03"
    override fun getLotteryNameRes(): Int = R.string.lottery_extra_padre
    override fun getImageRes(): Int = R.drawable.img_diadelpadre

    private val mainNumbers: String
    private val bonusNumbers: String

    override fun isStandard(): Boolean = false

    init {
        val potString = pot
        when {
            potString.isEmpty() -> {
                mainNumbers = ""
                bonusNumbers = ""
            }
            potString.startsWith("S") -> {
                // Takes the five characters after the S prefix, and a pot shorter than six
                // characters makes substring throw.
                mainNumbers = potString.substring(1, 6)
                // A bonus is taken only when pot has at least ten characters; otherwise it stays
                // empty.
                bonusNumbers = if (potString.length >= 10) {
                    val indexOfS = potString.indexOf("S")
                    potString.substring(indexOfS + 1, 10)
                } else ""
            }

            potString.startsWith("N") -> {
                // Takes the same five-character slice after the prefix as the S branch, but an N
                // pot never yields a bonus.
                mainNumbers = potString.substring(1, 6)
                bonusNumbers = ""
            }

            else -> {
                //meter 5 digitos
                val end = minOf(potString.length, 5)
                // minOf keeps short pots from throwing. For example, 123 gives main 123 with no
                // bonus, while 12345678 gives main 12345 and bonus 678.
                mainNumbers = potString.substring(0, end)
                //meter 3 digitos
                bonusNumbers = if (potString.length >= 8) {
                    // This is reached only when length is at least eight, so indices 5 to 7 always
                    // exist, and any characters past index 7 are dropped.
                    potString.substring(5, 8)
                } else ""
            }
        }
    }

    override fun buildDrawUrl(date: String): String {
        // Ignores the date argument and builds the URL from RESULTS_PATH, a hyphen and the
        // inherited year.
        return "$RESULTS_PATH-${year}"
    }

    override fun buildNumberText(isMoreInfo: Boolean): String {
        // Delegates to the shared buildWinningNumberText with this item, both strings and the
        // isMoreInfo flag unchanged.
        return buildWinningNumberText(this, mainNumbers, bonusNumbers, isMoreInfo)
    }

    @Composable
    override fun renderPrizes(prizesViewModel: () -> Unit) {
        //Prizes screen
    }

    @Composable
    override fun renderDetails() {
        Row {
            Column(
                modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Semantics are cleared so screen readers skip this label.
                Text(
                    text = stringResource(R.string.results_detail_prizeNumber),
                    modifier = Modifier.padding(bottom = 10.dp).clearAndSetSemantics { },
                    style = FontStyles.textStyleM
                )

                Row {
                    JalnoViaUtils.InfoDialog(mainNumbers, bonusNumbers, isBonusStriked = true)
                }
            }
        }
    }

    @Composable
    override fun renderActions(
        chevronAction: (Any?) -> Any?,
        navigator: () -> Any
    ) {

        // Uses renderDetails as the card body, so any change there also changes this card.
        ResultCard(
            item = this,
            modifier = detailModifier(navigator),
            onClick = navigator,
            showAction = chevronAction,
            content = {
                renderDetails()
            },
        )
    }

    @Composable
    override fun renderCard(
        navigator: () -> Unit,
    ) {
        // isPlayable is passed as the literal true here, and the body is again renderDetails.
        showResultCard(
            result = this,
            actionButtonBehaviour = actionButtonBehaviour(navigator),
            isPlayable = true,
            fixedHeight = MAX_HEIGHT,
            navigator = navigator,
            content = {
                renderDetails()
            }
        )
    }

    override fun isHighlighted(): Boolean = highlighted

    override fun isPlayable(): Boolean = playable

    companion object {
        /**
         * Built once from the shared defaultText prefix, and buildDrawUrl extends it with the
         * year.
         */
        val RESULTS_PATH = "$defaultText/resultados-once-dia-del-padre"
    }
}

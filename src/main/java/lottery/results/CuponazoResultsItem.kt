/*
 * Models the Cuponazo lottery result entry by parsing the inherited pot string once, at
 * construction, into main numbers, bonus numbers, three-character number chunks and
 * eight-character draw-date combinations. Those parsed fields feed the three Compose renderers (a
 * detail view, an action card and a summary card), and each passes the main and bonus numbers to
 * InfoDialog. The draw-date list also drives the extra banner flag and the prize detail screen.
 * Declaration order matters: the lists must exist before init fills them, and the banner flag must
 * be computed after init.
 */
package lottery.results

import app.actions.ResultCardAction
import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel
import app.callbacks3.SwitchLambda
import app.lottery.defaultText
import app.lottery.showResultCard
import app.lottery.showResultDetail
import app.lottery.ui2.ResultCard
import app.lottery.ui3.InfoDialog
import app.support.CommonUtils
import app.purchase.ui.TabResultsLambda
import app.text.DynamicString
import app.ui.compose.DispatchLambda
import app.util3.reformatCompactDate
import app.util3.stripHtmlTags
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R
import ui.theme.AppColors
import ui.theme.FontStyles

/**
 * available decides whether the entry is highlighted, and visible decides whether it is playable.
 */
class CuponazoResultsItem(
    apiProductApiModel: ResultProductApiModel,
    nextGame: ResultNextGame,
    private val available: Boolean,
    private val visible: Boolean
) : ResultItem(apiProductApiModel, nextGame) {

    /**
     * Reuses the Cuponazo theme colour value as the numeric identifier.
     */
    override val id: Long = AppColors.cuponazo.value.toLong()
    override val imageUrl: String = logoUrl("V" + if (isBeforeNewFormat()) "" else "_1")
    override fun getImageRes(): Int = R.drawable.img_cuponazo
    override fun getLotteryNameRes(): Int = R.string.lottery_cuponazo
    override val actionLabelRes: Int = R.string.results_detail_actionPlay
    override val lotteryName: String = "Cuponazo"
    override val gameCode: String = "VIE"
    override fun isPlayable(): Boolean = visible

    val mainNumbers: String
    val bonusNumbers: String

    override val actionLabel: String = "comprar el Cuponazo"
    override fun isNonStandard(): Boolean = true
    override fun isHighlighted(): Boolean = available

    /**
     * Declared before init so both lists already exist when init appends to them; numbers collects
     * the three-character chunks that follow the T marker.
     */
    private val numbers = ArrayList<String>()
    private val drawDates = ArrayList<Combination>()

    override fun hasExtraBanner() = hasDrawDates

    companion object {
        val ROUTE = defaultText + "/resultados-cuponazo"
    }

    override fun prizeSummary(): AwardMessages = AwardMessages(
        DynamicString("Cada viernes") to AwardTextStyle.BOLD,
        DynamicString("6.000.000 €") to AwardTextStyle.REGULAR
    )

    init {

        val winResult = this.pot

        val main: String
        val bonus: String

        // Splits the combination into main and bonus numbers; 'T' and 'D' sections hold fixed-width chunks
        if (winResult.isEmpty()) {
            main = ""
            bonus = ""
        } else if (winResult.contains("S")) {
            // A pot such as S12345S6789 yields main 12345 and, because its length is at least 10,
            // bonus 678, taken from just after the second S up to index 10.
            main = winResult.substring(1, 6)
            bonus = if (winResult.length >= 10) {
                winResult.substring(winResult.indexOf("S", 1) + 1, 10)
            } else ""
        } else if (winResult.contains("N")) {
            // With an N marker and no S, only the five characters after the marker are kept and
            // there is no bonus.
            main = winResult.substring(1, 6)
            bonus = ""
        } else {
            // A plain pot such as 12345678 gives main 12345 and bonus 678; a pot shorter than
            // eight characters, like 123, keeps what fits as main and leaves bonus empty.
            main = winResult.substring(0, minOf(winResult.length, 5))
            bonus = if (winResult.length >= 8) {
                winResult.substring(5, 8)
            } else ""
        }

        mainNumbers = main
        bonusNumbers = bonus

        // Everything after the first T is cut into three-character pieces, so a trailing piece may
        // be shorter.
        if (pot.contains("T")) {
            val substringComb = pot.substring(pot.indexOf("T") + 1)
            substringComb.chunked(3).forEach {
                numbers.add(it)
            }
        }

        // Everything after the first D is cut into eight-character pieces, and each one is wrapped
        // as a Combination for the prize detail.
        if (pot.contains("D")) {
            val substringDateComb = pot.substring(pot.indexOf("D") + 1)
            substringDateComb.chunked(8).forEach {
                drawDates.add(Combination(it))
            }
        }
    }

    /**
     * This must stay below init, because placed above it the flag would be evaluated while
     * drawDates is still empty and would always be false.
     */
    private val hasDrawDates = drawDates.isNotEmpty()

    /**
     * Joins the reformatted compact date with the award text after its HTML tags are stripped.
     */
    override fun nextDrawLabel(nextGame: ResultNextGame) =
        "Próximo sorteo del Cuponazo. ${nextGame!!.date.reformatCompactDate()}. ${nextGame.award.stripHtmlTags()}"

    override fun buildDrawUrl(date: String) = CommonUtils.appendFormattedDate(ROUTE, date)
    override fun buildNumberText(inDialog: Boolean) = buildWinningNumberText(this, mainNumbers, bonusNumbers, inDialog)

    @Composable
    override fun renderPrizes(actions: () -> Unit) {
        showResultDetail(
            drawDates,
            "Cuponazo",
            actions
        )
    }

    @Composable
    override fun renderDetails() {
        Column(
            modifier = Modifier
                .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // clearAndSetSemantics replaces the text's accessibility semantics with just the
            // heading flag.
            Text(
                text = stringResource(R.string.results_detail_prizeNumber),
                style = FontStyles.textStyleM,
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .clearAndSetSemantics { heading() },
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                InfoDialog(
                    mainNumbers,
                    bonusNumbers,
                    true,
                    true
                )
            }
        }
    }

    @Composable
    override fun renderActions(dispatch: (Any?) -> Any?, actions: () -> Any) {
        // remember keyed on actions keeps one click lambda across recompositions until actions
        // changes.
        ResultCard(
            item = this,
            modifier = detailModifier(actions),
            onClick = remember(actions) { { actions() } },
            content = {
                InfoDialog(
                    number = mainNumbers,
                    series = bonusNumbers,
                    large = true
                )
            },
            showAction = dispatch
        )
    }

    @Composable
    override fun renderCard(actions: () -> Unit) {
        // The summary card uses a subtle action button and forwards actions as its click handler.
        showResultCard(
            item = this,
            modifier = detailModifier(actions),
            onActionClick = actions,
            subtleActionButton = true,
            buttonMaxWidth = MAX_HEIGHT
        ) {
            InfoDialog(
                number = mainNumbers,
                series = bonusNumbers,
            )
        }
    }
}

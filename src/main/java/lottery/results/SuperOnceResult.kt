/*
 * A ResultItem for the Super draw. The constructor cuts the pot string into two-digit numbers, and
 * the rendering overrides lay those numbers out ten to a row in the detail, action and card views.
 * The remaining overrides return fixed labels, codes, image and name resources, along with
 * builders for the URL and the spoken text. The enabled and playable flags come from the caller
 * and feed isHighlighted and isPlayable.
 */
package lottery.results

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel
import app.util3.reformatCompactDate
import app.util3.stripHtmlTags
import ui.theme.AppColors

/**
 * The Super draw: twenty numbers from 1 to 80, several draws a day (the sequence tells them apart),
 * and no jackpot of its own (the next-game card shows the no-pot label for it).
 */
class SuperOnceResult(
    resultProductApiModel: ResultProductApiModel,
    nextGame: ResultNextGameModel,
    private val enabled: Boolean,
    private val playable: Boolean
) : ResultItem(resultProductApiModel, nextGame) {

    override val id = AppColors.superOnce
    override val imageUrl = logoUrl("U")
    override val actionLabelRes = R.string.results_detail_actionPlay
    // The results feed groups this draw under its title (ResultsViewModelShared.addProductGroups).
    override val lotteryName = "Super 11"
    override val gameCode = "SUP"
    override val actionLabel = "jugar al Super 11"

    /** The drawn numbers, two digits each, in the order of the pot. */
    val numbers: ArrayList<String> = arrayListOf()

    /**
     * This block must stay below numbers' declaration. Initialisers run in declaration order, so
     * moving the block above it would add to a list that does not exist yet. pot comes from the
     * superclass, whose constructor has already run.
     */
    init {
        if (pot.isNotEmpty()) {
            // A letter in front (as the Calvoro pot has) is skipped; the digits are cut into
            // two-digit numbers, for example "S010203" gives 01, 02 and 03. A trailing odd digit
            // is not a number and is dropped.
            val digits = if (pot.first().isLetter()) pot.substring(1) else pot
            // For example "0102035" gives 01, 02 and 03 and drops the 5. A pot that is only a
            // letter leaves numbers empty.
            digits.chunked(2).filter { it.length == 2 }.forEach { numbers.add(it) }
        }
    }

    /**
     * The date goes through reformatCompactDate and the award has its HTML tags stripped, so the
     * spoken label carries no markup.
     */
    override fun nextDrawLabel(nextGame: ResultNextGameModel): String =
        "Próximo sorteo del ${lotteryName}. ${nextGame.date.reformatCompactDate()}. ${nextGame.award.stripHtmlTags()}"

    /**
     * The date is appended directly after SUPER_ONCE_PATH's trailing slash, in whatever form the
     * caller passes it.
     */
    override fun buildDrawUrl(date: String) = SUPER_ONCE_PATH + date

    /**
     * The numbers are joined with ", ", so 01 and 02 give "Combinación ganadora. Números: 01, 02."
     */
    override fun buildNumberText(isDetail: Boolean): String =
        "Combinación ganadora. Números: ${numbers.joinToString()}."

    @Composable
    override fun renderPrizes(onItemClick: () -> Unit) {
    }

    @Composable
    override fun renderDetails() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.results_detail_winningCombination),
                modifier = Modifier.padding(bottom = 10.dp).clearAndSetSemantics {}
            )
            NumberRows(numbers)
        }
    }

    /** The name the combinations content (ResultsContentFunction case 0) calls. */
    @Composable
    fun RenderDetails() = renderDetails()

    @Composable
    override fun renderActions(onClick: (Any?) -> Any?, onDispatch: () -> Any) {
        Column(
            modifier = detailModifier(onDispatch).clickable { onDispatch() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NumberRows(numbers)
        }
    }

    @Composable
    override fun renderCard(onItemClick: () -> Unit) {
        Column(
            modifier = detailModifier(onItemClick).clickable(onClick = onItemClick),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = title())
            NumberRows(numbers)
        }
    }

    /**
     * Highlighting follows the constructor's enabled flag, not the result data.
     */
    override fun isHighlighted(): Boolean = enabled

    override fun getImageRes(): Int = R.drawable.img_superonce

    override fun getLotteryNameRes(): Int = R.string.lottery_superOnce

    override fun isPlayable(): Boolean = playable

    /**
     * True for every Super result, whatever its data.
     */
    override fun isSpecialDraw(): Boolean = true

    companion object {
        val SUPER_ONCE_PATH = "https://www.lottery.example/resultados-super/"

        /** Ten numbers a row, as the draw's board shows them. */
        @Composable
        fun NumberRows(numbers: List<String>) {
            // chunked(10) leaves a shorter last row: 20 numbers give two rows of ten, and 15 give
            // rows of 10 and 5. Each row's numbers are separated by two spaces, and each row is
            // hidden from accessibility.
            numbers.chunked(10).forEach { row ->
                Text(text = row.joinToString("  "), modifier = Modifier.clearAndSetSemantics {})
            }
        }
    }
}

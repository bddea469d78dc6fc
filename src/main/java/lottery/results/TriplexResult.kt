/*
 * Turns one Triplex result from the feed into a result item that the results screens can draw. The
 * init block reads the inherited pot once and fills digits, and every other member reads that
 * list: number joins it, buildNumberText turns it into the spoken text, and the three renderers
 * draw it as spaced digits. The drawn texts have their semantics cleared, so a screen reader does
 * not read them. The enabled and playable flags are passed straight through to isHighlighted and
 * isPlayable.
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
 * The Triplex draw: a three-digit number, each digit drawn from its own drum.
 */
class TriplexResult(
    resultProductApiModel: ResultProductApiModel,
    nextGame: ResultNextGameModel,
    private val enabled: Boolean,
    private val playable: Boolean
) : ResultItem(resultProductApiModel, nextGame) {

    override val id = AppColors.triplex
    override val imageUrl = logoUrl("P")
    override val actionLabelRes = R.string.results_detail_actionPlay
    override val lotteryName = "Triplex de la Once"
    override val gameCode = "LT3"
    override val actionLabel = "jugar al Triplex"

    /** The three drawn digits, in order. */
    val digits: ArrayList<String> = arrayListOf()

    /**
     * This block must stay below the digits declaration. Kotlin runs property initializers and
     * init blocks in source order, so if it moved above, digits would still be null when add is
     * called.
     */
    init {
        // With an empty pot, digits stays empty. number is then "", and the renderers draw an
        // empty text.
        if (pot.isNotEmpty()) {
            // A letter in front is skipped; the first three digits are the number, one a drum, for
            // example "P527" or "527" gives 5, 2 and 7. A shorter pot gives fewer digits.
            val number = if (pot.first().isLetter()) pot.substring(1) else pot
            // Only the first character is checked for a letter. chunked(1) gives one-character
            // strings, and take(3) caps the list, so "P5271" still gives 5, 2 and 7.
            number.take(3).chunked(1).forEach { digits.add(it) }
        }
    }

    /** The winning number as one string, "527". */
    val number: String get() = digits.joinToString("")

    /**
     * For example, it gives "Próximo sorteo del Triplex de la Once. " followed by the reformatted
     * date, ". " and the award text with its HTML tags removed.
     */
    override fun nextDrawLabel(nextGame: ResultNextGameModel): String =
        "Próximo sorteo del ${lotteryName}. ${nextGame.date.reformatCompactDate()}. ${nextGame.award.stripHtmlTags()}"

    /**
     * The date is appended as it is, so the path's trailing slash is the only separator between
     * them.
     */
    override fun buildDrawUrl(date: String) = TRIPLEX_PATH + date

    /**
     * Digits 5, 2 and 7 give "Número premiado: 527. Cifras: 5, 2, 7.", because joinToString uses
     * ", " by default.
     */
    override fun buildNumberText(isDetail: Boolean): String =
        "Número premiado: ${number}. Cifras: ${digits.joinToString()}."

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
                text = stringResource(R.string.results_detail_prizeNumber),
                modifier = Modifier.padding(bottom = 10.dp).clearAndSetSemantics {}
            )
            // Two spaces between digits, so 5, 2 and 7 are drawn as "5  2  7".
            Text(text = digits.joinToString("  "), modifier = Modifier.clearAndSetSemantics {})
        }
    }

    @Composable
    override fun renderActions(onClick: (Any?) -> Any?, onDispatch: () -> Any) {
        Column(
            modifier = detailModifier(onDispatch).clickable { onDispatch() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = digits.joinToString("  "), modifier = Modifier.clearAndSetSemantics {})
        }
    }

    @Composable
    override fun renderCard(onItemClick: () -> Unit) {
        Column(
            modifier = detailModifier(onItemClick).clickable(onClick = onItemClick),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is the only text in the card that keeps its semantics. The digits below it
            // are cleared.
            Text(text = title())
            Text(text = digits.joinToString("  "), modifier = Modifier.clearAndSetSemantics {})
        }
    }

    override fun isHighlighted(): Boolean = enabled

    override fun getImageRes(): Int = R.drawable.img_triplex

    override fun getLotteryNameRes(): Int = R.string.lottery_triplex

    override fun isPlayable(): Boolean = playable

    companion object {
        /**
         * buildDrawUrl appends the draw date straight after this path's final slash.
         */
        val TRIPLEX_PATH = "https://www.lottery.example/resultados-triplex/"
    }
}

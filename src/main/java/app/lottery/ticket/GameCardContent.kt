/*
 * Draws one lottery ticket card, and the object itself is the composable function to call. The
 * constructor used fixes a mode: the first secondary constructor leads to the local layout in
 * Content, and the second hands the same fields to ButtonRow.TicketCard. Content builds a coloured
 * strip on the left and a white panel beside it. The panel holds a header row (game image, amount,
 * game count), a row with the numbers and series, a horizontal rule, and then the draw dates and
 * the control code. Every field is read-only, so a card that needs different data needs a new
 * instance.
 */
package app.lottery.ticket

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R
import coupon.Coupon
import app.lottery.card.ButtonRow
import app.support.CommonUtils
import app.util3.TextUtilsKt
import app.format.Amounts
import app.screen.ScreenUtils
import app.coroutines3.DividerComposables
import ui.theme.AppColors
import ui.theme.FontStyles

/**
 * Holds the ticket data for a single card; mode is set only by the secondary constructors, which
 * pass 0 or 1 and order their parameters differently.
 */
class GameCardContent private constructor(
    private val mode: Int,
    private val series: Coupon,
    private val amount: Float,
    private val dates: List<String>,
    private val consecutiveGames: Int,
    private val gameCode: String, // game code (ORD, DOM, VIE, ...)
    private val controlCode: String,
) : @Composable () -> Unit {

    // Card content
    constructor(
        amount: Float,
        consecutiveGames: Int,
        series: Coupon,
        gameCode: String,
        controlCode: String,
        dates: List<String>,
    ) : this(0, series, amount, dates, consecutiveGames, gameCode, controlCode)

    // Recomposition of the whole card
    constructor(
        series: Coupon,
        amount: Float,
        dates: List<String>,
        consecutiveGames: Int,
        gameCode: String,
        controlCode: String,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) : this(1, series, amount, dates, consecutiveGames, gameCode, controlCode)

    @Composable
    override fun invoke() {
        // Mode 0 comes only from the first secondary constructor. Any other value, in practice 1
        // from the second constructor, delegates the whole card, and that constructor's changed
        // argument is dropped.
        when (mode) {
            0 -> Content()
            else -> ButtonRow.TicketCard(series, amount, dates, consecutiveGames, gameCode, controlCode)
        }
    }

    @Composable
    private fun Content() {
        // Known game codes map to their own colour and anything else falls back to defaultGame.
        // For example, "XYZ" gives AppColors.defaultGame.
        val extractedColor =
            when (gameCode) {
                "DOM" -> AppColors.dom
                "ORD" -> AppColors.ord
                "VIE" -> AppColors.vie
                else -> AppColors.defaultGame
            }
        // The semantics block comes from TicketCardSemantics built from the ticket fields, and
        // then clearAndSetSemantics is applied. In Compose that clears the semantics of every
        // descendant, so the inner series description is hidden inside this subtree.
        val modifierBase = Modifier
            .background(extractedColor)
            .fillMaxWidth()
            .semantics(
                mergeDescendants = false,
                properties = TicketCardSemantics(consecutiveGames, series, dates, controlCode, amount)
            )
            .clearAndSetSemantics(TicketCardLambdas.clearedSemantics)


        Row(modifier = modifierBase, verticalAlignment = Alignment.CenterVertically) {
            // This empty 10dp box leaves a gap in the outer row, and through it the game colour
            // shows as a strip before the white panel.
            Row(modifier = Modifier.size(10.dp), horizontalArrangement = Arrangement.Center) {}

            Column(modifier = Modifier.background(Color.White)) {
                // The end padding is 10dp on tablets and 0dp otherwise, so on phones the
                // right-hand inset comes only from the inner rows' own end padding.
                Column(
                    modifier = Modifier.padding(
                        start = 10.dp,
                        top = 5.dp,
                        end = if (ScreenUtils.isTablet()) 10.dp else 0.dp,
                        bottom = 10.dp
                    )
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 10.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Unlike the colour mapping, the image has no VIE case, so VIE and every
                        // unknown code share the else drawable.
                        Image(
                            painterResource(
                                when (gameCode) {
                                    "ORD" -> R.drawable.cupondiariobig

                                    "DOM" -> R.drawable.sueldazobig

                                    else -> R.drawable.cuponazobig
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(60.dp)
                        )

                        Column(horizontalAlignment = Alignment.End) {
                            // The singular resource is used only when consecutiveGames is exactly
                            // 1. Both 0 and 3 take the plural one, with the count passed as text,
                            // for example "3".
                            val text = stringResource(
                                if (consecutiveGames == 1) R.string.lottery_sueldazo_consecutiveGames_game else R.string.lottery_sueldazo_consecutiveGames_games,
                                consecutiveGames.toString()
                            )
                            // The amount is formatted by Amounts.format and sits above the
                            // game-count caption, 10dp below the top of the header.
                            Text(
                                Amounts.format(amount),
                                modifier = Modifier.padding(top = 10.dp),
                                style = FontStyles.amount
                            )
                            Text(
                                text,
                                style = FontStyles.caption
                            )
                        }
                    }

                    Row(
                        modifier = Modifier
                            .padding(top = 2.dp, end = 10.dp, bottom = 6.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weights are relative, so the width left after the divider is split 42:54
                        // between the numbers column and the series column.
                        Column(modifier = Modifier.weight(0.42f)) {
                            Row {
                                // Each number gets its own Text with 10dp end padding, so a long
                                // list can run past the column, which has no wrapping or
                                // scrolling.
                                series.numbers.forEach {
                                    Text(
                                        it.value,
                                        modifier = Modifier.padding(end = 10.dp),
                                        color = AppColors.numberText,
                                        style = FontStyles.number
                                    )
                                }
                            }
                        }

                        // This Divider is sized as a thin vertical tick, 0.75dp wide and 8dp tall,
                        // between the two columns.
                        Divider(
                            modifier = Modifier
                                .width(0.75.dp)
                                .height(8.dp)
                                .background(AppColors.divider)
                        )

                        //.......................................................
                        //SERIE
                        //.......................................................
                        val seriesString = CommonUtils.formatSeries(series.series)
                        // The spoken label switches to the plural when the formatted series
                        // contains a comma. For example, a string with two series separated by a
                        // comma gives "Series: …".
                        val seriesText = if(seriesString.contains(",")){
                            "Series: $seriesString"
                        }else{
                            "Serie: $seriesString"
                        }
                        // Merging descendants lets the label and value Texts be read as the single
                        // seriesText description.
                        Column(
                            modifier = Modifier
                                .weight(0.54f)
                                .semantics(mergeDescendants = true) { contentDescription = seriesText }
                                .padding(start = 20.dp)
                        ) {
                            // The visible label makes its singular or plural choice from the raw
                            // series.series value, not from the formatted string used for
                            // seriesText.
                            Text(
                                if (!series.series.contains(",")) "Serie" else "Series",
                                color = AppColors.seriesText,
                                style = FontStyles.series
                            )
                            Text(seriesString, color = AppColors.seriesText, style = FontStyles.series)
                        }
                        //.......................................................
                        //SERIE
                        //.......................................................
                    }

                    // The Box exists to centre a full-width 0.5dp line, with 12dp of space below
                    // it before the details.
                    Box(modifier = Modifier.padding(top = 4.dp, end = 10.dp, bottom = 12.dp)) {
                        DividerComposables.HorizontalLine(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(0.5.dp)
                                .align(Alignment.Center),
                            color = AppColors.divider
                        )
                    }

                    Box(
                        modifier = Modifier
                            .padding(top = 0.dp, end = 10.dp)
                            .fillMaxWidth()
                    ) {
                        Column(modifier = Modifier.align(Alignment.CenterStart)) {
                            // The dates list must not be empty, because first() throws on an empty
                            // list. With one date only that date is shown. With several, for
                            // example three, the text is the formatted first and last dates joined
                            // by " - " with a leading space, and the middle date is skipped.
                            val textDefault = if (dates.size > 1) " "+TextUtilsKt.formatDate(dates.first())+" - "+TextUtilsKt.formatDate(dates.last()) else TextUtilsKt.formatDate(dates.first())

                            Text(
                                buildAnnotatedString {
                                    withStyle(TextUtilsKt.labelStyle) {
                                        // The %s placeholder is removed from the resource so only
                                        // the label text is left. The date value is appended
                                        // separately so it can take valueStyle.
                                        append(stringResource(R.string.lottery_dateOf).replace("%s", ""))
                                    }
                                    withStyle(TextUtilsKt.valueStyle) {
                                        append(textDefault)
                                    }
                                },
                                style = FontStyles.detail
                            )
                            // The control code line is built by labeledValue from the label
                            // resource, the code and the same two styles, so it matches the date
                            // line's label and value look.
                            Text(
                                TextUtilsKt.labeledValue(
                                    stringResource(R.string.lottery_controlCode),
                                    controlCode,
                                    TextUtilsKt.labelStyle,
                                    TextUtilsKt.valueStyle
                                ),
                                style = FontStyles.detail
                            )
                            // The 5dp spacer adds a little extra room under the control code
                            // inside the card.
                            Spacer(modifier = Modifier.size(5.dp))
                        }
                    }
                }
            }
        }
    }
}

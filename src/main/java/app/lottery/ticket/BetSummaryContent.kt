/*
 * Renders one lottery bet's summary card in Jetpack Compose: a header with the combination count,
 * the bet's numbers, a dashed separator, then the number of games, the draw dates and the
 * formatted price. The outer row builds one spoken description from the same inputs and clears the
 * semantics of everything inside it. SIMPLE bets show every combination as its own row of weighted
 * number balls. Any other variant shows only the first combination's numbers, as plain text in a
 * nine-column grid. Callers must pass a non-empty drawDates list, and a non-empty combinations
 * list for non-SIMPLE variants, because the code reads `drawDates.first()` and `combinations[0]`
 * without checks.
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.betting.BetVariant
import app.combination.Combination
import app.currency.formatCurrency
import app.dates.formatDate
import app.home.ui.showTextField
import screensize.isLargeScreen
import app.ui.lines.DashedLine
import es.valrelor.juegosonce.mobile.R
import ui.theme.AppColors
import ui.theme.FontStyles

/**
 * Bet summary content: combinations, consecutive games, draw dates and price.
 */
@Composable
fun BetSummaryContent(
    combinations: List<Combination>,
    betVariant: BetVariant,
    drawDates: List<String>,
    consecutiveGames: Int,
    price: Float
) {
    // The semantics block combines the whole card into one description. `clearAndSetSemantics`
    // with an empty block then removes the children's own semantics, so screen readers do not step
    // through each ball and text separately.
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                // The parts are joined with ", " and the numbers inside them with spaces. For
                // example, SIMPLE, one combination 04 12 (euro 03), 2 games and dates d1 d2 give
                // "SIMPLE, 04 12 03, 2, d1 d2, <price>". Several combinations are also joined only
                // by spaces, so the description does not mark where one ends and the next begins.
                contentDescription = listOf(
                    betVariant.name,
                    combinations.joinToString(" ") { combination ->
                        (combination.numbers + combination.euroNumbers).joinToString(" ") { it.number }
                    },
                    consecutiveGames.toString(),
                    drawDates.joinToString(" "),
                    formatCurrency(price)
                ).joinToString(", ")
            }
            .clearAndSetSemantics { }
            .background(AppColors.surface)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This 10dp spacer is not covered by the white column, so a strip in the surface colour
        // shows at the card's start edge.
        Spacer(Modifier.width(10.dp))
        Column(modifier = Modifier.background(Color.White)) {
            Column(modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 0.dp, bottom = 10.dp)) {
                // Header
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 3.dp, end = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The image is decorative, so it has no content description.
                    Image(
                        painter = painterResource(R.drawable.ic_calvoro),
                        contentDescription = null,
                        modifier = Modifier.size(60.dp)
                    )
                    // Only a count above 1 selects the plural string; 1 and also 0 select the
                    // singular one. Both strings receive the count as their format argument.
                    Text(
                        text = stringResource(
                            if (combinations.size > 1) R.string.checkout_itemCalvoro_combinations
                            else R.string.checkout_itemCalvoro_combination,
                            combinations.size
                        ),
                        color = AppColors.primary,
                        style = FontStyles.label
                    )
                }

                // Combinations list
                Row(
                    modifier = Modifier
                        .padding(top = 3.dp, end = 10.dp, bottom = 6.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // In SIMPLE mode each combination gets its own row. The row weights are 5 for
                    // the main balls, 0.25 for the divider, 2 for the euro balls and 2.5 for the
                    // spacer, 9.75 in total, so the main balls take about 51% of the width.
                    if (betVariant == BetVariant.SIMPLE) {
                        Column {
                            combinations.forEach { combination ->
                                Row(
                                    modifier = Modifier.padding(bottom = if (!isLargeScreen()) 10.dp else 35.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Ball container
                                    Row(
                                        modifier = Modifier.weight(5f),
                                        horizontalArrangement = Arrangement.SpaceBetween
                                    ) {
                                        // Each ball has weight 1 inside its weight-5 row, so the
                                        // balls share that width equally, whatever their count.
                                        combination.numbers.forEach {
                                            showTextField(Modifier.weight(1f), it.number, AppColors.surface, AppColors.numberBall)
                                        }
                                    }
                                    // This thin 8dp-high vertical mark separates the main numbers
                                    // from the euro numbers.
                                    Row(
                                        modifier = Modifier.weight(0.25f),
                                        horizontalArrangement = Arrangement.Center
                                    ) {
                                        Divider(
                                            modifier = Modifier
                                                .width(0.75.dp)
                                                .height(8.dp)
                                                .background(AppColors.divider)
                                        )
                                    }
                                    Row(
                                        modifier = Modifier.weight(2f),
                                        horizontalArrangement = Arrangement.SpaceBetween
                                    ) {
                                        // Euro balls use the same helper as the main balls but a
                                        // different ball colour, so the two sets look different.
                                        combination.euroNumbers.forEach {
                                            showTextField(Modifier.weight(1f), it.number, AppColors.surface, AppColors.euroNumberBall)
                                        }
                                    }
                                    // The trailing weighted spacer leaves the right part of each
                                    // row empty, so the balls never stretch across the full width.
                                    Spacer(Modifier.weight(2.5f))
                                }
                            }
                        }
                    } else {
                        // Only the first combination is shown in this branch; any other
                        // combinations appear only in the spoken description. An empty list throws
                        // IndexOutOfBoundsException here.
                        val allNumbers = combinations[0].numbers + combinations[0].euroNumbers
                        // The grid has nine fixed columns, so 12 numbers fill one full row of 9
                        // and a second row of 3. Its height is fixed at 80dp whatever the count,
                        // so rows that do not fit scroll inside the lazy grid.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(9),
                            modifier = Modifier.height(80.dp),
                            verticalArrangement = Arrangement.spacedBy(7.dp),
                            horizontalArrangement = Arrangement.spacedBy(0.dp)
                        ) {
                            // These cells are plain text, without the ball styling used in SIMPLE
                            // mode.
                            items(allNumbers) { number ->
                                Text(text = number.number)
                            }
                        }
                    }
                }

                // The padded Box places the thin dashed separator between the numbers and the
                // games and price section.
                Box(modifier = Modifier.padding(top = 4.dp, end = 10.dp, bottom = 12.dp)) {
                    DashedLine(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.5.dp)
                            .align(Alignment.Center),
                        color = AppColors.divider
                    )
                }

                // Consecutive games, draw dates and price
                Box(
                    modifier = Modifier
                        .padding(top = 0.dp, end = 10.dp)
                        .fillMaxWidth()
                ) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(3.dp)
                    ) {
                        // Only exactly 1 uses the singular string, which takes no argument. Every
                        // other value, including 0, uses the plural string with the count filled
                        // in.
                        val gamesText = if (consecutiveGames == 1) {
                            stringResource(R.string.lottery_calvoro_consecutiveGames_game)
                        } else {
                            stringResource(R.string.lottery_calvoro_consecutiveGames_games, consecutiveGames)
                        }
                        Text(
                            text = gamesText,
                            color = AppColors.textSecondary,
                            style = FontStyles.label
                        )
                        Spacer(Modifier.size(5.dp))
                        Row {
                            // The start date always comes from the first list entry; an empty list
                            // throws NoSuchElementException.
                            Text(text = formatDate(drawDates.first()), style = FontStyles.caption)
                            // The range is decided by consecutiveGames, not by the list size. With
                            // one game only the first date appears, even if drawDates holds more.
                            if (consecutiveGames > 1) {
                                Text(text = " - ", style = FontStyles.caption)
                                // The end of the range is the list's last entry. With two dates d1
                                // and d2 and two games, this row shows "d1 - d2" after formatting.
                                Text(text = formatDate(drawDates.last()), style = FontStyles.caption)
                            }
                        }
                    }
                    // The price sits at the top end of the same Box as the left column. It uses
                    // the same formatCurrency call as the spoken description, so the screen and
                    // the description show the same amount.
                    Text(
                        text = formatCurrency(price),
                        modifier = Modifier.align(Alignment.TopEnd),
                        style = FontStyles.amount
                    )
                }
            }
        }
    }
}

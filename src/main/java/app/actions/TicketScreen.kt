/*
 * Draws one cart entry as a card whose look is driven by whether a reservation text is present.
 * The class only holds the display data and two callbacks, and invoke() builds the whole layout
 * from them on each composition. A null reservation fades the card, switches the clock to the
 * unreserved colour, shows a fixed fallback text and adds a clickable expired strip under the
 * card. A null ticket or details still renders: the name is blank, no numbers or series appear and
 * the price footer is skipped.
 */
package app.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.betting.CartItem
import app.coroutines3.DividerComposables
import app.coroutines3.dimmed
import app.ui.composables.VerticalSpacer
import ui.theme.AppColors
import ui.theme.FontStyles
import app.util.formatSeries
import app.util.formatting.formatPrice
import coupon.Coupon
import es.valrelor.juegosonce.mobile.R

/**
 * Immutable holder of everything the card shows; color paints the band behind the icon, and
 * enabled gates only the two icon buttons, not the expired strip's click.
 */
internal class TicketScreen(
    val color: Color,
    val reservation: String?,
    val icon: Painter,
    val ticket: CartItem?,
    val onPrimaryAction: () -> Unit,
    val enabled: Boolean,
    val onSecondaryAction: () -> Unit,
    val details: Coupon?
) {

    /**
     * As an operator, invoke lets a caller compose the card with TicketScreen(...)() inside any
     * composable scope.
     */
    @Composable
    operator fun invoke() {
        Column {
            // Main band split by weights 2 to 5, so the icon column gets about 2/7 of the width
            // and the white panel the remaining 5/7.
            Row(
                modifier = Modifier
                    .background(color, RectangleShape)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Without a running reservation the card is shown faded
                val fade = Modifier.dimmed(if (reservation == null) 0.5f else 1f)
                // The image fills 80% of this column and is centred by the arrangement, leaving a
                // margin on both sides.
                Row(
                    modifier = Modifier.weight(2f).then(fade),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = icon,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(0.8f)
                    )
                }
                // White panel with only the left corners rounded so it sits flush against the
                // right edge; the fade is chained after the background.
                Column(
                    modifier = Modifier
                        .weight(5f)
                        .background(Color.White, RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp))
                        .then(fade)
                ) {
                    Column(modifier = Modifier.padding(horizontal = 10.dp)) {
                        Row(
                            modifier = Modifier
                                .padding(top = 5.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Takes 2 of the 3 weight units in this row, leaving 1 unit for the
                            // pair of buttons.
                            Text(
                                text = ticket?.name ?: "",
                                modifier = Modifier.weight(2f),
                                color = AppColors.textPrimary,
                                style = FontStyles.body
                            )
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(vertical = 6.dp)
                            ) {
                                // Both buttons share the same enabled flag, weight and 21 dp
                                // height, so they always split the space evenly with a 10 dp gap.
                                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                                    // clearAndSetSemantics discards the semantics of the icon
                                    // content and uses the TicketSemantics block instead, so
                                    // accessibility services read that block rather than anything
                                    // inside the icon.
                                    IconButton(
                                        onClick = { onPrimaryAction() },
                                        modifier = Modifier
                                            .weight(1f)
                                            .height(21.dp)
                                            .clearAndSetSemantics(TicketSemantics.primaryButton),
                                        enabled = enabled,
                                        content = TicketIcons.primary
                                    )
                                    // The secondary button is built exactly like the primary one
                                    // and differs only in its callback, semantics and icon.
                                    IconButton(
                                        onClick = { onSecondaryAction() },
                                        modifier = Modifier
                                            .weight(1f)
                                            .height(21.dp)
                                            .clearAndSetSemantics(TicketSemantics.secondaryButton),
                                        enabled = enabled,
                                        content = TicketIcons.secondary
                                    )
                                }
                            }
                        }
                        // Merging descendants makes the number row a single accessibility node;
                        // its description joins the values with spaces, so numbers "12" and "34"
                        // are read as "12 34", and it is empty when details or its numbers are
                        // null.
                        Row(
                            modifier = Modifier
                                .padding(end = 10.dp, bottom = 6.dp)
                                .fillMaxWidth()
                                .semantics(mergeDescendants = true) {
                                    contentDescription =
                                        details?.numbers?.joinToString(" ") { it.value } ?: ""
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Emits one Text per number in list order; with null details or
                            // numbers the row stays empty but keeps its padding.
                            details?.numbers?.forEach { number ->
                                Text(
                                    text = number.value,
                                    modifier = Modifier.padding(end = 10.dp),
                                    color = AppColors.numberText,
                                    style = FontStyles.numbers
                                )
                            }
                        }
                        // Both safe calls are needed because ticket is nullable; with no series
                        // the whole series line is omitted.
                        val series = ticket?.coupon?.series
                        if (series != null) {
                            // The label turns plural when the series contains a comma, so "3,5"
                            // gets the "Series: " prefix and "7" gets "Serie: ", followed in both
                            // cases by formatSeries of the raw value.
                            val seriesLabel = if (series.contains(",")) {
                                "Series: " + formatSeries(series)
                            } else {
                                "Serie: " + formatSeries(series)
                            }
                            // The visible text repeats the same branch as seriesLabel, so a change
                            // to one of them must be made to the other to keep the displayed and
                            // spoken text the same.
                            Text(
                                text = if (series.contains(",")) {
                                    "Series: " + formatSeries(series)
                                } else {
                                    "Serie: " + formatSeries(series)
                                },
                                modifier = Modifier
                                    .padding(end = 10.dp)
                                    .semantics { contentDescription = seriesLabel },
                                color = AppColors.textPrimary,
                                style = FontStyles.body
                            )
                        }
                        VerticalSpacer(6.dp)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // One colour drives both the clock icon and the reservation text, so
                            // the two always switch together.
                            val statusColor =
                                if (reservation != null) AppColors.reservedIcon else AppColors.unreservedIcon
                            Icon(
                                painter = painterResource(R.drawable.ic_clock),
                                contentDescription = null,
                                modifier = Modifier.padding(horizontal = 2.dp),
                                tint = statusColor
                            )
                            // The reservation string is shown as given; only when it is null does
                            // the fixed zero-time text appear.
                            Text(
                                text = reservation ?: "Reservado 0 min 00 seg",
                                modifier = Modifier.padding(start = 4.dp),
                                color = statusColor,
                                style = FontStyles.body
                            )
                        }
                        VerticalSpacer(6.dp)
                    }
                    // Wraps a 0.5 dp divider centred in its padded box, separating the ticket
                    // details from the footer.
                    Box(modifier = Modifier.padding(top = 4.dp, end = 10.dp, bottom = 12.dp)) {
                        DividerComposables(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(0.5.dp)
                                .align(Alignment.Center),
                            color = AppColors.divider
                        )
                    }
                    // Without a ticket the footer below is left out, just as the name and series
                    // code above tolerate a null ticket.
                    val item = ticket ?: return@Column
                    // The game id is used only in the footer's spoken description, not in any
                    // visible text.
                    val gameId = item.coupon.gameId
                    // The footer's description is the item name and game id joined by a space, and
                    // clearAndSetSemantics keeps the date and price texts inside from being
                    // announced separately.
                    Box(
                        modifier = Modifier
                            .semantics { contentDescription = "${item.name} $gameId" }
                            .clearAndSetSemantics(TicketSemantics.footer)
                            .padding(top = 0.dp, end = 10.dp)
                            .fillMaxWidth()
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(start = 10.dp, top = 5.dp, bottom = 10.dp)
                                .align(Alignment.CenterStart)
                        ) {
                            // Fixed label from resources above the draw date, which is displayed
                            // exactly as it is stored on the item.
                            Text(
                                text = stringResource(R.string.lottery_footer_gameDate),
                                color = AppColors.labelText,
                                style = FontStyles.label
                            )
                            Spacer(modifier = Modifier.size(5.dp))
                            Row {
                                Text(text = item.drawDate, style = FontStyles.value)
                            }
                        }
                        // The price is aligned to the top end of the box, so it sits opposite the
                        // date label on the same line.
                        Text(
                            text = formatPrice(item.price),
                            modifier = Modifier.align(Alignment.TopEnd),
                            style = FontStyles.amount
                        )
                    }
                }
            }
            // The expired strip lies outside the faded band, so it keeps full opacity, and its
            // click calls onPrimaryAction even when enabled is false.
            if (reservation == null) {
                Column {
                    // A 1 dp rule in the accent colour separates the card from the expired strip.
                    Spacer(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(AppColors.expiredAccent)
                    )
                    // Weights 1, 4 and 1 give the clock and chevron a sixth of the width each and
                    // the message the remaining four sixths.
                    Row(
                        modifier = Modifier
                            .background(AppColors.expiredBackground)
                            .clickable(onClick = onPrimaryAction)
                            .padding(vertical = 14.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_clock),
                            contentDescription = null,
                            modifier = Modifier
                                .weight(1f)
                                .height(28.dp)
                                .padding(start = 10.dp),
                            tint = AppColors.expiredAccent
                        )
                        Text(
                            text = stringResource(R.string.lottery_footer_productExpired),
                            modifier = Modifier
                                .weight(4f)
                                .padding(start = 10.dp),
                            color = AppColors.expiredAccent,
                            style = FontStyles.label
                        )
                        // The chevron has no description, so screen readers hear only the
                        // clock-free message text in this row.
                        Icon(
                            painter = painterResource(R.drawable.ic_chevron_date_right),
                            contentDescription = null,
                            modifier = Modifier
                                .weight(1f)
                                .height(16.dp),
                            tint = AppColors.expiredAccent
                        )
                    }
                }
            }
        }
    }

}

/*
 * Lays out a feed section in a white column: spacers and a divider image, a header row with the
 * title and a clickable subtitle, then the description, a carousel and a grid of image cards. The
 * carousel and the grid share one ScrollState, and the grid's own scrolling is disabled, so the
 * grid moves only as the carousel scrolls. expandedState chooses two or four cards per row. A card
 * click runs onItemClick and then onItemSelected.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.home.ui.UiComponents
import app.sheet.Text
import ui.theme.AppColors
import ui.theme.FontStyles
import coil.compose.AsyncImage
import es.valrelor.juegosonce.mobile.R
import feedmodel.FeedGameItem
import feedmodel.FeedUiState
import kotlinx.coroutines.CoroutineScope

/**
 * footer goes to the carousel as its footer argument and also sets each card's width in dp, so a
 * footer of 150f gives 150.dp cards.
 */
@Composable
fun FeedSectionContent(
    uiState: FeedUiState,
    scope: CoroutineScope,
    scrollState: ScrollState,
    footer: Float,
    onItemClick: () -> Unit,
    expandedState: MutableState<Boolean>,
    onItemSelected: (FeedGameItem) -> Unit
) {
    Column(modifier = Modifier.background(Color.White)) {
        Spacer(modifier = Modifier.size(30.dp))

        Image(
            painter = painterResource(R.drawable.img_divider_velnolio),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // Header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp, 20.dp, 20.dp, 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The content description repeats the title text, so accessibility services read the
            // same words that are shown.
            Text(
                text = uiState.title,
                modifier = Modifier.semantics { contentDescription = uiState.title },
                color = AppColors.titleColor,
                style = FontStyles.titleStyle
            )
            // The subtitle acts as a button that only calls onItemClick; unlike a card, it selects
            // no item.
            Text(
                text = uiState.subtitle,
                modifier = Modifier
                    .clickable { onItemClick() }
                    .semantics { role = Role.Button },
                style = FontStyles.linkStyle
            )
        }
        // Made focusable so the description can be reached on its own, though it has no click
        // action.
        Text(
            text = uiState.description,
            modifier = Modifier
                .focusable()
                .fillMaxWidth()
                .padding(start = 20.dp),
            style = FontStyles.bodyStyle
        )

        UiComponents.showCarousel(
            scope,
            scrollState = scrollState,
            footer = footer
        )

        // Cards grid: two per row while expanded, four otherwise; scrolls along with the carousel
        val (itemsPerRow, lastInRow) = if (expandedState.value) 2 to 1 else 4 to 3
        // With enabled = false, horizontalScroll ignores the user's drags here, but the offset
        // still follows scrollState whenever the carousel changes it.
        Column(
            modifier = Modifier
                .horizontalScroll(scrollState, enabled = false)
                .fillMaxWidth()
                .padding(start = 20.dp, top = 4.dp)
        ) {
            val items = uiState.items
            // Row starts step by itemsPerRow: with 6 items and four per row, rows start at 0 and
            // 4. With no items, the range 0..-1 is empty and no rows are drawn.
            for (rowStart in 0..items.size - 1 step itemsPerRow) {
                Row {
                    // lastInRow is itemsPerRow minus one, and minOf clips the final row: a row
                    // starting at 4 with 6 items holds indices 4 and 5.
                    for (index in rowStart..minOf(rowStart + lastInRow, items.size - 1)) {
                        val item = items[index]
                        AsyncImage(
                            model = item.imageUrl,
                            placeholder = painterResource(R.drawable.feed_instantanea),
                            contentDescription = item.name,
                            modifier = Modifier
                                .padding(end = 10.dp, bottom = 10.dp)
                                .height(106.dp)
                                .width(footer.dp)
                                .clip(RoundedCornerShape(8))
                                .clickable {
                                    onItemClick()
                                    onItemSelected(item)
                                },
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.size(30.dp))
    }
}

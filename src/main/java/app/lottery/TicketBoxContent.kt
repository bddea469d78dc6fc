/*
 * Draws a ticket box: an optional colour strip, an optional header with the item's name, a title
 * and an image, and below that the supplied content centred in a column. Booleans passed at
 * construction decide which parts appear, and the header's top padding depends on whether the
 * strip is shown. In inspection mode the image comes from a bundled drawable. Otherwise Coil loads
 * it from item.imageUrl, with item.placeholderRes shown on error.
 */
package app.lottery

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.util3.toDisplayText
import coil.compose.AsyncImage
import coil.request.ImageRequest
import es.valrelor.juegosonce.mobile.R
import lottery.results.ResultItem
import ui.theme.Dimens
import ui.theme.FontStyles

/**
 * The context is used only to build the Coil image request. The content is called once, inside the
 * bottom column.
 */
class TicketBoxContent(
    val onSelect: (() -> Unit)?,
    val blockTaps: Boolean,
    val showDetail: Boolean,
    val item: ResultItem,
    val showHeader: Boolean,
    val title: String,
    val context: Context,
    val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke() {
        var mod: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
        // The whole box is clickable only when a callback exists and taps are not blocked. With
        // taps blocked, a tap on the box does nothing.
        if (onSelect != null && !blockTaps) mod = mod.clickable(onClick = onSelect)
        Column(modifier = mod) {
            // A full-width strip in item.headerColor, Dimens.spaceS tall, drawn only when
            // showDetail is true.
            if (showDetail) Box(
                modifier = Modifier.fillMaxWidth().background(item.headerColor, RectangleShape).height(Dimens.spaceS)
            )
            Column(modifier = Modifier.padding(horizontal = Dimens.screenPadding).padding(top = 8.dp)) {
                // The top padding is Dimens.spaceXl when the strip is hidden and Dimens.spaceS
                // when it is shown.
                if (showHeader) Row(
                    modifier = Modifier.fillMaxWidth().testTag(TicketTestTags.HEADER_ROW)
                        .padding(top = if (!showDetail) Dimens.spaceXl else Dimens.spaceS),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 gives the text column all the width left after the fixed 70 dp
                    // image box, so long names wrap instead of pushing the image out.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = toDisplayText(item.name),
                            modifier = Modifier.testTag(TicketTestTags.HEADER_TITLE),
                            style = FontStyles.title
                        )
                        Spacer(modifier = Modifier.height(3.dp))
                        // A FlowRow wraps its children onto new lines; here it holds only the
                        // title text.
                        FlowRow {
                            Text(text = title, style = FontStyles.title)
                        }
                    }
                    Box(modifier = Modifier.width(70.dp).height(60.dp)) {
                        // LocalInspectionMode is true in previews and tooling, where the bundled
                        // img_triplex drawable is drawn instead of loading from the network.
                        if (LocalInspectionMode.current) {
                            Image(
                                painter = painterResource(R.drawable.img_triplex),
                                contentDescription = null,
                                modifier = Modifier.width(70.dp).height(item.imageHeight).padding(top = item.imageTopPadding),
                                alignment = Alignment.TopCenter
                            )
                        } else {
                            // A new request is built each time this branch recomposes, with
                            // crossfade enabled for the loaded image.
                            val request = ImageRequest.Builder(context).data(item.imageUrl).crossfade(true).build()
                            // This painter is shown if the load fails. No placeholder painter is
                            // passed for the loading period.
                            val errorPainter = painterResource(item.placeholderRes)
                            AsyncImage(
                                model = request,
                                contentDescription = null,
                                modifier = Modifier.width(70.dp).height(item.imageHeight).padding(top = item.imageTopPadding),
                                error = errorPainter,
                                alignment = Alignment.TopCenter
                            )
                        }
                    }
                }
                // The caller's content is centred both ways, with 10 dp of padding above and 12 dp
                // below.
                Column(
                    modifier = Modifier.padding(top = 10.dp, bottom = 12.dp).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    content()
                }
            }
        }
    }
}

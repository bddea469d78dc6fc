package app.ui.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.theme.FontStyles

/** One page of an information pager: its picture, title and text. */
data class PagerItem(val imageRes: Int, val title: String, val text: String)

/** Told when the user taps a pager page. */
fun interface PagerItemHandler {
    fun onItemClick(item: PagerItem)
}

/** A pager page: the picture over the title and the text; a tap goes to [handler]. */
@Composable
fun PagerItemView(context: Context, item: PagerItem, handler: PagerItemHandler) {
    Column(
        modifier = Modifier.fillMaxWidth().clickable { handler.onItemClick(item) }.padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Image(painterResource(item.imageRes), contentDescription = null)
        Text(item.title, style = FontStyles.textStyleK, textAlign = TextAlign.Center)
        Text(item.text, style = FontStyles.textStyleN, textAlign = TextAlign.Center)
    }
}

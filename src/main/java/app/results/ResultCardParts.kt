/*
 * Lays out a lottery result card's body as a centred column of title, the caller's number content
 * and an optional "see more" link; AdditionalPrize is a plain name-amount pair. The screen reader
 * state is read during composition and decides whether the link gets a click action.
 */
package app.results

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.accessibility.accessibilityClick
import app.theme.AppTextStyles
import app.util3.rememberScreenReaderState
import es.valrelor.juegosonce.mobile.R
import lottery.model.ResultModel
import ui.theme.AppColors

/** An additional prize of a draw as the result card lists it: its [name] and its [amount]. */
data class AdditionalPrize(val name: String, val amount: String)

/**
 * The inside of a result card: the game's title (or [label]), the numbers ([content]) and, when
 * [showDetail], the link to the detail. With TalkBack on the card itself takes no taps, so the link
 * carries [onClick] unless [blockTaps]; a highlighted result ([isHighlighted]) has the section
 * background.
 */
@Composable
fun ResultCardBody(
    onClick: () -> Unit,
    blockTaps: Boolean,
    isHighlighted: Boolean,
    resultModel: ResultModel,
    showDetail: Boolean,
    label: String?,
    context: Context,
    content: @Composable () -> Unit
) {
    val talkBackEnabled = rememberScreenReaderState(context)
    /**
     * Background comes before padding, so a highlighted card fills its padded area too; otherwise
     * the empty Modifier adds nothing.
     */
    Column(
        Modifier
            .fillMaxWidth()
            .then(if (isHighlighted) Modifier.background(AppColors.sectionBackground) else Modifier)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A non-null label replaces the result's title, even when the label is empty.
        Text(label ?: resultModel.result.title(), color = AppColors.textPrimary, style = AppTextStyles.sectionTitle)
        content()
        if (showDetail) {
            val seeMore = stringResource(R.string.commons_seeMore)
            // The link is clickable only when TalkBack is on and taps are not blocked; with
            // TalkBack off, or with blockTaps true, it stays plain text.
            val linkModifier = if (talkBackEnabled.value && !blockTaps) {
                Modifier.padding(top = 8.dp).accessibilityClick(seeMore, onClick)
            } else {
                Modifier.padding(top = 8.dp)
            }
            // Both branches keep the 8dp top padding, so the layout does not shift between them.
            Text(seeMore, linkModifier, color = AppColors.link, style = AppTextStyles.link)
        }
    }
}

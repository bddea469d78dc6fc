/*
 * Small composables for the results list and the bottom sheets: a clipped card container and three
 * buttons. Each button takes its click action from the caller and only draws it. Colours come from
 * AppColors, and texts come from resources, except the menu button's fixed description.
 */
package app.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R
import ui.theme.AppColors

/** The rounded white card a result sits in on the results list; [content] is its body. */
@Composable
fun ResultCardContainer(modifier: Modifier, content: @Composable () -> Unit) {
    // Clipping to 8 dp corners cuts the content's own backgrounds at the rounded edges, and the
    // column stacks the content vertically.
    Column(modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))) {
        content()
    }
}

/** The dialogs' second button: [text] in the primary colour on an outlined button. */
@Composable
fun SecondaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // A height set in the caller's modifier comes first, so it takes precedence over the 48 dp
    // given here.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(1.dp, AppColors.primary),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.primary)
    ) {
        Text(text)
    }
}

/** The cross that closes a bottom sheet. */
@Composable
fun SheetCloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The label is read here because stringResource is composable and the semantics block is not.
    val label = stringResource(R.string.semantics_btn_close)
    IconButton(onClick = onClick, modifier = modifier.semantics { contentDescription = label }) {
        // The icon has no description, so a screen reader announces only the button's label.
        Icon(Icons.Filled.Close, contentDescription = null, tint = AppColors.textPrimary)
    }
}

/** The compact menu button at the end of the combination editor's bottom row. */
@Composable
fun SheetMenuButton(onClick: () -> Unit) {
    // Sized at 32 dp, smaller than an icon button's default, to fit the bottom row.
    IconButton(onClick = onClick, modifier = Modifier.size(32.dp)) {
        Icon(Icons.Filled.MoreVert, contentDescription = "más opciones", tint = AppColors.textSecondary)
    }
}

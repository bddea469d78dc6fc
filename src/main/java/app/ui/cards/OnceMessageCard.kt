package app.ui.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppTypography
import ui.theme.AppColors

/**
 * A message card: two lines of text ([subtitle1] over [subtitle2]), between dividers when
 * [showDividers]; a tap runs [onClickItem] when there is one.
 */
@Composable
fun OnceMessageCard(
    subtitle1: String,
    subtitle2: String,
    modifier: Modifier = Modifier,
    showDividers: Boolean = false,
    onClickItem: (() -> Unit)? = null,
) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .then(if (onClickItem != null) Modifier.clickable { onClickItem() } else Modifier)
            .padding(vertical = 12.dp)
    ) {
        if (showDividers) {
            HorizontalDivider(color = AppColors.border)
        }
        Text(subtitle1, Modifier.fillMaxWidth().padding(16.dp, 8.dp), textAlign = TextAlign.Center, style = AppTypography.body)
        Text(subtitle2, Modifier.fillMaxWidth().padding(16.dp, 8.dp), textAlign = TextAlign.Center, style = AppTypography.smallBody)
        if (showDividers) {
            HorizontalDivider(color = AppColors.border)
        }
    }
}

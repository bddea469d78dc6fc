/*
 * Shared Material 3 building blocks for screens: a filled action button, a back arrow, a bottom
 * sheet drag handle, an error line, a notice box and a white full-screen column. Each one is
 * stateless: callers pass colours, text and click callbacks, while sizes, corner radii and text
 * styles are fixed here from AppColors and AppTypography so that screens look alike. ErrorMessage
 * takes a MessageText in a fixed warning colour, while InfoNotice takes any AnnotatedString and
 * any colours.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R
import messages.MessageText
import theme.AppTypography
import ui.theme.AppColors

/** A full-width button in [color], enabled by [enabled], with [content] as its label. */
@Composable
fun ActionButton(
    modifier: Modifier,
    color: Color,
    enabled: Boolean,
    content: @Composable () -> Unit,
    onClick: () -> Unit
) {
    // The button fills whatever width the caller's modifier leaves and is 50 dp high. While
    // enabled is false, it takes ButtonDefaults' disabled colours instead of color.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(50.dp),
        enabled = enabled,
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = Color.White)
    ) {
        content()
    }
}

/** The top bar's back arrow. */
@Composable
fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The IconButton supplies the touch target and ripple, and the arrow image is drawn at its
    // drawable's own size inside it.
    IconButton(onClick = onClick, modifier = modifier) {
        Image(painterResource(R.drawable.ic_left_arrow), null)
    }
}

/** The grey drag handle at the top of a bottom sheet. */
@Composable
fun BottomSheetHandle(modifier: Modifier = Modifier) {
    // A 40 by 4 dp bar whose corner radius is half its height, so both of its ends are fully
    // round.
    Box(
        modifier
            .width(40.dp)
            .height(4.dp)
            .background(AppColors.border, RoundedCornerShape(2.dp))
    )
}

/** An error text in the warning colour; [highlighted] puts it on the notice background. */
@Composable
fun ErrorMessage(modifier: Modifier = Modifier, message: MessageText, highlighted: Boolean = false) {
    // When highlighted, the text gets the notice background and 12 dp of inner padding; otherwise
    // it sits flush in a transparent box.
    val background = if (highlighted) AppColors.noticeBackground else Color.Transparent
    Box(modifier.fillMaxWidth().background(background, RoundedCornerShape(6.dp))) {
        Text(
            message.text,
            Modifier.padding(if (highlighted) 12.dp else 0.dp),
            color = AppColors.warningText,
            style = AppTypography.smallBody
        )
    }
}

/** A notice box: [message] in [contentColor] on [background], in [style] (the body style when null). */
@Composable
fun InfoNotice(background: Color, contentColor: Color, message: AnnotatedString, style: TextStyle?) {
    // Padding is applied before background, so the 20 dp above and below stay outside the coloured
    // box, while the text's 16 dp padding falls inside it.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp)
            .background(background, RoundedCornerShape(6.dp))
    ) {
        Text(
            message,
            Modifier.padding(16.dp),
            color = contentColor,
            style = style ?: AppTypography.smallBody
        )
    }
}

/** The white full-screen page of a result (purchase done). */
@Composable
fun ResultScaffold(content: @Composable () -> Unit) {
    // RectangleShape keeps the white fill square to the screen edges, and the column stacks
    // content top to bottom with no spacing of its own.
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape)
    ) {
        content()
    }
}

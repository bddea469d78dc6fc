/*
 * Draws two layers inside the collapsing toolbar that fade into each other. The first is a
 * collapsed bar with opacity 1 − progress. The second is an expanded header with a background
 * image, logo, close button, welcome heading and register link, with opacity equal to progress.
 * Progress comes from the scaffold's toolbar state unless expandedState is true, which pins it at
 * 1 so only the expanded layer is visible. The action buttons appear in the collapsed bar and
 * again in a second place. In landscape that place is inside the expanded header's row. When
 * isLandscape() is false it is directly in the toolbar scope. Header elements get their reading
 * order from PersonalAreaScreen.semanticsModifiers.
 */
package app.barcode.camera

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import es.valrelor.juegosonce.mobile.R
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope
import ordering.modifierAt
import orientation.isLandscape
import theme.AppTypography
import ui.theme.Dimens
import widgets.PersonalAreaButtons

// Toolbar content of the personal area: a collapsed bar with the action buttons and an
// expanded header with logo, close button, welcome text and register link.
@Composable
fun CollapsingToolbarScope.CollapsingHeaderContent(
    state: CollapsingToolbarScaffoldState,
    topPadding: Dp,
    collapsedHeight: Dp,
    expandedHeight: Dp,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    expandedState: MutableState<Boolean>,
    onBackClick: () -> Unit,
    onRegisterClick: () -> Unit,
) {
    // Toolbar progress, held at 1 while the expanded state is set
    val progress = if (!expandedState.value) state.toolbarState.progress else 1f
    // The collapsed layer fades out as the header expands: progress 1 gives alpha 0, and progress
    // 0.25 gives 0.75.
    val collapsedAlpha = 1f - progress
    // Height moves linearly from 38.dp at progress 0 to Dimens.buttonsExpandedHeight at progress
    // 1, so at 0.5 it is midway between them.
    val buttonsHeight = lerp(38.dp, Dimens.buttonsExpandedHeight, progress)
    // Five modifiers with traversalIndex 0 to 4; the index passed to modifierAt below sets each
    // element's place in the reading order.
    val modifiers = PersonalAreaScreen.semanticsModifiers

    Box(
        Modifier
            .alpha(collapsedAlpha)
            .padding(top = topPadding)
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .height(collapsedHeight)
    ) {
        // This copy passes a fixed 34.dp where the other two copies pass buttonsHeight.
        PersonalAreaButtons(
            Modifier.align(Alignment.Center),
            34.dp,
            modifiers,
            onPrimaryClick,
            {
                // Setting expandedState before forwarding the click pins progress to 1 on the next
                // recomposition. The expanded header then shows and this bar fades out. The other
                // two button copies forward onSecondaryClick without setting it.
                expandedState.value = true
                onSecondaryClick()
            },
        )
    }

    Box(
        Modifier
            .fillMaxWidth()
            .height(expandedHeight)
            .alpha(progress)
    ) {
        // Decorative image anchored top-end and scaled to the header height; a null description
        // keeps it unlabelled for accessibility.
        Image(
            painter = painterResource(R.drawable.bg_legs),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd).fillMaxHeight(),
            contentScale = ContentScale.FillHeight,
        )
        Column(Modifier.padding(horizontal = 20.dp)) {
            Row(
                Modifier.composed { padding(top = topPadding) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painterResource(R.drawable.ic_logo_juegosonce_white),
                    contentDescription = null,
                    modifier = Modifier.focusable(),
                    tint = Color.Unspecified,
                )
                // A weighted spacer takes the leftover width, pushing the close button to the
                // row's end.
                Spacer(Modifier.weight(1f))
                // Index 4 is passed for the close button, the highest traversal index in the list.
                IconButton(
                    onClick = { onBackClick() },
                    modifier = modifierAt(4, modifiers),
                    content = CloseButtonContent,
                )
            }
            Row {
                Column {
                    // Index 0 is passed for the welcome text. ClearedSemantics is kind 0 in
                    // SemanticsConfigurator, which marks this node as a heading.
                    Text(
                        text = stringResource(R.string.personalArea_welcome),
                        modifier = modifierAt(0, modifiers)
                            .semantics(mergeDescendants = false, properties = SemanticsConfigurator.ClearedSemantics),
                        color = Color.White,
                        style = AppTypography.headerTitle,
                    )
                    Spacer(Modifier.size(2.dp))
                    // Only the underlined second part carries the "click" annotation; the leading
                    // account label has none.
                    val registerText = buildAnnotatedString {
                        append(stringResource(R.string.personalarea_register_label_account))
                        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                            pushStringAnnotation("click", stringResource(R.string.personalarea_register_label_register))
                            append(stringResource(R.string.personalarea_register_label_register))
                            pop()
                        }
                    }
                    // The tap offset is checked for a "click" annotation. A tap on the leading
                    // label finds none and does nothing, while a tap inside the underlined span
                    // calls onRegisterClick.
                    ClickableText(
                        text = registerText,
                        modifier = modifierAt(1, modifiers),
                        style = AppTypography.headerLink.copy(color = Color.White, fontWeight = FontWeight.Bold),
                        onClick = { offset ->
                            registerText.getStringAnnotations("click", offset, offset)
                                .firstOrNull()
                                ?.let { onRegisterClick() }
                        },
                    )
                }
                // In landscape the buttons sit in the same row as the text, inside the expanded
                // layer, using the interpolated height.
                if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    PersonalAreaButtons(
                        Modifier
                            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                            .road(Alignment.BottomEnd, Alignment.BottomEnd),
                        buttonsHeight,
                        modifiers,
                        onPrimaryClick,
                        onSecondaryClick,
                    )
                } else {
                    // Otherwise the spacer fills the row, and the buttons are drawn by the block
                    // at the end instead.
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }

    // These buttons are emitted outside both boxes, so neither alpha modifier applies to them.
    if (!isLandscape()) {
        PersonalAreaButtons(
            Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                .road(Alignment.BottomEnd, Alignment.BottomEnd),
            buttonsHeight,
            modifiers,
            onPrimaryClick,
            onSecondaryClick,
        )
    }
}

/*
 * Frames a product screen: a modal bottom sheet layout wraps a full-height column of toolbar,
 * product header row, top content and main content. The navigator and the dialog state serve
 * directly as the click handlers for back and info. The header model supplies both the toolbar
 * colour and the header row's artwork, description and text. The sheet opens and closes only
 * through the sheetState the caller passes.
 */
package product

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dialog.DialogState
import es.valrelor.juegosonce.mobile.R
import routing.ProductNavigator
import ui.theme.AppColors

/**
 * A product screen's frame: the toolbar (back, title, info), the product header with the
 * [header]'s artwork and two lines, the [topContent] above the scrolling [content], all inside a
 * bottom sheet layout that shows [sheetContent]. While [hideActions] is set the toolbar's info
 * action is hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductScaffold(
    hideActions: Boolean,
    title: String,
    initialFocusRequester: FocusRequester,
    navigator: ProductNavigator,
    dialogState: DialogState,
    header: ProductHeader,
    sheetState: ModalBottomSheetState,
    sheetContent: @Composable ColumnScope.() -> Unit,
    topContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // The sheet layout encloses the whole column, so an open sheet overlays the toolbar too.
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
    ) {
        // Fills the screen under the sheet with the app's screen background.
        Column(Modifier.fillMaxSize().background(AppColors.screenBackground)) {
            // Back uses navigator as its click handler and holds initialFocusRequester, so a
            // requestFocus lands on it; info calls dialogState and is left out while hideActions
            // is set.
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = navigator, modifier = Modifier.focusRequester(initialFocusRequester)) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.button_comeBack))
                    }
                },
                actions = {
                    if (!hideActions) {
                        IconButton(onClick = dialogState) {
                            Icon(Icons.Filled.Info, contentDescription = stringResource(R.string.lottery_calvoro_info_rewards))
                        }
                    }
                },
                backgroundColor = header.backgroundColor,
            )
            // Painted in the same colour as the toolbar, so the bar and the header read as one
            // block.
            ProductHeaderRow(header)
            // Stays fixed above the content box.
            topContent()
            // weight(1f) gives content all the height left after the bar, the header and the top
            // content; any scrolling is the content's own.
            Box(Modifier.weight(1f)) {
                content()
            }
        }
    }
}

/** The product's artwork beside the header's two lines (line 1 larger when the model says so). */
@Composable
private fun ProductHeaderRow(header: ProductHeader) {
    Row(
        Modifier.fillMaxWidth().background(header.backgroundColor).padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The artwork is a fixed 48 dp, described for accessibility by the model's string
        // resource.
        Image(
            painter = painterResource(header.imageProduct),
            contentDescription = stringResource(header.semanticProduct),
            modifier = Modifier.size(48.dp),
        )
        Column(Modifier.padding(start = 12.dp)) {
            Text(header.line1, fontSize = if (header.isLine1Large) 18.sp else 14.sp, color = Color.DarkGray)
            Text(header.line2, fontSize = 20.sp, fontWeight = FontWeight.Bold, color = Color.DarkGray)
        }
    }
}

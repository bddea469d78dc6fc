package app.barcode.camera

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R

// Content of the close (X) icon button in the personal area header.
internal val CloseButtonContent: @Composable () -> Unit = {
    val imagePainter = ImageVector.vectorResource(R.drawable.ic_cross)
    val contentDescription = stringResource(R.string.semantics_menu_close)
    val tint = Color.White
    val modifier = Modifier.size(23.dp)
    Icon(imagePainter, contentDescription, modifier, tint)
}

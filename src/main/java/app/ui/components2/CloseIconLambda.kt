package app.ui.components2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.valrelor.juegosonce.mobile.R

/**
 * Close icon: the cross drawable, described as the menu close action, 23dp in size.
 */
@Composable
fun CloseIconLambda() {
  // Painter is loaded from resources during composition and recomposes with the resource
  // configuration.
  val closeIcon = painterResource(R.drawable.ic_cross)

  // Localized description read by accessibility services for the close action.
  val contentDescription = stringResource(R.string.semantics_menu_close)

  val iconTint = Color.White

  // Fixed 23dp square; tint overrides the drawable's own colors.
  Icon(closeIcon, contentDescription, Modifier.size(23.dp), iconTint)
}

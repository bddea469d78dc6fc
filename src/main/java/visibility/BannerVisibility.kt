package visibility

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Whether the results screen's information banner is shown: shown at first, kept across
 * recompositions and configuration changes; the screen's content may hide it by setting it false.
 */
@Composable
fun rememberBannerVisible(context: Context): MutableState<Boolean> =
    rememberSaveable(context.packageName) { mutableStateOf(true) }

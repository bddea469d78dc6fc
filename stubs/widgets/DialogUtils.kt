// Facade under the renamer's name widgets.DialogUtils for foundation's verticalScroll and rememberScrollState and
// the app's alert dialog in composer form (a merged class): alertDialog draws a logo, a title, a text and one
// button in a dialog that the back key and outside taps do not close unless the flags allow it.
package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import r2.composeCall

object DialogUtils {
    /** Modifier.verticalScroll(state, enabled). */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

    /** rememberScrollState(initial); default-mask bit 0 starts at 0. */
    @JvmStatic
    fun rememberScrollState(initial: Int, default: Int, composer: Composer): ScrollState =
        composeCall(composer) { rememberScrollState(if (default and 1 != 0) 0 else initial) }

    /**
     * The alert: [logo], [titleRes], [text], [subtitle] when given, one button ([buttonRes]) calling [onClick].
     * Default-mask bits 2, 5 and 8 leave the subtitle out and the dialog closed to back and outside taps.
     */
    @JvmStatic
    fun alertDialog(
        titleRes: Int, text: String, subtitle: String?, buttonRes: Int, onClick: () -> Unit,
        dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, logo: Int, usePlatformDefaultWidth: Boolean,
        composer: Composer, changed: Int, default: Int
    ) {
        val properties = DialogProperties(
            dismissOnBackPress = default and 0x20 == 0 && dismissOnBackPress,
            dismissOnClickOutside = default and 0x40 == 0 && dismissOnClickOutside,
            usePlatformDefaultWidth = default and 0x100 == 0 && usePlatformDefaultWidth
        )
        val extra = if (default and 4 != 0) null else subtitle
        composeCall(composer) {
            Dialog(onDismissRequest = {}, properties = properties) {
                Surface(shape = RoundedCornerShape(10.dp), modifier = Modifier.padding(24.dp)) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        Image(painterResource(logo), contentDescription = null)
                        Text(stringResource(titleRes), textAlign = TextAlign.Center)
                        Text(text, textAlign = TextAlign.Center)
                        if (extra != null) Text(extra, textAlign = TextAlign.Center)
                        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(buttonRes)) }
                    }
                }
            }
        }
    }
}

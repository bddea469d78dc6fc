package es.valrelor.juegosonce.mobile.core.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import ui.theme.Theme

/**
 * The app's theme: the material theme with the app colours, typography and shapes (Theme's
 * composable section) around [content].
 */
@Composable
fun JuegosOnceMaterialTheme(content: @Composable () -> Unit) {
    Theme.ComposableSection(rememberComposableLambda(-1431227510, true, content), currentComposer, 0)
}

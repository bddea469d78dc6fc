// Facade for androidx.compose.ui.platform's testTag modifier under the renamer's top-level name in package app.layout2.
package app.layout2

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Modifier.testTag(tag). */
fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

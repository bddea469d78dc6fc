// Facade for androidx.compose.ui.res.painterResource in the composer form that composer-form code calls by its real name.
package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import r2.composeCall

/** painterResource(id) with the caller's composer and changed flags. */
fun painterResource(id: Int, composer: Composer, changed: Int): Painter = composeCall(composer) { painterResource(id) }

// Facade for androidx.compose.ui.res.stringResource under the renamer's name TextResources (its contentHints member is not served).
package strings

import androidx.compose.runtime.Composer

object TextResources {
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = p6.c_2.B(composer, id)
}

// Facade for androidx.compose.ui.res.stringResource under the renamer's names in package p6 (StringResources.load, SheetRenderer.resourceString, localizedString).
package p6

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic
    fun load(composer: Composer, id: Int): String = c_2.B(composer, id)
}

object SheetRenderer {
    @JvmStatic
    fun resourceString(composer: Composer, id: Int): String = c_2.B(composer, id)
}

fun localizedString(composer: Composer, id: Int): String = c_2.B(composer, id)

// Facade for androidx.compose.ui.res.stringResource under the renamer's name StringResources in package strings.
package strings

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic
    fun load(composer: Composer, id: Int): String = p6.c_2.B(composer, id)

    @JvmStatic
    fun string(composer: Composer, id: Int): String = p6.c_2.B(composer, id)

    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = p6.c_2.B(composer, id)

    @JvmStatic
    fun formattedString(id: Int, formatArgs: Array<out Any?>, composer: Composer): String = p6.c_2.A(id, formatArgs, composer)

    @JvmStatic
    fun formattedStringResource(id: Int, formatArgs: Array<out Any?>, composer: Composer): String = p6.c_2.A(id, formatArgs, composer)
}
